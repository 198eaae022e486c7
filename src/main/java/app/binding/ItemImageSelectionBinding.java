/*
 * Holds the views of the item_image_selection layout as public final fields: two guidelines and,
 * for each of four options, a frame, a card, an image and a label. Subclasses pass in views they
 * have already found, and the constructor only stores them after the ViewDataBinding super call.
 * The two static inflate methods create a binding by inflating R.layout.item_image_selection
 * through ViewDataBinding.inflateInternal, and the three-argument form fills in DataBindingUtil's
 * default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

abstract public class ItemImageSelectionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and not touched again by this class.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Each option is four fields sharing a number; code that walks the options must keep frame,
   * card, image and label of the same number together.
   */
  @NonNull
  public final FrameLayout option1Frame;

  @NonNull
  public final CardView option1Card;

  @NonNull
  public final AppCompatImageView option1Image;

  @NonNull
  public final AppCompatTextView option1Label;

  @NonNull
  public final FrameLayout option2Frame;

  @NonNull
  public final CardView option2Card;

  @NonNull
  public final AppCompatImageView option2Image;

  @NonNull
  public final AppCompatTextView option2Label;

  @NonNull
  public final FrameLayout option3Frame;

  @NonNull
  public final CardView option3Card;

  @NonNull
  public final AppCompatImageView option3Image;

  @NonNull
  public final AppCompatTextView option3Label;

  @NonNull
  public final FrameLayout option4Frame;

  @NonNull
  public final CardView option4Card;

  @NonNull
  public final AppCompatImageView option4Image;

  @NonNull
  public final AppCompatTextView option4Label;

  /**
   * Subclasses pass the eighteen views in exactly this order, as ImageOptionsBinding does. Several
   * parameters share a type, so swapping two of them still compiles; reordering here means
   * reordering every caller.
   */
  protected ItemImageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, FrameLayout option1Frame, CardView option1Card,
      AppCompatImageView option1Image, AppCompatTextView option1Label, FrameLayout option2Frame,
      CardView option2Card, AppCompatImageView option2Image, AppCompatTextView option2Label,
      FrameLayout option3Frame, CardView option3Card, AppCompatImageView option3Image,
      AppCompatTextView option3Label, FrameLayout option4Frame, CardView option4Card,
      AppCompatImageView option4Image, AppCompatTextView option4Label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.option1Frame = option1Frame;
    this.option1Card = option1Card;
    this.option1Image = option1Image;
    this.option1Label = option1Label;
    this.option2Frame = option2Frame;
    this.option2Card = option2Card;
    this.option2Image = option2Image;
    this.option2Label = option2Label;
    this.option3Frame = option3Frame;
    this.option3Card = option3Card;
    this.option3Image = option3Image;
    this.option3Label = option3Label;
    this.option4Frame = option4Frame;
    this.option4Card = option4Card;
    this.option4Image = option4Image;
    this.option4Label = option4Label;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static ItemImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding created for it, and attachToRoot
   * decides whether the new view is added to root. The cast holds only if that binding extends
   * this type.
   */
  @Deprecated
  @NonNull
  public static ItemImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemImageSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image_selection, root, attachToRoot, component)
    ;
  }
}
