/*
 * Binding for the language picker row. The constructor finds the views listed in sViewsWithIds
 * under the root and passes the two searchable spinners and the swap image to the
 * PickerSpinnerLayoutBinding superclass. The layout declares no variables and no observable
 * fields, so every binding hook does nothing: nothing is ever pending, setVariable accepts
 * nothing, and field changes never trigger a rebind.
 */
package app.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltevo.views.spinner.MSearchableSpinner;

import app.resources3.ResourceIds;

/** Binding of tr_picker_spinner_layout: the two language spinners and the swap icon; it binds no variables. */
public class TrPickerSpinnerLayoutBinding extends PickerSpinnerLayoutBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the bindings array. Slot 0 is the root, which is why mapBindings
    // is asked for 4 slots.
    sViewsWithIds.put(ResourceIds.inputSpinner, 1);
    sViewsWithIds.put(ResourceIds.outputSpinner, 2);
    sViewsWithIds.put(ResourceIds.swapLng, 3);
  }

  public TrPickerSpinnerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TrPickerSpinnerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MSearchableSpinner) bindings[1], (MSearchableSpinner) bindings[2],
        (ImageView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so it can be looked up again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {}

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
