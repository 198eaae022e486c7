/*
 * Holds three views, a back button image and the two text views title and titleTop, supplied by
 * the subclass constructor. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same resource id. Where no
 * component is passed, the overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.landelor.languagelearning.app2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarTitleBlueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleTop;

  /**
   * Stores the three views; _localFieldCount is passed through to ViewDataBinding.
   */
  protected AppBarTitleBlueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatTextView title, AppCompatTextView titleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.title = title;
    this.titleTop = titleTop;
  }

  @NonNull
  public static AppBarTitleBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<AppBarTitleBlueBinding>inflateInternal(inflater, 2131492939, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarTitleBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach the view.
    return ViewDataBinding.<AppBarTitleBlueBinding>inflateInternal(inflater, 2131492939, null, false, component);
  }

  public static AppBarTitleBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarTitleBlueBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an already inflated view to this type.
    return (AppBarTitleBlueBinding)bind(component, view, 2131492939);
  }
}
