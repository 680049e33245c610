/*
 * Lists promoted entries in a WorkingRecyclerView, loads them in the background through a loader
 * and passes item taps to the hosting activity. onAttach requires the activity to implement
 * Callback. onActivityCreated starts the loader, and the loader callbacks switch the recycler
 * between its loading, loaded, empty and error states. The recycler's reload action restarts the
 * loader. Adapter clicks go through onPromoteDataClicked to the host, whose reference is cleared
 * in onDetach.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.PromotedAdapter;
import com.galsalia.tupperwareapac.dao.PromoteUpData;
import com.galsalia.tupperwareapac.databinding.FragmentPromotedBinding;
import com.galsalia.tupperwareapac.loaders.PromotedLoader;
import com.galsalia.tupperwareapac.loaders.payload.PromotedPayload;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class PromotedFragment extends Fragment implements WorkingRecyclerView.RecyclerCallback,
        PromotedAdapter.AdapterCallback, LoaderManager.LoaderCallbacks<PromotedPayload> {

    /**
     * Id of the only loader here; results from any other id are ignored.
     */
    private static final int LOADER_ID_PROMOTED = 453;

    /**
     * Host activity set in onAttach and cleared in onDetach, so it is null-checked before each
     * use.
     */
    private Callback callback;
    private FragmentPromotedBinding binding;

    public static PromotedFragment newInstance() {
        return new PromotedFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promoted, container, false);

        // Registers this fragment for the recycler's callbacks, which include the reload action
        // handled in onReloadClicked.
        binding.promotedWorkingRecycler.setCallbackListener( this );
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getLoaderManager().initLoader( LOADER_ID_PROMOTED, null, this );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without Callback fails here at attach time, with a message that names the
            // host class and the required interface.
            this.callback = (Callback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException( "Calling context:" + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName() );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen( getActivity(), "Promoted" );
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public Loader<PromotedPayload> onCreateLoader(int id, Bundle args) {
        // loading
        binding.promotedWorkingRecycler.updateRecyclerState( WorkingRecyclerView.STATE_LOADING );
        return new PromotedLoader( getContext() );
    }

    @Override
    public void onLoadFinished(Loader<PromotedPayload> loader, PromotedPayload data) {
        // Results that arrive after detach are dropped, because the adapter and decorations need a
        // context.
        if( isAdded() && getContext() != null  ) {
            if( loader.getId() == LOADER_ID_PROMOTED) {

                // A failed load shows the error state; a successful load with a null or empty list
                // shows the empty state instead.
                if( data.wasSuccessful() ) {

                    List<PromoteUpData> promoteUpDataList = data.getPromoteUpDataList();
                    if( promoteUpDataList != null && !promoteUpDataList.isEmpty() ) {

                        // The adapter receives this fragment as its click callback, so item taps
                        // arrive in onPromoteDataClicked.
                        PromotedAdapter adapter = new PromotedAdapter( promoteUpDataList, getContext(), this );
                        binding.promotedWorkingRecycler.setAdapter( adapter,
                                    new LinearLayoutManager( getContext() ) );
                        binding.promotedWorkingRecycler.addItemDecorator( new SimpleDividerItemDecoration( getContext() ) );

                        // content shown
                        binding.promotedWorkingRecycler.updateRecyclerState( WorkingRecyclerView.STATE_LOADED );
                    } else {
                        // empty
                        binding.promotedWorkingRecycler.updateRecyclerState( WorkingRecyclerView.STATE_EMPTY );
                    }

                } else {
                    // error
                    binding.promotedWorkingRecycler.updateRecyclerState( WorkingRecyclerView.STATE_ERROR );
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<PromotedPayload> loader) {
        // Once the loader is reset its list is no longer used, so the recycler returns to loading.
        binding.promotedWorkingRecycler.updateRecyclerState( WorkingRecyclerView.STATE_LOADING );
    }

    @Override
    public void onReloadClicked() {
        // restartLoader drops the current loader and calls onCreateLoader again, which puts the
        // recycler into the loading state.
        getLoaderManager().restartLoader( LOADER_ID_PROMOTED, null, this);
    }

    @Override
    public void onPromoteDataClicked(PromoteUpData data) {
        // Taps that arrive after onDetach are ignored, because there is no host to forward them
        // to.
        if( this.callback != null ) {
            this.callback.onPromoteDataClicked( data );
        }
    }

    /**
     * Hosting activities must implement this, as onAttach checks; it receives the tapped entry.
     */
    public interface Callback {
        void onPromoteDataClicked(PromoteUpData data );
    }
}
