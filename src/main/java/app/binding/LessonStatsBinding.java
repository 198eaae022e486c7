/*
 * Binds the progress dashboard layout, which has no variables and wraps an included app_bar_white
 * layout as an InputFormBinding. Its executeBindings pass only makes ten text views visible on a
 * full invalidation and then runs the app bar's own pending bindings. The app bar is watched as
 * local field 0: its changes set bit 0x1, invalidateAll sets bit 0x2, and both hasPendingBindings
 * and invalidateAll reach into the app bar as well as this binding's flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindingAdapters;

import com.github.mikephil.charting.charts.LineChart;
import com.landelor.languagelearning.app2022.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class LessonStatsBinding extends ProgressDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 26 slots: 0 is the root, 1 to 10 are tagged text views, 11 is the included app bar and 12 to
    // 25 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    // Registers app_bar_white as an include inside slot 0's layout, stored in slot 11 as a nested
    // binding.
    sIncludes.setIncludes(0, new String[]{"app_bar_white"}, new int[]{11},
        new int[]{R.layout.app_bar_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 12);
    sViewsWithIds.put(R.id.appCompatImageView2, 13);
    sViewsWithIds.put(R.id.pbLessonCompleted, 14);
    sViewsWithIds.put(R.id.linearLayoutCompat5, 15);
    sViewsWithIds.put(R.id.linearLayoutCompat4, 16);
    sViewsWithIds.put(R.id.constraintLayout2, 17);
    sViewsWithIds.put(R.id.appCompatImageView3, 18);
    sViewsWithIds.put(R.id.pbDailyMin, 19);
    sViewsWithIds.put(R.id.linearLayoutCompat6, 20);
    sViewsWithIds.put(R.id.constraintLayout3, 21);
    sViewsWithIds.put(R.id.appCompatImageView4, 22);
    sViewsWithIds.put(R.id.pbDailyWord, 23);
    sViewsWithIds.put(R.id.chart, 24);
    sViewsWithIds.put(R.id.nativeBanner, 25);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mRootView;
  @NonNull
  private final AppCompatTextView mTvCompleted;
  @NonNull
  private final AppCompatTextView mTvDailyMin;
  @NonNull
  private final AppCompatTextView mTvDailyWord;
  @NonNull
  private final AppCompatTextView mTvLessonTitle;
  @NonNull
  private final AppCompatTextView mTvLessonCount;

  private long mDirtyFlags = -1L;

  public LessonStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  /**
   * A fieldId of 0 from the app bar marks bit 0x1 and reports the change as handled; any other id
   * is ignored.
   */
  private boolean onChangeAppBar(InputFormBinding AppBar, int localFieldId) {
    switch (localFieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the app bar, the single observed field given to the base constructor.
    switch (localFieldId) {
      case 0: {
        return onChangeAppBar((InputFormBinding) object, fieldId);
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Bit 0x1, set by an app bar change, does not enter this block; only invalidateAll's 0x2
    // reapplies visibility.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapters.setVisible(this.mTvCompleted, true);
      ViewBindingAdapters.setVisible(this.mTvDailyMin, true);
      ViewBindingAdapters.setVisible(this.mTvDailyWord, true);
      ViewBindingAdapters.setVisible(this.mTvLessonTitle, true);
      ViewBindingAdapters.setVisible(this.mTvLessonCount, true);
      ViewBindingAdapters.setVisible(this.titleText, true);
      ViewBindingAdapters.setVisible(this.labelOne, true);
      ViewBindingAdapters.setVisible(this.labelTwo, true);
      ViewBindingAdapters.setVisible(this.labelThree, true);
      ViewBindingAdapters.setVisible(this.labelFour, true);
    }
    // Runs the included binding after this one's views, so one pass updates both.
    executeBindingsOn(appBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the app bar also counts, so a caller waiting on this binding waits on both.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the app bar before requesting the rebind, so the coming pass covers both
    // bindings.
    appBar.invalidateAll();
    requestRebind();
  }

  private LessonStatsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the observed-field count that makes the app bar local field 0.
    super(bindingComponent, root, 1
      , (AppCompatImageView) bindings[13]
      , (AppCompatImageView) bindings[18]
      , (AppCompatImageView) bindings[22]
      , (LineChart) bindings[24]
      , (ConstraintLayout) bindings[12]
      , (ConstraintLayout) bindings[17]
      , (ConstraintLayout) bindings[21]
      , (LinearLayoutCompat) bindings[16]
      , (LinearLayoutCompat) bindings[15]
      , (LinearLayoutCompat) bindings[20]
      , (LinearLayout) bindings[25]
      , (CircularProgressBar) bindings[19]
      , (CircularProgressBar) bindings[23]
      , (CircularProgressBar) bindings[14]
      , (AppCompatTextView) bindings[6]
      , (InputFormBinding) bindings[11]
      , (AppCompatTextView) bindings[9]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[8]
      , (AppCompatTextView) bindings[4]
      );
    this.mRootView = (LinearLayoutCompat) bindings[0];
    this.mRootView.setTag(null);
    this.mTvCompleted = (AppCompatTextView) bindings[1];
    this.mTvCompleted.setTag(null);
    this.mTvDailyMin = (AppCompatTextView) bindings[10];
    this.mTvDailyMin.setTag(null);
    this.mTvDailyWord = (AppCompatTextView) bindings[3];
    this.mTvDailyWord.setTag(null);
    this.mTvLessonTitle = (AppCompatTextView) bindings[5];
    this.mTvLessonTitle.setTag(null);
    this.mTvLessonCount = (AppCompatTextView) bindings[7];
    this.mTvLessonCount.setTag(null);
    this.titleText.setTag(null);
    // Ties the included app bar binding to this one as its container.
    setContainedBinding(this.appBar);
    this.labelOne.setTag(null);
    this.labelTwo.setTag(null);
    this.labelThree.setTag(null);
    this.labelFour.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
