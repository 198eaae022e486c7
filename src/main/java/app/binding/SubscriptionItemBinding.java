/*
 * Plain view binding for item_subscription. inflate builds the tree without attaching it and adds
 * it to the parent when asked. bind resolves four required child views in turn before wrapping
 * them with the ConstraintLayout root. The first child that cannot be found stops the lookup, and
 * its resource name goes into the exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landelor.languagelearning.app2022.R;

public final class SubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final TextView textBestOffer;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textPrice;

  private SubscriptionItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageBg, @NonNull TextView textBestOffer,
      @NonNull TextView textDuration, @NonNull TextView textPrice) {
    this.root = root;
    this.imageBg = imageBg;
    this.textBestOffer = textBestOffer;
    this.textDuration = textDuration;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the item root; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so after a break id names exactly the missing
    // view. For example, if image_bg and text_best_offer are found but text_duration is not, the
    // message names text_duration.
    missingId: {
      id = R.id.image_bg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.text_best_offer;
      TextView textBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (textBestOffer == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so bind expects the item's root rather than any
      // ancestor.
      return new SubscriptionItemBinding((ConstraintLayout) rootView, imageBg, textBestOffer,
          textDuration, textPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
