/*
 * Declares the icon, root row and question text of the item_write_blanks layout, plus a Quiz
 * variable whose setter is left to a subclass. The three-argument inflate adds the default binding
 * component and calls the four-argument one, which inflates through inflateInternal and casts the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.tables.Quiz;

public abstract class WriteBlanksItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final LinearLayoutCompat layRoot;

    @NonNull
    public final AppCompatTextView txtQuestion;

    /**
     * Holds the last Quiz given to setQuiz for the subclass to read while binding. It may be null.
     */
    protected Quiz quiz;

    protected WriteBlanksItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgIcon, LinearLayoutCompat layRoot, AppCompatTextView txtQuestion) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.layRoot = layRoot;
        this.txtQuestion = txtQuestion;
    }

    /**
     * Accepts null; what the views show then is decided by the implementing subclass.
     */
    public abstract void setQuiz(@Nullable Quiz Quiz);

    @NonNull
    public static WriteBlanksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WriteBlanksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WriteBlanksItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_write_blanks, root, attachToRoot, component);
    }

}
