package app.easing;

import com.daimajia.easing.BaseEasingMethod;

/**
 * Sine ease-in-out: t is the elapsed time, b the start value,
 * c the total change and d the duration.
 */
public class EaseInOutSine extends BaseEasingMethod {
    public EaseInOutSine(float duration) {
        super(duration);
    }

    @Override
    public Float calculate(float t, float b, float c, float d) {
        // Half cosine wave rescaled to 0..1. At t = 0 this gives b, at t = d/2 it gives b + c/2,
        // and at t = d it gives b + c.
        return -c / 2f * ((float) Math.cos(Math.PI * t / d) - 1) + b;
    }
}
