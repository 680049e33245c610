/*
 * A FrameLayout that wraps a data-bound dashboard list layout. It holds one integer state
 * (loading, error, empty or loaded) plus the error texts and images. setUp inflates the layout,
 * fills in defaults and adds the layout as a child. Every later setter only hands values to the
 * binding; this class never shows or hides views itself. onReloadClicked forwards to the callback
 * registered through setCallbackListener.
 */
package com.galsalia.tupperwareapac.view;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DashboardWorkingRecyclerBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DashboardWorkingRecyclerView extends FrameLayout {

    /**
     * Source-retained IntDef, so lint checks that callers pass one of the four STATE_ constants
     * rather than any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_LOADING, STATE_ERROR, STATE_EMPTY, STATE_LOADED})
    public @interface RecyclerState {
    }

    private static final String LOG_TAG = DashboardWorkingRecyclerView.class.getSimpleName();
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_LOADED = 4;
    public interface RecyclerCallback {
        void onReloadClicked();
    }

    private RecyclerCallback recyclerCallback;
    /**
     * Starts as STATE_LOADING and is written to the binding in setUp, so a new view shows the
     * loading state until updateRecyclerState runs.
     */
    @RecyclerState
    public int currentState = STATE_LOADING;

    private DashboardWorkingRecyclerBinding workingRecyclerBinding;

    public DashboardWorkingRecyclerView(Context context) {
        super(context);
        // In the layout editor setUp is skipped, which leaves the binding null.
        if (!isInEditMode()) setUp(context);
    }

    public DashboardWorkingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) setUp(context);
    }

    public DashboardWorkingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) setUp(context);
    }

    private void setUp(Context context) {
        // No parent is passed, so the attach flag has no effect and the root is attached by the
        // addView at the end of setUp.
        workingRecyclerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dashboard_working_recycler, null, true);

        // Hands this view to the binding as its presenter variable, so layout expressions can call
        // its public methods.
        workingRecyclerBinding.setPresenter(this);
        Resources resources = context.getResources();
        // The empty texts start blank, and this class offers no setter for them; only the error
        // texts can be replaced, through setErrorTexts.
        workingRecyclerBinding.setEmptyTitle("");
        workingRecyclerBinding.setEmptyMessage("");

        workingRecyclerBinding.setErrorTitle(resources.getString(R.string.default_error_title));
        workingRecyclerBinding.setErrorMessage(resources.getString(R.string.default_error_message));

        workingRecyclerBinding.setState(currentState);

        workingRecyclerBinding.setErrorResource(R.drawable.ic_error_outline_grey_48dp);
        workingRecyclerBinding.setEmptyResource(R.drawable.dashboard_empty);


        // Scales the image down to fit inside its bounds without cropping it.
        workingRecyclerBinding.mgvImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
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

    public void setErrorResource(int errorResource) {
        workingRecyclerBinding.setErrorResource(errorResource);
    }

    public void setErrorTexts(String errorTitle, String errorMessage) {
        workingRecyclerBinding.setErrorTitle(errorTitle);
        workingRecyclerBinding.setErrorMessage(errorMessage);
    }

    /**
     * Stores the new state and pushes it to the binding. Writing the public field directly skips
     * the binding update.
     */
    public void updateRecyclerState(@RecyclerState int newState) {
        currentState = newState;
        workingRecyclerBinding.setState(currentState);
    }

    public void addItemDecorator(RecyclerView.ItemDecoration decorator) {
        workingRecyclerBinding.workingRecycler.addItemDecoration(decorator);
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

}
