/*
 * Declares the typed handle for the item_create_sentence layout. Six final fields give direct
 * access to its views, and a protected quiz slot holds the data object a subclass receives through
 * setQuiz. The static inflate methods build the view tree from the layout resource and return the
 * binding that the data binding library creates for it. Callers can then read the view fields or
 * hand in a quiz.
 */
package app.binding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.tables.Quiz;

@SuppressWarnings("unused")
public abstract class CreateSentenceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat divider;

  @NonNull
  public final AppCompatImageView imageQuestion;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView textAnswerMeaning;

  @NonNull
  public final AppCompatTextView textQuestion;

  /**
   * The injected quiz.
   * <p>
   * This is nullable.
   */
  protected Quiz quiz;

  /**
   * Runs the library's base setup with the component, the root view and the count of observed
   * fields, then stores the views a subclass has already located.
   */
  protected CreateSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat divider, AppCompatImageView imageQuestion, RecyclerView rvAnswers,
      RecyclerView rvOptions, AppCompatTextView textAnswerMeaning, AppCompatTextView textQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageQuestion = imageQuestion;
    this.rvAnswers = rvAnswers;
    this.rvOptions = rvOptions;
    this.textAnswerMeaning = textAnswerMeaning;
    this.textQuestion = textQuestion;
  }

  /**
   * Set the injected quiz.
   * <p>
   * This may be {@code null}.
   */
  public abstract void setQuiz(@Nullable Quiz quiz);

  @NonNull
  public static CreateSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers without a custom component go
    // through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<CreateSentenceBinding>inflateInternal(inflater, R.layout.item_create_sentence, root, attachToRoot, component);
  }
}
