/*
 * Lists AsistenteUnidad records from GetAssistantsUnitLoader and lets the user tick them. Each
 * tick is saved through the assistant unit DAO, and a selected count is kept in the data binding.
 * An idEvent of 0, meaning no ARG_ID_EVENT extra, puts the screen in selection mode: a search
 * menu, the select title, an empty result shown as an error, and a confirmation dialog before
 * leaving. Search text goes through sendQueryUpdate, which restarts the loader with the new query
 * and turns download off for that load and every later one. Each successful load replaces the
 * list, the all-selected flag and the count.
 */
package com.galsalia.tupperwareapac.activity;

import android.app.LoaderManager;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Loader;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.AssistantUnitMeetingAdapter;
import com.galsalia.tupperwareapac.dao.AsistenteUnidad;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.databinding.ActivityAssistantUnitBinding;
import com.galsalia.tupperwareapac.dialogs.CustomDialog;
import com.galsalia.tupperwareapac.loaders.GetAssistantsUnitLoader;
import com.galsalia.tupperwareapac.loaders.payload.AssistantsUnitPayload;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class ListAssistanUnitActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<AssistantsUnitPayload>, AssistantUnitMeetingAdapter.Callback
        , SearchView.OnQueryTextListener, WorkingRecyclerView.RecyclerCallback
{
    /**
     * The one loader id, used by initLoader in onCreate and by every restartLoader, so each
     * restart replaces the load in progress.
     */
    private static final int EVENTS_LOADER_INDEX = 1;
    public static final String ARG_ID_EVENT = "ARG_ID_EVENT";
    private ActivityAssistantUnitBinding binding;
    /**
     * Lowercased search text, or null for no filter; handed to the loader and to the binding's
     * filter.
     */
    private String query;
    /**
     * Null until the first successful load, which selectAll checks for; the adapter and selectAll
     * work on these same objects.
     */
    private List<AsistenteUnidad> assistantUnits;
    /**
     * Set true only in onCreate and cleared by every search change, so once a search has run,
     * reloads also use false.
     */
    private boolean download = false;
    /**
     * 0 means selection mode; any other value is the ARG_ID_EVENT extra.
     */
    private int idEvent = 0;
    /**
     * Replaced with the payload's count on each successful load, then moved up or down by
     * checkItem and selectAll between loads.
     */
    private int countSelect = 0;
    private AssistantUnitMeetingAdapter assistantUnitMeetingAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assistant_unit);
        binding.setPresenter(this);
        binding.setIsAllSelect(false);
        setSupportActionBar(binding.toolbar);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayShowTitleEnabled(false);
            actionbar.setDisplayHomeAsUpEnabled(true);
        }
        // Read first because the title, the menu, leaving the screen and the empty-list handling
        // all branch on it.
        idEvent = getIdEvent();
        TextView txtTitle = binding.txtTitle;
        if(idEvent == 0)
        {
            txtTitle.setText(R.string.select_guest);
        }
        else
        {
            txtTitle.setText(R.string.list_guest);
        }
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));
        // Set before initLoader so the first load is created with download true.
        download = true;
        binding.setIdEvent(idEvent);
        binding.workingRecyclerView.setCallbackListener(this);
        binding.setCount(countSelect);
        // initLoader reuses a loader that already exists under this id, as after a configuration
        // change, and only otherwise calls onCreateLoader.
        getLoaderManager().initLoader(EVENTS_LOADER_INDEX,null,this);

    }

    /**
     * Returns 0 when the extra is missing or reading the intent throws, so such a launch opens in
     * selection mode.
     */
    private int getIdEvent() {
        try
        {
            return getIntent().getIntExtra(ARG_ID_EVENT,0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only selection mode gets the search view; with an event id the menu stays empty but is
        // still shown because true is returned.
        if(idEvent == 0)
        {
            getMenuInflater().inflate(R.menu.menu_search, menu);
            final MenuItem item = menu.findItem(R.id.action_search);
            final SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint(getString(R.string.select_guest));
            final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            final SearchableInfo searchableInfo = searchManager.getSearchableInfo(getComponentName());
            searchView.setSearchableInfo(searchableInfo);
            MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Collapsing the search restarts the loader with a null query, which brings
                    // back the unfiltered list and clears the filter.
                    sendQueryUpdate(null);
                    query = null;
                    binding.setFilter(query);
                    return true; // Return true to collapse action view
                }
            });
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId())
        {
            case android.R.id.home:
            {
                exitActivity();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        exitActivity();
    }

    /**
     * Back and the up button both end here. In selection mode the user must confirm in the dialog;
     * cancel only dismisses it. Ticks were already saved by checkItem, so confirming just
     * finishes.
     */
    private void exitActivity() {
        if(idEvent == 0)
        {
            final CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMensaje(getString(R.string.confirm_save_meeting));
            customDialog.setIsConfirm(true);
            customDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                    finish();
                }
            });
            customDialog.setOnClickListenerCancel(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        }
        else
        {
            finish();
        }
    }

    @Override
    public Loader<AssistantsUnitPayload> onCreateLoader(int id, Bundle args) {
        // Reads the fields at call time, so each restart picks up the current query and download
        // flag.
        return new GetAssistantsUnitLoader(this, query, download, idEvent);
    }

    @Override
    public void onLoadFinished(Loader<AssistantsUnitPayload> loader, AssistantsUnitPayload data) {
        // A successful load replaces the list, the all-selected flag and the count with what the
        // payload reports.
        if (data.wasSuccessful()) {
            assistantUnits = data.getAssistantUnitList();
            binding.setIsAllSelect(data.isAllSelected());
            countSelect = data.getQuantitySelected();
            // With no results the adapter is not rebuilt: selection mode shows the error state,
            // while an event shows the loaded state.
            if (assistantUnits.isEmpty()) {
                if(idEvent == 0)
                {
                    binding.workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
                }
                else
                {
                    binding.workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
                }
            } else {
                // Each non-empty load gets a new adapter over the freshly loaded list, which
                // selectAll also uses.
                assistantUnitMeetingAdapter = new AssistantUnitMeetingAdapter(this, assistantUnits, this);
                binding.workingRecyclerView.setAdapter(assistantUnitMeetingAdapter, new LinearLayoutManager(ListAssistanUnitActivity.this));
                binding.workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
            binding.setCount(countSelect);
        } else {
            // A failed load keeps the earlier list and count but clears the all-selected flag.
            binding.workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
            binding.setIsAllSelect(false);
        }
    }

    @Override
    public void onLoaderReset(Loader<AssistantsUnitPayload> loader) {
        binding.workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void checkItem(AsistenteUnidad assistantUnitH, boolean isChecked) {
        try {
            // The status is written before the count moves, so if the DAO call throws the count
            // stays as it was. Example: with a count of 3, ticking a unit writes status 1 and
            // shows 4.
            DatabaseHelper.getInstance(this).getAssistantUnitDAO().updateStatus(assistantUnitH, (isChecked) ? 1 : 0);
            if(isChecked)
            {
                countSelect++;
            }
            else
            {
                countSelect--;
            }
            binding.setCount(countSelect);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isAllSelect is the current state, and this call flips it. If it is false, every loaded unit
     * gets status 1 and the count rises by those that were 0. If it is true, every loaded unit
     * gets 0 and the count drops by those that were 1.
     */
    public void selectAll(boolean isAllSelect)
    {
        binding.setIsAllSelect(!isAllSelect);
        if(assistantUnits != null)
        {
            for (AsistenteUnidad assistantUnit : assistantUnits) {
                // Only units whose status changes move the count; units hidden by the query keep theirs.
                if (assistantUnit.getStatus() != ((!isAllSelect) ? 1 : 0)) {
                    countSelect += (!isAllSelect) ? 1 : -1;
                }
                assistantUnit.setStatus((!isAllSelect) ? 1 : 0);
            }
            // The objects and the count were already changed above. If a DAO call throws, the loop
            // stops, and units after that one keep their stored status.
            try {
                for (AsistenteUnidad assistantUnit : assistantUnits) {
                    // (isAllSelect) ? 0 : 1 is the same value that was set on each object above.
                    DatabaseHelper.getInstance(this).getAssistantUnitDAO().updateStatus(assistantUnit, (isAllSelect) ? 0 : 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.setCount(countSelect);
            // Null until a non-empty load has run; otherwise it redraws the rows from the changed
            // objects.
            if (assistantUnitMeetingAdapter != null) {
                assistantUnitMeetingAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // The parameter shadows the field. It is lowercased and compared with the stored query,
        // ignoring case, so only a real text change restarts the loader. Example: with "ab"
        // stored, "AB" does nothing and "abc" reloads.
        query = query.toLowerCase();
        if (this.query == null || !this.query.equalsIgnoreCase(query)) {
            this.query = query;
            sendQueryUpdate(this.query);
        }
        return true;
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's default handling; filtering
        // already happens as the text changes.
        return false;
    }

    /**
     * Shared by text changes and by collapse. It stores the query, turns download off for this and
     * later loads, restarts the loader and passes the filter to the binding.
     */
    private void sendQueryUpdate(String query) {
        this.query = query;
        download = false;
        getLoaderManager().restartLoader(EVENTS_LOADER_INDEX, null, this);
        binding.setFilter(this.query);

    }

    @Override
    public void onReloadClicked() {
        // Reruns the load with the current query and download flag.
        getLoaderManager().restartLoader(EVENTS_LOADER_INDEX, null, this);
    }

}
