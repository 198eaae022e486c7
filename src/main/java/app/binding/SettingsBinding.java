/*
 * Stores fourteen views and one included InputFormBinding as public final fields, set once from a
 * subclass constructor such as HomeBinding's, after the ViewDataBinding super call. It declares no
 * bindings, variables or inflate helpers, so subclasses decide which of these views get bound.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView advicesText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView noteText;

  /**
   * HomeBinding's executeBindings leaves both switches alone, so their state is not driven by
   * binding.
   */
  @NonNull
  public final SwitchCompat notifSwitch;

  @NonNull
  public final AppCompatTextView targetLangText;

  @NonNull
  public final AppCompatTextView sourceLangText;

  @NonNull
  public final SwitchCompat soundSwitch;

  @NonNull
  public final LinearLayoutCompat targetLangLayout;

  @NonNull
  public final LinearLayoutCompat sourceLangLayout;

  @NonNull
  public final AppCompatImageView targetFlag;

  @NonNull
  public final AppCompatImageView sourceFlag;

  @NonNull
  public final LinearLayout nativeBannerLayout;

  /**
   * An included binding rather than a view; HomeBinding registers it as contained and rebinds it
   * in its own pass.
   */
  @NonNull
  public final InputFormBinding appBar;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * HomeBinding passes slots 3, 1, 5, 12, 4, 2, 11, 15, 13, 16, 14, 17, 10, 9 and 7 in this
   * parameter order, so the order here and the order there must change together.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView advicesText, AppCompatTextView descText, AppCompatTextView noteText,
      SwitchCompat notifSwitch, AppCompatTextView targetLangText, AppCompatTextView sourceLangText,
      SwitchCompat soundSwitch, LinearLayoutCompat targetLangLayout,
      LinearLayoutCompat sourceLangLayout, AppCompatImageView targetFlag,
      AppCompatImageView sourceFlag, LinearLayout nativeBannerLayout, InputFormBinding appBar,
      AppCompatTextView actionText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advicesText = advicesText;
    this.descText = descText;
    this.noteText = noteText;
    this.notifSwitch = notifSwitch;
    this.targetLangText = targetLangText;
    this.sourceLangText = sourceLangText;
    this.soundSwitch = soundSwitch;
    this.targetLangLayout = targetLangLayout;
    this.sourceLangLayout = sourceLangLayout;
    this.targetFlag = targetFlag;
    this.sourceFlag = sourceFlag;
    this.nativeBannerLayout = nativeBannerLayout;
    this.appBar = appBar;
    this.actionText = actionText;
    this.footerText = footerText;
  }
}
