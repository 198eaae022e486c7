/*
 * Abstract base for a words list item, holding an icon image and title and words text views as
 * final fields that the subclass constructor sets. Both inflate overloads end in
 * ViewDataBinding.inflateInternal for the br_item_words layout, and the short form fills in
 * DataBindingUtil's default component. TranslationItemBinding extends it and supplies the views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

public abstract class WordsItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final AppCompatTextView txtWords;

    protected WordsItemBinding(Object bindingComponent, View root,int localFieldCount,
        AppCompatImageView imgIcon
        ,AppCompatTextView txtTitle
        ,AppCompatTextView txtWords
       ) {
        super(bindingComponent, root, localFieldCount);
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
        this.txtWords = txtWords;
    }

    @NonNull
    public static WordsItemBinding inflate(   @NonNull LayoutInflater inflater
         ,@Nullable ViewGroup parent,boolean attachToParent
    ) {
        return inflate(
                inflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static WordsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,boolean attachToParent,@Nullable Object component
    ) {
        // Returns the binding the library creates for br_item_words, cast to WordsItemBinding;
        // inflateInternal handles attaching to parent according to attachToParent.
        return ViewDataBinding.<WordsItemBinding>inflateInternal(
                inflater, R.layout.br_item_words, parent, attachToParent, component);
    }

}
