/*
 * Holds the two searchable spinners, input and output, and the swapLng image of the picker layout
 * as an abstract binding whose constructor stores them in public fields.
 */
package app.translate;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raltevo.views.spinner.MSearchableSpinner;

public abstract class PickerSpinnerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MSearchableSpinner inputSpinner;

  @NonNull
  public final MSearchableSpinner outputSpinner;

  @NonNull
  public final ImageView swapLng;

  /**
   * _localFieldCount passes on to the base binding the number of observed fields that the subclass
   * tracks.
   */
  protected PickerSpinnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MSearchableSpinner inputSpinner, MSearchableSpinner outputSpinner, ImageView swapLng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSpinner = inputSpinner;
    this.outputSpinner = outputSpinner;
    this.swapLng = swapLng;
  }
}
