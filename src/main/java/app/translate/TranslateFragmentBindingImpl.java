/*
 * Binds the translate screen: nine click listeners forward taps to TranslateFragment methods, and
 * the included picker spinner binding is refreshed together with this one. setFragment, a spinner
 * value change and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings acts only on the 0x4 bit, which attaches the listeners, and every pass also runs
 * the spinner's pending bindings. Listeners read mFragment when clicked, so the fragment can be
 * set before or after the first pass. The constructor maps all 25 view slots, registers the
 * spinner as a contained binding and ends with invalidateAll.
 */
package app.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alvolor.fragments.home.TranslateFragment;

import app.resources3.BindingVariables;
import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import callback.ClickListener;

/**
 * Implements ClickHandler so each ClickListener created with this object and a source ID calls
 * onClick with that ID.
 */
public class TranslateFragmentBindingImpl extends TranslateFragmentBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 is the number of view slots; it must match the count passed to mapBindings() and the highest
        // index read from bindings, which is 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Marks slot 4, the LinearLayout passed as layBottomOutput, as holding an include of
        // tr_picker_spinner_layout whose binding goes into slot 11, the slot that is later cast to
        // PickerSpinnerLayoutBinding.
        sIncludes.setIncludes(4,
            new String[] {"tr_picker_spinner_layout"},
            new int[] {11},
            new int[] {LayoutIds.tr_picker_spinner_layout});
        // Slots 12 to 24 are found through these ids; slot 0 is the root, and slots 1 to 10 are
        // the views that get listeners plus the layout holding the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.topBar, 12);
        sViewsWithIds.put(ResourceIds.btnBack, 13);
        sViewsWithIds.put(ResourceIds.btnMore, 14);
        sViewsWithIds.put(ResourceIds.top, 15);
        sViewsWithIds.put(ResourceIds.frameLayout, 16);
        sViewsWithIds.put(ResourceIds.edtInput, 17);
        sViewsWithIds.put(ResourceIds.outputLay, 18);
        sViewsWithIds.put(ResourceIds.btnFav, 19);
        sViewsWithIds.put(ResourceIds.rvHistory, 20);
        sViewsWithIds.put(ResourceIds.lay_loading, 21);
        sViewsWithIds.put(ResourceIds.lottieAnimationView, 22);
        sViewsWithIds.put(ResourceIds.textView3, 23);
        sViewsWithIds.put(ResourceIds.bottom, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clearSourceListener;
    @Nullable
    private final android.view.View.OnClickListener cardTranslateListener;
    @Nullable
    private final android.view.View.OnClickListener txtTitleListener;
    @Nullable
    private final android.view.View.OnClickListener btnCopyResultListener;
    @Nullable
    private final android.view.View.OnClickListener btnSpeakSourceListener;
    @Nullable
    private final android.view.View.OnClickListener outputTextListener;
    @Nullable
    private final android.view.View.OnClickListener btnSpeakResultListener;
    @Nullable
    private final android.view.View.OnClickListener btnCopySourceListener;
    @Nullable
    private final android.view.View.OnClickListener layLangSourceListener;

    public TranslateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() fills an array of 25 views by index, which the private constructor then casts field
        // by field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor's order differs from slot order: bottom, its first view, comes from
     * slot 24, and outputText, its last, comes from slot 8.
     */
    private TranslateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed field, the included spinner, handled as
        // localFieldId 0 in onFieldChange().
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (app.translate.PickerSpinnerLayoutBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (at.blogc.android.views.ExpandableTextView) bindings[8]
            );
        // Clears the tags on the views in slots 1 to 10 and on the root after they have been
        // mapped.
        this.bottomLayTr.setTag(null);
        this.btnSpeakSource.setTag(null);
        this.btnCopySource.setTag(null);
        this.btnClearSource.setTag(null);
        this.btnSpeakResult.setTag(null);
        this.btnCopyResult.setTag(null);
        this.txtTitle.setTag(null);
        this.layBottomOutput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardTranslate.setTag(null);
        // Registers pickerSpinner as a child of this binding before the first rebind, which then
        // flushes it through executeBindingsOn.
        setContainedBinding(pickerSpinner);
        this.outputText.setTag(null);
        setRootTag(root);
        // listeners
        clearSourceListener = new ClickListener(this, 8);
        cardTranslateListener = new ClickListener(this, 6);
        txtTitleListener = new ClickListener(this, 4);
        btnCopyResultListener = new ClickListener(this, 2);
        btnSpeakSourceListener = new ClickListener(this, 9);
        outputTextListener = new ClickListener(this, 7);
        btnSpeakResultListener = new ClickListener(this, 5);
        btnCopySourceListener = new ClickListener(this, 3);
        layLangSourceListener = new ClickListener(this, 1);
        // The flag field holds all ones by now, since field initialisers ran before this body;
        // invalidateAll replaces them with just 0x4 and also invalidates the spinner.
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable TranslateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 marks the fragment as changed; executeBindings() only tests 0x4, so this alone does not rebind
            // the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.handler);
        super.requestRebind();
    }

    /**
     * Source IDs map to calls on the fragment: 1 restoreSpinnerSelection from bottomLayTr, 2
     * onCopyTextClick from btnCopyResult, 3 copySource, 4 inputFocus from txtTitle, 5
     * shareInputText from btnSpeakResult, 6 translate2 from cardTranslate, 7 toggleTextExpansion
     * from outputText, 8 clearSource and 9 speakSource. Each case reads mFragment at click time
     * and does nothing when it is null. Any other sourceId matches no case.
     */
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean fragmentJavaLangObjectNull = false;
                TranslateFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.restoreSpinnerSelection();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean fragmentJavaLangObjectNull = false;
                TranslateFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onCopyTextClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean fragmentJavaLangObjectNull = false;
                TranslateFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.copySource();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean fragmentJavaLangObjectNull = false;
                TranslateFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.inputFocus();
                }
                break;
            }
            // The btnSpeakResult listener lands here, so that button calls shareInputText.
            case 5: {
                // localize variables for thread safety
                boolean fragmentJavaLangObjectNull = false;
                TranslateFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.shareInputText();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean fragmentJavaLangObjectNull = false;
                TranslateFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.translate2();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean fragmentJavaLangObjectNull = false;
                TranslateFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toggleTextExpansion();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                boolean fragmentJavaLangObjectNull = false;
                TranslateFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clearSource();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                boolean fragmentJavaLangObjectNull = false;
                TranslateFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.speakSource();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; the 0x1 and 0x2 bits are cleared here
        // with no other effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x4 is set by invalidateAll() only, so listeners are attached in a full rebind, not on every pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bottomLayTr.setOnClickListener(layLangSourceListener);
            this.btnSpeakSource.setOnClickListener(btnSpeakSourceListener);
            this.btnCopySource.setOnClickListener(btnCopySourceListener);
            this.btnClearSource.setOnClickListener(clearSourceListener);
            this.btnSpeakResult.setOnClickListener(btnSpeakResultListener);
            this.btnCopyResult.setOnClickListener(btnCopyResultListener);
            this.txtTitle.setOnClickListener(txtTitleListener);
            this.cardTranslate.setOnClickListener(cardTranslateListener);
            this.outputText.setOnClickListener(outputTextListener);
        }
        // Runs on every pass, whichever bits were set, so the spinner's own pending changes are
        // applied along with this binding's.
        ViewDataBinding.executeBindingsOn(pickerSpinner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pickerSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        pickerSpinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.handler == variableId) {
            setFragment((TranslateFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSpinnerChanged((app.translate.PickerSpinnerLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with the value field ID sets 0x1 and returns true, and any other fieldId
     * returns false. executeBindings does not test 0x1, so the pass that follows runs only the
     * spinner's bindings.
     */
    private boolean onSpinnerChanged(app.translate.PickerSpinnerLayoutBinding Spinner, int fieldId) {
        switch (fieldId) {
            case BindingVariables.value: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickerSpinner
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
