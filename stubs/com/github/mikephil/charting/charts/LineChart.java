// Stand-in for MPAndroidChart written for this project.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws the line data sets on a Canvas: labels from the axis formatters, fill, line, circles and values. */
public class LineChart extends View implements LineDataProvider {
    private LineData mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mTouchEnabled = true, mDrawGridBackground, mDragEnabled = true, mScaleEnabled = true, mPinchZoom;
    private float mPhaseX = 1f, mPhaseY = 1f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mContent = new RectF();

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public LineData getData() { return mData; }

    @Override public LineData getLineData() { return mData; }

    public void setData(LineData data) { mData = data; notifyDataSetChanged(); }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
            if (mData.getEntryCount() > 0) {
                mXAxis.calculate(mData.getXMin(), mData.getXMax());
                mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
                mAxisRight.calculate(mData.getYMin(), mData.getYMax());
            }
        }
        invalidate();
    }

    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    /**
     * These flags are only stored: this view handles no touch events, so no dragging, scaling or
     * pinch zoom ever happens, unlike MPAndroidChart, where they drive its gestures.
     */
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; invalidate(); }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animatePhase(durationMillisX, true);
        animatePhase(durationMillisY, false);
    }

    private void animatePhase(int duration, final boolean x) {
        // The animator keeps ValueAnimator's default accelerate-decelerate timing, while
        // MPAndroidChart's animateXY without an easing argument runs linearly.
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                if (x) mPhaseX = (Float) animation.getAnimatedValue(); else mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        a.start();
    }

    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    private float toX(float x) {
        return mContent.left + (x - mXAxis.mAxisMinimum) / (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum) * mContent.width();
    }

    private float toY(float y, YAxis axis) {
        return mContent.bottom - (y - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum) * mContent.height();
    }

    /** About six round label values (steps of 1, 2 or 5 times a power of ten) inside [min, max]. */
    private static float[] labelValues(AxisBase axis) {
        float range = axis.mAxisMaximum - axis.mAxisMinimum;
        if (!(range > 0f)) return new float[0];
        double raw = range / 6.0, mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = raw / mag > 5 ? 10 * mag : raw / mag > 2 ? 5 * mag : raw / mag > 1 ? 2 * mag : mag;
        double first = Math.ceil(axis.mAxisMinimum / step) * step;
        int n = (int) Math.floor((axis.mAxisMaximum - first) / step + 1e-6) + 1;
        float[] out = new float[Math.max(n, 0)];
        for (int i = 0; i < out.length; i++) out[i] = (float) (first + i * step);
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTypeface(null);
        mTextPaint.setTextSize(dp(10f));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (mData == null || mData.getEntryCount() == 0) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        float textH = mTextPaint.getTextSize(), off = dp(5f), maxRadius = 0f, maxValueText = 0f;
        for (ILineDataSet set : mData.getDataSets()) {
            maxRadius = Math.max(maxRadius, set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f);
            maxValueText = Math.max(maxValueText, set.isDrawValuesEnabled() ? dp(set.getValueTextSize()) : 0f);
        }
        // BOTH_SIDED is drawn like BOTTOM, and the inside positions put labels outside the content
        // box; MPAndroidChart labels both edges for BOTH_SIDED and draws inside positions within
        // the chart area.
        boolean xBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP && mXAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float[] leftLabels = labelValues(mAxisLeft);
        float leftW = 0f;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled())
            for (float v : leftLabels) leftW = Math.max(leftW, mTextPaint.measureText(mAxisLeft.getValueFormatter().getAxisLabel(v, mAxisLeft)) + off);
        float rightW = 0f;
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled())
            for (float v : labelValues(mAxisRight)) rightW = Math.max(rightW, mTextPaint.measureText(mAxisRight.getValueFormatter().getAxisLabel(v, mAxisRight)) + off);
        float side = Math.max(maxRadius, dp(10f));
        mContent.set(getPaddingLeft() + Math.max(leftW, side), getPaddingTop() + Math.max(maxRadius + maxValueText + off, dp(10f)),
                getWidth() - getPaddingRight() - Math.max(rightW, side),
                getHeight() - getPaddingBottom() - Math.max(maxRadius, dp(10f)) - (mLegend.isEnabled() ? textH + off : 0f));
        if (xLabels) { if (xBottom) mContent.bottom -= textH + off; else mContent.top += textH + off; }
        if (mContent.width() <= 0 || mContent.height() <= 0 || !(mXAxis.mAxisMaximum > mXAxis.mAxisMinimum)
                || !(mAxisLeft.mAxisMaximum > mAxisLeft.mAxisMinimum)) return;

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setColor(Color.GRAY);
        float[] xLabelValues = labelValues(mXAxis);
        if (mXAxis.isEnabled()) {
            float lineY = xBottom ? mContent.bottom : mContent.top;
            if (mXAxis.isDrawAxisLineEnabled()) canvas.drawLine(mContent.left, lineY, mContent.right, lineY, mPaint);
            for (float v : xLabelValues) {
                float x = toX(v);
                if (mXAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
                if (xLabels) canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(v, mXAxis), x,
                        xBottom ? mContent.bottom + off + textH : mContent.top - off, mTextPaint);
            }
        }
        drawYAxis(canvas, mAxisLeft, leftLabels, mContent.left, Paint.Align.RIGHT, -off);
        drawYAxis(canvas, mAxisRight, labelValues(mAxisRight), mContent.right, Paint.Align.LEFT, off);

        float xLimit = mXAxis.mAxisMinimum + mPhaseX * (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum);
        for (ILineDataSet set : mData.getDataSets()) {
            int count = 0;
            while (count < set.getEntryCount() && set.getEntryForIndex(count).getX() <= xLimit + 1e-4f) count++;
            if (count == 0) continue;
            mPath.reset();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                // Every set is scaled by the left axis, so the right axis only draws its own lines
                // and labels; in MPAndroidChart a set can depend on the right axis and is then
                // scaled by it.
                if (i == 0) mPath.moveTo(toX(e.getX()), toY(e.getY() * mPhaseY, mAxisLeft));
                else mPath.lineTo(toX(e.getX()), toY(e.getY() * mPhaseY, mAxisLeft));
            }
            if (set.isDrawFilledEnabled() && count > 1) drawFill(canvas, set, count);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(mPath, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setTypeface(set.getValueTypeface());
            mTextPaint.setColor(set.getValueTextColor());
            float r = dp(set.getCircleRadius());
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = toX(e.getX()), py = toY(e.getY() * mPhaseY, mAxisLeft);
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(px, py, r, mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(set.getCircleHoleColor());
                        // The hole here is always half the circle radius, while MPAndroidChart
                        // sizes it from the set's own circle hole radius.
                        canvas.drawCircle(px, py, r / 2f, mPaint);
                    }
                }
                // Values are drawn for every entry shown, while MPAndroidChart skips them once the
                // data holds more entries than its maximum visible count, 100 by default.
                if (set.isDrawValuesEnabled())
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), px,
                            py - (set.isDrawCirclesEnabled() ? r : 0f) - off, mTextPaint);
            }
        }
        mTextPaint.setTypeface(null);
        mTextPaint.setTextSize(textH);
        mTextPaint.setColor(Color.DKGRAY);
        float bottomText = getHeight() - getPaddingBottom() - off;
        if (mLegend.isEnabled()) {
            float x = getPaddingLeft() + off;
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            for (ILineDataSet set : mData.getDataSets()) {
                mPaint.setColor(set.getColor());
                canvas.drawRect(x, bottomText - textH * 0.8f, x + textH * 0.8f, bottomText, mPaint);
                x += textH + off;
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, bottomText, mTextPaint);
                x += mTextPaint.measureText(label) + 2 * off;
            }
        }
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - off, bottomText, mTextPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] values, float lineX, Paint.Align align, float textOff) {
        if (!axis.isEnabled()) return;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setColor(Color.GRAY);
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(lineX, mContent.top, lineX, mContent.bottom, mPaint);
        mTextPaint.setTextAlign(align);
        for (float v : values) {
            float y = toY(v, axis);
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            if (axis.isDrawLabelsEnabled()) canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), lineX + textOff, y + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void drawFill(Canvas canvas, ILineDataSet set, int count) {
        float fillY = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this)
                : Math.max(mAxisLeft.mAxisMinimum, Math.min(0f, mAxisLeft.mAxisMaximum));
        Path fill = new Path(mPath);
        fill.lineTo(toX(set.getEntryForIndex(count - 1).getX()), toY(fillY, mAxisLeft));
        fill.lineTo(toX(set.getEntryForIndex(0).getX()), toY(fillY, mAxisLeft));
        fill.close();
        Drawable d = set.getFillDrawable();
        if (d != null) {
            canvas.save();
            canvas.clipPath(fill);
            d.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
            d.draw(canvas);
            canvas.restore();
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            // Fill alpha is fixed at 85 here, while MPAndroidChart takes it from the set, where 85
            // is only the default.
            mPaint.setColor((set.getFillColor() & 0x00ffffff) | (85 << 24));
            canvas.drawPath(fill, mPaint);
        }
    }
}
