// Stand-in for chuross ExpandableLayout written for this project.
package com.github.chuross.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout whose height animates between 0 (collapsed, the default) and its children's height. */
public class ExpandableLayout extends FrameLayout {
    private boolean expanded;
    private float fraction;
    private ValueAnimator animator;
    private long duration = 300;

    public ExpandableLayout(Context context) { this(context, null); }

    public ExpandableLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * fraction));
    }

    public boolean isExpanded() { return expanded; }

    public void setDuration(long duration) { this.duration = duration; }

    public void expand() { setExpanded(true, true); }

    public void collapse() { setExpanded(false, true); }

    public void toggle() { setExpanded(!expanded, true); }

    public void setExpanded(boolean expand, boolean animate) {
        expanded = expand;
        if (animator != null) animator.cancel();
        float target = expand ? 1f : 0f;
        if (!animate || !isLaidOut()) {
            fraction = target;
            requestLayout();
            return;
        }
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator a) {
                fraction = (Float) a.getAnimatedValue();
                requestLayout();
            }
        });
        animator.start();
    }
}
