/*
 * Binds one Word to a list item: setting the view model or calling invalidateAll sets a dirty bit,
 * requestRebind schedules a pass, and executeBindings copies the word's fields into the views. The
 * constructor maps the item's ten view slots from the layout and hands them to the base class in
 * its parameter order. It then calls invalidateAll so the first pass fills every view. Dirty bits
 * in mDirtyFlags are read and cleared under the object's lock, so a change made while a pass runs
 * sets bits again and is handled by the next pass.
 */
package app.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources3.BindingVariables;
import app.resources3.ResourceIds;
import app.words.WordPagerAdapter;
import app.words.Word;

/**
 * Generated binding for a word item; it has no observed fields, so it is refreshed only by
 * setViewModel or invalidateAll().
 */
public class ItemLsBindingImpl extends ItemLsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 are found through these ids; slot 0 is the root and slots 1 to 4 are the
        // four views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.btnFav, 5);
        sViewsWithIds.put(ResourceIds.meaningBg, 6);
        sViewsWithIds.put(ResourceIds.btnSpeak, 7);
        sViewsWithIds.put(ResourceIds.showTranslate, 8);
        sViewsWithIds.put(ResourceIds.guideline2, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemLsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, not slot order: btnFav comes first from slot
     * 5, while imgWord comes fourth from slot 1.
     */
    private ItemLsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in the word is observed, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the root and on the four written views after they have been mapped
        // into bindings.
        this.imgWord.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtWord.setTag(null);
        this.txtMeaning.setTag(null);
        this.txtExample.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, so the first pass finds all views ready and
        // fills them from whatever Word is set by then.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so bits set by setViewModel on another
        // thread after this point survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.api
        java.lang.String viewModelApi = null;
        // viewModel.word
        java.lang.String viewModelWord = null;
        // viewModel.wordTranslate
        java.lang.String viewModelWordTranslate = null;
        // viewModel.examples
        java.lang.String viewModelExamples = null;
        // viewModel
        Word viewModel = mViewModel;
        // viewModel.api.html
        android.text.Spanned viewModelApiHtml = null;

        // The 0x3 mask covers both bits, so either a new Word or invalidateAll re-reads all four
        // values. With a null Word every value stays null, and targetText is only parsed as HTML
        // when it is non-null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.targetText
                viewModelApi = viewModel.getTargetText();
                // read viewModel.sourceText
                viewModelWord = viewModel.getSourceText();
                // read viewModel.imagePath
                viewModelWordTranslate = viewModel.getImagePath();
                // read viewModel.desc
                viewModelExamples = viewModel.getDesc();
            }

            // read viewModel.api.html
            viewModelApiHtml = viewModelApi != null ? android.text.Html.fromHtml(viewModelApi) : null;
        }
        // With a null Word, loadImage receives a null path and the three text views are set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is the page's background file.
            WordPagerAdapter.loadImage(this.imgWord, viewModelWordTranslate);
            // txtWord shows sourceText, txtMeaning the HTML form of targetText, and txtExample the
            // desc value.
            TextViewBindingAdapter.setText(this.txtWord, viewModelWord);
            TextViewBindingAdapter.setText(this.txtMeaning, viewModelApiHtml);
            TextViewBindingAdapter.setText(this.txtExample, viewModelExamples);
        }
    }
    /**
     * Returns true while any dirty bit is set, which holds from construction until the first
     * executeBindings.
     */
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
            // Replaces all flags with 0x2, which executeBindings() treats like a view model change.
            mDirtyFlags = 0x2l;
        }
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable Word ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged() is given the viewModel variable ID.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((Word) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2l): null
    flag mapping end*/
}
