/*
 * Turns the native_banner_large ad layout into a binding whose final fields hold its required
 * child views. Both inflate overloads build the tree detached, optionally add it to a parent, and
 * delegate to bind. bind searches the root for each ID in turn, stops at the first one it cannot
 * find, and throws. Otherwise it returns a binding built through the private constructor.
 */
package com.valsaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;

/**
 * Binding for the zaltetor_admost_layout_native_banner_large layout; it requires the same eight IDs
 * as the native_85 binding, including ad_linearLayout.
 */
public final class ZaltetorAdmostLayoutNativeBannerLargeBinding implements ViewBinding {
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
  public final LinearLayout adLinearLayout;

  @NonNull
  public final ImageView adPrivacyIcon;

  private ZaltetorAdmostLayoutNativeBannerLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adAttribution, @NonNull ImageView adBack,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull LinearLayout adLinearLayout, @NonNull ImageView adPrivacyIcon) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAttribution = adAttribution;
    this.adBack = adBack;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLinearLayout = adLinearLayout;
    this.adPrivacyIcon = adPrivacyIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZaltetorAdmostLayoutNativeBannerLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZaltetorAdmostLayoutNativeBannerLargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets a non-null parent supply layout params.
    // Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.zaltetor_admost_layout_native_banner_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZaltetorAdmostLayoutNativeBannerLargeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's ID.
    // The code after the block is reached only on failure and turns that ID into the error.
    missingId: {
      // Lookups go in a fixed sequence. If ad_back and ad_privacy_icon are both missing, the
      // exception names ad_back, since it is checked first.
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

      id = R.id.ad_linearLayout;
      // The view under ad_linearLayout is expected to be a LinearLayout.
      LinearLayout adLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLinearLayout == null) {
        break missingId;
      }

      id = R.id.ad_privacy_icon;
      ImageView adPrivacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (adPrivacyIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children are found. A root of
      // another type throws ClassCastException rather than the missing-ID exception.
      return new ZaltetorAdmostLayoutNativeBannerLargeBinding((RelativeLayout) rootView, adAppIcon,
          adAttribution, adBack, adBody, adCallToAction, adHeadline, adLinearLayout,
          adPrivacyIcon);
    }
    // getResourceName gives a readable name for the ID that failed, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
