/*
 * Abstract base for a history row binding. It keeps the cover image and four text views as final
 * fields, and the current History in a protected field that subclasses read when binding.
 * setHistory is left to the subclass, which in HistoryDetailBinding also marks the binding dirty
 * and requests a rebind.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talritra.model.History;

public abstract class HistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgCover;

    @NonNull
    public final AppCompatTextView txtAuthor;

    @NonNull
    public final AppCompatTextView txtCategory;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final AppCompatTextView txtWords;

    /**
     * Null until setHistory is called; HistoryDetailBinding then binds null strings to every view.
     */
    protected History history;

    protected HistoryItemBinding(Object bindingComponent, View root,int localFieldCount,
        AppCompatImageView imgCover
        ,AppCompatTextView txtAuthor
        ,AppCompatTextView txtCategory
        ,AppCompatTextView txtTitle
        ,AppCompatTextView txtWords
       ) {
        super(bindingComponent, root, localFieldCount);
        this.imgCover = imgCover;
        this.txtAuthor = txtAuthor;
        this.txtCategory = txtCategory;
        this.txtTitle = txtTitle;
        this.txtWords = txtWords;
    }

    public abstract void setHistory(@Nullable History history);

}
