/*
 * View binding for a layout whose root is a ConstraintLayout holding two clickable-looking views,
 * an image and two text views. It offers only bind(), which looks up each child by id in a fixed
 * order and throws on the first one missing. The root itself is exposed both through getRoot() and
 * as the container field.
 */
package app.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources3.ResourceIds;

public final class ResultDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final LinearLayout btnDone;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtPartialResult;

  private ResultDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDismiss,
      @NonNull LinearLayout btnDone, @NonNull ConstraintLayout container,
      @NonNull ImageView imageView, @NonNull TextView textView2,
      @NonNull TextView txtPartialResult) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnDone = btnDone;
    this.container = container;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.txtPartialResult = txtPartialResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order, so when several views are missing only the first one's name is
    // reported.
    missingId: {
      id = ResourceIds.btnDismiss;
      // findChildViewById yields null when no descendant has the id, which triggers the break.
      ImageView btnDismiss = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = ResourceIds.btnDone;
      LinearLayout btnDone = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The container field is the root itself, not a looked-up child, so it needs no null check;
      // a root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.imageView;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.textView2;
      TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds.txtPartialResult;
      TextView txtPartialResult = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtPartialResult == null) {
        break missingId;
      }

      return new ResultDialogBinding((ConstraintLayout) rootView, btnDismiss, btnDone, container,
          imageView, textView2, txtPartialResult);
    }
    // The name comes in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
