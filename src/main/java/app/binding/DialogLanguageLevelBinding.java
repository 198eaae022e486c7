/*
 * Abstract data binding for the dialog_language_level layout, giving typed access to its dismiss
 * image, OK button, title and description text views. inflate passes the default binding component
 * to inflateWithComponent. That method has ViewDataBinding.inflateInternal inflate the layout and
 * returns the concrete binding, cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

public abstract class DialogLanguageLevelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView dismissButton;

    @NonNull
    public final Button okButton;

    @NonNull
    public final AppCompatTextView dialogTitle;

    @NonNull
    public final AppCompatTextView descText;

    /**
     * The concrete subclass passes the four views in this order: dismiss image, OK button, title,
     * description. They are stored once in final fields.
     */
    protected DialogLanguageLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatImageView dismissButton, Button okButton, AppCompatTextView dialogTitle, AppCompatTextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
        this.okButton = okButton;
        this.dialogTitle = dialogTitle;
        this.descText = descText;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated view to root, and false uses
     * root, which may be null, only for layout parameters.
     */
    @NonNull
    public static DialogLanguageLevelBinding inflate(@NonNull LayoutInflater inflater,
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
    public static DialogLanguageLevelBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable Object bindingComponent) {
        return (DialogLanguageLevelBinding) inflateInternal(inflater, R.layout.dialog_language_level,
                root, attachToRoot, bindingComponent);
    }
}
