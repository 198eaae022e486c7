/*
 * Abstract data binding for the item_level_test_option layout that exposes that layout's
 * LinearLayoutCompat and text view. inflate gives the default binding component to
 * inflateWithComponent, which inflates the layout via ViewDataBinding.inflateInternal and casts
 * the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

public abstract class ItemLevelTestOptionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat optionLayout;

    @NonNull
    public final AppCompatTextView optionText;

    /**
     * The concrete subclass passes the layout and the text view it found; its executeBindings
     * later updates optionText.
     */
    protected ItemLevelTestOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayoutCompat optionLayout, AppCompatTextView optionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionLayout = optionLayout;
        this.optionText = optionText;
    }

    /**
     * root may be null; when attachToRoot is false, root only supplies layout parameters and the
     * caller adds the view.
     */
    @NonNull
    public static ItemLevelTestOptionBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ItemLevelTestOptionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable Object bindingComponent) {
        return (ItemLevelTestOptionBinding) inflateInternal(inflater, R.layout.item_level_test_option,
                root, attachToRoot, bindingComponent);
    }
}
