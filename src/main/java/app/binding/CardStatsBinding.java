/*
 * Binds a card layout of seven views: the root card, three text views kept here and three labels
 * held by ThreeLabelBinding. The constructor maps the root's views into a seven-slot array, stores
 * them, clears their tags, ties the binding to the root and marks it dirty. The next rebind runs
 * executeBindings, which hands each of the six text views to ViewBindingAdapters.applyTextFlag
 * with true. No variables or observed fields exist, so invalidateAll is the only thing that sets
 * the single dirty bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindingAdapters;

public class CardStatsBinding extends ThreeLabelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final CardView cardView;

  @NonNull
  private final AppCompatTextView valueText;

  @NonNull
  private final AppCompatTextView titleText;

  @NonNull
  private final AppCompatTextView subtitleText;

  /**
   * All bits start set, but the constructor's invalidateAll replaces them with 0x1; any nonzero
   * value makes hasPendingBindings report true.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CardStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a 7-slot array: slots 2, 6 and 4 go to the base-class
    // labels, and slots 0, 1, 3 and 5 are kept here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CardStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        );
    this.cardView = (CardView) bindings[0];
    // Removes the tag mapBindings used to locate each view; the same is done for every stored view
    // below.
    this.cardView.setTag(null);
    this.valueText = (AppCompatTextView) bindings[1];
    this.valueText.setTag(null);
    this.titleText = (AppCompatTextView) bindings[3];
    this.titleText.setTag(null);
    this.subtitleText = (AppCompatTextView) bindings[5];
    this.subtitleText.setTag(null);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    this.thirdLabel.setTag(null);
    // setRootTag links this binding to root, so the binding can be found again from the root view;
    // invalidateAll then schedules the first executeBindings.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means an invalidateAll that lands after this
    // point sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0x0L;
    }
    // The break limits the loop to one pass, and it runs only when bit 0x1 is set, so a binding
    // with no dirty bits touches no view.
    while((dirtyFlags & 0x1L) != 0) {
      if ((dirtyFlags & 0x1L) != 0) {

        ViewBindingAdapters.applyTextFlag(this.valueText, true);
        ViewBindingAdapters.applyTextFlag(this.titleText, true);
        ViewBindingAdapters.applyTextFlag(this.subtitleText, true);
        ViewBindingAdapters.applyTextFlag(this.firstLabel, true);
        ViewBindingAdapters.applyTextFlag(this.secondLabel, true);
        ViewBindingAdapters.applyTextFlag(this.thirdLabel, true);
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
   * No layout variables exist, so every id is rejected with false and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
