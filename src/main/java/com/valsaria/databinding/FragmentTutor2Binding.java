/*
 * Binds the fragment_tutor2 layout. inflate builds the view tree, and bind checks twelve required
 * descendants one by one, then stores them with the ConstraintLayout root in an instance whose
 * fields are fixed at construction. The bound views include a NestedScrollView, a CardView holding
 * position rootSpinner and a Spinner, besides images and texts. The first absent id ends binding
 * with an exception that names it, so callers either get every field non-null or no binding at
 * all.
 */
package com.valsaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;

public final class FragmentTutor2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageGeneric;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout nativeContainer2;

  @NonNull
  public final NestedScrollView nestedView;

  /**
   * This field is a CardView, not the Spinner itself; the Spinner is textSpinnerYear.
   */
  @NonNull
  public final CardView rootSpinner;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textMonth;

  /**
   * Typed as Spinner, so bind looks this id up as a Spinner.
   */
  @NonNull
  public final Spinner textSpinnerYear;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textView6;

  private FragmentTutor2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageGeneric, @NonNull ImageView imageView,
      @NonNull LinearLayout nativeContainer2, @NonNull NestedScrollView nestedView,
      @NonNull CardView rootSpinner, @NonNull TextView textDay, @NonNull TextView textDesc,
      @NonNull TextView textMonth, @NonNull Spinner textSpinnerYear, @NonNull TextView textStart,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageGeneric = imageGeneric;
    this.imageView = imageView;
    this.nativeContainer2 = nativeContainer2;
    this.nestedView = nestedView;
    this.rootSpinner = rootSpinner;
    this.textDay = textDay;
    this.textDesc = textDesc;
    this.textMonth = textMonth;
    this.textSpinnerYear = textSpinnerYear;
    this.textStart = textStart;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the inflated
    // root as the return value; attachment is done manually afterwards.
    View root = inflater.inflate(R.layout.fragment_tutor2, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutor2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in field order. For example, with image_back and image_generic present
      // but imageView absent, id holds R.id.imageView when the block is left, and
      // native_container_2 through textView6 go unchecked.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.native_container_2;
      LinearLayout nativeContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer2 == null) {
        break missingId;
      }

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.root_spinner;
      CardView rootSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rootSpinner == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_spinner_year;
      // The assignment compiles because findChildViewById is generic in its return type. A view
      // with this id that is not a Spinner fails at runtime with ClassCastException.
      Spinner textSpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (textSpinnerYear == null) {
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

      // Only reached after all twelve views were found. The root itself must be a ConstraintLayout
      // for the cast to succeed.
      return new FragmentTutor2Binding((ConstraintLayout) rootView, imageBack, imageGeneric,
          imageView, nativeContainer2, nestedView, rootSpinner, textDay, textDesc, textMonth,
          textSpinnerYear, textStart, textView6);
    }
    // id still holds the value set just before the failed lookup. getResourceName maps it to a
    // package:id/entry name for the message, or throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
