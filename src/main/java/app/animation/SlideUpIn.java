/*
 * Builds an entrance in which the view rises from one measured height below its place, bounces and
 * settles while fading in.
 */
package app.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class SlideUpIn extends BaseViewAnimator {
    @Override
    public void prepare(View view) {
        AnimatorSet set = getAnimatorAgent();
        // A view measured 120 px tall moves 120, -30, 10, 0; an unmeasured view has measured
        // height 0 and only bounces.
        set.playTogether(ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), -30, 10, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1));
    }
}
