/*
 * Shows either a quiz image or its title in a choose-right row. setQuiz stores the Quiz, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings runs its
 * view updates when either bit is set. It reads the quiz image and shows the image view when one
 * exists, otherwise the title text. The options list is mapped by id but not touched here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindingAdapters;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.tables.Quiz;

public class ChooseRightItemBindingImpl extends ChooseRightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // rvOptions is located by id rather than by binding tag, so its slot index 3 has to be
        // given here for mapBindings.
        viewsWithIds.put(R.id.rvOptions, 3);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ChooseRightItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public void setQuiz(@Nullable final Quiz quiz) {
        this.quiz = quiz;
        synchronized (this) {
            // Bit 0x1 marks a changed quiz; it is tested together with the invalidate bit 0x2
            // through the mask 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String image;
        final boolean titleVisible;
        final boolean imageVisible;
        @Nullable final Quiz quiz = this.quiz;
        // Example: a quiz whose getImage returns a string gives imageNull false, so the image is
        // VISIBLE and the title GONE; a null quiz or a null image shows the title and hides the
        // image.
        if ((dirtyFlags & 0x3L) != 0) {
            image = quiz != null ? quiz.getImage() : null;
            final boolean imageNull = image == null;
            titleVisible = imageNull;
            imageVisible = !imageNull;
        } else {
            image = null;
            titleVisible = false;
            imageVisible = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setVisibility(imageVisible ? View.VISIBLE : View.GONE);
            // Receives null when the image is absent; it is called even when the image view is
            // being hidden.
            ViewBindingAdapters.setImageUrl(this.image, image);
            this.titleText.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private ChooseRightItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
