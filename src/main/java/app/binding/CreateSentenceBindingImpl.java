/*
 * Concrete binding for the sentence layout. The constructor maps the inflated tree into an array
 * by the slot numbers in sViewsWithIds and casts the slots into the parent's view fields. It then
 * marks the binding dirty so a first bind is scheduled. executeBindings only clears the dirty mask
 * and sets no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.tables.Quiz;

public class CreateSentenceBindingImpl extends CreateSentenceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so these six views take slots 1 to 6 and mapBindings is asked for 7
    // entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgQuestion, 1);
    sViewsWithIds.put(R.id.txtQuestion, 2);
    sViewsWithIds.put(R.id.rvAnswers, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.txtAnswerMeaning, 5);
    sViewsWithIds.put(R.id.rvOptions, 6);
  }

  @NonNull
  private final LinearLayoutCompat root;

  private long mDirtyFlags = -1L;

  public CreateSentenceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CreateSentenceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the slots from sViewsWithIds, not the parameter order: the divider is slot
    // 4 and textQuestion is slot 2.
    super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[4], (AppCompatImageView) bindings[1], (RecyclerView) bindings[3], (RecyclerView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
    this.root = (LinearLayoutCompat) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.root.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void setQuiz(@Nullable Quiz quiz) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.quiz = quiz;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
