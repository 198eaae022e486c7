/*
 * Data-binding base class that holds typed references to the camera layout's views and turns that
 * layout into a concrete binding. The constructor only stores the views a subclass passes in. The
 * three-argument inflate() forwards to the four-argument form. That form asks the data-binding
 * runtime to inflate the camera layout id and casts the returned binding to this type.
 */
package app.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class CameraFragmentBase extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageView btnTakePhoto;

  @NonNull
  public final PreviewView camView;

  @NonNull
  public final LinearLayout eraserContainer;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final LinearLayout top;

  /**
   * Subclasses pass views already located in the inflated tree, and none are looked up here, so
   * the argument order must match the parameter list exactly.
   */
  protected CameraFragmentBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, ImageView btnBack, ImageView btnFlash, ImageView btnGallery,
      ImageView btnTakePhoto, PreviewView camView, LinearLayout eraserContainer,
      LinearLayout layContainer, ProgressBar mProgress, LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.btnTakePhoto = btnTakePhoto;
    this.camView = camView;
    this.eraserContainer = eraserContainer;
    this.layContainer = layContainer;
    this.mProgress = mProgress;
    this.top = top;
  }

  /**
   * Uses the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static CameraFragmentBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraFragmentBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the runtime maps this layout id to a subclass of this type; otherwise
    // it throws ClassCastException.
    return (CameraFragmentBase)ViewDataBinding.inflateInternal(inflater, LayoutIds.tr_fragment_camera, root, attachToRoot, component);
  }
}
