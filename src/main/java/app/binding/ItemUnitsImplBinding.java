/*
 * Fills the item_units views from a Units object. setUnits stores the object and sets one dirty
 * bit, and invalidateAll sets another. Each rebind takes and clears the flags under the lock,
 * reads the title and design parameters, and pushes them through ViewBindingAdapters into the
 * background image, the icon, the title text and their direction and margins. A null Units or null
 * design parameters leaves every value at 0, and the views receive those zeros.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindingAdapters;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.Units;

public class ItemUnitsImplBinding extends ItemUnitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsIdMap;

    static {
        includedLayouts = null;
        // With no id map, all four slots are filled through mapBindings' tag lookup, which is why
        // each view has its tag reset in the constructor.
        viewsIdMap = null;
    }

    /**
     * Bit 0x1 marks a new Units and bit 0x2 a full invalidate. The initial -1 is overwritten by
     * the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemUnitsImplBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                includedLayouts, viewsIdMap));
    }

    private ItemUnitsImplBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Slots are 0 for the root layRoot, 1 for background, 2 for homeIcon and 3 for txtTitle;
        // the casts must follow this mapping.
        super((Object) bindingComponent, root, 0, (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2],
                 (TextView) bindings[3]);
        this.background.setTag(null);
        this.layRoot.setTag(null);
        this.homeIcon.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUnits(@Nullable Units Units) {
        super.units = Units;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of the variable's property id before scheduling the rebind. The view
        // update itself waits for executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setUnits that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Units.DesignParams unitsDesignParamsGetDesignParams = null;
        int unitsTitle = 0;
        int unitsDesignParamsBgPath = 0;
        int unitsDesignParamsHomeIcon = 0;
        int unitsDesignParamsMarginEnd = 0;
        int unitsDesignParamsDirection = 0;
        int unitsDesignParamsMarginStart = 0;
        Units units = this.units;

        // Mask 0x3 covers both bits. Example: after construction the flags are 0x2, and setUnits
        // makes them 0x3. Here 0x3 & 0x3 is nonzero, so every view is rebound and the flags end at
        // 0, which makes hasPendingBindings return false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (units != null) {
                // read Units.title
                unitsTitle = units.getTitle();
                // read Units.designParams
                unitsDesignParamsGetDesignParams = units.getDesignParams();
            }

            if (unitsDesignParamsGetDesignParams != null) {
                // read Units.designParams.HomeIcon
                unitsDesignParamsHomeIcon = unitsDesignParamsGetDesignParams.getHomeIcon();
                // read Units.designParams.MarginEnd
                unitsDesignParamsMarginEnd = unitsDesignParamsGetDesignParams.getMarginEnd();
                // read Units.designParams.Direction
                unitsDesignParamsDirection = unitsDesignParamsGetDesignParams.getDirection();
                // read Units.designParams.BgPath
                unitsDesignParamsBgPath = unitsDesignParamsGetDesignParams.getBgPath();
                // read Units.designParams.MarginStart
                unitsDesignParamsMarginStart = unitsDesignParamsGetDesignParams.getMarginStart();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setImage(this.background, unitsDesignParamsBgPath);
            ViewBindingAdapters.setImage(this.homeIcon, unitsDesignParamsHomeIcon);
            ViewBindingAdapters.applyDirection(this.homeIcon,
                    unitsDesignParamsDirection,
                    unitsDesignParamsMarginStart,
                    unitsDesignParamsMarginEnd, 0, true);
            // unitsTitle is an int, so this uses the string resource overload of setText; it is 0
            // when units is null, and then the title is cleared instead.
            if (unitsTitle != 0) {
                this.txtTitle.setText(unitsTitle);
            } else {
                this.txtTitle.setText(null);
            }
            // The title's direction is applied with zero margins and relative to R.id.unitIcon,
            // with false as the last argument where the icon call passes true.
            ViewBindingAdapters.applyDirection(this.txtTitle, unitsDesignParamsDirection, 0, 0, R.id.unitIcon, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
