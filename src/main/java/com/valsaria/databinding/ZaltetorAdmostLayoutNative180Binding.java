/*
 * Exposes the native-ad views of one inflated layout as typed fields. inflate creates the layout
 * detached, optionally adds it to the given parent, and passes the root to bind. bind resolves
 * each required child by ID. It either returns a binding holding all of the children or throws.
 * The fields are final and set once in the private constructor, so a binding keeps the views found
 * at bind time.
 */
package com.valsaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;

/**
 * Binding for the zaltetor_admost_layout_native_180 layout; all eight ad views are required, and the
 * root must be a RelativeLayout.
 */
public final class ZaltetorAdmostLayoutNative180Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final ImageView adBack;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adPrivacyIcon;

  private ZaltetorAdmostLayoutNative180Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adAttribution, @NonNull ImageView adBack,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adImage, @NonNull ImageView adPrivacyIcon) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAttribution = adAttribution;
    this.adBack = adBack;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImage = adImage;
    this.adPrivacyIcon = adPrivacyIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZaltetorAdmostLayoutNative180Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's XML layout parameters until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZaltetorAdmostLayoutNative180Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params. The view is added
    // only afterwards, and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.zaltetor_admost_layout_native_180, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZaltetorAdmostLayoutNative180Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single failure exit. Each failed lookup breaks out while id still
    // holds the ID that failed, so the code after the block can name it. Only the return inside
    // the block skips that throw.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. If both ad_app_icon and
      // ad_body are missing, the error names ad_app_icon.
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_back;
      ImageView adBack = ViewBindings.findChildViewById(rootView, id);
      if (adBack == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_privacy_icon;
      ImageView adPrivacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (adPrivacyIcon == null) {
        break missingId;
      }

      // The cast comes only after every child is found, so a non-RelativeLayout root fails with
      // ClassCastException rather than the missing-ID error.
      return new ZaltetorAdmostLayoutNative180Binding((RelativeLayout) rootView, adAppIcon,
          adAttribution, adBack, adBody, adCallToAction, adHeadline, adImage, adPrivacyIcon);
    }
    // getResourceName converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
