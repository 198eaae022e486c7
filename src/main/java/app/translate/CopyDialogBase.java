/*
 * Data-binding base for the copy dialog layout, holding its exposed views plus a dialog variable
 * that subclasses set through setDialog(). Inflation goes through the data-binding runtime with
 * the copy dialog layout id. The three-argument inflate() defers to the four-argument one, and the
 * result is cast to this type.
 */
package app.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;
import app.video.CopyDialogFragment;

public abstract class CopyDialogBase extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CheckBox btnDontShow;

  @NonNull
  public final TextView copyDesc;

  @NonNull
  public final VideoView video;

  /**
   * Read by the subclass's click handler, which does nothing while it is null.
   */
  protected CopyDialogFragment dialog;

  protected CopyDialogBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, CheckBox btnDontShow, TextView copyDesc, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnDontShow = btnDontShow;
    this.copyDesc = copyDesc;
    this.video = video;
  }

  /**
   * The shown implementation stores the value, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setDialog(@Nullable CopyDialogFragment dialog);

  @NonNull
  public static CopyDialogBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopyDialogBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CopyDialogBase)ViewDataBinding.inflateInternal(inflater, LayoutIds.tr_fragment_copy_dialog, root, attachToRoot, component);
  }
}
