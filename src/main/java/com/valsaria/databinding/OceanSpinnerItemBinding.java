/*
 * Wraps the ocean_spinner_item layout, whose root is a single TextView. bind has no children to
 * find, so it only rejects null and casts, and getRoot hands back that same view.
 */
package com.valsaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsaria.R;

public final class OceanSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private OceanSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OceanSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OceanSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ocean_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OceanSpinnerItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime. This check makes a null argument
    // fail immediately, with rootView as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the inflated root to be a TextView; a different root type fails with
    // ClassCastException.
    return new OceanSpinnerItemBinding((TextView) rootView);
  }
}
