package com.galsalia.tupperwareapac.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * TabLayout whose tab titles use the app's medium face, including the tabs that
 * setupWithViewPager creates.
 */
public class TupperTabLayout extends TabLayout {

    public TupperTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        // The tab strip is the only child; each tab view holds the title TextView.
        ViewGroup tabStrip = (ViewGroup) getChildAt(0);
        applyTypeface(tabStrip.getChildAt(position));
    }

    private void applyTypeface(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(group.getChildAt(i));
            }
        }
    }
}
