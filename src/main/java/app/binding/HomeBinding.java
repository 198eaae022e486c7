/*
 * Binds an 18-slot layout that includes an app bar layout; that bar's binding sits in slot 10 and
 * is observed as local field 0. The constructor passes fifteen views to SettingsBinding, keeps the
 * root and two language labels, registers the bar as a contained binding and invalidates
 * everything. invalidateAll, hasPendingBindings and executeBindings each also reach the bar's
 * binding, so parent and bar are dirtied, checked and rebound together. executeBindings applies
 * the text flag to nine text views only when bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindingAdapters;
import com.landelor.languagelearning.app2022.R;

public class HomeBinding extends SettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds one include: the app_bar_white layout, whose binding mapBindings places in slot
    // 10 of the 18-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, new String[]{"app_bar_white"}, new int[]{10}, new int[]{R.layout.app_bar_white});
    // Views found by id fill slots 11 to 17, after slot 10, which holds the included bar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSound, 11);
    sViewsWithIds.put(R.id.btnNotif, 12);
    sViewsWithIds.put(R.id.btnTargetLng, 13);
    sViewsWithIds.put(R.id.flagTarget, 14);
    sViewsWithIds.put(R.id.btnSrcLng, 15);
    sViewsWithIds.put(R.id.flagSrc, 16);
    sViewsWithIds.put(R.id.nativeBanner, 17);
  }

  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  private final AppCompatTextView sourceLangLabel;

  @NonNull
  private final AppCompatTextView targetLangLabel;

  /**
   * Bit 0x2 drives the text pass in executeBindings, and bit 0x1 is set when the app bar reports
   * field 0 changed; either bit makes hasPendingBindings true.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves id 0 for observing the included app bar binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (SwitchCompat) bindings[12]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (SwitchCompat) bindings[11]
        , (LinearLayoutCompat) bindings[15]
        , (LinearLayoutCompat) bindings[13]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[14]
        , (LinearLayout) bindings[17]
        , (InputFormBinding) bindings[10]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[7]
        );
    this.advicesText.setTag(null);
    this.descText.setTag(null);
    this.noteText.setTag(null);
    this.targetLangText.setTag(null);
    this.sourceLangText.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.sourceLangLabel = (AppCompatTextView) bindings[6];
    this.sourceLangLabel.setTag(null);
    this.targetLangLabel = (AppCompatTextView) bindings[8];
    this.targetLangLabel.setTag(null);
    // Makes this binding the container of the app bar binding, so the bar's rebind requests go
    // through this binding.
    setContainedBinding(this.appBar);
    this.actionText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so an invalidation that arrives during the pass
    // is kept for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0x0L;
    }
      // The loop runs at most once. With only bit 0x1 set, as after an app bar field change, the
      // text views are skipped, but the app bar below is still rebound.
      while((dirtyFlags & 0x2L) != 0) {
        if ((dirtyFlags & 0x2L) != 0) {

          ViewBindingAdapters.applyTextFlag(this.advicesText, true);
          ViewBindingAdapters.applyTextFlag(this.descText, true);
          ViewBindingAdapters.applyTextFlag(this.noteText, true);
          ViewBindingAdapters.applyTextFlag(this.targetLangText, true);
          ViewBindingAdapters.applyTextFlag(this.sourceLangText, true);
          ViewBindingAdapters.applyTextFlag(this.sourceLangLabel, true);
          ViewBindingAdapters.applyTextFlag(this.targetLangLabel, true);
          ViewBindingAdapters.applyTextFlag(this.actionText, true);
          ViewBindingAdapters.applyTextFlag(this.footerText, true);
        }
        break;
      }
    // Runs the included app bar's pending bindings after this layout's own, whatever bits were
    // set.
    executeBindingsOn(appBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0x0L) {
        return true;
      }
    }
    // Pending work in the included bar counts as pending for this binding too.
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The bar is invalidated before this binding requests its rebind, so both are dirty when the
    // next pass runs.
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the app bar; any other id falls through and returns false.
      case 0 :
        return onAppBarChanged((InputFormBinding) variable, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and returns true; any other field id from the bar is reported as
   * not handled.
   */
  private boolean onAppBarChanged(InputFormBinding AppBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
