/*
 * Concrete copy dialog binding whose one job is to dismiss the bound dialog when the dismiss
 * button is clicked. The private constructor casts the mapped slots into the base fields and keeps
 * the root and the button itself. It then builds one click listener with this binding as handler
 * and source id 1, and invalidates everything. setDialog() stores the dialog and sets bit 0x1.
 * executeBindings() swaps the flags for zero under the lock before acting on them, and onClick()
 * reads the dialog at click time.
 */
package app.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources3.BindingVariables;
import app.resources3.ResourceIds;
import app.video.CopyDialogFragment;
import callback.ClickListener;

public class CopyDialogBindingImpl extends CopyDialogBase implements ClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 has no entry here and is read as the dismiss button in the private constructor, with
    // slot 0 as the root.
    sViewsWithIds.put(ResourceIds.mVideo, 2);
    sViewsWithIds.put(ResourceIds.bottomBar, 3);
    sViewsWithIds.put(ResourceIds.copy_desc, 4);
    sViewsWithIds.put(ResourceIds.btnDontShow, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final Button btnDismiss;

  // listeners
  @Nullable
  private final View.OnClickListener onClickListener;

  /**
   * All bits set until the first executeBindings() clears them.
   */
  private long dirtyFlags = -1L;
  public CopyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root, the dismiss button and the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CopyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (CheckBox) bindings[5]
        , (TextView) bindings[4]
        , (VideoView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.btnDismiss = (Button) bindings[1];
    this.btnDismiss.setTag(null);
    setRootTag(root);
    // listeners
    onClickListener = new ClickListener(this, 1);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.dialog == variableId) {
      setDialog((CopyDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setDialog(@Nullable CopyDialogFragment Dialog) {
    this.dialog = Dialog;
    synchronized(this) {
      // Bit 0x1 marks the dialog as changed, but executeBindings() tests only 0x2, so setting a
      // dialog changes no view; the click handler just reads the new field.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.dialog);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    CopyDialogFragment dialog = this.dialog;
    boolean dialogJavaLangObjectNull = false;
    // dialog != null
    dialogJavaLangObjectNull = (dialog) != (null);
    // A click before any dialog is set, or after it is set to null, is ignored.
    if (dialogJavaLangObjectNull) {
      dialog.dismiss();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a change made while the pass runs is
      // kept for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The listener is installed only when 0x2 is set, which invalidateAll() does.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnDismiss.setOnClickListener(onClickListener);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
