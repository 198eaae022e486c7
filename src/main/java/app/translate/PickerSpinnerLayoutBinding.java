package app.translate;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raltevo.views.spinner.MSearchableSpinner;

/**
 * Data-binding base for the two-language picker layout: left spinner, right spinner and arrow icon
 * between them.
 */
public abstract class PickerSpinnerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MSearchableSpinner leftSpinner;

  @NonNull
  public final MSearchableSpinner rightSpinner;

  @NonNull
  public final ImageView arrowIcon;

  protected PickerSpinnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MSearchableSpinner leftSpinner, MSearchableSpinner rightSpinner, ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftSpinner = leftSpinner;
    this.rightSpinner = rightSpinner;
    this.arrowIcon = arrowIcon;
  }
}
