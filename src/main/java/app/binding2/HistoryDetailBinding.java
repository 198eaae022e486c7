/*
 * Concrete binding for a history row that shows a History object's title, category, author, word
 * text and cover image. setHistory stores the object, sets dirty bit 0x1 and asks for a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * then reads the five fields and writes them to the views whenever either bit is set. setVariable
 * is the generic entry point and forwards any History to setHistory.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.OffsetConstants;
import app.util.ViewExtensions;

import com.talritra.model.History;

public class HistoryDetailBinding extends  HistoryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view here is looked up by ID; mapBindings places all six views by their
     * layout binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;

    /**
     * All bits are set at the start, so the first executeBindings passes the 0x3 test even before
     * setHistory is called.
     */
    private long mDirtyFlags = -1;

    public HistoryDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root RelativeLayout, and slots 1 to 5 hold the image view and
        // the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setHistory(@Nullable History history) {
        this.history = history;
        synchronized(this) {
            // ORing keeps any other pending bit; for example, 0x2 left by invalidateAll becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(OffsetConstants.NONE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a setHistory that arrives during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        History history = this.history;
        java.lang.String txtAuthorHistoryAuthor = null;
        java.lang.String txtTitleHistoryTitle = null;
        java.lang.String txtWordsHistoryWords = null;
        java.lang.String txtCategoryHistoryCategory = null;
        java.lang.String imgCoverHistoryCoverImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null history every string stays null, and those nulls are what the views
                // and loadImage receive below.
                if (history != null) {
                    // read history.title
                    txtTitleHistoryTitle = history.getTitle();
                    // read history.category
                    txtCategoryHistoryCategory = history.getCategory();
                    // read history.author
                    txtAuthorHistoryAuthor = history.getAuthor();
                    // read history.coverImage
                    imgCoverHistoryCoverImage = history.getCoverImage();
                    // read history.words
                    txtWordsHistoryWords = history.getWords();
                }
        }
        // Uses the same mask as above: bit 0x1 (history set) or 0x2 (invalidateAll) each cause all
        // five views to be rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensions.loadImage(this.imgCover,imgCoverHistoryCoverImage);
            TextViewBindingAdapter.setText(this.txtAuthor, txtAuthorHistoryAuthor);
            TextViewBindingAdapter.setText(this.txtCategory, txtCategoryHistoryCategory);
            TextViewBindingAdapter.setText(this.txtTitle, txtTitleHistoryTitle);
            TextViewBindingAdapter.setText(this.txtWords, txtWordsHistoryWords);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending 0x1 with 0x2; either value still
            // passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private HistoryDetailBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The argument order maps slot 1 to imgCover, 2 to txtAuthor, 4 to txtCategory, 3 to
        // txtTitle and 5 to txtWords.
        super(bindingComponent, root, 0
                ,(AppCompatImageView) bindings[1]
                ,(AppCompatTextView) bindings[2]
                ,(AppCompatTextView) bindings[4]
                ,(AppCompatTextView) bindings[3]
                ,(AppCompatTextView) bindings[5]
                );
        // The binding tags on the mapped views are cleared once mapping has used them, and
        // setRootTag then ties the root view to this binding.
        this.imgCover.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtAuthor.setTag(null);
        this.txtCategory.setTag(null);
        this.txtTitle.setTag(null);
        this.txtWords.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, so the views are written even if
        // setHistory is never called.
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(
           final int viewDataBindingFieldId
            ,final Object object
            ,final int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other type, including null, returns false and leaves the binding unchanged.
        if (variable instanceof History) {
            setHistory((History) variable);
            return true;
        }
        return false;
    }
}
