/*
 * Shows the user's brochures in a two-column grid and hands every brochure action to the host
 * activity. A MyBrochuresLoader is started in onActivityCreated and restarted from the reload
 * button. It produces a MyBrochuresPayload whose outcome moves the WorkingRecyclerView between its
 * loading, empty, loaded and error states. Tapping a brochure either opens it directly or shows a
 * popup menu. Each menu choice, like each adapter or dialog callback, is forwarded to the Callback
 * the host must implement. That reference is set in onAttach and cleared in onDetach, so
 * forwarding is skipped while the fragment is detached.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.BrochuresAdapter;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.fragment.dialog.BrochureOperationsDialogFragment;
import com.galsalia.tupperwareapac.loaders.MyBrochuresLoader;
import com.galsalia.tupperwareapac.loaders.payload.MyBrochuresPayload;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public class MyBrochuresFragment extends Fragment implements WorkingRecyclerView.RecyclerCallback,
        LoaderManager.LoaderCallbacks<MyBrochuresPayload>,
        BrochuresAdapter.AdapterCallback, BrochureOperationsDialogFragment.Callback
{


    /**
     * Loader id used for initLoader, restartLoader and the id check in onLoadFinished.
     */
    private static final int LOADER_ID_MY_BROCHURES = 102;
    /**
     * Column count of the grid, and also the span given to a main brochure so it fills a whole
     * row.
     */
    private static final int DEFAULT_RECYCLER_COL_SPAN = 2;

    private WorkingRecyclerView mainRecycler;
    /**
     * Set back to null in onCreateView, because a new view means a new recycler that still needs
     * an adapter and layout manager attached.
     */
    private BrochuresAdapter brochuresAdapter;
    /**
     * Host activity, cast in onAttach and null after onDetach; every forwarding method checks it
     * before use.
     */
    private Callback callback;

    public static MyBrochuresFragment newInstance()
    {
        return new MyBrochuresFragment();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // Fails at attach time with a message naming the host class, rather than at the first
        // forwarded action.
        try
        {
            callback = (Callback) context;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException("Calling context :" + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mainRecycler = (WorkingRecyclerView) inflater.inflate(R.layout.fragment_my_brochures, container, false);
        // The recycler reports reload taps back through onReloadClicked.
        mainRecycler.setCallbackListener(this);
        brochuresAdapter = null;
        return mainRecycler;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // initLoader reuses an existing loader after recreation and delivers its last result; if
        // none exists, it creates one through onCreateLoader.
        getLoaderManager().initLoader(LOADER_ID_MY_BROCHURES, null, this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reports a screen view on each resume.
        AnalyticsUtil.sendScreen(getActivity(), "Mis folletos");
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Dropping the host reference turns later forwards into no-ops instead of calls into a
        // detached activity.
        callback = null;
    }

    @Override
    public Loader<MyBrochuresPayload> onCreateLoader(int id, Bundle args)
    {
        // Sets the loading state whenever a new loader is created, including after restartLoader
        // from the reload button.
        mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new MyBrochuresLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<MyBrochuresPayload> loader, final MyBrochuresPayload data)
    {
        // Only the brochure loader's results are handled here.
        if (loader.getId() == LOADER_ID_MY_BROCHURES)
        {
            // Results that arrive while the fragment is not added, or has no activity, are
            // dropped, because the views and context cannot be used then.
            if (isAdded() && getActivity() != null)
            {
                if (data.wasSuccessful())
                {
                    // A successful load with no brochures sets the empty state. A failed load sets
                    // the error state further down.
                    if (data.getBrochures().isEmpty())
                    {
                        mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
                    }
                    else
                    {
                        // The adapter and grid are built on the first non-empty result for each view. Later
                        // results swap in data through updateReference and keep the same layout
                        // manager.
                        if (brochuresAdapter == null)
                        {
                            brochuresAdapter = new BrochuresAdapter(getContext(), data.getBrochures());
                            brochuresAdapter.setAdapterCallback(MyBrochuresFragment.this);
                            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), DEFAULT_RECYCLER_COL_SPAN);
                            // On the two-column grid, a brochure takes one column (two items per
                            // row) and the main brochure spans the whole row.
                            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
                            {
                                @Override
                                public int getSpanSize(int position)
                                {
                                    // Asks the adapter for the view type at layout time, so span
                                    // sizes follow whatever list updateReference last supplied.
                                    int type = brochuresAdapter.getItemViewType(position);
                                    switch (type)
                                    {
                                        case BrochuresAdapter.VIEW_TYPE_BROCHURE:
                                            return 1;

                                        case BrochuresAdapter.VIEW_TYPE_MAIN_BROCHURE:
                                            return DEFAULT_RECYCLER_COL_SPAN;

                                        default:
                                            return GridLayoutManager.DEFAULT_SPAN_COUNT;
                                    }
                                }
                            });
                            mainRecycler.setAdapter(brochuresAdapter, layoutManager);

                        }
                        else
                        {
                            brochuresAdapter.updateReference(data.getBrochures());
                        }

                        // The loaded state is set only after the adapter holds the new brochures.
                        mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
                    }
                }
                else
                {
                    mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<MyBrochuresPayload> loader)
    {
        // A reset returns the view to the loading state, the same state used when a load starts.
        mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked()
    {
        // Discards the current loader's data and starts a new load, so a reload always fetches
        // again instead of redelivering the cached result.
        getLoaderManager().restartLoader(LOADER_ID_MY_BROCHURES, null, this);
    }

    /**
     * Chooses between a menu and a direct open. A brochure that is not downloaded, or any brochure
     * when forceMenu is true, gets a popup menu. A downloaded brochure with forceMenu false opens
     * at once.
     */
    @Override
    public void onBrochureClicked(View view, final Brochure brochure, boolean forceMenu)
    {
        if (forceMenu || !brochure.isDownloaded())
        {
            MenuBuilder menuBuilder = new MenuBuilder(getContext());
            MenuInflater inflater = new MenuInflater(getContext());
            // Downloaded brochures use their own menu resource; all others use the general
            // brochure menu.
            inflater.inflate(brochure.isDownloaded() ? R.menu.popup_menu_downloaded_brochure
                    : R.menu.popup_menu_brochure, menuBuilder);
            // Anchors the popup to the tapped view and forces icons to show beside the item text.
            MenuPopupHelper optionsMenu = new MenuPopupHelper(getContext(), menuBuilder, view);
            optionsMenu.setForceShowIcon(true);
            menuBuilder.setCallback(new MenuBuilder.Callback()
            {
                @Override
                public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item)
                {
                    // Each known item id sends the captured brochure through this fragment's own
                    // on* methods, which check callback first; unknown ids are still reported as
                    // handled by returning true.
                    switch (item.getItemId())
                    {
                        case R.id.item_view_brochure:
                            onOpenBrochure(brochure);
                            return true;

                        case R.id.item_download_pdf:
                            onDownloadPDF(brochure);
                            return true;

                        case R.id.item_download_brochure:
                            onDownloadBrochure(brochure);
                            return true;

                        case R.id.item_share:
                            onShareBrochure(brochure);
                            return true;

                        default:
                            return true;
                    }
                }

                @Override
                public void onMenuModeChange(MenuBuilder menu)
                {
                }
            });
            optionsMenu.show();
        }
        else
        {
            // Open the brochure
            onOpenBrochure(brochure);
        }
    }

    /**
     * Like the three forwarding methods below, this passes the brochure to the host only while
     * attached; between onDetach and the next onAttach the action is dropped.
     */
    @Override
    public void onOpenBrochure(Brochure brochure)
    {
        if (callback != null)
        {
            callback.onOpenBrochure(brochure);
        }
    }

    @Override
    public void onDownloadBrochure(Brochure brochure)
    {
        if (callback != null)
        {
            callback.onDownloadBrochure(brochure);
        }
    }

    @Override
    public void onDownloadPDF(Brochure brochure)
    {
        if (callback != null)
        {
            callback.onDownloadPDF(brochure);
        }
    }

    @Override
    public void onShareBrochure(Brochure brochure)
    {
        if (callback != null)
        {
            callback.onShareBrochure(brochure);
        }
    }

    /**
     * Contract the host activity must implement, enforced by the cast in onAttach; each method
     * receives the brochure the user acted on.
     */
    public interface Callback
    {
        void onOpenBrochure(Brochure brochure);

        void onDownloadBrochure(Brochure brochure);

        void onDownloadPDF(Brochure brochure);

        void onShareBrochure(Brochure brochure);
    }



}
