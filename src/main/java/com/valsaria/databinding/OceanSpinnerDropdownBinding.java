/*
 * Wraps the ocean_spinner_dropdown layout, whose root is itself an ImageView. There are no
 * children to look up, so bind only checks for null and casts, and getRoot returns that single
 * view.
 */
package com.valsaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsaria.R;

public final class OceanSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private OceanSpinnerDropdownBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OceanSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OceanSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ocean_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OceanSpinnerDropdownBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. This explicit check turns a null argument into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an ImageView; any other view type throws ClassCastException here.
    return new OceanSpinnerDropdownBinding((ImageView) rootView);
  }
}
