/*
 * Exposes the cover image, favorite icon, title and subtitle views of the item_fav layout as
 * fields of a data binding that has no variables of its own. Callers inflate through the
 * three-argument method, which supplies the default binding component and defers to the
 * four-argument one.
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

public abstract class FavItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgCover;

    @NonNull
    public final AppCompatImageView imgFavorite;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final AppCompatTextView txtSubtitle;

    /**
     * Protected, so only subclasses build it. The component, root view and observed-field count go
     * straight to ViewDataBinding, and each view is stored as given.
     */
    protected FavItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgCover, AppCompatImageView imgFavorite, AppCompatTextView txtTitle, AppCompatTextView txtSubtitle) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover;
        this.imgFavorite = imgFavorite;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
    }

    @NonNull
    public static FavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_fav and returns its binding, which is cast here to this
        // type.
        return (FavItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fav, root, attachToRoot, component);
    }

}
