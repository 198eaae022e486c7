/*
 * Fills BookDetailBinding from a view tree and pushes the view model's book history into the
 * detail texts, the toolbar title and the included header. Setting a view model, or a change in
 * its history LiveData, sets a bit in mDirtyFlags and leads to a rebind. executeBindings then
 * takes and clears the bits under the object lock, reads the history once and writes every bound
 * view. The header include is executed at the end of every pass, so its own pending changes are
 * flushed even when nothing here changed. The bits are 0x1 for the history value, 0x2 for the
 * include, 0x4 for the view model and 0x8 for a full rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.talritra.model.History;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.landelor.languagelearning.app2022.R;
import app.res.OffsetConstants;
import app.res.StringResources;
import app.res.ViewIds;
import app.util.ViewExtensions;
import viewmodel.BookDetailViewModel;

public class BookDetailBindingImpl extends BookDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots; the include at slot 7 sits inside the view at slot 1 and is
        // inflated from br_collapsin_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
                , new String[]{"br_collapsin_toolbar"}
                , new int[]{7}
                , new int[]{R.layout.br_collapsin_toolbar});
        // Views found by id go to slots 8-10; slots 0-6 are located by the binding tags in the
        // layout, which is why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appbar, 8);
        sViewsWithIds.put(ViewIds.collapsing_toolbar, 9);
        sViewsWithIds.put(ViewIds.btnRead, 10);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    @NonNull
    private final FrameLayout frameContainer;

    @NonNull
    private final AppCompatTextView publishDate;
    @NonNull
    private final AppCompatTextView description;
    @NonNull
    private final AppCompatTextView author;
    @NonNull
    private final AppCompatTextView aboutAuthor;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1;

    public BookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an 11-element array laid out as sIncludes and
        // sViewsWithIds describe; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, 0 for the history LiveData and 1 for the include,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[8]
                , (AppCompatButton) bindings[10]
                , (CollapsingToolbarLayout) bindings[9], (MaterialToolbar) bindings[2]
                , (HistoryItemBinding) bindings[7]
        );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.publishDate = (AppCompatTextView) bindings[3];
        this.publishDate.setTag(null);
        this.description = (AppCompatTextView) bindings[4];
        this.description.setTag(null);
        this.author = (AppCompatTextView) bindings[5];
        this.author.setTag(null);
        this.aboutAuthor = (AppCompatTextView) bindings[6];
        this.aboutAuthor.setTag(null);
        this.toolbar.setTag(null);
        // Makes this binding the container of the include, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.collapsingToolbarInclude);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so the views are written even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one synchronized step, so a bit set by another thread
        // after this point leads to its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String publishDateGetValue = null;
        java.lang.String viewModelHistoryGetValueGetPublishDate = null;
        java.lang.String viewModelHistoryGetValueGetTitle = null;
        java.lang.String viewModelHistoryGetValueGetAbout_author = null;
        // Read once into a local so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        BookDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelHistoryGetValueGetAuthor = null;
        java.lang.String viewModelHistoryGetValueGetDescription = null;
        com.talritra.model.History viewModelHistoryGetValue = null;

        // history (0x1), view model (0x4) or full rebind (0x8) changed
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<com.talritra.model.History> viewModelHistory = null;

            if (viewModel != null) {
                // read viewModel.history
                viewModelHistory = viewModel.getHistory();
            }
            // Observes the history LiveData as local field 0 and replaces any earlier
            // registration; with no view model null is passed, so the old history stops triggering
            // rebinds.
            updateLiveDataRegistration(0, viewModelHistory);


            if (viewModelHistory != null) {
                // read viewModel.history.getValue()
                viewModelHistoryGetValue = viewModelHistory.getValue();
            }

            // With no history value, every text value stays null and null is what gets written to
            // the views and the include.
            if (viewModelHistoryGetValue != null) {
                // read viewModel.history.getValue().getTitle()
                viewModelHistoryGetValueGetTitle = viewModelHistoryGetValue.getTitle();
                // read viewModel.history.getValue().getAbout_author()
                viewModelHistoryGetValueGetAbout_author = viewModelHistoryGetValue.getAbout_author();
                // read viewModel.history.getValue().getAuthor()
                viewModelHistoryGetValueGetAuthor = viewModelHistoryGetValue.getAuthor();
                // read viewModel.history.getValue().getPublishDate()
                viewModelHistoryGetValueGetPublishDate = viewModelHistoryGetValue.getPublishDate();
                // read viewModel.history.getValue().getDescription()
                viewModelHistoryGetValueGetDescription = viewModelHistoryGetValue.getDescription();
            }
            // read @string/br_publish_date
            publishDateGetValue = publishDate.getResources().getString(StringResources.br_publish_date, viewModelHistoryGetValueGetPublishDate);
        }
        // This uses the same mask as the read block, so the views are written only when the values
        // above were recomputed. For example, setViewModel leaves 0x4, and 0x4 & 0xd = 0x4, so
        // both blocks run. An include-only change (0x2) gives 0, and the pass goes straight to
        // executeBindingsOn.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.publishDate, publishDateGetValue);
            ViewExtensions.setHtmlText(this.description, viewModelHistoryGetValueGetDescription);
            TextViewBindingAdapter.setText(this.author, viewModelHistoryGetValueGetAuthor);
            ViewExtensions.setHtmlText(this.aboutAuthor, viewModelHistoryGetValueGetAbout_author);
            this.toolbar.setTitle(viewModelHistoryGetValueGetTitle);
            this.collapsingToolbarInclude.setHistory(viewModelHistoryGetValue);
        }
        // Runs the include's pending bindings on every pass, including the history handed to it
        // just above.
        executeBindingsOn(collapsingToolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding still has dirty bits or the include has unflushed changes of its
        // own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (collapsingToolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any partial bits are replaced with 0x8, which the 0xd mask in executeBindings
            // accepts, so every view is rewritten; the include is invalidated as well.
            mDirtyFlags = 0x8L;
        }
        collapsingToolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true lets the caller schedule a rebind; any local field id other than 0 or 1
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHistory((androidx.lifecycle.LiveData<com.talritra.model.History>) object, fieldId);
            case 1:
                return onChangeCollapsingToolbar((app.binding2.HistoryItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner to observe its own LiveData; without an owner, LiveData
        // registered here is not observed.
        collapsingToolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeViewModelHistory(LiveData<History> ViewModelHistory, int fieldId) {
        // Only a fieldId equal to OffsetConstants.NONE counts; it marks 0x1 so the next pass
        // re-reads the history.
        if (fieldId == OffsetConstants.NONE) {

            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCollapsingToolbar(app.binding2.HistoryItemBinding CollapsingToolbar, int fieldId) {
        // Marks 0x2, which hasPendingBindings sees but the 0xd mask in executeBindings ignores;
        // the include then applies its own change through executeBindingsOn.
        if (fieldId == OffsetConstants.NONE) {

            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any BookDetailViewModel whatever variableId is; for any other object, or null,
        // it returns false and changes nothing.
        if (variable instanceof BookDetailViewModel) {
            setViewModel((BookDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BookDetailViewModel ViewModel) {
        // Stored before the bit is set so the scheduled pass reads the new model;
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        this.viewModel = ViewModel;

        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(OffsetConstants.NONE);
        super.requestRebind();
    }
}
