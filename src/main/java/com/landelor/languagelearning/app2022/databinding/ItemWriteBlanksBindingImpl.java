/*
 * Binds a Quiz to a list item layout that holds a question image, an answer image and a question
 * text, though only the question image is driven by data. setQuiz stores the quiz and sets a dirty
 * bit, requestRebind schedules executeBindings, and executeBindings reads the quiz image to set
 * the image view's visibility and load it through ViewHelper. Dirty bits in mDirtyFlags are
 * guarded by this object's lock.
 */
package com.landelor.languagelearning.app2022.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.tables.Quiz;

import utils.ViewHelper;

public class ItemWriteBlanksBindingImpl extends ItemWriteBlanksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives the two id-carrying child views slots 2 and 3 in the bindings array; slot 0 is the
        // root and slot 1 the question image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_answer, 2);
        sViewsWithIds.put(R.id.txt_question, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before its first pass; bit 0x1
     * marks a new quiz and bit 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ItemWriteBlanksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWriteBlanksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[2], (AppCompatTextView) bindings[3]);
        this.imgQuestion.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a setQuiz landing during this pass sets a
        // fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Quiz quiz = mQuiz;
        java.lang.String questionImage = null;
        boolean quizImageIsNull = false;
        boolean visibilityForImage = false;
        int imgQuestionVisibilityInt = 0;

        // Mask 0x3 covers both a new quiz and a full invalidate. Example: with no quiz, or a quiz
        // whose image is null, questionImage stays null and the view gets 8 (View.GONE); any
        // non-null image gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {
            if (quiz != null) {
                questionImage = quiz.getImage();
            }
            quizImageIsNull = (questionImage) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (quizImageIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the image view is hidden (GONE) when the quiz has no image
            if (quizImageIsNull) {
                visibilityForImage = false;
            } else {
                visibilityForImage = true;
            }
            if (visibilityForImage) {
                imgQuestionVisibilityInt = 0;
            } else {
                imgQuestionVisibilityInt = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgQuestion.setVisibility(imgQuestionVisibilityInt);
            // Also runs when questionImage is null, passing null on to ViewHelper.loadImage.
            ViewHelper.loadImage(this.imgQuestion, questionImage);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only 0x2, which still falls inside the 0x3
                // mask, so the next pass rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; a value that is not a Quiz fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setQuiz((Quiz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuiz(@Nullable Quiz Quiz) {
        this.mQuiz = Quiz;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
