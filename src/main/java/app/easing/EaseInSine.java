package app.easing;

import com.daimajia.easing.BaseEasingMethod;

/**
 * Sine ease-in: t is the elapsed time, b the start value,
 * c the total change and d the duration.
 */
public class EaseInSine extends BaseEasingMethod {
    public EaseInSine(float duration) {
        super(duration);
    }

    @Override
    public Float calculate(float t, float b, float c, float d) {
        // Mirrored quarter cosine. At t = 0 this gives b, at t = d it gives b + c, and at t = d/2
        // about b + 0.293c.
        return -c * (float) Math.cos(t / d * (Math.PI / 2f)) + c + b;
    }
}
