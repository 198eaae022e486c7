/*
 * Data-binding base for a layout with a view pager and two clock views; it only keeps the
 * references a subclass constructor hands over, and declares no inflate helpers or variables.
 */
package app.translate;

import android.view.View;
import android.widget.DigitalClock;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ClockPagerBase extends ViewDataBinding {

  @NonNull
  public final DigitalClock digitalClock;

  @NonNull
  public final ViewPager mPager;

  @NonNull
  public final TextClock textClock;

  protected ClockPagerBase(Object _bindingComponent, View _root, int _localFieldCount,
      DigitalClock digitalClock, ViewPager mPager, TextClock textClock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitalClock = digitalClock;
    this.mPager = mPager;
    this.textClock = textClock;
  }

}
