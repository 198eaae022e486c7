/*
 * Abstract binding for a quiz screen, holding its pager, the flip, previous and next icons, the
 * get-quiz button, a banner container and an included LevelBaseBinding app bar, plus the QuizModel
 * shown. Subclasses supply the views through the protected constructor and decide what setQuiz
 * does with the model.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.data.QuizModel;

public abstract class QuizPagerBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mBtnFlip;
  @NonNull
  public final AppCompatButton mBtnGetQuiz;
  @NonNull
  public final AppCompatImageView mBtnNext;
  @NonNull
  public final AppCompatImageView mBtnPrevious;
  @NonNull
  public final LinearLayout mNativeBanner;
  @NonNull
  public final ViewPager2 mPager;
  @NonNull
  public final LevelBaseBinding mAppBar;
  /**
   * Set through setQuiz in the subclass; null until then.
   */
  protected QuizModel mQuizModel;

  protected QuizPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnFlip, AppCompatButton btnGetQuiz, AppCompatImageView btnNext,
      AppCompatImageView btnPrevious, LinearLayout nativeBanner, ViewPager2 pager,
      LevelBaseBinding AppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnFlip = btnFlip;
    this.mBtnGetQuiz = btnGetQuiz;
    this.mBtnNext = btnNext;
    this.mBtnPrevious = btnPrevious;
    this.mNativeBanner = nativeBanner;
    this.mPager = pager;
    this.mAppBar = AppBar;
  }

  public abstract void setQuiz(@Nullable QuizModel quizModel);

}
