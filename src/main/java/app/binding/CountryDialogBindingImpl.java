/*
 * Binds the country dialog layout with no variables: it only locates the views and passes them to
 * the base class. The static table gives each view id a slot in the bindings array, mapBindings
 * fills that array from the root, and the private constructor casts each slot into a base field.
 * The dirty flags exist only so a binding pass can clear them; nothing is ever set on the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.languagelearning.app2022.R;

public class CountryDialogBindingImpl extends CountryDialogBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the five ids use slots 1 to 5 and the array size passed to
    // mapBindings is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.btnDismiss, 2);
    sViewsWithIds.put(R.id.desc, 3);
    sViewsWithIds.put(R.id.rvCountries, 4);
    sViewsWithIds.put(R.id.btnDone, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mRootView;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public CountryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count passed to the base is 0), so no change is
    // ever handled here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private CountryDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of id order to match the base constructor's parameters: dismiss is slot
    // 2, done 5, description 3, list 4 and title 1.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[2]
      , (AppCompatButton) bindings[5]
      , (AppCompatTextView) bindings[3]
      , (RecyclerView) bindings[4]
      , (AppCompatTextView) bindings[1]
      );
    this.mRootView = (ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and schedules a rebind, whose executeBindings only clears the flags again.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
