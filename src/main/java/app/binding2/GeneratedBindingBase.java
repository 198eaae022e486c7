/*
 * Holds the font style row's title and sample text views for its binding subclass. inflate asks
 * data binding to build the binding for br_item_text_style with the default component. It returns
 * that binding as this base type, so callers need not know the subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

/**
 * Base type of the font style row (layout br_item_text_style); SampleTextBinding fills it.
 */
public abstract class GeneratedBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView sampleText;

    protected GeneratedBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleText, AppCompatTextView sampleText) {
        // localFieldCount is the number of observable fields the subclass watches; the base sizes
        // its listeners by it.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.sampleText = sampleText;
    }

    @NonNull
    public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.<GeneratedBindingBase>inflateInternal(inflater, R.layout.br_item_text_style,
                parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
