/*
 * Abstract holder of typed references to a screen's button, container layout, recycler view and an
 * included InputFormBinding used as its app bar; subclasses pass the views in through the
 * protected constructor, which hands the component, root and observed-field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CountryListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton mButton;
  @NonNull
  public final LinearLayout mContainer;
  @NonNull
  public final RecyclerView mRecyclerView;
  @NonNull
  public final InputFormBinding mAppBar;
  protected CountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, LinearLayout container, RecyclerView recyclerView,
      InputFormBinding AppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mButton = button;
    this.mContainer = container;
    this.mRecyclerView = recyclerView;
    this.mAppBar = AppBar;
  }
}
