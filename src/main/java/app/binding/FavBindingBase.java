/*
 * Holds typed references to four parts of a layout: a RecyclerView, a LinearLayoutCompat, a
 * LinearLayout and the binding of an included app bar layout. A subclass constructor assigns each
 * of them once, after the library's base constructor has run.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public abstract class FavBindingBase extends ViewDataBinding {
  @NonNull
  public final InputFormBinding appBar;

  @NonNull
  public final LinearLayoutCompat layNoItem;

  @NonNull
  public final LinearLayout nativeBanner;

  @NonNull
  public final RecyclerView rvFav;

  protected FavBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layNoItem, LinearLayout nativeBanner, RecyclerView rvFav,
      InputFormBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layNoItem = layNoItem;
    this.nativeBanner = nativeBanner;
    this.rvFav = rvFav;
    this.appBar = appBar;
  }
}
