/*
 * Declares the translate screen's binding: public final fields for its views, the binding of the
 * included picker spinner, and the TranslateFragment that receives clicks. The subclass supplies
 * setFragment and the binding logic, and it passes every view into the protected constructor,
 * which only stores them. The static inflate methods build the tr_fragment_translate layout into
 * an optional parent. Views reach the fields already found, so callers use them directly instead
 * of searching the hierarchy.
 */
package app.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.alvolor.fragments.home.TranslateFragment;

import app.resources3.LayoutIds;

public abstract class TranslateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LinearLayout bottomLayTr;

  @NonNull
  public final ImageView btnSpeakSource;

  @NonNull
  public final ImageView btnFav;

  @NonNull
  public final ImageView btnCopySource;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnClearSource;

  @NonNull
  public final ImageView btnSpeakResult;

  @NonNull
  public final ImageView btnCopyResult;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final MaterialEditText edtInput;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layBottomOutput;

  @NonNull
  public final CardView layLoading;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LinearLayout outputLay;

  @NonNull
  public final CardView cardTranslate;

  /**
   * A binding, not a view: the included picker's own views are reached through its fields, such as
   * pickerSpinner.inputSpinner.
   */
  @NonNull
  public final PickerSpinnerLayoutBinding pickerSpinner;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Result text; the subclass makes a click on it call the fragment's toggleTextExpansion.
   */
  @NonNull
  public final ExpandableTextView outputText;

  /**
   * Fragment that click handling is forwarded to; null until setFragment is called, and the
   * subclass reads it at click time.
   */
  protected TranslateFragment mFragment;

  /**
   * Argument order must match the subclass's call exactly, since many parameters share a type and
   * a swap would still compile but bind the wrong view. For example btnSpeakSource, btnFav and
   * btnCopySource are all ImageView.
   */
  protected TranslateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, TextView btnBack, LinearLayout bottomLayTr, ImageView btnSpeakSource,
      ImageView btnFav, ImageView btnCopySource, ImageView btnMore, ImageView btnClearSource,
      ImageView btnSpeakResult, ImageView btnCopyResult, TextView txtTitle,
      MaterialEditText edtInput, FrameLayout frameLayout, LinearLayout layBottomOutput,
      CardView layLoading, LottieAnimationView lottieAnimationView, LinearLayout outputLay,
      CardView cardTranslate, PickerSpinnerLayoutBinding pickerSpinner, RecyclerView rvHistory,
      TextView textView3, LinearLayout top, LinearLayout topBar, ExpandableTextView outputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.bottomLayTr = bottomLayTr;
    this.btnSpeakSource = btnSpeakSource;
    this.btnFav = btnFav;
    this.btnCopySource = btnCopySource;
    this.btnMore = btnMore;
    this.btnClearSource = btnClearSource;
    this.btnSpeakResult = btnSpeakResult;
    this.btnCopyResult = btnCopyResult;
    this.txtTitle = txtTitle;
    this.edtInput = edtInput;
    this.frameLayout = frameLayout;
    this.layBottomOutput = layBottomOutput;
    this.layLoading = layLoading;
    this.lottieAnimationView = lottieAnimationView;
    this.outputLay = outputLay;
    this.cardTranslate = cardTranslate;
    this.pickerSpinner = pickerSpinner;
    this.rvHistory = rvHistory;
    this.textView3 = textView3;
    this.top = top;
    this.topBar = topBar;
    this.outputText = outputText;
  }

  /**
   * Implementations store the fragment and request a rebind; the listeners pick it up on their
   * next click.
   */
  public abstract void setFragment(@Nullable TranslateFragment fragment);

  @NonNull
  public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component, which may be null; root and attachToRoot
   * are passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.tr_fragment_translate, root, attachToRoot, component);
  }
}
