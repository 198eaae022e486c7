/*
 * Provides typed access to the views of the native_full ad layout. inflate builds the tree without
 * attaching it, optionally adds it to a parent, and calls bind. bind finds each required child by
 * ID in a fixed order. It returns a binding holding all of them, or throws a NullPointerException
 * naming the first absent ID.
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
 * Binding for the zaltetor_admost_layout_native_full layout; it requires the same IDs as the 180
 * variant, ad_image included, with a RelativeLayout root.
 */
public final class ZaltetorAdmostLayoutNativeFullBinding implements ViewBinding {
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

  private ZaltetorAdmostLayoutNativeFullBinding(@NonNull RelativeLayout rootView,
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
  public static ZaltetorAdmostLayoutNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZaltetorAdmostLayoutNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only after inflation completes. A non-null parent still yields matching
    // layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zaltetor_admost_layout_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZaltetorAdmostLayoutNativeFullBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one failure path. A break leaves id holding the ID whose lookup
    // returned null, and the throw after the block reports it. Success returns from inside the
    // block and never reaches it.
    missingId: {
      // Because checks run in this order and stop early, a layout missing both ad_attribution and
      // ad_image reports ad_attribution.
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

      // The RelativeLayout cast happens only once every child is found, so a wrong root type shows
      // up as ClassCastException instead of the missing-ID error.
      return new ZaltetorAdmostLayoutNativeFullBinding((RelativeLayout) rootView, adAppIcon,
          adAttribution, adBack, adBody, adCallToAction, adHeadline, adImage, adPrivacyIcon);
    }
    // The failed numeric ID is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
