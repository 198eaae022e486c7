/*
 * Concrete translate-layout binding that tracks three dirty bits and drives a nested picker
 * binding. setActivity() sets 0x2, a whole-object change reported by the picker as local field 0
 * sets 0x1, and invalidateAll() replaces the flags with 0x4 and invalidates the picker too.
 * executeBindings() takes and clears the flags under the lock, acts on them, then always runs the
 * picker's bindings. hasPendingBindings() is true when either this binding or the picker has work.
 * Clicks on the image view and the translate button reach onClick() with distinct source ids.
 */
package app.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

import app.resources3.BindingVariables;
import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import callback.ClickListener;

public class TranslateActivityBindingImpl extends TranslateActivityBase implements ClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots, matching the count passed to mapBindings; the picker layout is included inside
    // the view at slot 1, and its binding lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, new String[] {"tr_picker_spinner_layout"}, new int[] {4}, new int[] {LayoutIds.tr_picker_spinner_layout
        });
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 have no entries here and are read as the image view and the translate button
    // in the private constructor.
    sViewsWithIds.put(ResourceIds.frameLayout, 5);
    sViewsWithIds.put(ResourceIds.edtInput, 6);
    sViewsWithIds.put(ResourceIds.progress_translate, 7);
    sViewsWithIds.put(ResourceIds.txtOutputLng, 8);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final Button btnTranslate;

  // listeners
  @Nullable
  private final View.OnClickListener onFirstClickListener;

  @Nullable
  private final View.OnClickListener onSecondClickListener;

  /**
   * Starts with every bit set, so everything counts as pending until the first executeBindings() clears it.
   */
  private long dirtyFlags = -1L;
  public TranslateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TranslateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is declared; onFieldChange() treats id 0 as the picker.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (MaterialEditText) bindings[6]
        , (FrameLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (PickerSpinnerLayoutBinding) bindings[4]
        , (ProgressBar) bindings[7]
        , (ExpandableTextView) bindings[8]
        );
    this.imageView.setTag(null);
    this.container.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.btnTranslate = (Button) bindings[3];
    this.btnTranslate.setTag(null);
    setContainedBinding(pickerSpinner);
    setRootTag(root);
    // listeners
    onFirstClickListener = new ClickListener(this, 1);
    onSecondClickListener = new ClickListener(this, 2);
    // Runs last so both listeners exist before 0x4 asks executeBindings() to install them.
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.activity == variableId) {
      setActivity((CopyActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast relies on local field 0 being the picker binding.
        return onPickerChange((PickerSpinnerLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onPickerChange(PickerSpinnerLayoutBinding Picker, int fieldId) {
    // Only a change reported for all of the picker's properties marks it dirty; a single-property
    // change returns false and is ignored.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable CopyActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Bit 0x2 is set, but executeBindings() tests only 0x4, so a new activity changes no view;
      // the click handlers read it at click time.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.activity);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    boolean activityJavaLangObjectNull = false;
    // Ids 1 and 2 are the ones the constructor gives the image-view and translate-button
    // listeners; any other id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        CopyActivity activity = this.activity;
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        // Both cases skip the call while no activity is set.
        if (activityJavaLangObjectNull) {
          activity.restartApp();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        CopyActivity activity = this.activity;
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.translateInput();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Listeners are installed only when 0x4 is set, which invalidateAll() does.
    if ((dirtyFlags & 0x4L) != 0) {
      this.imageView.setOnClickListener(onFirstClickListener);
      this.btnTranslate.setOnClickListener(onSecondClickListener);
    }
    // Runs on every pass, even when none of this binding's flags is set, so changes pending in the
    // picker are still applied.
    ViewDataBinding.executeBindingsOn(pickerSpinner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (pickerSpinner.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    // The picker is invalidated before this binding requests its rebind, so it is also dirty when
    // that pass reaches executeBindingsOn(pickerSpinner).
    pickerSpinner.invalidateAll();
    requestRebind();
  }
}
