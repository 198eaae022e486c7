/*
 * Builds an entrance in which the view slides in from the right, overshoots left, settles at its
 * place and fades in over the same span.
 */
package app.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class SlideRightIn extends BaseViewAnimator {
    @Override
    public void prepare(View view) {
        AnimatorSet set = getAnimatorAgent();
        // The start offset adds the measured and laid-out widths, so a 300 px view starts 600 px
        // right, then moves to -30, 10 and 0.
        set.playTogether(ObjectAnimator.ofFloat(view, "translationX", view.getMeasuredWidth() + view.getWidth(), -30, 10, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1));
    }
}
