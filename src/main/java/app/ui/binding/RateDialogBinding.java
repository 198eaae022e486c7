/*
 * Binds the rating dialog layout to typed fields. inflate creates the layout and hands it to bind.
 * bind resolves the buttons, background image, rating bar and title by ID, and fails with the
 * missing resource's name if any is absent. The root is a LinearLayout that also serves as
 * contentLayout.
 */
package app.ui.binding;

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

import com.willy.ratingbar.ScaleRatingBar;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMaybeLater;

  @NonNull
  public final Button btnRateNow;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageMainBg;

  @NonNull
  public final ScaleRatingBar rateBar;

  @NonNull
  public final TextView rateTitle;

  private RateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnMaybeLater,
      @NonNull Button btnRateNow, @NonNull LinearLayout contentLayout,
      @NonNull ImageView imageMainBg, @NonNull ScaleRatingBar rateBar,
      @NonNull TextView rateTitle) {
    this.rootView = rootView;
    this.btnMaybeLater = btnMaybeLater;
    this.btnRateNow = btnRateNow;
    this.contentLayout = contentLayout;
    this.imageMainBg = imageMainBg;
    this.rateBar = rateBar;
    this.rateTitle = rateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is set; a null parent
    // with true throws.
    View root = inflater.inflate(LayoutIds.r_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnMaybeLater;
      // Lookups run in a fixed order and stop at the first absence, so only one missing view is
      // reported even if several are gone.
      Button btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = ViewIds.btnRateNow;
      Button btnRateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRateNow == null) {
        break missingId;
      }

      id = ViewIds.image_main_bg;
      ImageView imageMainBg = ViewBindings.findChildViewById(rootView, id);
      if (imageMainBg == null) {
        break missingId;
      }

      id = ViewIds.rateBar;
      ScaleRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = ViewIds.rateTitle;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      // contentLayout needs no lookup because it is the root itself. By this point every looked-up
      // child exists, so a wrong root type, raised as ClassCastException, is the only failure
      // left.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // rootView and contentLayout are the same object here.
      return new RateDialogBinding((LinearLayout) rootView, btnMaybeLater, btnRateNow, contentLayout,
          imageMainBg, rateBar, rateTitle);
    }
    // Only the five lookups above can lead here, and id names the first one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
