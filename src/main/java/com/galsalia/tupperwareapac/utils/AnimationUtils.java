/*
 * Animates a view's layout height from whatever it measures now to a target, frame by frame, by
 * rewriting its LayoutParams. Both expand and collapse go through animateHeight; collapse wraps
 * the caller's listener so the view is hidden once it reaches zero.
 */
package com.galsalia.tupperwareapac.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Height animations for showing and hiding a view in place.
 */
public class AnimationUtils {

    private AnimationUtils() {
    }

    /**
     * Makes the view visible and grows it from its current height to targetHeight.
     */
    public static void expand(View view, int duration, int targetHeight,
                              Animation.AnimationListener listener) {
        // Made visible before animating so the growing frames are actually shown.
        view.setVisibility(View.VISIBLE);
        animateHeight(view, duration, targetHeight, listener);
    }

    /**
     * Shrinks the view from its current height to targetHeight; at 0 it ends GONE.
     */
    public static void collapse(final View view, int duration, final int targetHeight,
                                final Animation.AnimationListener listener) {
        animateHeight(view, duration, targetHeight, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding happens before the caller's listener runs, so it sees the final
                // visibility; a collapse to a nonzero height leaves the view visible.
                if (targetHeight == 0) {
                    view.setVisibility(View.GONE);
                }
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (listener != null) {
                    listener.onAnimationRepeat(animation);
                }
            }
        });
    }

    private static void animateHeight(final View view, int duration, final int targetHeight,
                                      Animation.AnimationListener listener) {
        // Read once when the animation is built, so every frame interpolates from this height,
        // e.g. 200 to 0 gives 100 at interpolatedTime 0.5.
        final int startHeight = view.getHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = startHeight + (int) ((targetHeight - startHeight) * interpolatedTime);
                // Setting the params again triggers the relayout that makes the new height take
                // effect.
                view.setLayoutParams(params);
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework the animation changes the view's bounds, not just how it is
                // drawn.
                return true;
            }
        };
        animation.setDuration(duration);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
