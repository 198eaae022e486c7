// Stand-in for SimpleRatingBar (com.willy.ratingbar) written for this project.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Draws numStars stars, filled up to the rating; a touch or click sets the rating to the touched star. */
public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int mNumStars = 5;
    private float mRating, mStepSize = 1f, mMinimumStars;
    private boolean mClickable = true, mScrollable = true;
    private int mFilledColor = Color.rgb(255, 193, 7), mEmptyColor = Color.rgb(224, 224, 224);
    private OnRatingChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();

    public BaseRatingBar(Context context) { this(context, null); }

    public BaseRatingBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * attrs is never read, so the library's srb_ XML attributes such as star count, rating or star
     * size have no effect here, and each star is measured at a fixed 36 dp.
     */
    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) { mListener = listener; }

    public void setNumStars(int numStars) { if (numStars > 0) { mNumStars = numStars; requestLayout(); invalidate(); } }

    public int getNumStars() { return mNumStars; }

    public void setRating(float rating) { setRating(rating, false); }

    public float getRating() { return mRating; }

    public void setStepSize(float stepSize) { if (stepSize > 0) mStepSize = stepSize; }

    public float getStepSize() { return mStepSize; }

    public void setMinimumStars(float minimumStars) { mMinimumStars = minimumStars; }

    public void setIsIndicator(boolean indicator) { mClickable = mScrollable = !indicator; }

    public void setClickable(boolean clickable) { mClickable = clickable; super.setClickable(clickable); }

    public void setScrollable(boolean scrollable) { mScrollable = scrollable; }

    public void setFilledColor(int color) { mFilledColor = color; invalidate(); }

    public void setEmptyColor(int color) { mEmptyColor = color; invalidate(); }

    protected void setRating(float rating, boolean fromUser) {
        rating = Math.max(mMinimumStars, Math.min(mNumStars, rating));
        if (rating == mRating) return;
        mRating = rating;
        invalidate();
        if (mListener != null) mListener.onRatingChange(this, mRating, fromUser);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (36 * getResources().getDisplayMetrics().density);
        int w = resolveSize(star * mNumStars + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    private float starWidth() { return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) mNumStars; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !(mClickable || mScrollable)) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE && mScrollable
                || action == MotionEvent.ACTION_UP && mClickable) {
            float stars = (event.getX() - getPaddingLeft()) / starWidth();
            float stepped = (float) Math.ceil(stars / mStepSize) * mStepSize;
            setRating(stepped, true);
            if (action == MotionEvent.ACTION_UP) performClick();
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public boolean performClick() { return super.performClick(); }

    /**
     * Stars are drawn as five-pointed paths in two colours, while the library draws filled and
     * empty drawables.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float sw = starWidth(), h = getHeight() - getPaddingTop() - getPaddingBottom();
        float r = Math.min(sw, h) / 2f * 0.9f, cy = getPaddingTop() + h / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mNumStars; i++) {
            float cx = getPaddingLeft() + sw * i + sw / 2f;
            mStar.reset();
            for (int k = 0; k < 10; k++) {
                double a = -Math.PI / 2 + k * Math.PI / 5;
                float rr = k % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (k == 0) mStar.moveTo(x, y); else mStar.lineTo(x, y);
            }
            mStar.close();
            mPaint.setColor(mEmptyColor);
            canvas.drawPath(mStar, mPaint);
            float part = Math.max(0f, Math.min(1f, mRating - i));
            if (part > 0f) {
                canvas.save();
                canvas.clipRect(cx - r, cy - r, cx - r + 2 * r * part, cy + r);
                mPaint.setColor(mFilledColor);
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }
}
