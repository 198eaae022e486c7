/*
 * Holds the views of the overlay permission dialog along with its presenter and view model,
 * leaving setPresenter, setViewModel and the binding logic to a subclass. The protected
 * constructor receives the four views already found and stores them in public fields. The static
 * inflate methods build the tr_ls_dialog layout into an optional parent, and attachToRoot decides
 * whether the result is added there.
 */
package app.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.overlay.OverlayPermissionDialog;
import app.overlay.OverlayViewModel;
import app.resources3.LayoutIds;

public abstract class LsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RadioButton btnDontShow;

  @NonNull
  public final TextView lsDesc;

  @NonNull
  public final VideoView mVideo;

  /**
   * Target of the dialog's click listeners in the subclass; null until setPresenter is called.
   */
  protected OverlayPermissionDialog mPresenter;

  /**
   * View model whose toggle label the subclass shows on the request button; may be null.
   */
  protected OverlayViewModel mViewModel;

  protected LsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, RadioButton btnDontShow, TextView lsDesc, VideoView mVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnDontShow = btnDontShow;
    this.lsDesc = lsDesc;
    this.mVideo = mVideo;
  }

  public abstract void setPresenter(@Nullable OverlayPermissionDialog presenter);

  public abstract void setViewModel(@Nullable OverlayViewModel viewModel);

  @NonNull
  public static LsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component, which may be null; root and attachToRoot
   * are passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static LsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.tr_ls_dialog, root, attachToRoot, component);
  }
}
