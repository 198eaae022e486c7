/*
 * Abstract data-binding class for the question_fill_text_item layout, holding its one fill-blank
 * text view. Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates that
 * layout and returns the binding created for it; the three-argument form supplies the default
 * component from DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.vinshell.widget.FillBlankTextView;

import com.landelor.languagelearning.app2022.R;

public abstract class FillBlankItemBinding extends ViewDataBinding {
    @NonNull
    public final FillBlankTextView fillBlankText;

    /**
     * Stores the view that a concrete subclass took from the inflated layout; localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected FillBlankItemBinding(final Object bindingComponent, final View view, final int localFieldCount, final FillBlankTextView fillBlankText) {
        super(bindingComponent, view, localFieldCount);
        this.fillBlankText = fillBlankText;
    }

    @NonNull
    public static FillBlankItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FillBlankItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object bindingComponent) {
        // The cast succeeds only when the binding created for question_fill_text_item extends this
        // class; otherwise a ClassCastException is thrown.
        return (FillBlankItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.question_fill_text_item, viewGroup, attachToParent, bindingComponent);
    }
}
