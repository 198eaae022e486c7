/*
 * Declares the binding for the question_fill_text_item layout and exposes its FillBlankTextView as
 * txtQuestion. The inflate overloads fill in the default binding component and end in
 * inflateInternal with that layout, while bind wraps a view already inflated from it. A concrete
 * subclass supplies the binding behaviour.
 */
package com.landelor.languagelearning.app2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

import cn.vinshell.widget.FillBlankTextView;

public abstract class QuestionFillTextItemBinding extends ViewDataBinding {
  @NonNull
  public final FillBlankTextView txtQuestion;

  protected QuestionFillTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillBlankTextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtQuestion = txtQuestion;
  }

  @NonNull
  public static QuestionFillTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionFillTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the layout's own layout parameters be resolved against it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionFillTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionFillTextItemBinding>inflateInternal(inflater, R.layout.question_fill_text_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuestionFillTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuestionFillTextItemBinding>inflateInternal(inflater, R.layout.question_fill_text_item, null, false, component);
  }

  public static QuestionFillTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionFillTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of question_fill_text_item, because the result is cast to this
    // type.
    return (QuestionFillTextItemBinding)bind(component, view, R.layout.question_fill_text_item);
  }
}
