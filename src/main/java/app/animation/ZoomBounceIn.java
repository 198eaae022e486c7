/*
 * Builds an entrance in which the view fades in while growing from 30% scale, overshooting,
 * dipping and settling at full size.
 */
package app.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class ZoomBounceIn extends BaseViewAnimator {
    @Override
    public void prepare(View view) {
        AnimatorSet set = getAnimatorAgent();
        // X and Y share the keyframes 0.3, 1.05, 0.9, 1, so the view keeps its proportions;
        // scaling happens around the view's pivot, which is its centre unless set.
        set.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1.05f, 0.9f, 1),
                ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1.05f, 0.9f, 1));
    }
}
