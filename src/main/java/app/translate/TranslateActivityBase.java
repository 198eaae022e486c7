/*
 * Data-binding base for the translate layout, exposing its input, output, progress and image
 * views, a frame and a container. It also holds a nested binding for an included picker layout.
 * Subclasses set an activity variable through setActivity(), and their click handling calls into
 * it.
 */
package app.translate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.alvolor.copy_popup.CopyActivity;

public abstract class TranslateActivityBase extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialEditText edtInput;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout container;

  /**
   * This is a binding for an included layout rather than a view, so the subclass manages its
   * pending state and rebinds alongside its own.
   */
  @NonNull
  public final PickerSpinnerLayoutBinding pickerSpinner;

  @NonNull
  public final ProgressBar progressTranslate;

  @NonNull
  public final ExpandableTextView txtOutput;

  protected CopyActivity activity;

  protected TranslateActivityBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MaterialEditText edtInput, FrameLayout frameLayout,
      LinearLayout container, PickerSpinnerLayoutBinding pickerSpinner,
      ProgressBar progressTranslate, ExpandableTextView txtOutput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.edtInput = edtInput;
    this.frameLayout = frameLayout;
    this.container = container;
    this.pickerSpinner = pickerSpinner;
    this.progressTranslate = progressTranslate;
    this.txtOutput = txtOutput;
  }

  public abstract void setActivity(@Nullable CopyActivity activity);

}
