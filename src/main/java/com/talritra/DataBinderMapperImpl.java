/*
 * Maps the reader module's layouts to their data-binding classes in both directions. getDataBinder
 * turns a layout id and the inflated root view into a binding, and getLayoutId turns a root view's
 * tag into a layout id. Neither method calls the parent class, so only these eleven layouts are
 * answered here. Both methods hold the same eleven tag and layout pairs, so a layout added to one
 * must be added to the other.
 */
package com.talritra;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

/**
 * This module's data-binding mapper: the book reader's layouts, known by their root tags.
 */
public class DataBinderMapperImpl extends com.cyrilix.DataBinderMapperImpl {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Besides the layout id matching, the root view's tag must equal that layout's
    // "layout/<name>_0" string; a null or different tag fails every check.
    final Object tag = view.getTag();
    if (layoutId == R.layout.br_fragment_home && "layout/br_fragment_home_0".equals(tag)) {
      return new app.binding2.HomeBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.br_item_books && "layout/br_item_books_0".equals(tag)) {
      return new app.binding2.BookItemBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.br_fragment_all && "layout/br_fragment_all_0".equals(tag)) {
      return new app.binding2.NoItemListBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.br_fragment_detail && "layout/br_fragment_detail_0".equals(tag)) {
      return new app.binding2.BookDetailBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.br_collapsin_toolbar && "layout/br_collapsin_toolbar_0".equals(tag)) {
      return new app.binding2.HistoryDetailBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.br_fragment_books && "layout/br_fragment_books_0".equals(tag)) {
      return new app.binding2.TutorialBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.br_fragment_page && "layout/br_fragment_page_0".equals(tag)) {
      return new app.binding2.ContentBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.br_fragment_language && "layout/br_fragment_language_0".equals(tag)) {
      return new app.binding2.LanguageBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.br_dialog_history && "layout/br_dialog_history_0".equals(tag)) {
      return new app.binding2.HighlightsHistoryBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.br_item_words && "layout/br_item_words_0".equals(tag)) {
      return new app.binding2.TranslationItemBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.br_item_text_style && "layout/br_item_text_style_0".equals(tag)) {
      return new app.binding2.SampleTextBinding(bindingComponent, view);
    }
    // Neither the layout nor the tag matched, so this mapper has no binding for the view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // For example, tag layout/br_item_words_0 gives R.layout.br_item_words, and that id with the
    // same tag gives a TranslationItemBinding.
    if ("layout/br_fragment_home_0".equals(tag)) return R.layout.br_fragment_home;
    if ("layout/br_item_books_0".equals(tag)) return R.layout.br_item_books;
    if ("layout/br_fragment_all_0".equals(tag)) return R.layout.br_fragment_all;
    if ("layout/br_fragment_detail_0".equals(tag)) return R.layout.br_fragment_detail;
    if ("layout/br_collapsin_toolbar_0".equals(tag)) return R.layout.br_collapsin_toolbar;
    if ("layout/br_fragment_books_0".equals(tag)) return R.layout.br_fragment_books;
    if ("layout/br_fragment_page_0".equals(tag)) return R.layout.br_fragment_page;
    if ("layout/br_fragment_language_0".equals(tag)) return R.layout.br_fragment_language;
    if ("layout/br_dialog_history_0".equals(tag)) return R.layout.br_dialog_history;
    if ("layout/br_item_words_0".equals(tag)) return R.layout.br_item_words;
    if ("layout/br_item_text_style_0".equals(tag)) return R.layout.br_item_text_style;
    // An unknown or null tag gives 0, which is never a valid resource id.
    return 0;
  }
}
