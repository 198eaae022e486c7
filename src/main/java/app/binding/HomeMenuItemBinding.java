/*
 * Abstract data-binding class for the item_home_menu layout, exposing two image views and a title
 * text view as public final fields. Subclasses look up those views and hand them to the
 * constructor, while the inflate overloads inflate item_home_menu through
 * ViewDataBinding.inflateInternal, the shorter one supplying DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

public abstract class HomeMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Views are matched by position, and both images share one type, so a subclass that swaps the
     * first two arguments compiles but exchanges firstImage and secondImage.
     */
    protected HomeMenuItemBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatImageView firstImage, final AppCompatImageView secondImage, final AppCompatTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    @NonNull
    public static HomeMenuItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMenuItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object bindingComponent) {
        // The result is cast to this type, so the binding created for item_home_menu must extend
        // it or a ClassCastException follows.
        return (HomeMenuItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_menu, viewGroup, attachToParent, bindingComponent);
    }
}
