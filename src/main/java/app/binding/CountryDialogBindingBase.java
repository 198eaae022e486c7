/*
 * Holds typed references to the country dialog's dismiss icon, done button, description text,
 * country list and title, and inflates the country_dialog layout into a binding of this type.
 * Subclasses supply the view instances through the protected constructor, which passes the binding
 * component, root and observed-field count straight to ViewDataBinding. Both inflate overloads end
 * in ViewDataBinding.inflateInternal, and the result is cast to this abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.languagelearning.app2022.R;

public abstract class CountryDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mBtnDismiss;
  @NonNull
  public final AppCompatButton mBtnDone;
  @NonNull
  public final AppCompatTextView mTvDesc;
  @NonNull
  public final RecyclerView mRvCountries;
  @NonNull
  public final AppCompatTextView mTxtTitle;
  protected CountryDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDismiss, AppCompatButton btnDone, AppCompatTextView tvDesc,
      RecyclerView rvCountries, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnDismiss = btnDismiss;
    this.mBtnDone = btnDone;
    this.mTvDesc = tvDesc;
    this.mRvCountries = rvCountries;
    this.mTxtTitle = txtTitle;
  }

  @NonNull
  public static CountryDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding that inflateInternal builds for country_dialog extends
    // this class; with attachToRoot true the inflated layout is also added to root.
    return (CountryDialogBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.country_dialog, root, attachToRoot, component);
  }
}
