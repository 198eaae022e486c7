/*
 * Binds the exit dialog layout to typed fields. inflate builds the layout and hands its root to
 * bind. bind looks up each required child by ID and wraps them, with the root, in an immutable
 * holder. The root must be a ConstraintLayout. If any child cannot be found, binding stops and an
 * exception names that ID's resource, so a layout missing a view fails at bind time rather than
 * later on field access.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCancel2;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnExit2;

  @NonNull
  public final LinearLayout btnLay2;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final ImageView exitImg;

  @NonNull
  public final LinearLayoutCompat layNative;

  @NonNull
  public final LinearLayout llDialogText;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final LinearLayout nativeLarge;

  @NonNull
  public final View viewWithNative;

  /**
   * Only called from bind after every view has been found, so no field is ever null.
   */
  private ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnCancel2, @NonNull TextView btnExit, @NonNull TextView btnExit2,
      @NonNull LinearLayout btnLay2, @NonNull ImageView dialogBg, @NonNull TextView dialogDesc,
      @NonNull ImageView exitImg, @NonNull LinearLayoutCompat layNative,
      @NonNull LinearLayout llDialogText, @NonNull LinearLayout nativeContainer,
      @NonNull LinearLayout nativeLarge, @NonNull View viewWithNative) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancel2 = btnCancel2;
    this.btnExit = btnExit;
    this.btnExit2 = btnExit2;
    this.btnLay2 = btnLay2;
    this.dialogBg = dialogBg;
    this.dialogDesc = dialogDesc;
    this.exitImg = exitImg;
    this.layNative = layNative;
    this.llDialogText = llDialogText;
    this.nativeContainer = nativeContainer;
    this.nativeLarge = nativeLarge;
    this.viewWithNative = viewWithNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the parent still supplies layout parameters;
    // attaching is done here afterwards. With attachToParent true, parent must not be null.
    View root = inflater.inflate(LayoutIds.o_dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that the error after the block can name the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block, and only a full run returns a binding.
    // Lookups run in a fixed order, so only the first absent view is reported even when several
    // are gone.
    missingId: {
      id = ViewIds.btnCancel;
      // findChildViewById searches the root's children and their descendants, and gives null when
      // none has this ID.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btnCancel2;
      TextView btnCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel2 == null) {
        break missingId;
      }

      id = ViewIds.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = ViewIds.btnExit2;
      TextView btnExit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnExit2 == null) {
        break missingId;
      }

      id = ViewIds.btnLay2;
      LinearLayout btnLay2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLay2 == null) {
        break missingId;
      }

      id = ViewIds.dialogBg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = ViewIds.dialogDesc;
      TextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = ViewIds.exitImg;
      ImageView exitImg = ViewBindings.findChildViewById(rootView, id);
      if (exitImg == null) {
        break missingId;
      }

      id = ViewIds.layNative;
      LinearLayoutCompat layNative = ViewBindings.findChildViewById(rootView, id);
      if (layNative == null) {
        break missingId;
      }

      id = ViewIds.ll_dialog_text;
      LinearLayout llDialogText = ViewBindings.findChildViewById(rootView, id);
      if (llDialogText == null) {
        break missingId;
      }

      id = ViewIds.nativeContainer;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = ViewIds.nativeLarge;
      LinearLayout nativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (nativeLarge == null) {
        break missingId;
      }

      id = ViewIds.view_with_native;
      View viewWithNative = ViewBindings.findChildViewById(rootView, id);
      if (viewWithNative == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // every child was found.
      return new ExitDialogBinding((ConstraintLayout) rootView, btnCancel, btnCancel2, btnExit,
          btnExit2, btnLay2, dialogBg, dialogDesc, exitImg, layNative, llDialogText, nativeContainer,
          nativeLarge, viewWithNative);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource name. Otherwise
    // the message carries the full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
