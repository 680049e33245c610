// Stand-in for MPAndroidChart's BarChart (not served): a View that holds its data and axes and draws plain vertical bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Bars stand at their x position with their y value as height; the y axes start at 0 unless set.
 * The left axis labels go on the left, the right axis labels on the right, the x labels below.
 * It has no touch gestures, so the drag and touch settings are only kept.
 */
public class BarChart extends View {

    /** Width of a bar, in x units. */
    private static final float BAR_WIDTH = 0.85f;
    private static final float TEXT_SIZE_SP = 10f;
    private static final float LABEL_MARGIN_DP = 4f;
    private static final float DEFAULT_HEIGHT_DP = 200f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private String description;
    private boolean dragEnabled = true;
    private boolean touchEnabled = true;
    private boolean fitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TEXT_SIZE_SP * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Text drawn in the bottom right corner; null for none. */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    /** Widens the x range by half a bar on each side so the outer bars are not cut. */
    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
    }

    /** Fills the width it is given; without a fixed height it takes DEFAULT_HEIGHT_DP. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /** Vertical bars here; HorizontalBarChart turns them on their side. */
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data, or data without entries, this stub draws nothing, while the library's
        // chart draws its no-data text when no data is set.
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        float margin = LABEL_MARGIN_DP * getResources().getDisplayMetrics().density;
        float textHeight = paint.getTextSize() + margin;

        // The value range: from the axis minimum (0 by default) up to the highest bar or line.
        float yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum()
                : axisRight.getAxisMinimum() != null ? axisRight.getAxisMinimum() : 0f;
        float yMax = yMin;
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
            }
        }
        // Limit lines here raise yMax so that each line falls inside the plot, while the library
        // does not widen the axis range for limit lines; a line above the data is simply not shown
        // there.
        List<LimitLine> limitLines = new ArrayList<>(axisLeft.getLimitLines());
        limitLines.addAll(axisRight.getLimitLines());
        for (LimitLine line : limitLines) {
            yMax = Math.max(yMax, line.getLimit());
        }
        if (axisLeft.getAxisMaximum() != null) {
            yMax = axisLeft.getAxisMaximum();
        } else if (axisRight.getAxisMaximum() != null) {
            yMax = axisRight.getAxisMaximum();
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        float padding = fitBars ? BAR_WIDTH / 2f : 0f;
        xMin = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : xMin - padding;
        xMax = xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : xMax + padding;
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }

        // Room for the labels around the plot.
        float leftRoom = labelRoom(axisLeft, yMin, yMax);
        float rightRoom = labelRoom(axisRight, yMin, yMax);
        float xRoom = showsLabels(xAxis) ? xLabelRoom(xMin, xMax) : 0f;
        float bottomRoom = (legend.isEnabled() || description != null) ? textHeight : 0f;
        RectF plot;
        if (isHorizontal()) {
            // Categories run down the left side, values grow to the right.
            plot = new RectF(getPaddingLeft() + xRoom, getPaddingTop() + (leftRoom > 0 ? textHeight : 0),
                    getWidth() - getPaddingRight() - margin,
                    getHeight() - getPaddingBottom() - bottomRoom - (rightRoom > 0 ? textHeight : 0));
        } else {
            plot = new RectF(getPaddingLeft() + leftRoom, getPaddingTop() + textHeight,
                    getWidth() - getPaddingRight() - rightRoom,
                    getHeight() - getPaddingBottom() - bottomRoom - (showsLabels(xAxis) ? textHeight : 0));
        }
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }

        drawValueAxis(canvas, plot, axisLeft, yMin, yMax, true, margin);
        drawValueAxis(canvas, plot, axisRight, yMin, yMax, false, margin);
        drawBars(canvas, plot, xMin, xMax, yMin, yMax, margin);
        drawLimitLines(canvas, plot, limitLines, yMin, yMax);
        drawXLabels(canvas, plot, xMin, xMax, margin);
        drawLegendAndDescription(canvas, margin);
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float labelRoom(YAxis axis, float min, float max) {
        if (!showsLabels(axis)) {
            return 0f;
        }
        float widest = 0f;
        for (float value : valueLabels(axis, min, max)) {
            widest = Math.max(widest, paint.measureText(axis.getFormattedLabel(value)));
        }
        return widest + LABEL_MARGIN_DP * 2 * getResources().getDisplayMetrics().density;
    }

    private float xLabelRoom(float min, float max) {
        if (!isHorizontal()) {
            return 0f;
        }
        float widest = 0f;
        for (float value : xLabels(min, max)) {
            widest = Math.max(widest, paint.measureText(xAxis.getFormattedLabel(value)));
        }
        return widest + LABEL_MARGIN_DP * 2 * getResources().getDisplayMetrics().density;
    }

    /** labelCount evenly spread values from min to max, the step rounded up to the granularity. */
    private List<Float> valueLabels(YAxis axis, float min, float max) {
        float step = (max - min) / (axis.getLabelCount() - 1);
        float minimumStep = axis.getMinimumStep();
        if (minimumStep > 0) {
            step = Math.max(minimumStep, (float) Math.ceil(step / minimumStep) * minimumStep);
        }
        List<Float> values = new ArrayList<>();
        for (float value = min; value <= max + step / 1000f; value += step) {
            values.add(value);
        }
        return values;
    }

    /** Whole positions inside the range, thinned out to about labelCount of them. */
    private List<Float> xLabels(float min, float max) {
        int first = (int) Math.ceil(min);
        int last = (int) Math.floor(max);
        int step = Math.max(1, (last - first + 1) / xAxis.getLabelCount());
        List<Float> values = new ArrayList<>();
        for (int x = first; x <= last; x += step) {
            values.add((float) x);
        }
        return values;
    }

    /** Pixel of an x position along the category direction. */
    private float categoryPixel(RectF plot, float x, float xMin, float xMax) {
        float fraction = (x - xMin) / (xMax - xMin);
        return isHorizontal() ? plot.top + fraction * plot.height() : plot.left + fraction * plot.width();
    }

    /** Pixel of a y value along the value direction. */
    private float valuePixel(RectF plot, float y, float yMin, float yMax) {
        float fraction = (Math.max(yMin, Math.min(yMax, y)) - yMin) / (yMax - yMin);
        return isHorizontal() ? plot.left + fraction * plot.width() : plot.bottom - fraction * plot.height();
    }

    private void drawBars(Canvas canvas, RectF plot, float xMin, float xMax, float yMin, float yMax,
                          float margin) {
        paint.setStyle(Paint.Style.FILL);
        float base = valuePixel(plot, 0f, yMin, yMax);
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float start = categoryPixel(plot, entry.getX() - BAR_WIDTH / 2f, xMin, xMax);
                float end = categoryPixel(plot, entry.getX() + BAR_WIDTH / 2f, xMin, xMax);
                float top = valuePixel(plot, entry.getY(), yMin, yMax);
                paint.setColor(set.getColor(i));
                String value = Integer.toString(Math.round(entry.getY()));
                if (isHorizontal()) {
                    canvas.drawRect(Math.min(base, top), start, Math.max(base, top), end, paint);
                    paint.setColor(set.getValueTextColor());
                    canvas.drawText(value, Math.max(base, top) + margin,
                            (start + end) / 2f + paint.getTextSize() / 3f, paint);
                } else {
                    canvas.drawRect(start, Math.min(base, top), end, Math.max(base, top), paint);
                    paint.setColor(set.getValueTextColor());
                    canvas.drawText(value, (start + end) / 2f - paint.measureText(value) / 2f,
                            Math.min(base, top) - margin, paint);
                }
            }
        }
    }

    /**
     * Only the line of each limit is drawn here, while the library also draws a limit line's label
     * text beside it.
     */
    private void drawLimitLines(Canvas canvas, RectF plot, List<LimitLine> lines, float yMin, float yMax) {
        paint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : lines) {
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth() * getResources().getDisplayMetrics().density);
            float pixel = valuePixel(plot, line.getLimit(), yMin, yMax);
            if (isHorizontal()) {
                canvas.drawLine(pixel, plot.top, pixel, plot.bottom, paint);
            } else {
                canvas.drawLine(plot.left, pixel, plot.right, pixel, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Grid lines and labels of a value axis: the left axis on the left (top when horizontal), the
     * right one on the right (bottom when horizontal).
     */
    private void drawValueAxis(Canvas canvas, RectF plot, YAxis axis, float yMin, float yMax,
                               boolean left, float margin) {
        if (!axis.isEnabled()) {
            return;
        }
        for (float value : valueLabels(axis, yMin, yMax)) {
            float pixel = valuePixel(plot, value, yMin, yMax);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                paint.setStrokeWidth(1f);
                if (isHorizontal()) {
                    canvas.drawLine(pixel, plot.top, pixel, plot.bottom, paint);
                } else {
                    canvas.drawLine(plot.left, pixel, plot.right, pixel, paint);
                }
            }
            if (!axis.isDrawLabelsEnabled()) {
                continue;
            }
            String label = axis.getFormattedLabel(value);
            paint.setColor(axis.getTextColor());
            if (isHorizontal()) {
                float y = left ? plot.top - margin : plot.bottom + paint.getTextSize() + margin;
                canvas.drawText(label, pixel - paint.measureText(label) / 2f, y, paint);
            } else {
                float x = left ? plot.left - margin - paint.measureText(label) : plot.right + margin;
                canvas.drawText(label, x, pixel + paint.getTextSize() / 3f, paint);
            }
        }
    }

    private void drawXLabels(Canvas canvas, RectF plot, float xMin, float xMax, float margin) {
        if (!showsLabels(xAxis)) {
            return;
        }
        paint.setColor(xAxis.getTextColor());
        for (float x : xLabels(xMin, xMax)) {
            String label = xAxis.getFormattedLabel(x);
            float pixel = categoryPixel(plot, x, xMin, xMax);
            if (isHorizontal()) {
                canvas.drawText(label, plot.left - margin - paint.measureText(label),
                        pixel + paint.getTextSize() / 3f, paint);
            } else {
                canvas.drawText(label, pixel - paint.measureText(label) / 2f,
                        plot.bottom + paint.getTextSize() + margin, paint);
            }
        }
    }

    /** The data sets' labels bottom left, the description bottom right. */
    private void drawLegendAndDescription(Canvas canvas, float margin) {
        float y = getHeight() - getPaddingBottom() - margin;
        if (legend.isEnabled()) {
            float x = getPaddingLeft();
            float box = paint.getTextSize();
            for (BarDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor(0));
                canvas.drawRect(x, y - box, x + box, y, paint);
                x += box + margin;
                paint.setColor(Color.BLACK);
                canvas.drawText(set.getLabel(), x, y, paint);
                x += paint.measureText(set.getLabel()) + 2 * margin;
            }
        }
        if (description != null) {
            paint.setColor(Color.BLACK);
            canvas.drawText(description, getWidth() - getPaddingRight() - paint.measureText(description), y, paint);
        }
    }
}
