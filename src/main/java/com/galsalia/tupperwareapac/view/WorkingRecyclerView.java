/*
 * The same state-driven list wrapper as the dashboard variant, but with default empty texts and
 * setters for them, plus an optional looping Lottie animation for the empty state.
 * setEmptyResourceAnimation stores an animation name and starts it straight away.
 * updateRecyclerState replays the animation on STATE_EMPTY and tears the animation view down on
 * STATE_LOADED, while onDetachedFromWindow only stops a running animation. The animation replaces
 * whatever is in the empty-view container and hides the static empty image. The class also offers
 * a click hook for the empty image and a helper that counts how many fixed-width columns fit.
 */
package com.galsalia.tupperwareapac.view;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.WorkingRecyclerBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WorkingRecyclerView extends FrameLayout {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_LOADING, STATE_ERROR, STATE_EMPTY, STATE_LOADED})
    public @interface RecyclerState {
    }

    private static final String LOG_TAG = WorkingRecyclerView.class.getSimpleName();
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_LOADED = 4;

    public interface RecyclerCallback {
        void onReloadClicked();
    }

    private RecyclerCallback recyclerCallback;
    @RecyclerState
    public int currentState = STATE_LOADING;

    private WorkingRecyclerBinding workingRecyclerBinding;
    /**
     * Set through setClickListenerImageEmpty and called from onPressImageEmpty; while it is null,
     * presses do nothing.
     */
    private OnClickListener clickListenerImageEmpty;

    public WorkingRecyclerView(Context context) {
        super(context);
        // In the layout editor setUp is skipped, which leaves the binding null.
        if (!isInEditMode()) setUp(context);
    }

    public WorkingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) setUp(context);
    }

    public WorkingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) setUp(context);
    }

    private void setUp(Context context) {
        // No parent is passed, so the attach flag has no effect and the root is attached by the
        // addView at the end of setUp.
        workingRecyclerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.working_recycler, null, true);

        workingRecyclerBinding.setPresenter(this);
        Resources resources = context.getResources();
        workingRecyclerBinding.setEmptyTitle(resources.getString(R.string.default_empty_title));
        workingRecyclerBinding.setEmptyMessage(resources.getString(R.string.default_empty_message));

        workingRecyclerBinding.setErrorTitle(resources.getString(R.string.default_error_title));
        workingRecyclerBinding.setErrorMessage(resources.getString(R.string.default_error_message));

        workingRecyclerBinding.setState(currentState);

        workingRecyclerBinding.setErrorResource(R.drawable.ic_error_outline_grey_48dp);
        // Empty and error start with the same outline icon until setEmptyResource or
        // setErrorResource replaces one of them.
        workingRecyclerBinding.setEmptyResource(R.drawable.ic_error_outline_grey_48dp);

        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());

        workingRecyclerBinding.txtWorkingRecyclerTitle.setTypeface(typeface);
        workingRecyclerBinding.txtWorkingRecyclerMessage.setTypeface(typeface);
        workingRecyclerBinding.btnRetry.setTypeface(typeface);

        addView(workingRecyclerBinding.getRoot());
    }

    public void setCallbackListener(RecyclerCallback recyclerCallback) {
        this.recyclerCallback = recyclerCallback;
    }

    public void onReloadClicked() {
        if (recyclerCallback != null) recyclerCallback.onReloadClicked();
    }

    public void setEmptyTexts(String emptyTitle, String emptyMessage) {
        workingRecyclerBinding.setEmptyTitle(emptyTitle);
        workingRecyclerBinding.setEmptyMessage(emptyMessage);
    }

    public void setEmptyResource(int emptyResource) {
        workingRecyclerBinding.setEmptyResource(emptyResource);
    }

    /**
     * Name of the animation for the empty state; null or empty means no animation. The name
     * survives teardown on STATE_LOADED, so a later STATE_EMPTY can rebuild the view.
     */
    private String animationResource;
    /**
     * Created lazily by playAnimation, reused while it exists, and set back to null when the state
     * becomes STATE_LOADED.
     */
    private LottieAnimationView animationView;

    /**
     * Starts the animation whatever the current state is. A null or empty name only replaces the
     * stored name and leaves any animation that is already playing alone.
     */
    public void setEmptyResourceAnimation( String emptyResource) {
        this.animationResource = emptyResource;
        if(animationResource!=null&&!animationResource.isEmpty()){
            playAnimation();
        }
    }
    /**
     * Synchronized on this view. It gives the animation view the empty container's own layout
     * params, loads the named animation, loops and plays it, and then puts it in the container as
     * the only child. Any exception is printed, and the steps after the failing one are skipped.
     */
    private synchronized void playAnimation(){
        if(animationResource!=null&&!animationResource.isEmpty()){
            try{
                if(animationView==null)
                    animationView =  new LottieAnimationView(getContext());
                animationView.setLayoutParams(workingRecyclerBinding.layoutEmptyView.getLayoutParams());
                animationView.setAnimation(animationResource);
                animationView.loop(true);
                animationView.playAnimation();
                // Clearing first keeps a single child across repeated calls. It also detaches a
                // reused animation view, because adding a view that already has a parent throws.
                workingRecyclerBinding.layoutEmptyView.removeAllViews();
                workingRecyclerBinding.layoutEmptyView.addView(animationView);
                workingRecyclerBinding.imageEmpty.setVisibility(GONE);
            }catch (Exception ivv) {
                ivv.printStackTrace();
            }
        }
    }

    public void setClickListenerImageEmpty(OnClickListener clickListenerImageEmpty) {
        this.clickListenerImageEmpty = clickListenerImageEmpty;
    }

    public void setErrorResource(int errorResource) {
        workingRecyclerBinding.setErrorResource(errorResource);
    }

    public void setErrorTexts(String errorTitle, String errorMessage) {
        workingRecyclerBinding.setErrorTitle(errorTitle);
        workingRecyclerBinding.setErrorMessage(errorMessage);
    }

    /**
     * After pushing the state to the binding, this manages the animation. STATE_LOADED stops the
     * animation and discards its view, STATE_EMPTY replays the stored animation, and the other
     * states leave the animation as it is. Exceptions are printed and swallowed.
     */
    public void updateRecyclerState(@RecyclerState int newState) {
        currentState = newState;
        workingRecyclerBinding.setState(currentState);
        try{

            if(newState == STATE_LOADED){

                if(animationView!=null){
                    if(animationView.isAnimating())
                        animationView.cancelAnimation();
                    workingRecyclerBinding.layoutEmptyView.removeView(animationView);
                    // Clearing the reference makes the next playAnimation build a new view. The
                    // static empty image stays hidden.
                    animationView = null;
                }

            }else if(newState ==STATE_EMPTY){

                if(animationResource!=null&&!TextUtils.isEmpty(animationResource)){
                    playAnimation();
                }

            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The lists take one divider: a reload that hands in another one keeps the first, so the
     * dividers do not pile up.
     */
    public void addItemDecorator(RecyclerView.ItemDecoration decorator) {
        if (workingRecyclerBinding.workingRecycler.getItemDecorationCount() == 0) {
            workingRecyclerBinding.workingRecycler.addItemDecoration(decorator);
        }
    }

    /**
     * Counts how many items of width columnWidth plus spacing on both sides fit in totalSpace,
     * never fewer than 1. Example: width 100, spacing 10 and space 500 give items of 120; 120,
     * 240, 360 and 480 fit, while 600 does not, so the result is 4.
     */
    public int getMaxSpanCount(int columnWidth, int spacing, int totalSpace) {
        int spanCount = 1;
        int itemSize = columnWidth + (2 * spacing);
        int width = itemSize;
        while (width < totalSpace) {
            width += itemSize;
            // Stops before counting an item that would overflow. A total exactly equal to
            // totalSpace ends the loop through its condition instead and is still counted.
            if (width > totalSpace)
                break;
            spanCount += 1;
            Log.d(LOG_TAG, "Adding item");
        }
        return spanCount;
    }

    /**
     * The layout manager is always set. A null adapter leaves any adapter that is already attached
     * in place.
     */
    public void setAdapter(RecyclerView.Adapter recyclerAdapter, RecyclerView.LayoutManager layoutManager) {
        workingRecyclerBinding.workingRecycler.setLayoutManager(layoutManager);
        if (recyclerAdapter != null) {
            workingRecyclerBinding.workingRecycler.setAdapter(recyclerAdapter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only stops a running animation. The view and the stored name are kept, and nothing here
        // restarts the animation.
        if(!TextUtils.isEmpty(animationResource)){
            if(animationView!=null&&animationView.isAnimating())
                animationView.cancelAnimation();
        }
    }

    /**
     * Forwards the pressed view to the listener set through setClickListenerImageEmpty, if there
     * is one.
     */
    public void onPressImageEmpty(View view) {
        if (clickListenerImageEmpty != null) {
            clickListenerImageEmpty.onClick(view);
        }

    }
}
