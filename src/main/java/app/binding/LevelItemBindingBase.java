/*
 * Abstract binding for the item_level layout, holding its title and description text views and the
 * Level they show. A subclass supplies the views through the protected constructor and implements
 * setLevel; both inflate overloads end in ViewDataBinding.inflateInternal with item_level.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.Level;

public abstract class LevelItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView mTvDesc;
    @NonNull
    public final AppCompatTextView mTvTitle;
    /**
     * Written by setLevel and read by the subclass during executeBindings; null until set.
     */
    protected Level mLevel;

    protected LevelItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvDesc = tvDesc;
        this.mTvTitle = tvTitle;
    }

    @NonNull
    public static LevelItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LevelItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding built for item_level extends this class.
        return (LevelItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_level, root, attachToRoot, component);
    }

    public abstract void setLevel(@Nullable Level level);

}
