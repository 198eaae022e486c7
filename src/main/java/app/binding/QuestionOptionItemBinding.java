/*
 * Exposes the radio button and the LinearLayoutCompat root of the item_question_option layout.
 * inflate delegates to inflateWithComponent with the default component, which inflates the layout
 * and returns the bound object. No layout variables exist, so callers work with the views
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

public abstract class QuestionOptionItemBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final LinearLayoutCompat optionsLayout;

    protected QuestionOptionItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final RadioButton radioButton
            , final LinearLayoutCompat optionsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.optionsLayout = optionsLayout;
    }

    @NonNull
    public static QuestionOptionItemBinding inflate(@NonNull final LayoutInflater inflater
            , @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuestionOptionItemBinding inflateWithComponent(@NonNull final LayoutInflater inflater
            , @Nullable final ViewGroup root
            , final boolean attachToRoot, @Nullable final Object component) {
        // The inflated layout must match this binding's views, because the concrete class casts
        // each mapped view to its field's type.
        return ViewDataBinding.<QuestionOptionItemBinding>inflateInternal(inflater, R.layout.item_question_option
                , root, attachToRoot, component);
    }
}
