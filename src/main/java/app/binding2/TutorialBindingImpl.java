/*
 * Fills TutorialBinding from a 12-slot lookup and, on each full rebind, hands viewPager and the
 * value 4 to ViewExtensions.scaleTouchSlop. Only the 0x1 bit exists, and only invalidateAll sets
 * it. The constructor calls invalidateAll, so the call happens on the first pass and again after
 * each later invalidateAll, never because of a data change, since nothing is observed.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import app.res.ViewIds;
import app.util.ViewExtensions;

public class TutorialBindingImpl extends TutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3-11 come from ids; slots 0-2 (the two root frames and the pager) are located by
        // tags in the layout, and the constructor clears those tags.
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.image_previous, 4);
        sViewsWithIds.put(ViewIds.image_next, 5);
        sViewsWithIds.put(ViewIds.txtPageNumber, 6);
        sViewsWithIds.put(ViewIds.btnInfo, 7);
        sViewsWithIds.put(ViewIds.scrollTutorial, 8);
        sViewsWithIds.put(ViewIds.txtDesc, 9);
        sViewsWithIds.put(ViewIds.lottieAnim, 10);
        sViewsWithIds.put(ViewIds.btnClose, 11);
    }

    @NonNull
    private final FrameLayout frameRoot;

    @NonNull
    private final FrameLayout frameOverlay;
    private long mDirtyFlags = -1;

    public TutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow TutorialBinding's constructor, not slot order: btnClose is slot 11,
        // btnInfo 7, imageNext 5, imagePrevious 4, and so on. Swapping two arguments of the same
        // type would compile but wire the wrong views.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (LottieAnimationView) bindings[10]
                , (ViewPager2) bindings[2]
                , (FrameLayout) bindings[8]
                , (bindings[3] != null) ? ReaderToolbarBinding.bind((View) bindings[3]) : null
                , (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6]
        );
        this.viewPager.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.frameOverlay = (FrameLayout) bindings[1];
        this.frameOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so an invalidateAll that runs at the same
        // time is either seen in this pass or leads to its own later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor, dirtyFlags is 0x1 and 0x1 & 0x1 = 1, so the call runs; a
        // second pass with no new invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewExtensions.scaleTouchSlop(viewPager, 4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
