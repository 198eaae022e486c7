/*
 * Builds a drop-in entrance in which the view fades in while falling from one view-height above
 * its place and bouncing to rest.
 */
package app.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class SlideDownIn extends BaseViewAnimator {
    @Override
    public void prepare(View view) {
        AnimatorSet set = getAnimatorAgent();
        // Keyframes are spread evenly over the duration, so for a 200 px view translationY goes
        // -200, 30, -10, 0, and alpha is full after the first third.
        set.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "translationY", -view.getHeight(), 30, -10, 0));
    }
}
