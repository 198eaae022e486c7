/*
 * Binds the fragment_tutor1 layout: inflate builds the tree, then bind looks up nine required
 * descendants by id in a fixed order. It wraps them with the ConstraintLayout root in an instance
 * whose fields are never reassigned. Callers use getRoot as the view to display and the public
 * fields to reach the images, texts and the LinearLayout container. Binding fails fast at the
 * first id not found, so no partly filled instance is ever returned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;

public final class FragmentTutor1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAddUserProfile;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageUserMainBg;

  @NonNull
  public final ImageView imageUserProfile;

  @NonNull
  public final LinearLayout nativeContainer1;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final AppCompatTextView textInfo;

  @NonNull
  public final AppCompatTextView textUserId;

  @NonNull
  public final TextView textView6;

  private FragmentTutor1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAddUserProfile, @NonNull ImageView imageBack,
      @NonNull ImageView imageUserMainBg, @NonNull ImageView imageUserProfile,
      @NonNull LinearLayout nativeContainer1, @NonNull TextView textContinue,
      @NonNull AppCompatTextView textInfo, @NonNull AppCompatTextView textUserId,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageAddUserProfile = imageAddUserProfile;
    this.imageBack = imageBack;
    this.imageUserMainBg = imageUserMainBg;
    this.imageUserProfile = imageUserProfile;
    this.nativeContainer1 = nativeContainer1;
    this.textContinue = textContinue;
    this.textInfo = textInfo;
    this.textUserId = textUserId;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutor1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutor1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params from it. Passing false for attachToRoot keeps the
    // return value as the inflated root rather than parent, and attaching follows as a separate
    // step.
    View root = inflater.inflate(R.layout.fragment_tutor1, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind throws, the inflated view stays inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutor1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if image_add_user_profile is
      // found but image_back is not, the block exits with id equal to R.id.image_back, and the
      // seven later ids are never checked.
      id = R.id.image_add_user_profile;
      // findChildViewById returns null instead of throwing when the id is not found under
      // rootView; each null check below relies on that.
      ImageView imageAddUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageAddUserProfile == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_user_main_bg;
      ImageView imageUserMainBg = ViewBindings.findChildViewById(rootView, id);
      if (imageUserMainBg == null) {
        break missingId;
      }

      id = R.id.image_user_profile;
      ImageView imageUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageUserProfile == null) {
        break missingId;
      }

      id = R.id.native_container_1;
      LinearLayout nativeContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer1 == null) {
        break missingId;
      }

      id = R.id.text_continue;
      TextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      id = R.id.text_info;
      AppCompatTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_user_id;
      AppCompatTextView textUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserId == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a ConstraintLayout for this
      // cast to hold.
      return new FragmentTutor1Binding((ConstraintLayout) rootView, imageAddUserProfile, imageBack,
          imageUserMainBg, imageUserProfile, nativeContainer1, textContinue, textInfo, textUserId,
          textView6);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message shows which child is missing. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
