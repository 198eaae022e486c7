// Stand-in for MPAndroidChart written for this project.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    protected boolean mDrawAxisLine = true, mDrawGridLines = true, mDrawLabels = true;
    protected boolean mCustomMin, mCustomMax;
    public float mAxisMinimum, mAxisMaximum;

    public void setValueFormatter(ValueFormatter f) { mAxisValueFormatter = f; }

    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) mAxisValueFormatter = new ValueFormatter() { };
        return mAxisValueFormatter;
    }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return mDrawLabels; }

    public void setAxisMinimum(float min) { mCustomMin = true; mAxisMinimum = min; }

    public void setAxisMaximum(float max) { mCustomMax = true; mAxisMaximum = max; }

    public float getAxisMinimum() { return mAxisMinimum; }

    public float getAxisMaximum() { return mAxisMaximum; }

    /** Sets the range from the data, keeping the bounds given by setAxisMinimum/Maximum. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomMin ? mAxisMinimum : dataMin;
        float max = mCustomMax ? mAxisMaximum : dataMax;
        // A flat or inverted range becomes min to min + 1 with no padding; MPAndroidChart widens a
        // flat range by one each way, and its YAxis adds 10% margins.
        if (max <= min) { max = min + 1f; }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }
}
