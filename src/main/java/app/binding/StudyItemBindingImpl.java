/*
 * Concrete binding for the study item layout. The constructor maps the root and seven views into
 * an eight-slot array, casts each slot into the parent's fields and schedules a first bind. There
 * are no variables or observed fields, so executeBindings only resets the dirty mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

public class StudyItemBindingImpl extends StudyItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 are fixed by these entries; with slot 0 for the root, the array needs 8
    // entries, the count passed to mapBindings.
    sViewsWithIds.put(R.id.txtWord, 1);
    sViewsWithIds.put(R.id.txtSentence, 2);
    sViewsWithIds.put(R.id.img, 3);
    sViewsWithIds.put(R.id.txtMeaning, 4);
    sViewsWithIds.put(R.id.txtSentenceMeaning, 5);
    sViewsWithIds.put(R.id.btnSpeak, 6);
    sViewsWithIds.put(R.id.btnFav, 7);
  }

  @NonNull
  private final FrameLayout root;

  private long mDirtyFlags = -1L;

  public StudyItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private StudyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast uses the slot from sViewsWithIds: btnFav is slot 7 and textWord is slot 1, so the
    // argument order differs from the slot order.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[7], (AppCompatButton) bindings[6], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1]);
    this.root = (FrameLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.root.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
