/*
 * Holds eight views (a back button image, a LinearLayoutCompat, a ProgressView and five text
 * views) as final fields, set once by the subclass constructor. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with one shared
 * resource id. Where no component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.landelor.languagelearning.app2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.skydoves.progressview.ProgressView;

public abstract class AppBarBlueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayoutCompat layLevel;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtLevelByText;

  @NonNull
  public final AppCompatTextView txtProcessCurrent;

  @NonNull
  public final AppCompatTextView txtProcessMax;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Receives views that the subclass has already located and cast; this constructor only stores
   * them and passes _localFieldCount on to ViewDataBinding.
   */
  protected AppBarBlueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, LinearLayoutCompat layLevel, ProgressView progress,
      AppCompatTextView title, AppCompatTextView txtLevelByText, AppCompatTextView txtProcessCurrent,
      AppCompatTextView txtProcessMax, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layLevel = layLevel;
    this.progress = progress;
    this.title = title;
    this.txtLevelByText = txtLevelByText;
    this.txtProcessCurrent = txtProcessCurrent;
    this.txtProcessMax = txtProcessMax;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AppBarBlueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarBlueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<AppBarBlueBinding>inflateInternal(inflater, 2131492938, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarBlueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<AppBarBlueBinding>inflateInternal(inflater, 2131492938, null, false, component);
  }

  public static AppBarBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarBlueBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result to this type.
    return (AppBarBlueBinding)bind(component, view, 2131492938);
  }
}
