/*
 * Holds the image and text views of the item_country layout and creates the binding by inflating
 * that layout. It declares no variables, so callers set the views directly through the public
 * fields.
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

public abstract class CountryItemBinding extends ViewDataBinding {
    /**
     * Public final fields are set once in the constructor and are marked non-null.
     */
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView textView;

    protected CountryItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final AppCompatImageView image
            , final AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.textView = textView;
    }

    @NonNull
    public static CountryItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root
            , final boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil, which may be null.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountryItemBinding inflateWithComponent(@NonNull final LayoutInflater inflater
            , @Nullable final ViewGroup root
            , final boolean attachToRoot, @Nullable final Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only provides
        // layout params.
        return ViewDataBinding.<CountryItemBinding>inflateInternal(inflater, R.layout.item_country, root
                , attachToRoot, component);
    }
}
