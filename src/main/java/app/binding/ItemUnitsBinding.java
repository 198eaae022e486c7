/*
 * Declares the views of the item_units layout and the Units object they display, and leaves
 * setUnits to a subclass that stores the value and schedules a rebind. The static inflate methods
 * create the binding from R.layout.item_units; the three-argument one fills in the default binding
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.Units;

public abstract class ItemUnitsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView background;

    @NonNull
    public final ConstraintLayout  layRoot;

    @NonNull
    public final AppCompatImageView homeIcon;

    @NonNull
    public final TextView txtTitle;

    /**
     * Holds the last value given to setUnits for the subclass to read when it rebinds. It may be
     * null.
     */
    protected Units units;

    protected ItemUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView background, ConstraintLayout layRoot, AppCompatImageView homeIcon, TextView txtTitle) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.layRoot = layRoot;
        this.homeIcon = homeIcon;
        this.txtTitle = txtTitle;
    }

    /**
     * Accepts null; ItemUnitsImplBinding then binds zero ids and clears the title.
     */
    public abstract void setUnits(@Nullable Units Units);

    @NonNull
    public static ItemUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts whatever binding inflateInternal returns for item_units to this type.
        return (ItemUnitsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_units, root, attachToRoot, component);
    }

}
