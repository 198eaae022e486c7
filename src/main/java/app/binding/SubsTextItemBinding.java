/*
 * Plain view binding for item_subs_text. inflate builds the tree from the layout without attaching
 * it and adds it to the parent when asked. bind then looks up the one required child view and
 * wraps it with the root. A missing child raises an exception naming the absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landelor.languagelearning.app2022.R;

public final class SubsTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatTextView textItem;

  private SubsTextItemBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView textItem) {
    this.root = root;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubsTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so bind receives the item's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_subs_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsTextItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on a missing view, which leaves id at the failed lookup for
    // the error message.
    missingId: {
      id = R.id.text_item;
      AppCompatTextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }
      return new SubsTextItemBinding((LinearLayout) rootView, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
