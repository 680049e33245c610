/*
 * Turns chart axis positions into localized month names: each float position is rounded to the
 * nearest whole month index, and MonthLocalizationUtil supplies the name for that index in the
 * given context.
 */
package com.galsalia.tupperwareapac.graph;

import android.content.Context;

import com.galsalia.tupperwareapac.utils.MonthLocalizationUtil;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Month names for an axis whose positions 0..11 are January..December.
 */
public class MonthsAxisFormatter implements IAxisValueFormatter {

    private final Context context;

    public MonthsAxisFormatter(Context context) {
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Rounding instead of truncating keeps a label at 2.99 on month 3, not month 2; 2.4 rounds
        // to 2 and 2.5 rounds to 3.
        return MonthLocalizationUtil.getMonthName(context, Math.round(value));
    }
}
