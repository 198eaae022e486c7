/*
 * Binds the fragment_tutor3 layout. inflate creates the view tree, and bind finds five required
 * descendants in order, then keeps them with the ConstraintLayout root in an instance whose fields
 * are set once. A missing id ends binding with an exception that reports that id by name, so a
 * returned binding always has every field filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;

public final class FragmentTutor3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageGeneric;

  @NonNull
  public final LinearLayout nativeContainer3;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textView6;

  private FragmentTutor3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageGeneric, @NonNull LinearLayout nativeContainer3,
      @NonNull TextView textStart, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageGeneric = imageGeneric;
    this.nativeContainer3 = nativeContainer3;
    this.textStart = textStart;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutor3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutor3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout root while still using
    // parent for layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_tutor3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The view is added before bind, so
      // it stays attached even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutor3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order sets the reported id. For example, if image_back is found but
      // image_generic is missing, id equals R.id.image_generic on exit, and the last three ids are
      // skipped.
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_generic;
      ImageView imageGeneric = ViewBindings.findChildViewById(rootView, id);
      if (imageGeneric == null) {
        break missingId;
      }

      id = R.id.native_container_3;
      LinearLayout nativeContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer3 == null) {
        break missingId;
      }

      id = R.id.text_start;
      TextView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // All five lookups succeeded here. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentTutor3Binding((ConstraintLayout) rootView, imageBack, imageGeneric,
          nativeContainer3, textStart, textView6);
    }
    // Converts the stored int id into its package:id/entry name so the exception message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
