// Stand-in for MPAndroidChart's BarDataSet (not served): a labelled list of bars with their colours.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {

    private final List<BarEntry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private int valueTextColor = Color.BLACK;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
        colors.add(Color.GRAY);
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public boolean removeEntry(int index) {
        return entries.remove(index) != null;
    }

    /** One colour for every bar. */
    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    /** Colour resources, resolved with the context; bar i takes colour i modulo their number. */
    public void setColors(int[] colorResources, Context context) {
        colors.clear();
        for (int colorResource : colorResources) {
            colors.add(ContextCompat.getColor(context, colorResource));
        }
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
