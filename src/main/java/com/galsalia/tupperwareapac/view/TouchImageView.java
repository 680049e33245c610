/*
 * Shows an image through an image matrix built from two layers: a base transform that fits and
 * centres the drawable in the padded view, and zoomMatrix, which holds the user's pinch zoom and
 * drag pan. The scale and gesture detectors edit zoomMatrix. Every such edit, each new image and
 * each size change goes through updateImageMatrix, which joins the layers and clamps the pan.
 * resetZoom clears the zoom layer, returning to the plain fitted image.
 */
package com.galsalia.tupperwareapac.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageView showing its image fitted and centred, zoomed with two fingers (up to MAX_ZOOM) and
 * moved with one finger while zoomed. A tap still clicks. A new image starts unzoomed.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;

    /** Zoom and pan on top of the fitted image; null while the super constructor runs. */
    private Matrix zoomMatrix;
    /**
     * The zoom factor above the fit, kept between 1 and MAX_ZOOM; onScale derives each step of
     * zoomMatrix from it.
     */
    private float zoom = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        zoomMatrix = new Matrix();
        // The MATRIX scale type makes the view draw with the matrix given to setImageMatrix
        // instead of fitting the image itself.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the total zoom, then scales by only the step still allowed: at zoom 3.5 a
                // gesture factor of 2 gives newZoom 4 and factor 4/3.5, about 1.14.
                float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                float factor = newZoom / zoom;
                zoom = newZoom;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                updateImageMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector go on to report the scrolls and taps
                // of this gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onTouchEvent consumes every event without calling the view's own handling, so a
                // click happens only through this confirmed tap.
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The scroll distances are the previous position minus the current one, so they
                // are negated to move the image with the finger.
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                updateImageMatrix();
                return true;
            }
        });
    }

    /** setImageBitmap and setImageResource come through here too. */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Both detectors see every event, and returning true keeps the whole gesture in this view.
        return true;
    }

    private void resetZoom() {
        // The super constructor can call setImageDrawable before zoomMatrix is assigned.
        if (zoomMatrix == null) {
            return;
        }
        zoom = 1f;
        zoomMatrix.reset();
        updateImageMatrix();
    }

    /**
     * Fits the image into the view, applies the zoom, then keeps the image over the view: an
     * image narrower (or shorter) than the view is centred, a larger one cannot leave a gap.
     */
    private void updateImageMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || viewWidth <= 0 || viewHeight <= 0) {
            // Without a drawable or a laid-out view no fit can be computed, so only the zoom layer
            // is applied.
            setImageMatrix(zoomMatrix);
            return;
        }

        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        matrix.postConcat(zoomMatrix);

        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(bounds);
        float dx = correction(bounds.left, bounds.right, viewWidth);
        float dy = correction(bounds.top, bounds.bottom, viewHeight);
        // The clamp is also written into zoomMatrix, so the next pan or zoom starts from the
        // corrected position.
        zoomMatrix.postTranslate(dx, dy);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    /**
     * Returns the shift along one axis. For a view of 100 and an image from 10 to 70, it returns
     * (100-60)/2-10 = 10, which centres the image at 20 to 80. An image from 20 to 220 shifts by
     * -20 to meet the start edge, and one from -150 to 50 shifts by 50 so its end meets the view's
     * end.
     */
    private static float correction(float start, float end, int viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0f;
    }
}
