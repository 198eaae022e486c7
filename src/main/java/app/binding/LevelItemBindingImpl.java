/*
 * Binds a Level into a list row: its title and description resource ids go to the two text views
 * through ViewBindingAdapters. setLevel stores the object, marks bit 0x1 and requests a rebind;
 * invalidateAll marks bit 0x2, which also makes the title visible. Both views are found by layout
 * tags, since no view is looked up by id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindingAdapters;

import com.landelor.languagelearning.app2022.model.Level;

public class LevelItemBindingImpl extends LevelItemBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table, mapBindings fills slots 1 and 2 from binding tags; slot 0 is the root,
    // giving 3 slots.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout mRootView;

  private long mDirtyFlags = -1L;

  public LevelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setLevel(@Nullable Level Level) {
    this.mLevel = Level;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 10 is the one reported to property listeners for this value.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared together under the lock, so a setLevel that lands during the
      // pass is not dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int desc = 0;
    Level Level = mLevel;
    int title = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null Level leaves both resource ids at 0, and those zeros are still passed to
      // setTextRes.
      if (Level != null) {
        // read Level.title
        title = Level.getTitle();
        // read Level.desc
        desc = Level.getDesc();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.setTextRes(this.mTvDesc, desc);
      ViewBindingAdapters.setTextRes(this.mTvTitle, title);
    }
    // Only a full invalidation makes the title visible; this pass never sets the description's
    // visibility.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapters.setVisible(this.mTvTitle, true);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private LevelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[1]
      );
    this.mRootView = (RelativeLayout) bindings[0];
    this.mRootView.setTag(null);
    this.mTvDesc.setTag(null);
    this.mTvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
