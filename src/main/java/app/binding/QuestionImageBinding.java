/*
 * Binds a Quiz to a question layout, showing the quiz image in imgIcon or hiding imgIcon when
 * there is no image. setQuiz stores the quiz, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the dirty bits under the lock, then sets visibility and loads
 * the image when bit 0x1 or the invalidate-all bit 0x2 is set. The root, imgIcon, the question
 * layout and the answer-meaning text fill the four binding slots.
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

import app.bindingadapters.ViewBindingAdapters;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.tables.Quiz;

public class QuestionImageBinding extends WriteBlanksItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags;

    public QuestionImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public void setQuiz(@Nullable Quiz quiz) {
        this.quiz = quiz;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset inside the lock, so a setQuiz that arrives during the
            // pass sets fresh bits and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String value = null;
        final Quiz quiz = this.quiz;
        // Mask 0x3 covers bit 0x1 from setQuiz and bit 0x2 from invalidateAll, so either one
        // refreshes the image.
        final long quizDirtyFlags = dirtyFlags & 0x3L;
        int quizImageVisibility = 0;
        if (quizDirtyFlags != 0x0L) {
            if (quiz != null) {
                value = quiz.getImage();
            }
            final boolean quizImageisNull = value == null;
            if (quizDirtyFlags != 0x0L) {
                if (quizImageisNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the image view is hidden when the quiz has no image
            if (quizImageisNull) {
                // 8 is View.GONE, so the hidden view takes no space, and the default 0 is
                // View.VISIBLE. For example, a null quiz or one whose getImage() returns null both
                // give 8.
                quizImageVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.imgIcon.setVisibility(quizImageVisibility);
            // loadImage runs even when value is null, so the adapter receives null whenever the
            // view is hidden.
            ViewBindingAdapters.loadImage(this.imgIcon, value);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    private QuestionImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (LinearLayoutCompat)bindings[2], (AppCompatTextView)bindings[3]);
        this.dirtyFlags = -1L;
        // imgIcon fills slot 1 although viewsWithIds lists only slots 2 and 3; its tag is cleared,
        // like the root's below.
        this.imgIcon.setTag(null);
        this.rootLayout = (LinearLayoutCompat)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        QuestionImageBinding.viewsWithIds.put(R.id.layQuestion, 2);
        QuestionImageBinding.viewsWithIds.put(R.id.txtAnswerMeaning, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
