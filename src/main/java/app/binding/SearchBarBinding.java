/*
 * Binds a bar layout through a 10-slot array: the root in slot 0, two text views in slots 1 and 2,
 * and seven views found by id in slots 3 to 9. The constructor hands nine views to
 * InputFormBinding, keeps the root, clears the tags of the root and the two text views, and
 * invalidates. executeBindings passes the title and subtitle to ViewBindingAdapters.applyTextFlag
 * with true when bit 0x1 is set. No observed fields exist, so invalidateAll is the only source of
 * dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindingAdapters;
import com.landelor.languagelearning.app2022.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SearchBarBinding extends InputFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Id lookups fill slots 3 to 9. The constructor casts each slot to a fixed type, so if an id
    // is moved to a view of another type, construction fails with ClassCastException.
    sViewsWithIds.put(R.id.btnBack, 3);
    sViewsWithIds.put(R.id.layName, 4);
    sViewsWithIds.put(R.id.btnSearch, 5);
    sViewsWithIds.put(R.id.btnPremium, 6);
    sViewsWithIds.put(R.id.laySearch, 7);
    sViewsWithIds.put(R.id.edtSearch, 8);
    sViewsWithIds.put(R.id.closeSearch, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root, two text views and seven id-found views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 6, 5 and 9 are image views, 8 the edit text, and 4 and 7 layouts, followed by the
    // text views in slots 2 and then 1, in the order the base constructor declares them.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[9]
        , (MaterialEditText) bindings[8]
        , (LinearLayoutCompat) bindings[4]
        , (LinearLayoutCompat) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy-and-clear under the lock keeps an invalidation made during the pass for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0x0L;
    }
    // One pass at most; without bit 0x1 the two text views are left as they are.
    while((dirtyFlags & 0x1L) != 0) {
      if ((dirtyFlags & 0x1L) != 0) {

        ViewBindingAdapters.applyTextFlag(this.titleText, true);
        ViewBindingAdapters.applyTextFlag(this.subtitleText, true);
      }
      break;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0x0L;
    }
  }

  @Override
  public void invalidateAll() {
    // Bit 0x1 is the only bit executeBindings reads.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }


  @Override
  protected boolean onFieldChange(
      int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
