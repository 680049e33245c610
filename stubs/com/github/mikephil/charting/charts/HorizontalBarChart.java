// Stand-in for MPAndroidChart's HorizontalBarChart (not served): the stand-in BarChart with its bars lying down.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Categories (x) run down the left side, values (y) grow to the right.
 */
public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }
}
