/*
 * Abstract data binding that holds a Privileges value, which the concrete binding reads when it
 * executes its bindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.model.Privileges;

public abstract class PrivilegesItemBinding extends ViewDataBinding {

    protected Privileges privileges;

    protected PrivilegesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
