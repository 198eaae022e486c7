/*
 * Declares the typed handle for the item_study layout. Seven final fields expose two buttons, an
 * image and four text views, and a subclass constructor sets each of them once. The static inflate
 * methods turn the layout resource into a view tree and return the binding the data binding
 * library creates for it. Callers thus reach every view without lookups by id.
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

import com.landelor.languagelearning.app2022.R;

@SuppressWarnings("unused")
public abstract class StudyItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFav;

  @NonNull
  public final AppCompatButton btnSpeak;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView textMeaning;

  @NonNull
  public final AppCompatTextView textSentence;

  @NonNull
  public final AppCompatTextView textSentenceMeaning;

  @NonNull
  public final AppCompatTextView textWord;

  protected StudyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFav, AppCompatButton btnSpeak, AppCompatImageView image,
      AppCompatTextView textMeaning, AppCompatTextView textSentence,
      AppCompatTextView textSentenceMeaning, AppCompatTextView textWord) {
    // Runs the library's base setup with the component, the root view and the count of observed
    // fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFav = btnFav;
    this.btnSpeak = btnSpeak;
    this.image = image;
    this.textMeaning = textMeaning;
    this.textSentence = textSentence;
    this.textSentenceMeaning = textSentenceMeaning;
    this.textWord = textWord;
  }

  @NonNull
  public static StudyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the concrete subclass for item_study, and attachToRoot decides
    // whether the new tree is added to root.
    return ViewDataBinding
        .<StudyItemBinding>inflateInternal(inflater, R.layout.item_study, root, attachToRoot, component);
  }
}
