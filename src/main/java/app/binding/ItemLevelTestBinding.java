/*
 * Abstract data binding for the item_level_test layout that exposes eight typed views: a
 * FrameLayout container, a MaterialEditText, an icon image, a LinearLayoutCompat, a RecyclerView
 * and three text views. A concrete subclass finds these views and passes them to the protected
 * constructor. Callers create instances through inflate, which uses the default binding component,
 * or through the deprecated inflateWithComponent. Both end in ViewDataBinding.inflateInternal with
 * this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.languagelearning.app2022.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ItemLevelTestBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout editContainer;

    @NonNull
    public final MaterialEditText editName;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final AppCompatTextView descText2;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Three parameters share the type AppCompatTextView, so swapping descText, descText2 and
     * titleText in a caller would still compile but would bind the wrong views.
     */
    protected ItemLevelTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout editContainer, MaterialEditText editName, AppCompatImageView iconImage, LinearLayoutCompat linearLayout, RecyclerView optionsList, AppCompatTextView descText, AppCompatTextView descText2, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContainer = editContainer;
        this.editName = editName;
        this.iconImage = iconImage;
        this.linearLayout = linearLayout;
        this.optionsList = optionsList;
        this.descText = descText;
        this.descText2 = descText2;
        this.titleText = titleText;
    }

    /**
     * Delegates with DataBindingUtil's default component, so binding adapters see whichever
     * component was set as the default.
     */
    @NonNull
    public static ItemLevelTestBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives an DataBindingComponent instance that is used by the
     * DataBinding adapters.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ItemLevelTestBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        // root may be null; when attachToRoot is false, root only provides layout parameters for
        // the inflated view.
        return (ItemLevelTestBinding) inflateInternal(inflater, R.layout.item_level_test,
                root, attachToRoot, bindingComponent);
    }
}
