/*
 * Holds twenty references for a layout as public final fields, from icons, rows and circular
 * progress bars to a LineChart and an included InputFormBinding. It only stores what a subclass
 * passes in, after the ViewDataBinding super call. It declares no inflate helpers or bindings, so
 * instances come from a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ProgressDashboardBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  /**
   * This class sets no chart data or styling, so callers configure the LineChart directly.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final LinearLayoutCompat rowOne;

  @NonNull
  public final LinearLayoutCompat rowTwo;

  @NonNull
  public final LinearLayoutCompat rowThree;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The three progress bars are stored only; their progress values are not bound in this class.
   */
  @NonNull
  public final CircularProgressBar progressOne;

  @NonNull
  public final CircularProgressBar progressTwo;

  @NonNull
  public final CircularProgressBar progressThree;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Unlike the other fields, this is a nested binding rather than a view, and its own views and
   * rebinds are reached through it.
   */
  @NonNull
  public final InputFormBinding appBar;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  /**
   * Subclasses must pass the arguments in this exact order. Many parameters share a type, such as
   * the four label text views, so swapping two of them compiles without error.
   */
  protected ProgressDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      LineChart chart, ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
      ConstraintLayout layoutThree, LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo,
      LinearLayoutCompat rowThree, LinearLayout contentLayout, CircularProgressBar progressOne,
      CircularProgressBar progressTwo, CircularProgressBar progressThree,
      AppCompatTextView titleText, InputFormBinding appBar, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.chart = chart;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.contentLayout = contentLayout;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.progressThree = progressThree;
    this.titleText = titleText;
    this.appBar = appBar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
