// Stand-in for daimajia's SwipeLayout (not served): a FrameLayout showing its surface (last child) that slides aside to reveal a bottom view.
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The last child is the surface; the children given to addDrag are the bottom views. Dragging the
 * surface right reveals the Left bottom view, dragging it left the Right one. Let go past half
 * of the bottom view (or flung that way) it opens fully, otherwise it closes. The bottom view
 * is pulled out beside the surface as it moves.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * DragEdge has only Left and Right here, while the library's DragEdge also has Top and Bottom,
     * so this stub cannot swipe vertically.
     */
    public enum DragEdge {
        Left, Right
    }

    /**
     * Only PullOut exists here, while the library also offers LayDown, where the bottom view stays
     * still under the moving surface.
     */
    public enum ShowMode {
        PullOut
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private enum Status {
        Close, Middle, Open
    }

    private static final long SETTLE_DURATION_MS = 200L;

    private final Map<DragEdge, View> bottomViews = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private final int minFlingVelocity;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private boolean rightSwipeEnabled = true;
    private boolean clickToClose = false;
    private Status status = Status.Close;
    /** How far the surface has moved: above 0 shows the Left view, below 0 the Right one. */
    private float offset;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void addDrag(DragEdge edge, View bottomView) {
        bottomViews.put(edge, bottomView);
        requestLayout();
    }

    /**
     * The mode is stored but never read, so applyOffset always pulls the bottom view out beside
     * the surface, whatever mode is set.
     */
    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeAllSwipeListener() {
        swipeListeners.clear();
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /** Whether the Right bottom view can be revealed. */
    public void setRightSwipeEnabled(boolean rightSwipeEnabled) {
        this.rightSwipeEnabled = rightSwipeEnabled;
    }

    /** When true, a tap on the surface of an open layout closes it. */
    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    /** Slides the surface back over the bottom views. */
    public void close() {
        animateTo(0f);
    }

    private View getSurfaceView() {
        return getChildAt(getChildCount() - 1);
    }

    private float maxOffset() {
        View left = bottomViews.get(DragEdge.Left);
        return left == null ? 0f : left.getWidth();
    }

    private float minOffset() {
        View right = bottomViews.get(DragEdge.Right);
        return right == null || !rightSwipeEnabled ? 0f : -right.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bottom views sit at their side of the layout; the offset then moves them out of sight.
        View leftView = bottomViews.get(DragEdge.Left);
        if (leftView != null) {
            int x = getPaddingLeft();
            leftView.layout(x, leftView.getTop(), x + leftView.getMeasuredWidth(), leftView.getBottom());
        }
        View rightView = bottomViews.get(DragEdge.Right);
        if (rightView != null) {
            int x = getWidth() - getPaddingRight();
            rightView.layout(x - rightView.getMeasuredWidth(), rightView.getTop(), x, rightView.getBottom());
        }
        applyOffset();
    }

    private void applyOffset() {
        if (getChildCount() == 0) {
            return;
        }
        getSurfaceView().setTranslationX(offset);
        View leftView = bottomViews.get(DragEdge.Left);
        if (leftView != null) {
            leftView.setTranslationX(offset - leftView.getWidth());
        }
        View rightView = bottomViews.get(DragEdge.Right);
        if (rightView != null) {
            rightView.setTranslationX(offset + rightView.getWidth());
        }
    }

    /** Moves the surface and tells the listeners where the layout is. */
    private void setOffset(float value) {
        value = Math.max(minOffset(), Math.min(maxOffset(), value));
        if (value == offset) {
            return;
        }
        if (offset != 0f && value != 0f && (offset > 0f) != (value > 0f)) {
            // Crossing from one side to the other closes the first side on the way.
            setOffset(0f);
        }
        if (status == Status.Close) {
            for (SwipeListener listener : swipeListeners) {
                listener.onStartOpen(this);
            }
        } else if (status == Status.Open) {
            for (SwipeListener listener : swipeListeners) {
                listener.onStartClose(this);
            }
        }
        offset = value;
        applyOffset();
        for (SwipeListener listener : swipeListeners) {
            listener.onUpdate(this, Math.round(offset), 0);
        }
        if (offset == 0f) {
            status = Status.Close;
            for (SwipeListener listener : swipeListeners) {
                listener.onClose(this);
            }
        } else if (offset == maxOffset() || offset == minOffset()) {
            status = Status.Open;
            for (SwipeListener listener : swipeListeners) {
                listener.onOpen(this);
            }
        } else {
            status = Status.Middle;
        }
    }

    private void animateTo(float target) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        if (target == offset) {
            return;
        }
        settleAnimator = ValueAnimator.ofFloat(offset, target);
        settleAnimator.setDuration(SETTLE_DURATION_MS);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        settleAnimator.start();
    }

    /** A horizontal move past the touch slop, towards a side that has something to reveal. */
    private boolean startsDrag(float dx, float dy) {
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        return dx > 0 ? offset < maxOffset() : offset > minOffset();
    }

    private void beginDrag(float x) {
        dragging = true;
        lastX = x;
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startsDrag(event.getX() - downX, event.getY() - downY)) {
                    beginDrag(event.getX());
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startsDrag(event.getX() - downX, event.getY() - downY)) {
                    beginDrag(event.getX());
                }
                if (dragging) {
                    setOffset(offset + event.getX() - lastX);
                    lastX = event.getX();
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    dragging = false;
                    for (SwipeListener listener : swipeListeners) {
                        listener.onHandRelease(this, xVelocity, yVelocity);
                    }
                    settle(xVelocity);
                    return true;
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP && clickToClose
                        && status != Status.Close) {
                    close();
                    return true;
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Opens the side the surface was let go on when past half of it or flung that way. */
    private void settle(float xVelocity) {
        if (offset > 0f) {
            boolean open = xVelocity > minFlingVelocity
                    || (xVelocity > -minFlingVelocity && offset > maxOffset() / 2f);
            animateTo(open ? maxOffset() : 0f);
        } else if (offset < 0f) {
            boolean open = xVelocity < -minFlingVelocity
                    || (xVelocity < minFlingVelocity && offset < minOffset() / 2f);
            animateTo(open ? minOffset() : 0f);
        }
    }
}
