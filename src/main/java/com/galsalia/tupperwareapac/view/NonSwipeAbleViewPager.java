/*
 * A ViewPager whose touch handling is gated by one flag: while pagingEnabled is false, both touch
 * hooks return false before reaching ViewPager's own code, so drags never move pages.
 */
package com.galsalia.tupperwareapac.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that ignores swipes, so pages change only through setCurrentItem, unless paging is
 * switched on with setPagingEnabled(true).
 */
public class NonSwipeAbleViewPager extends ViewPager {

    private boolean pagingEnabled = false;

    public NonSwipeAbleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so with paging off the super handler is never called and
        // ViewPager never sees any part of the gesture.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
