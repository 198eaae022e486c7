/*
 * Binds a Lessons object into a lesson card: the unit icon and title, the word count, the time
 * spent and three selectable difficulty images. setLessons or setVariable stores the object and
 * marks it dirty, and executeBindings later copies its values into the views through
 * ViewBindingAdapters. mDirtyFlags uses bit 0x1 for a changed lessons value and bit 0x2 for a full
 * invalidation, and both are read and cleared under the object's lock. The view slots come from
 * mapBindings and are cast into fields in the private constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.landelor.languagelearning.app2022.model.Lessons;
import com.landelor.languagelearning.app2022.model.Units;

public class LessonDifficultyBinding extends ItemLessonsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views reached by id take slots 8 to 11; slots 1 to 7 carry binding expressions and are found
    // by their layout tags, and slot 0 is the root, giving 12 slots.
    sViewsWithIds.put(R.id.linearLayoutCompat3, 8);
    sViewsWithIds.put(R.id.btnEasy, 9);
    sViewsWithIds.put(R.id.btnMedium, 10);
    sViewsWithIds.put(R.id.btnHard, 11);
  }

  // views
  @NonNull
  private final ConstraintLayout mRootView;
  @NonNull
  private final AppCompatTextView mTvTitle;
  @NonNull
  private final AppCompatTextView mTvWords;
  @NonNull
  private final AppCompatTextView mTvTime;

  /**
   * The all-ones start value makes hasPendingBindings true before any binding pass has run.
   */
  private long mDirtyFlags = -1L;

  public LessonDifficultyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setLessons(@Nullable Lessons Lessons) {
    // Stores the value before flagging it, so the next executeBindings reads the new object; null
    // is accepted and binds default values.
    this.mLessons = Lessons;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Reports the change under property id 9 to registered property listeners, then requests a
    // rebind of the views.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and clears the flags in one locked step, so a setLessons call that lands during
      // this pass sets its bit again and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int unitsIcon = 0;
    String words = null;
    int unitsTitle = 0;
    boolean medium = false;
    Units units = null;
    long timeSpent = 0L;
    boolean easy = false;
    boolean hard = false;
    Lessons lessons = mLessons;

    // Mask 0x3 is true for either bit: dirty is 0x1 after setLessons alone and 0x2 after
    // invalidateAll. With lessons null every value stays at its default of 0, null or false.
    if ((dirtyFlags & 0x3L) != 0) {
      if (lessons != null) {
        // read Lessons.userStudiedMedium
        medium = lessons.getUserStudiedMedium();
        // read Lessons.userStudiedEasy
        easy = lessons.getUserStudiedEasy();
        // read Lessons.userStudiedHard
        hard = lessons.getUserStudiedHard();
        // read Lessons.wordsCount
        words = lessons.getWordsCount();
        // read Lessons.unit
        units = lessons.getUnit();
        // read Lessons.timeSpent
        timeSpent = lessons.getTimeSpent();
      }


      // units is only non-null when lessons supplied one, so a missing lessons or unit leaves icon
      // and title at resource id 0.
      if (units != null) {
        // read Units.icon
        unitsIcon = units.getIcon();
        // read Units.title
        unitsTitle = units.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.setImageRes(this.backButton, unitsIcon);
      ViewBindingAdapters.setSelected(this.imageOne, easy);
      ViewBindingAdapters.setSelected(this.imageTwo, hard);
      ViewBindingAdapters.setSelected(this.imageThree, medium);
      ViewBindingAdapters.setTextRes(this.mTvTitle, unitsTitle);
      this.mTvWords.setText(words);
      ViewBindingAdapters.setTimeSpent(this.mTvTime, timeSpent);
    }
    // Only a full invalidation (bit 0x2) reapplies visibility; for example dirty 0x1 from
    // setLessons refreshes the text and images but skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapters.setVisible(this.mTvTitle, true);
      ViewBindingAdapters.setVisible(this.mTvWords, true);
      ViewBindingAdapters.setVisible(this.mTvTime, true);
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

  private LessonDifficultyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[1]
      , (RelativeLayout) bindings[9]
      , (RelativeLayout) bindings[11]
      , (RelativeLayout) bindings[10]
      , (AppCompatImageView) bindings[5]
      , (AppCompatImageView) bindings[7]
      , (AppCompatImageView) bindings[6]
      , (LinearLayoutCompat) bindings[8]
      );
    // Clearing the tags removes the binding markers mapBindings used to find these views.
    this.backButton.setTag(null);
    this.imageOne.setTag(null);
    this.imageTwo.setTag(null);
    this.imageThree.setTag(null);
    this.mRootView = (ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    this.mTvTitle = (AppCompatTextView) bindings[2];
    this.mTvTitle.setTag(null);
    this.mTvWords = (AppCompatTextView) bindings[3];
    this.mTvWords.setTag(null);
    this.mTvTime = (AppCompatTextView) bindings[4];
    this.mTvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 9 is the lessons variable, the id that setLessons notifies.
    if (variableId != 9) {
      return false;
    }
    setLessons((Lessons) variable);
    return true;
  }
}
