package app.easing;

import com.daimajia.easing.BaseEasingMethod;

/**
 * Sine ease-out: t is the elapsed time, b the start value,
 * c the total change and d the duration.
 */
public class EaseOutSine extends BaseEasingMethod {
    public EaseOutSine(float duration) {
        super(duration);
    }

    @Override
    public Float calculate(float t, float b, float c, float d) {
        // Quarter sine wave. At t = 0 this gives b, at t = d it gives b + c, and at t = d/2 about
        // b + 0.707c. A zero d yields NaN.
        return c * (float) Math.sin(t / d * (Math.PI / 2f)) + b;
    }
}
