/*
 * Binds the quiz pager layout, whose only bound part is the included app_bar_blue layout held as a
 * LevelBaseBinding. mapBindings fills eight slots, the private constructor casts them into the
 * base fields, and each executeBindings pass clears this binding's flags and runs the app bar's
 * pending bindings. App bar changes set bit 0x1 and invalidateAll sets bit 0x4; both this
 * binding's flags and the app bar's pending state count as pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.landelor.languagelearning.app2022.R;

import app.data.QuizModel;

public class QuizPagerBindingImpl extends QuizPagerBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, 1 the included app bar and 2 to 7 the views looked up by id, for 8
    // slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[]{"app_bar_blue"}, new int[]{1},
        new int[]{R.layout.app_bar_blue});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pager, 2);
    sViewsWithIds.put(R.id.btnPrevious, 3);
    sViewsWithIds.put(R.id.btnFlip, 4);
    sViewsWithIds.put(R.id.btnNext, 5);
    sViewsWithIds.put(R.id.btnGetQuiz, 6);
    sViewsWithIds.put(R.id.nativeBanner, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mRootView;

  private long mDirtyFlags = -1L;

  public QuizPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private boolean onChangeAppBar(LevelBaseBinding AppBar, int localFieldId) {
    switch (localFieldId) {
      case 0: {
        synchronized (this) {
          // A fieldId of 0 from the app bar marks this binding dirty; other ids are reported as
          // unhandled.
          mDirtyFlags |= 0x1;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeAppBar((LevelBaseBinding) object, fieldId);
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included app bar uses the same lifecycle owner as this binding.
    this.mAppBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setQuiz(@Nullable QuizModel QuizModel) {
    // Only stores the model; executeBindings does not read it, so no view changes follow from this
    // call.
    this.mQuizModel = QuizModel;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The only view work of a pass is the app bar's own bindings.
    executeBindingsOn(mAppBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the app bar counts as pending here too.
    if (mAppBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The app bar is invalidated first so the requested pass also rebinds it.
    mAppBar.invalidateAll();
    requestRebind();
  }

  private QuizPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the observed-field count that makes the app bar local field 0.
    super(bindingComponent, root, 1
      , (AppCompatImageView) bindings[4]
      , (AppCompatButton) bindings[6]
      , (AppCompatImageView) bindings[5]
      , (AppCompatImageView) bindings[3]
      , (LinearLayout) bindings[7]
      , (ViewPager2) bindings[2]
      , (LevelBaseBinding) bindings[1]
      );
    this.mRootView = (ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    // Ties the app bar binding to this one as its container.
    setContainedBinding(this.mAppBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
