/*
 * Binds the overlay permission dialog: two click listeners forward the close and
 * request-permission buttons to the presenter, and the request button's text follows the view
 * model's toggle label. Setting the presenter or view model, a change in the observed label, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears the bits under the lock and writes only what they call for. The label LiveData is
 * registered as local field 0, so its changes come back through onFieldChange into onTextChanged.
 */
package app.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.overlay.OverlayPermissionDialog;
import app.overlay.OverlayViewModel;
import app.resources3.BindingVariables;
import app.resources3.ResourceIds;
import callback.ClickListener;

/**
 * Implements ClickHandler so that each ClickListener built with this object and a source ID calls
 * onClick with that ID.
 */
public class LsDialogBindingImpl extends LsDialogBinding implements ClickListener.ClickHandler  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found through these ids; slots 0 to 2 are the root and the two buttons
        // that get listeners.
        sViewsWithIds.put(ResourceIds.mVideo, 3);
        sViewsWithIds.put(ResourceIds.bottomBar, 4);
        sViewsWithIds.put(ResourceIds.ls_desc, 5);
        sViewsWithIds.put(ResourceIds.btnDontShow, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView btnClose;
    @NonNull
    private final Button btnRequestPermission;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeListener;
    @Nullable
    private final android.view.View.OnClickListener requestPermissionListener;

    public LsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the toggle label LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.VideoView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnClose = (android.widget.ImageView) bindings[1];
        this.btnClose.setTag(null);
        this.btnRequestPermission = (android.widget.Button) bindings[2];
        this.btnRequestPermission.setTag(null);
        setRootTag(root);
        // listeners
        closeListener = new ClickListener(this, 1);
        // Source ID 2 selects the permission branch in onClick, just as ID 1 selects the close
        // branch.
        requestPermissionListener = new ClickListener(this, 2);
        // Called after both listener fields exist, because the first pass attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // boolean presenterJavaLangObjectNull
        boolean presenterJavaLangObjectNull = false;
        // boolean presenterJavaLangObjectNull1
        boolean presenterJavaLangObjectNull1 = false;
        // Presenter
        OverlayPermissionDialog presenter = mPresenter;

        switch(sourceId) {
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.dismissWithCallback();
                }
                break;
            }
            case 2: {

                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter.requestOverlayPermission();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so bits set during the pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.toogleLabel
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToogleLabel = null;
        // viewModel.toogleLabel.get()
        java.lang.String viewModelToogleLabelGet = null;
        // viewModel
        OverlayViewModel viewModel = mViewModel;

        // 0xb is 0x1, 0x2 and 0x8 together: a label change, a new view model or invalidateAll
        // re-reads the label, while a presenter change (0x4) alone does not.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.toogleLabel
                    viewModelToogleLabel = viewModel.getToggleLabel();
                }
                // Runs even when the LiveData is null, so slot 0 always tracks the current view
                // model's label.
                updateLiveDataRegistration(0, viewModelToogleLabel);

                // getValue may be null before any value is set; the button then gets null text.
                if (viewModelToogleLabel != null) {
                    // read viewModel.toogleLabel.get()
                    viewModelToogleLabelGet = viewModelToogleLabel.getValue();
                }
        }
        // Listeners are attached only on a full rebind (0x8), which only invalidateAll() sets.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnClose.setOnClickListener(closeListener);
            this.btnRequestPermission.setOnClickListener(requestPermissionListener);
        }
        // Uses the same mask as the read block, so the text is written only when it was just
        // re-read.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.btnRequestPermission, viewModelToogleLabelGet);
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
            mDirtyFlags = 0x8l;
        }
        requestRebind();
    }
    @Override
    public void setPresenter(@Nullable OverlayPermissionDialog Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 marks the presenter as changed; executeBindings() never tests it, because listeners read
            // mPresenter when clicked.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged() is given the handler variable ID for the presenter.
        notifyPropertyChanged(BindingVariables.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OverlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.overlayViewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.handler == variableId) {
            setPresenter((OverlayPermissionDialog) variable);
        }
        else if (BindingVariables.overlayViewModel == variableId) {
            setViewModel((OverlayViewModel) variable);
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
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than _all returns false and leaves the flags unchanged.
     */
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_toogleLabel, int fieldId) {
        switch (fieldId) {
            // A change to the label, reported with the all-fields ID, marks it dirty (0x1), which leads
            // executeBindings() to reread the text.
            case BindingVariables._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel.toogleLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
