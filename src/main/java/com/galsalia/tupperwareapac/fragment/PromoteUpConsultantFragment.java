/*
 * Shows a consultant's progress toward promotion: two progress graphs compare total and personal
 * sales with their targets, and a status text and image show whether promotion is possible.
 * onActivityCreated applies a light typeface, fills the week header from the session helper and
 * starts the loader. onCreateLoader, onLoadFinished and onLoaderReset then move the screen between
 * three states through updateViewState, which cross-fades the progress, content and error layouts.
 * The binding created in onCreateView is shared by every later callback, so the loader must only
 * start after it exists. onReloadClicked restarts the same loader, which goes back through the
 * loading state.
 */
package com.galsalia.tupperwareapac.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.MyPromotion;
import com.galsalia.tupperwareapac.databinding.FragmentPromoteUpConsultantBinding;
import com.galsalia.tupperwareapac.loaders.PromoteUpConsultantLoader;
import com.galsalia.tupperwareapac.loaders.payload.PromoteUpConsultantPayload;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.GraphHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class PromoteUpConsultantFragment extends Fragment
        implements LoaderManager.LoaderCallbacks<PromoteUpConsultantPayload> {

    /**
     * View states for updateViewState; each one leaves exactly one of the progress, content or
     * error layouts visible.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_LOADED = 3;

    /**
     * Id of the only loader here; onLoadFinished ignores results from any other id.
     */
    private static final int LOADER_ID_PROMOTE_UP = 123;

    /**
     * Set in onCreateView and read by the loader callbacks and by the animation end listeners in
     * updateViewState.
     */
    private FragmentPromoteUpConsultantBinding binding;

    public static PromoteUpConsultantFragment newInstance() {
        return new PromoteUpConsultantFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promote_up_consultant, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // One typeface instance is applied to every text label below.
        Typeface typeface = TypefaceUtils.getLightTypeface( getContext() );

        binding.txtPersonalSalesGraphName.setTypeface(typeface);
        binding.txtPersonalSalesGraphTarget.setTypeface(typeface);
        binding.txtPersonalSalesGraphTotal.setTypeface(typeface);

        binding.txtTotalSalesGraphName.setTypeface(typeface);
        binding.txtTotalSalesGraphTarget.setTypeface(typeface);
        binding.txtTotalSalesGraphTotal.setTypeface(typeface);

        binding.txtPromoteUpHeader.setTypeface(typeface);
        binding.txtPromotionState.setTypeface(typeface);

        binding.txtLoadingErrorTitle.setTypeface(typeface);
        binding.txtLoadingErrorMessage.setTypeface(typeface);

        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance( getContext() );
        // The header text is the week tag string formatted with the current session week.
        binding.txtPromoteUpHeader.setText( getString( R.string.week_tag, currentSessionHelper.getWeek() ) );

        // After a configuration change initLoader reuses the existing loader with this id and may
        // deliver its result again; otherwise it calls onCreateLoader, which switches to the
        // loading state.
        getLoaderManager().initLoader( LOADER_ID_PROMOTE_UP, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen( getActivity(), "PromoteUp" );
    }

    @Override
    public Loader<PromoteUpConsultantPayload> onCreateLoader(int id, Bundle args) {
        // Switching to loading before the loader runs fades in the progress layout and fades out
        // content and error.
        updateViewState( STATE_LOADING );
        return new PromoteUpConsultantLoader( getContext() );
    }

    @Override
    public void onLoadFinished(Loader<PromoteUpConsultantPayload> loader, PromoteUpConsultantPayload data) {
        // Results that arrive after the fragment is detached are dropped, because getContext and
        // the resources are not available then.
        if(isAdded() && getContext() != null) {
            if (loader.getId() == LOADER_ID_PROMOTE_UP) {

                // A successful payload with null data is handled like a failure and shows the
                // error layout.
                if( data.wasSuccessful() && data.getData() != null) {
                    MyPromotion myPromotion = data.getData();

                    // The total sales graph uses the purple colour resource and gets the target
                    // and actual totals plus its container and target indicator views.
                    GraphHelper.setGraphValues(binding.progressTotalSalesGraph,
                            ContextCompat.getColor(getContext(), R.color.tupper_purple),
                            binding.txtTotalSalesGraphTarget,
                            binding.txtTotalSalesGraphTotal,
                            myPromotion.getTotalTargetSales(),
                            myPromotion.getTotalSales(),
                            binding.layoutTotalSalesProgressContainer,
                            binding.mgvTargetTotalSalesIndicator,
                            getContext()
                    );

                    // The personal sales graph uses the same helper with the green colour resource
                    // and the personal target and sales values.
                    GraphHelper.setGraphValues(binding.progressPersonalSalesGraph,
                            ContextCompat.getColor(getContext(), R.color.tupper_green),
                            binding.txtPersonalSalesGraphTarget,
                            binding.txtPersonalSalesGraphTotal,
                            myPromotion.getPersonalTargetSales(),
                            myPromotion.getPersonalSales(),
                            binding.layoutPersonalSalesProgressContainer,
                            binding.mgvTargetPersonalSalesIndicator,
                            getContext()
                    );

                    // canPromote picks both the status text and the image, so the two always
                    // match.
                    binding.txtPromotionState.setText(
                            myPromotion.canPromote() ? R.string.promote_status_consultant_ready : R.string.promote_status_consultant_not_ready );
                    binding.mgvPromotionState.setImageResource(
                            myPromotion.canPromote() ? R.drawable.success_consultant : R.drawable.working_consultant);

                    // updateViewState only sets content to VISIBLE when its fade ends, so the
                    // content is also made visible at once here; a GONE view would not show the
                    // fade-in.
                    updateViewState( STATE_LOADED );
                    binding.layoutPromoteUpContent.setVisibility(View.VISIBLE);
                } else {
                    updateViewState( STATE_ERROR );
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<PromoteUpConsultantPayload> loader) {
        // Once the loader is reset its old result is no longer used, so the screen falls back to
        // the loading state.
        updateViewState( STATE_LOADING );
    }

    /**
     * restartLoader drops the current loader and calls onCreateLoader again, so the screen returns
     * to loading before the new result arrives.
     */
    public void onReloadClicked() {
        getLoaderManager().restartLoader(LOADER_ID_PROMOTE_UP, null, this);
    }

    private void updateViewState(int state) {

        // The system's short animation time is used for all three fades, so they run in step.
        int animationDurationMs = getResources().getInteger(android.R.integer.config_shortAnimTime);

        final boolean showProgress = (state == STATE_LOADING);
        // Each layout fades to alpha 1 or 0, and only when the fade ends does it become VISIBLE or
        // GONE. For example, STATE_ERROR gives showProgress false, showContent false and showError
        // true, so only the error layout ends up visible.
        binding.layoutPromoteUpProgress.animate().setDuration( animationDurationMs )
                .alpha( showProgress ? 1 : 0 )
                .setListener( new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.layoutPromoteUpProgress.setVisibility( showProgress ? View.VISIBLE : View.GONE );
                    }
                });

        final boolean showContent = ( state == STATE_LOADED);
        binding.layoutPromoteUpContent.animate().setDuration( animationDurationMs )
                .alpha( showContent ? 1 : 0 )
                .setListener( new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.layoutPromoteUpContent.setVisibility( showContent ? View.VISIBLE : View.GONE );
                    }
                });

        final boolean showError = (state == STATE_ERROR);
        binding.layoutPromoteUpError.animate().setDuration( animationDurationMs )
                .alpha( showError ? 1 : 0)
                .setListener( new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.layoutPromoteUpError.setVisibility( showError ? View.VISIBLE : View.GONE );
                    }
                });
    }
}
