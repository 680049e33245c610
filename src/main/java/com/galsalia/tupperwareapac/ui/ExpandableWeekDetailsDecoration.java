/*
 * Draws a horizontal divider along the top edge and just below the bottom edge of every
 * LinearLayout row in a RecyclerView, spanning the list's width inside its padding. Both drawables
 * are loaded once in the constructor; onDrawOver moves them to each row before drawing, so the
 * lines are painted over the rows' content.
 */
package com.galsalia.tupperwareapac.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.galsalia.tupperwareapac.R;

public class ExpandableWeekDetailsDecoration extends RecyclerView.ItemDecoration {


    private Drawable mBottomDivider;
    private Drawable mTopDivider;

    public ExpandableWeekDetailsDecoration(Context context) {
        mBottomDivider = context.getResources().getDrawable(R.drawable.line_divider);
        mTopDivider = context.getResources().getDrawable(R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Horizontal extent is shared by every divider, so it is computed once per pass from the
        // parent's padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            // Children of any other view type get no dividers.
            if (child instanceof LinearLayout) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The bottom divider starts below the child's bottom margin, so it sits in the gap
                // under the row.
                final int top1 = child.getBottom() + params.bottomMargin;
                final int bottom = top1 + mBottomDivider.getIntrinsicHeight();

                // The top divider is drawn inside the row, downward from its top edge.
                final int top = child.getTop();
                final int bottom1 = top + mTopDivider.getIntrinsicHeight();

                mBottomDivider.setBounds(left, top1, right, bottom);
                mTopDivider.setBounds(left, top, right, bottom1);
                mBottomDivider.draw(c);
                mTopDivider.draw(c);

            }
        }
    }
}
