/*
 * Holds the views of the item_lessons layout as public final fields, plus a protected Lessons
 * model that subclasses bind through setLessons. The constructor stores the views a subclass
 * passes in after the ViewDataBinding super call. The static inflate methods build an instance
 * from R.layout.item_lessons; the short form fills in DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.Lessons;

public abstract class ItemLessonsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final LinearLayoutCompat lessonContainer;

  /**
   * Starts null; this class never writes it, so only subclasses set it.
   */
  protected Lessons mLessons;

  /**
   * Only views are stored here; the model arrives later through setLessons.
   */
  protected ItemLessonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, RelativeLayout rowOne, RelativeLayout rowTwo,
      RelativeLayout rowThree, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, LinearLayoutCompat lessonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.lessonContainer = lessonContainer;
  }

  /**
   * Accepts null; what a null model does to the views depends on the implementing subclass.
   */
  public abstract void setLessons(@Nullable Lessons lessons);

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static ItemLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding created for item_lessons is a subclass of this type.
   */
  @Deprecated
  @NonNull
  public static ItemLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLessonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lessons, root, attachToRoot, component)
    ;
  }
}
