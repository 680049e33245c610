package com.galsalia.tupperwareapac.graph;

import android.content.Context;

import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Money labels for the earnings axis. Each label shows the amount nearest to its value among 0
 * and the limit lines, so the axis reads the same round amounts as the lines across the chart.
 */
public class CurrencyAxisFormatter implements IAxisValueFormatter {

    private final Context context;
    private final List<LimitLine> limitLines;

    public CurrencyAxisFormatter(Context context, List<LimitLine> limitLines) {
        this.context = context;
        this.limitLines = limitLines;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        float shown = 0f;
        float nearestDistance = Math.abs(value);
        for (LimitLine limitLine : limitLines) {
            float distance = Math.abs(limitLine.getLimit() - value);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                shown = limitLine.getLimit();
            }
        }
        return MoneyFormatter.displayLocalizedPrice(shown, context);
    }
}
