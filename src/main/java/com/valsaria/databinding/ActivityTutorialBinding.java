/*
 * View binding for the tutorial activity layout. inflate builds the layout and then calls bind,
 * which looks up each required child under an existing root and wraps them, with the root, in one
 * immutable object. getRoot hands back the root LinearLayout to show or add to a parent.
 */
package com.valsaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valsaria.R;

/**
 * Holds the views of the activity_tutorial layout; all six children are required.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  /**
   * The inflated layout's root, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout nativeLarge;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout rootInside;

  private ActivityTutorialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomBanner,
      @NonNull TextView btnNext, @NonNull ImageView imageBack, @NonNull LinearLayout nativeLarge,
      @NonNull ViewPager pager, @NonNull LinearLayout rootInside) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.btnNext = btnNext;
    this.imageBack = imageBack;
    this.nativeLarge = nativeLarge;
    this.pager = pager;
    this.rootInside = rootInside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the bare root; when attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stops at the first missing child: when break leaves the block, id still
    // holds that child's id, and the code after the block turns it into the exception.
    missingId: {
      id = R.id.bottom_banner;
      LinearLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.native_large;
      LinearLayout nativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (nativeLarge == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.root_inside;
      LinearLayout rootInside = ViewBindings.findChildViewById(rootView, id);
      if (rootInside == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ActivityTutorialBinding((LinearLayout) rootView, bottomBanner, btnNext, imageBack,
          nativeLarge, pager, rootInside);
    }
    // For instance, a layout without a pager leaves id at R.id.pager, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
