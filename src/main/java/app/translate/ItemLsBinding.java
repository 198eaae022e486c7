/*
 * Holds the views of a word list item together with the Word it shows, as an abstract data binding
 * whose subclass supplies setViewModel and the binding logic. The protected constructor receives
 * every view already found and stores each one in a public final field, so callers reach them
 * without searching the hierarchy. The static inflate methods build the item from the tr_item_ls
 * layout without a parent.
 */
package app.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources3.LayoutIds;
import app.words.Word;

public abstract class ItemLsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFav;

  @NonNull
  public final ImageView btnSpeak;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgWord;

  @NonNull
  public final TextView txtWord;

  @NonNull
  public final ImageView meaningBg;

  @NonNull
  public final TextView txtMeaning;

  @NonNull
  public final ImageView showTranslate;

  @NonNull
  public final TextView txtExample;

  /**
   * Word last passed to setViewModel, read by the subclass on each rebind; it may be null.
   */
  protected Word mViewModel;

  protected ItemLsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFav, ImageView btnSpeak, Guideline guideline2, ImageView imgWord,
      TextView txtWord, ImageView meaningBg, TextView txtMeaning, ImageView showTranslate,
      TextView txtExample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFav = btnFav;
    this.btnSpeak = btnSpeak;
    this.guideline2 = guideline2;
    this.imgWord = imgWord;
    this.txtWord = txtWord;
    this.meaningBg = meaningBg;
    this.txtMeaning = txtMeaning;
    this.showTranslate = showTranslate;
    this.txtExample = txtExample;
  }

  public abstract void setViewModel(@Nullable Word viewModel);

  @NonNull
  public static ItemLsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the returned root has no parent until the
   * caller adds it. The component may be null.
   */
  @NonNull
  @Deprecated
  public static ItemLsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.tr_item_ls, null, false, component);
  }
}
