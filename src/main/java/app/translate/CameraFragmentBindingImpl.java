/*
 * Concrete camera-layout binding with no variables or observed fields, so its binding work is only
 * bookkeeping of a dirty flag. The static table maps view ids to slots in the array that
 * mapBindings fills from the root. The private constructor casts those slots into the base fields,
 * clears the root's tag, tags the root and then invalidates. executeBindings() clears the flag,
 * and hasPendingBindings() reports whether it is set.
 */
package app.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources3.ResourceIds;

public class CameraFragmentBindingImpl extends CameraFragmentBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is left for the root layout, and slots 1 to 10 match the indices cast in the private
    // constructor, so any renumbering here must be mirrored there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.camView, 1);
    sViewsWithIds.put(ResourceIds.top, 2);
    sViewsWithIds.put(ResourceIds.layContainer, 3);
    sViewsWithIds.put(ResourceIds.eraserContainer, 4);
    sViewsWithIds.put(ResourceIds.btnBack, 5);
    sViewsWithIds.put(ResourceIds.btnGallery, 6);
    sViewsWithIds.put(ResourceIds.btnTakePhoto, 7);
    sViewsWithIds.put(ResourceIds.btnFlash, 8);
    sViewsWithIds.put(ResourceIds.mProgress, 9);
    sViewsWithIds.put(ResourceIds.bottom, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All bits set until the first executeBindings() clears them.
   */
  private long dirtyFlags = -1L;
  public CameraFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 must exceed the highest slot index in sViewsWithIds (10), or filling that slot
    // would fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private CameraFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[10]
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (PreviewView) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (ProgressBar) bindings[9]
        , (LinearLayout) bindings[2]
        );
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Synchronized on this like hasPendingBindings() and invalidateAll(), so reads and writes of
    // the flag do not interleave.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks pending so hasPendingBindings() returns true until the next executeBindings().
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
