package com.galsalia.tupperwareapac.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.MenuItem;

/**
 * Draws the text it covers with a given typeface; menus take fonts only this way.
 */
public class CustomTypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    private CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Sets the item's title again, spanned with the typeface.
     */
    public static void applyFontToItem(Typeface typeface, MenuItem item) {
        SpannableString title = new SpannableString(item.getTitle());
        title.setSpan(new CustomTypefaceSpan(typeface), 0, title.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(title);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        apply(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        apply(textPaint);
    }

    private void apply(Paint paint) {
        paint.setTypeface(typeface);
    }
}
