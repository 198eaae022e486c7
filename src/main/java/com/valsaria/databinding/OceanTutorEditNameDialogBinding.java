/*
 * Binds the views of the edit-name dialog layout to typed fields. inflate builds the view tree and
 * passes its root to bind, or bind can be called directly on an existing tree. bind finds the name
 * field, the background image and the cancel and save labels, and throws naming the first one it
 * cannot find.
 */
package com.valsaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;

/**
 * Every field is final and set only by the private constructor, which only bind calls after all of
 * its null checks pass.
 */
public final class OceanTutorEditNameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final ImageView imageMainBg;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textSave;

  private OceanTutorEditNameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editUserName, @NonNull ImageView imageMainBg, @NonNull TextView textCancel,
      @NonNull TextView textSave) {
    this.rootView = rootView;
    this.editUserName = editUserName;
    this.imageMainBg = imageMainBg;
    this.textCancel = textCancel;
    this.textSave = textSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OceanTutorEditNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OceanTutorEditNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params, while attaching happens explicitly
    // below. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ocean_tutor_edit_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OceanTutorEditNameDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by resource name.
    int id;
    // A break skips the return and lands on the throw with id holding the lookup that failed.
    // Checks run in this order, so if both edit_user_name and text_save are missing, only
    // edit_user_name is reported.
    missingId: {
      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.image_main_bg;
      ImageView imageMainBg = ViewBindings.findChildViewById(rootView, id);
      if (imageMainBg == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_save;
      TextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new OceanTutorEditNameDialogBinding((ConstraintLayout) rootView, editUserName,
          imageMainBg, textCancel, textSave);
    }
    // getResourceName turns the numeric id into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
