/*
 * Shows the session user's experiences in a WorkingRecyclerView, filled by ExperiencesInLoader
 * through the LoaderManager. onActivityCreated sets the week header and the empty view, then
 * starts the loader. onCreateLoader and onLoadFinished move the recycler through the loading,
 * loaded, empty and error states by way of updateViewState, which also shows or hides the floating
 * add button. Create, edit and open start other activities for a result, and either request code
 * coming back reloads the list by restarting the same loader. On pause it records the id of the
 * user's fast experience in the application object.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.activity.CreateExperiencieActivity;
import com.galsalia.tupperwareapac.activity.ExperiencieDetailActivity;
import com.galsalia.tupperwareapac.adapters.ExperienciesAdapter;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.databinding.FragmentExperienciesBinding;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.loaders.ExperiencesInLoader;
import com.galsalia.tupperwareapac.loaders.payload.ExperiencesInPayload;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public class ExperienciesFragment extends Fragment implements
        ExperienciesAdapter.AdapterCallback,
        LoaderManager.LoaderCallbacks<ExperiencesInPayload> {

    /**
     * Request codes for startActivityForResult. onEdit reuses CREATE_EXP_FRAG because it opens the
     * same create screen, so onActivityResult cannot tell editing from creating.
     */
    private final static int OPEN_EXP_FRAG = 1283;
    private final static int CREATE_EXP_FRAG = 12812;
    /**
     * Loader id used by initLoader and restartLoader, and checked again in onLoadFinished before a
     * result is applied.
     */
    private static final int LOADER_EXPERIENCE = 465;

    private FragmentExperienciesBinding binding;
    private ExperienciesAdapter experienciesAdapter;
    /**
     * Set in onCreateView, so every method that uses it must run after the view exists.
     */
    private WorkingRecyclerView workingRecyclerView;

    public static ExperienciesFragment newInstance() {
        return new ExperienciesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_experiencies, container, false);
        workingRecyclerView = binding.recyclerExperiencies;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());

        // The week and year from the session are turned into strings and passed as the two format
        // arguments of R.string.tag_week.
        binding.txtWeekHeader.setText(getString(R.string.tag_week,  Integer.toString(currentSessionHelper.getWeek()),  Integer.toString(currentSessionHelper.getYear())));
        // Gives the layout's binding expressions access to this fragment's public methods.
        binding.setPresenter(this);

        // The empty view gets no title, only the message.
        workingRecyclerView.setEmptyTexts(null, getString(R.string.empty_experiences));
        workingRecyclerView.setEmptyResourceAnimation("add_experience.json");
        // Tapping the empty-state image does the same as the create button, because the floating
        // add button is hidden in every state but the loaded one.
        workingRecyclerView.setClickListenerImageEmpty(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCreate();
            }
        });

        // initLoader returns the existing loader with this id if there is one, for example after a
        // configuration change. forceLoad then makes it fetch again rather than waiting on the
        // loader's own start logic.
        getLoaderManager().initLoader(LOADER_EXPERIENCE, null, this).forceLoad();
    }

    public void onClickCreate() {
        Intent activity = new Intent(getActivity(), CreateExperiencieActivity.class);
        // Every launch from this fragment sends the same "Type" extra with the value "Complete".
        activity.putExtra("Type", "Complete");
        startActivityForResult(activity, CREATE_EXP_FRAG);
    }

    @Override
    public void onDelete(final Experiencie experiencie, final int pos) {
        // The delete runs only after the user confirms in the dialog. Cancelling closes the dialog
        // and changes nothing.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(R.string.experiencie_delete_experiencie)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int id) {
                        try {


                            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());

                            DiaryEvent event = null;
                            boolean localEvent = false;
                            // The linked diary event is looked up first by local id, then by web
                            // id. The flag passed to deleteLocalEvent is true only when the web-id
                            // lookup was the one that matched.
                            event = databaseHelper.getDiaryEventDAO().getEvent(experiencie.getIdEvent(), experiencie.getUser());
                            if (event == null) {
                                event = databaseHelper.getDiaryEventDAO().getEventByWebId(experiencie.getIdEvent(), experiencie.getUser());
                                localEvent = true;
                            }

                            // When neither lookup finds an event, only the experience itself is
                            // deleted.
                            if (event != null) {
                                databaseHelper.getDiaryEventDAO().deleteLocalEvent(event.getId(), experiencie.getUser(), localEvent);
                            }


                            // The list is reloaded only when the DAO reports that the delete
                            // worked. Any exception is printed, and the list stays as it was.
                            if (databaseHelper.getExperiencieDAO().deleteExperiencie(experiencie._id, experiencie.getUser())) {
                                populateList();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        }).show();
    }

    @Override
    public void onOpenDetailExperiencie(Experiencie ex) {
        Intent activity = new Intent(getActivity(), ExperiencieDetailActivity.class);
        activity.putExtra("Type", "Complete");
        // Passes the experience's id so the detail screen can load the record itself.
        activity.putExtra("id_experiencie", ex.get_id());
        startActivityForResult(activity, OPEN_EXP_FRAG);
    }

    @Override
    public void onEdit(Experiencie ex) {
        Intent activity = new Intent(getActivity(), CreateExperiencieActivity.class);
        activity.putExtra("Type", "Complete");
        activity.putExtra("id_experiencie", ex.get_id());
        startActivityForResult(activity, CREATE_EXP_FRAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches reload no matter what the resultCode is, so a cancelled screen also
        // triggers a fresh load.
        if (requestCode == CREATE_EXP_FRAG) {
            populateList();
        } else if (requestCode == OPEN_EXP_FRAG) {
            populateList();
        }
    }

    @Override
    public Loader<ExperiencesInPayload> onCreateLoader(int id, Bundle args) {
        // Runs again on every restartLoader, so each reload puts the recycler in the loading state
        // and hides the add button.
        updateViewState(WorkingRecyclerView.STATE_LOADING);
        return new ExperiencesInLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<ExperiencesInPayload> loader, ExperiencesInPayload data) {
        // Drops results that arrive while the fragment is detached, when there is no context to
        // build the adapter with.
        if (isAdded() && getContext() != null && loader.getId() == LOADER_EXPERIENCE) {

            if (data.wasSuccessful()) {
                if (data.getExperiencieList() != null && !data.getExperiencieList().isEmpty()) {
                    // Each successful load builds a new adapter and layout manager and replaces
                    // the previous ones on the recycler.
                    experienciesAdapter = new ExperienciesAdapter(getContext(),data.getExperiencieList(), this);
                    LinearLayoutManager llm = new LinearLayoutManager(getContext());
                    workingRecyclerView.setAdapter(experienciesAdapter, llm);

                    SimpleDividerItemDecoration dividerItemDecoration = new SimpleDividerItemDecoration(getContext());
                    workingRecyclerView.addItemDecorator(dividerItemDecoration);
                    // The loaded state is used only when the list has items. An empty list uses the
                    // empty state and a failed load the error state.
                    updateViewState(WorkingRecyclerView.STATE_LOADED);

                } else {
                    updateViewState(WorkingRecyclerView.STATE_EMPTY);
                }
            } else {
                updateViewState(WorkingRecyclerView.STATE_ERROR);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<ExperiencesInPayload> loader) {
        // When the loader's data is released, the list goes back to the loading state.
        updateViewState(WorkingRecyclerView.STATE_LOADING);
    }

    /**
     * Only the loaded state shows the floating add button, tinted white. Every other state hides it.
     */
    private void updateViewState(int viewState) {
        workingRecyclerView.updateRecyclerState(viewState);
        if (viewState == WorkingRecyclerView.STATE_LOADED){
            binding.btnFloatAdd.setVisibility(View.VISIBLE);
            binding.btnFloatAdd.setColorFilter(Color.WHITE);
        }else{
            binding.btnFloatAdd.setVisibility(View.GONE);
        }
    }

    private void populateList() {
        // restartLoader discards the current loader and calls onCreateLoader again, which puts the
        // view back into the loading state.
        getLoaderManager().restartLoader(LOADER_EXPERIENCE, null, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getActivity());
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getActivity());
            // Looks up the fast experience for the session user name. If there is none, -1L is
            // stored; otherwise its id is stored. An exception is printed and leaves the stored
            // value unchanged.
            Experiencie exp = databaseHelper.getExperiencieDAO().getExperiencieFast(currentSessionHelper.getUserName());
            if (exp == null) {
                TupperwareApplication.getTupperwareApplication().setidExperiencieFast(currentSessionHelper.getUserName(), -1L);
            } else {
                TupperwareApplication.getTupperwareApplication().setidExperiencieFast(currentSessionHelper.getUserName(), exp.get_id());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
