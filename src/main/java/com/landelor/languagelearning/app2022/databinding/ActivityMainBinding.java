/*
 * Inflates the main screen layout and resolves its root, a nested content binding, two
 * LinearLayout containers and the bottom navigation view. bind looks up each child by id in a
 * fixed order and throws as soon as one is missing, naming that id. The root itself also serves as
 * drawerLayout.
 */
package com.landelor.languagelearning.app2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentMainBinding appBarMain;

  /**
   * Same object as rootView: the layout's root, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final LinearLayout nativeBanner;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentMainBinding appBarMain, @NonNull ConstraintLayout drawerLayout,
      @NonNull LinearLayout nativeBanner, @NonNull LinearLayout nativeContainer,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.nativeBanner = nativeBanner;
    this.nativeContainer = nativeContainer;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(2131492893, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the block leaves id holding the view
    // that was not found, and the message names it.
    missingId: {
      id = 2131296408;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // The content view is bound as its own nested binding, and ContentMainBinding.bind handles
      // the views inside it.
      ContentMainBinding binding_appBarMain = ContentMainBinding.bind(appBarMain);

      // The root must be a ConstraintLayout, or this cast throws.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = 2131296837;
      LinearLayout nativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (nativeBanner == null) {
        break missingId;
      }

      id = 2131296835;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = 2131296852;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, binding_appBarMain, drawerLayout,
          nativeBanner, nativeContainer, navView);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
