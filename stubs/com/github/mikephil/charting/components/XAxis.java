// Stand-in for MPAndroidChart's XAxis (not served): the category axis of the stand-in chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /** Where the labels go; the stand-in chart draws them on the bottom (left when horizontal). */
    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
