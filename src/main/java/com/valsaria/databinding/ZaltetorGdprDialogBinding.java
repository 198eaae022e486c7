/*
 * Binds the zaltetor_gdpr_dialog layout. inflate builds the tree and passes its root to bind,
 * which looks up nine required descendants by id in a fixed order. It stores them with the
 * ConstraintLayout root. The bound views include two TextViews and a Button that act as controls,
 * a Guideline, and several images and texts. If any id is absent, bind throws an exception naming
 * the first one missing, so no partial binding is returned.
 */
package com.valsaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;

/**
 * Holds the views of the zaltetor_gdpr_dialog layout; every field is set once in the constructor and
 * never reassigned.
 */
public final class ZaltetorGdprDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTap;

  @NonNull
  public final TextView btnThanks;

  @NonNull
  public final Button btnYes;

  /**
   * A Guideline is a ConstraintLayout helper view; it is bound like the others, and bind fails if
   * it is absent from the layout.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageConsentChecked;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtDialog;

  @NonNull
  public final TextView txtTitle;

  private ZaltetorGdprDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTap,
      @NonNull TextView btnThanks, @NonNull Button btnYes, @NonNull Guideline guideline6,
      @NonNull ImageView imageConsentChecked, @NonNull ImageView imageMain,
      @NonNull ImageView imageView, @NonNull TextView txtDialog, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnTap = btnTap;
    this.btnThanks = btnThanks;
    this.btnYes = btnYes;
    this.guideline6 = guideline6;
    this.imageConsentChecked = imageConsentChecked;
    this.imageMain = imageMain;
    this.imageView = imageView;
    this.txtDialog = txtDialog;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZaltetorGdprDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZaltetorGdprDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, and attachToRoot false keeps the returned view as the
    // layout root instead of parent.
    View root = inflater.inflate(R.layout.zaltetor_gdpr_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The root is added before bind, so a
      // failing bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZaltetorGdprDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first failed lookup wins. For example, if btn_tap and btn_thanks are found but btn_yes
      // is not, id holds R.id.btn_yes on exit, and guideline6 through txt_title are never
      // searched.
      id = R.id.btn_tap;
      TextView btnTap = ViewBindings.findChildViewById(rootView, id);
      if (btnTap == null) {
        break missingId;
      }

      id = R.id.btn_thanks;
      TextView btnThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnThanks == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.guideline6;
      // Looked up with the Guideline type, so a view with this id of another type fails with
      // ClassCastException rather than returning null.
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.image_consent_checked;
      ImageView imageConsentChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageConsentChecked == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all nine views were found. The root must be a ConstraintLayout for the
      // cast to hold.
      return new ZaltetorGdprDialogBinding((ConstraintLayout) rootView, btnTap, btnThanks, btnYes,
          guideline6, imageConsentChecked, imageMain, imageView, txtDialog, txtTitle);
    }
    // getResourceName maps the int id to a package:id/entry name for the message. It throws
    // Resources.NotFoundException instead if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
