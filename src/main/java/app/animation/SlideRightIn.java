package app.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import animator.BaseEntranceAnimator;

public class SlideRightIn extends BaseEntranceAnimator {
    @Override
    public void animate(View view) {
        AnimatorSet set = getAnimatorSet();
        // Starts at measured plus laid-out width, so a 200px view starts 400px right. It
        // overshoots 30px left, then settles at 0.
        set.playTogether(ObjectAnimator.ofFloat(view, "translationX", view.getMeasuredWidth() + view.getWidth(), -30, 10, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1));
    }
}
