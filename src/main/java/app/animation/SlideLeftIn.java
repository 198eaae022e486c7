/*
 * Builds an entrance in which the view slides in from one width to the left, overshoots, settles
 * and fades in over the same span.
 */
package app.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class SlideLeftIn extends BaseViewAnimator {
    @Override
    public void prepare(View view) {
        AnimatorSet set = getAnimatorAgent();
        // getWidth() is 0 before layout, so an unlaid-out view starts at 0 and shows only the 30,
        // -10 bounce.
        set.playTogether(ObjectAnimator.ofFloat(view, "translationX", -view.getWidth(), 30, -10, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1));
    }
}
