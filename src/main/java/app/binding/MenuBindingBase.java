/*
 * Holds typed references to a LinearLayout, a RecyclerView and the binding of an included app bar
 * layout. A subclass constructor sets each of them once, after the library's base constructor has
 * run.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public abstract class MenuBindingBase extends ViewDataBinding {
  @NonNull
  public final InputFormBinding appBar;

  @NonNull
  public final LinearLayout nativeBanner;

  @NonNull
  public final RecyclerView rvMenu;

  protected MenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nativeBanner, RecyclerView rvMenu, InputFormBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeBanner = nativeBanner;
    this.rvMenu = rvMenu;
    this.appBar = appBar;
  }
}
