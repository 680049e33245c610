package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public class GraphHelper {
    private static final int MAX_PERCENTAGE_FOR_MARGIN_POSITION = 96;
    /**
     * These statics are overwritten on every call from the current resources. The layout listener
     * reads them later, so it sees the values from the most recent call.
     */
    private static int TARGET_IMAGE_SIZE;
    private static int TARGET_IMAGE_BASE_MARGIN;

    /**
     * Sets the graph values on a {@link ProgressBar},
     * updating the progress drawable and displaying
     * the colors passed.
     *
     * @param progressBar     Progress bar to update.
     * @param color           The color to paint the progress bar.
     * @param tvPromised      Text view that shows the promised value.
     * @param otherPromised   Text view that shows the reality value.
     * @param promised        Promised value of objective.
     * @param reality         Value of reality.
     * @param downCount       Container of the progress bar and the objective image.
     * @param objective       Image that marks the objective position.
     * @param context         Context to get resources.
     */
    public static void setGraphValues(final ProgressBar progressBar, int color,
                                      TextView tvPromised, TextView otherPromised,
                                      final double promised,
                                      final double reality,
                                      final FrameLayout downCount,
                                      final ImageView objective,
                                      @NonNull Context context) {

        Resources res = context.getResources();
        TARGET_IMAGE_SIZE = res.getDimensionPixelSize(R.dimen.clickable_size_small);
        TARGET_IMAGE_BASE_MARGIN = res.getDimensionPixelOffset(R.dimen.activity_horizontal_margin);

        // Promised
        tvPromised.setText(MoneyFormatter.displayLocalizedPrice(promised, context));

        // You
        otherPromised.setText(MoneyFormatter.displayLocalizedPrice(reality, context));

        // Get copy of drawable, so we can customize it
        LayerDrawable progressDrawable = (LayerDrawable) progressBar.getProgressDrawable().getConstantState().newDrawable().mutate();

        // Get the primary progress drawable of the progress bar.
        Drawable progress = progressDrawable.findDrawableByLayerId(android.R.id.progress);

        // Wrap progress drawable, so we can change the color
        progress = DrawableCompat.wrap(progress);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            DrawableCompat.setTint(progress, color);
        } else {
            progress.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        DrawableCompat.setTint(progress, color);

        // Set the new drawable to the progress bar.
        progressBar.setProgressDrawable(progressDrawable);

        progressBar.setMax(100);
        progressBar.setProgress(0);

        // Progress is an integer percent, truncated and capped at 100; for example, reality 750
        // against promised 1000 gives 75. With no positive promise, any positive reality fills the
        // bar, and otherwise it stays at 0.
        if (promised > 0) {
            if (reality >= promised) {
                progressBar.setProgress(100);
            } else {
                int progressValue = (int) (reality * 100 / promised);
                progressBar.setProgress(progressValue);
            }
        } else if (reality > 0.0f) {
            progressBar.setProgress(100);
        }

        // Container width is known only after layout, so the marker is placed in a one-shot
        // listener. It removes itself first so it does not run on every layout pass.
        downCount.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                downCount.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) objective.getLayoutParams();
                params.leftMargin = 0;
                objective.setLayoutParams(params);

                // Width and marginLeft are calculated using the container, not the progress bar
                int containerWidth = downCount.getWidth();

                // Width and left margin to position objective image
                int width = containerWidth - TARGET_IMAGE_SIZE;
                int marginLeft = 0;

                // Below target, the marker is pinned at the far right of the usable width. At or
                // above target, it sits at the promised/reality proportion. For example, a 500 px
                // container and 50 px image give width 450. Promised 800 against reality 1000
                // gives 80%, so 360 plus the base margin.
                if (reality < promised) {
                    marginLeft = width;
                } else {
                    int percentage = (promised == 0.0f) ? 0 : (promised > reality) ? 100 : (int)(100 * promised / reality);
                    marginLeft = width * percentage / 100;

                    // From 96% upward the base margin is skipped, which keeps the marker inside
                    // the container. A zero promise gives 0%, so the marker sits at the base
                    // margin.
                    if (percentage < MAX_PERCENTAGE_FOR_MARGIN_POSITION) {

                        marginLeft += TARGET_IMAGE_BASE_MARGIN;
                    }
                }

                params.leftMargin = marginLeft;
                objective.setLayoutParams(params);
                objective.setVisibility(View.VISIBLE);
            }
        });
    }
}
