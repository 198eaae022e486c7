/*
 * Binds the intro activity layout to typed fields. inflate creates the layout, and bind resolves
 * each required child by ID, throwing with the missing resource's name when one is absent. The
 * root itself serves as the main field, so it must be a ConstraintLayout, and main and getRoot
 * return the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class IntroActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView imgFg;

  @NonNull
  public final FrameLayout imgTopBg;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind or inflate, after every view has been resolved.
   */
  private IntroActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull ImageView imgFg, @NonNull FrameLayout imgTopBg, @NonNull ConstraintLayout main,
      @NonNull LottieAnimationView progressBar, @NonNull TextView txtDesc,
      @NonNull TextView txtLoading, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.imgFg = imgFg;
    this.imgTopBg = imgTopBg;
    this.main = main;
    this.progressBar = progressBar;
    this.txtDesc = txtDesc;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that returns a root with no parent.
   */
  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout parameters, and
    // addView follows when asked.
    View root = inflater.inflate(LayoutIds.o_intro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = ViewIds.imgFg;
      ImageView imgFg = ViewBindings.findChildViewById(rootView, id);
      if (imgFg == null) {
        break missingId;
      }

      id = ViewIds.imgTopBg;
      FrameLayout imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      // There is no lookup here: main is the root cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before the remaining lookups,
      // rather than the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = ViewIds.progressBar;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this ID throws ClassCastException instead of breaking out.
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = ViewIds.txtLoading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new IntroActivityBinding((ConstraintLayout) rootView, appIcon, imgFg, imgTopBg, main,
          progressBar, txtDesc, txtLoading, txtTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
