/*
 * Abstract data binding for the dialog_process layout that holds its primary and secondary
 * buttons. inflate fills in the default binding component and delegates to inflateWithComponent,
 * which inflates the layout through ViewDataBinding.inflateInternal and casts the resulting
 * binding to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

public abstract class DialogProcessBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    /**
     * The concrete binding supplies both buttons after finding them in the inflated view tree;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected DialogProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button primaryButton, Button secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned view itself.
     */
    @NonNull
    public static DialogProcessBinding inflate(@NonNull LayoutInflater inflater,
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
    public static DialogProcessBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        return (DialogProcessBinding) inflateInternal(inflater, R.layout.dialog_process,
                root, attachToRoot, bindingComponent);
    }
}
