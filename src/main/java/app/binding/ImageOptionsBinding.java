/*
 * Binds a four-option layout through a 19-slot array. The four option labels come from slots 1 to
 * 4, and two guidelines plus each option's frame, card and image are found by id in slots 5 to 18.
 * The constructor hands those eighteen views to ItemImageSelectionBinding, keeps only the root,
 * clears the tags of the root and the four labels, and invalidates. executeBindings then passes
 * each label to ViewBindingAdapters.applyTextFlag with true when bit 0x1 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindingAdapters;
import com.landelor.languagelearning.app2022.R;

public class ImageOptionsBinding extends ItemImageSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.option1, 5);
    sViewsWithIds.put(R.id.option1Card, 6);
    sViewsWithIds.put(R.id.option1Img, 7);
    sViewsWithIds.put(R.id.option2, 8);
    sViewsWithIds.put(R.id.option2Card, 9);
    sViewsWithIds.put(R.id.option2Img, 10);
    sViewsWithIds.put(R.id.option3, 11);
    sViewsWithIds.put(R.id.option3Card, 12);
    sViewsWithIds.put(R.id.option3Img, 13);
    sViewsWithIds.put(R.id.option4, 14);
    sViewsWithIds.put(R.id.option4Card, 15);
    sViewsWithIds.put(R.id.option4Img, 16);
    sViewsWithIds.put(R.id.guide1, 17);
    sViewsWithIds.put(R.id.guide2, 18);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The constructor's invalidateAll overwrites this with 0x1, and executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ImageOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: the root in 0, four labels in 1 to 4 and fourteen id-found views in 5 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ImageOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: the guidelines, then frame, card, image and
    // label for each option, so the slot numbers jump; option 1, for example, takes slots 5, 6, 7
    // and 1.
    super(bindingComponent, root, 0
        , (Guideline) bindings[17]
        , (Guideline) bindings[18]
        , (FrameLayout) bindings[5]
        , (CardView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatTextView) bindings[1]
        , (FrameLayout) bindings[8]
        , (CardView) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (AppCompatTextView) bindings[2]
        , (FrameLayout) bindings[11]
        , (CardView) bindings[12]
        , (AppCompatImageView) bindings[13]
        , (AppCompatTextView) bindings[3]
        , (FrameLayout) bindings[14]
        , (CardView) bindings[15]
        , (AppCompatImageView) bindings[16]
        , (AppCompatTextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.option1Label.setTag(null);
    this.option2Label.setTag(null);
    this.option3Label.setTag(null);
    this.option4Label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset inside the lock, so a concurrent invalidateAll is not swallowed.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0x0L;
    }
    // The body runs once when bit 0x1 is set and not at all otherwise; the break stops a second
    // pass.
    while((dirtyFlags & 0x1L) != 0) {
      if ((dirtyFlags & 0x1L) != 0) {

        ViewBindingAdapters.applyTextFlag(this.option1Label, true);
        ViewBindingAdapters.applyTextFlag(this.option2Label, true);
        ViewBindingAdapters.applyTextFlag(this.option3Label, true);
        ViewBindingAdapters.applyTextFlag(this.option4Label, true);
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
    // Setting 0x1 is enough because 0x1 is the only bit executeBindings reads.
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

  /**
   * No layout variables exist, so every id is rejected with false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
