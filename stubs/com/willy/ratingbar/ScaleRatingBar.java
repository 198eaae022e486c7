// Stand-in for SimpleRatingBar (com.willy.ratingbar) written for this project.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/** A BaseRatingBar whose newly filled stars grow in briefly. */
public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) { super(context); }

    public ScaleRatingBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    protected void setRating(float rating, boolean fromUser) {
        float old = getRating();
        super.setRating(rating, fromUser);
        if (fromUser && getRating() > old) {
            // Scales the whole bar, not each newly filled star as the library does.
            setScaleX(1.08f);
            setScaleY(1.08f);
            animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        }
    }
}
