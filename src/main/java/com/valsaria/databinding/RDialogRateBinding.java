/*
 * Binds the views of the rating dialog layout to typed fields, including a third-party
 * ScaleRatingBar. inflate builds the tree and passes its root to bind, which looks up both
 * buttons, the background image, the rating bar and the title. The first view it cannot find makes
 * it throw with that view's resource name. The root is exposed both through getRoot and as the
 * rootLayout field.
 */
package com.valsaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Fields are final and set only through bind, after every required child view has been found.
 */
public final class RDialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMaybeLater;

  @NonNull
  public final Button btnRateNow;

  @NonNull
  public final ImageView imageMainBg;

  @NonNull
  public final ScaleRatingBar rateBar;

  @NonNull
  public final TextView rateTitle;

  /**
   * This is the same object as rootView, cast to the same type, so it is never a separate child
   * view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private RDialogRateBinding(@NonNull LinearLayout rootView, @NonNull Button btnMaybeLater,
      @NonNull Button btnRateNow, @NonNull ImageView imageMainBg, @NonNull ScaleRatingBar rateBar,
      @NonNull TextView rateTitle, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.btnMaybeLater = btnMaybeLater;
    this.btnRateNow = btnRateNow;
    this.imageMainBg = imageMainBg;
    this.rateBar = rateBar;
    this.rateTitle = rateTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root receives no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params, while attaching is done explicitly
    // below. When attachToParent is true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.r_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RDialogRateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by resource name.
    int id;
    // Each break exits the labeled block with id still set to the failed lookup, skipping the
    // return. For example, if rateBar and rateTitle are both absent, the loop stops at rateBar and
    // that is the only name reported.
    missingId: {
      id = R.id.btnMaybeLater;
      Button btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.btnRateNow;
      Button btnRateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRateNow == null) {
        break missingId;
      }

      id = R.id.image_main_bg;
      ImageView imageMainBg = ViewBindings.findChildViewById(rootView, id);
      if (imageMainBg == null) {
        break missingId;
      }

      id = R.id.rateBar;
      // The lookup is generic, so the view found under this ID must really be a ScaleRatingBar, or
      // the assignment fails with ClassCastException.
      ScaleRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rateTitle;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      // No lookup is needed here, since the root itself fills this field. A root that is not a
      // LinearLayout fails at this cast.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new RDialogRateBinding((LinearLayout) rootView, btnMaybeLater, btnRateNow,
          imageMainBg, rateBar, rateTitle, rootLayout);
    }
    // This line is reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
