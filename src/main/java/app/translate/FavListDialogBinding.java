/*
 * View binding for a layout with a recycler view and a text view. inflate() inflates the layout
 * without attaching it, adds it to the parent when asked, and hands the root to bind(). bind()
 * looks up the two required children by id and throws at once if either is absent.
 */
package app.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

public final class FavListDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFav;

  @NonNull
  public final TextView txtNoFav;

  private FavListDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFav,
      @NonNull TextView txtNoFav) {
    this.rootView = rootView;
    this.rvFav = rvFav;
    this.txtNoFav = txtNoFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the new root itself, not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.tr_fav_list_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavListDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labelled block lets each failed lookup jump straight past the return to the error path.
    missingId: {
      id = ResourceIds.rv_fav;
      RecyclerView rvFav = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvFav == null) {
        break missingId;
      }

      id = ResourceIds.txtNoFav;
      TextView txtNoFav = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtNoFav == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FavListDialogBinding((LinearLayout) rootView, rvFav, txtNoFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
