/*
 * Abstract data binding for the dialog_account_management layout that exposes its continue button
 * as a typed field. Callers get an instance through inflate, which passes the default binding
 * component to inflateWithComponent. That method has ViewDataBinding.inflateInternal inflate the
 * layout and returns the concrete binding it creates, cast to this type.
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

public abstract class DialogAccountManagementBinding extends ViewDataBinding {

    @NonNull
    public final Button continueButton;

    /**
     * The subclass passes in the button it found in the inflated hierarchy. _localFieldCount is
     * the number of observable fields the concrete binding tracks, and it goes straight to
     * ViewDataBinding.
     */
    protected DialogAccountManagementBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, Button continueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
    }

    /**
     * attachToRoot has the usual LayoutInflater meaning: when true the inflated view is added to
     * root, and when false root, if any, only supplies layout parameters.
     */
    @NonNull
    public static DialogAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives an DataBindingComponent instance that is used by the
     * DataBinding adapters.
     *
     * @deprecated Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static DialogAccountManagementBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root,
                                                                     boolean attachToRoot,
                                                                     @Nullable Object bindingComponent) {
        return (DialogAccountManagementBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_account_management, root, attachToRoot, bindingComponent);
    }
}
