/*
 * Binds the result screen's views with plain view binding. inflate builds the tr_fragment_result
 * layout, and bind looks up each required child by id so that it can return a binding with every
 * field non-null. bind checks the seven ids in order and stops at the first one that is not found,
 * throwing an exception that names that id instead of returning a partial binding. The root must
 * be a FrameLayout, since bind casts it.
 */
package app.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView btnTranslate;

  @NonNull
  public final TextView itemConfidence;

  @NonNull
  public final TextView itemObject;

  @NonNull
  public final LinearLayout layImgTxt;

  @NonNull
  public final LinearLayout layObject;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView translateText;

  private ResultFragmentBinding(@NonNull FrameLayout root, @NonNull ImageView btnTranslate,
      @NonNull TextView itemConfidence, @NonNull TextView itemObject,
      @NonNull LinearLayout layImgTxt, @NonNull LinearLayout layObject,
      @NonNull RecyclerView rvItems, @NonNull TextView translateText) {
    this.root = root;
    this.btnTranslate = btnTranslate;
    this.itemConfidence = itemConfidence;
    this.itemObject = itemObject;
    this.layImgTxt = layImgTxt;
    this.layObject = layObject;
    this.rvItems = rvItems;
    this.translateText = translateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view itself when attachToParent is true; in
    // that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.tr_fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ResultFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at the moment, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block; the return inside it runs only when
    // all seven views are found.
    missingId: {
      id = ResourceIds.btnTranslate;
      ImageView btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = ResourceIds.item_confidence;
      TextView itemConfidence = ViewBindings.findChildViewById(rootView, id);
      if (itemConfidence == null) {
        break missingId;
      }

      id = ResourceIds.item_object;
      TextView itemObject = ViewBindings.findChildViewById(rootView, id);
      if (itemObject == null) {
        break missingId;
      }

      id = ResourceIds.layImgTxt;
      LinearLayout layImgTxt = ViewBindings.findChildViewById(rootView, id);
      if (layImgTxt == null) {
        break missingId;
      }

      id = ResourceIds.layObject;
      LinearLayout layObject = ViewBindings.findChildViewById(rootView, id);
      if (layObject == null) {
        break missingId;
      }

      id = ResourceIds.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = ResourceIds.translateText;
      TextView translateText = ViewBindings.findChildViewById(rootView, id);
      if (translateText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ResultFragmentBinding((FrameLayout) rootView, btnTranslate, itemConfidence,
          itemObject, layImgTxt, layObject, rvItems, translateText);
    }
    // For example, if item_object is absent, id still holds ResourceIds.item_object, and the
    // message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
