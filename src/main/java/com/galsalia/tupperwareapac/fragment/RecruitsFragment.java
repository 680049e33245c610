/*
 * Fetches the session's recruits through a loader, groups them by their tip value into week
 * sections and shows them in a RecyclerView, with an empty view when there are none. Adding goes
 * through AddRecruitDialogFragment, which calls back into this fragment through a static field.
 * Delete and approve run their own loaders. Approve reads the recruit stored in currentRecruit.
 * After a successful add, delete or approve, refreshRecruits restarts the fetch loader, and its
 * result rebuilds the whole list in buildUI. Progress dialogs are opened and closed on the host
 * activity around these steps.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.adapters.RecruitsAdapter;
import com.galsalia.tupperwareapac.adapters.RecruitsListAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitsBinding;
import com.galsalia.tupperwareapac.dto.Recruit;
import com.galsalia.tupperwareapac.dto.WeekRecruits;
import com.galsalia.tupperwareapac.fragment.dialog.AddRecruitDialogFragment;
import com.galsalia.tupperwareapac.loaders.AddUpdateRecruitsLoader;
import com.galsalia.tupperwareapac.loaders.DeleteRecruitTaskLoader;
import com.galsalia.tupperwareapac.loaders.GetRecruitsByTipLoader;
import com.galsalia.tupperwareapac.loaders.payload.RecruitsPayload;
import com.galsalia.tupperwareapac.networking.BaseResponse;
import com.galsalia.tupperwareapac.utils.AnimationUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host must be HomeActivity: the progress dialog calls cast getActivity() to it, so any other
 * host throws ClassCastException.
 */
public class RecruitsFragment extends Fragment implements
        LoaderManager.LoaderCallbacks<Object>, AddRecruitDialogFragment.AddUpdateRecruitCallback, RecruitsListAdapter.RecruitsAdapterCallback {
    private static final String RECRUIT_ARG = "recruitId";
    private static final String SECTION_ARG = "section";
    private static final String EVENT_ID_ARG = "eventIdArg";
    private static final String TIP_EVENT_ARG = "tipEventArg";
    private static final String YEAR_EVENT_ARG = "yearEventArg";
    private static final String RECRUIT_STATUS_ARG = "recruitStatusArg";
    private static final int GET_RECRUITS_BY_TIP_INDEX = 1;
    private static final int DELETE_RECRUIT_INDEX = 2;
    private static final int UPDATE_RECRUIT_INDEX = 3;
    private static final String ADD_RECRUIT_DIALOG_TAG = "ADD_RECRUIT";

    private OnFragmentInteractionListener mListener;
    /**
     * Latest fetch result; it stays null until the first onLoadFinished, and buildUI reads it
     * without a null check, so buildUI must only run after a load has set it.
     */
    private List<Recruit> recruits;
    private FragmentRecruitsBinding binding;
    /**
     * The recruit picked for approval; onCreateLoader reads it to build the update request body.
     */
    private Recruit currentRecruit;

    public static RecruitsFragment newInstance() {
        return new RecruitsFragment();
    }

    public RecruitsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The dialog reports results through this static field rather than a listener it is
        // handed, so the most recently created instance of this fragment receives them.
        AddRecruitDialogFragment.recruitCallback = this;
        // Starts the first fetch before onCreateView has run; the view is only touched later, when
        // buildUI draws the result.
        getRecruits();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recruits, container, false);
        return binding.getRoot();
    }

    /**
     * Rebuilds the list from recruits each time: collects the distinct tips in ascending order,
     * makes one WeekRecruits per tip with the recruits that share it, and installs a fresh
     * adapter.
     */
    public void buildUI() {
        List<WeekRecruits> recruitsList = new ArrayList<>();
        List<Integer> days = new ArrayList<>();
        List<Integer> orderedDays = new ArrayList<>();

        if(recruits.size() > 0) {
            binding.emptyRelative.setVisibility(View.GONE);
            for (Recruit recruit : recruits) {
                days.add(recruit.getTip());
            }
            // Sorting and then skipping repeats leaves each tip once in ascending order, e.g. tips
            // 3,1,3,2 become 1,2,3.
            Collections.sort(days);
            for (Integer day : days) {
                if (!orderedDays.contains(day))
                    orderedDays.add(day);
            }

            // Order Recruits by Week.
            for (Integer week : orderedDays) {
                // Each week rescans the full list, so recruits keep their original order within a
                // week.
                List<Recruit> recruitsWeek = new ArrayList<>();
                for (Recruit recruit : recruits) {
                    if (recruit.getTip() == week)
                        recruitsWeek.add(recruit);
                }
                recruitsList.add(new WeekRecruits(week, recruitsWeek));
            }
        }else{
            // On an empty list the empty view shows and the adapter below still receives an empty
            // week list.
            binding.emptyRelative.setVisibility(View.VISIBLE);
        }
        RecyclerView recruitsRecycler = binding.recruitsRecycler;
        recruitsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recruitsRecycler.setHasFixedSize(true);
        RecruitsAdapter adapter = new RecruitsAdapter(recruitsList, getContext(), this);
        recruitsRecycler.setAdapter(adapter);
        setupTypo();
        ((HomeActivity) getActivity()).closeProgressDialog();
        // The hint shows on every rebuild and collapses over 500 ms after 7000 ms; the runnable
        // returns early if the fragment was removed or hidden in the meantime.
        binding.txtCustomersHint.setVisibility(View.VISIBLE);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Hide the hint after 7 seconds
                if (!isAdded() || !isVisible()) {
                    return;
                }
                AnimationUtils.collapse(binding.txtCustomersHint, 500, 0, null);
            }
        }, 7000);
    }

    public void setupTypo(){
        binding.emptyTxt.setTypeface(TypefaceUtils.getNormalTypeface(getContext()));
    }
    public void getRecruits(){
        ((HomeActivity) getActivity()).launchProgressDialog();
        // initLoader reuses an existing loader for this id and its cached result, which is why
        // refreshRecruits uses restartLoader to force a new fetch.
        getLoaderManager().initLoader(GET_RECRUITS_BY_TIP_INDEX, null, this);
    }
    public void refreshRecruits() {
        ((HomeActivity) getActivity()).launchProgressDialog();
        getLoaderManager().restartLoader(GET_RECRUITS_BY_TIP_INDEX, null, this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_recruits, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_add_recruit) {
            // Arguments for a new recruit: event id 0, the current session's tip and year, the
            // success status, and this class name as the section.
            Bundle bundle = new Bundle();
            bundle.putInt(EVENT_ID_ARG, 0);
            bundle.putInt(TIP_EVENT_ARG, CurrentSessionHelper.getInstance(getContext()).getTip());
            bundle.putInt(YEAR_EVENT_ARG, CurrentSessionHelper.getInstance(getContext()).getYear());
            bundle.putInt(RECRUIT_STATUS_ARG, Recruit.RECRUIT_SUCCESS_STATUS);
            bundle.putString(SECTION_ARG, RecruitsFragment.class.getName());
            AddRecruitDialogFragment dialog = new AddRecruitDialogFragment();
            dialog.setArguments(bundle);
            dialog.show(getFragmentManager(), ADD_RECRUIT_DIALOG_TAG);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public Loader<Object> onCreateLoader(int id, Bundle args) {
        // Picks the loader by id; the delete loader reads the recruit id from args, so it relies
        // on the bundle that onDeleteItemCall passes.
        switch (id){
            case GET_RECRUITS_BY_TIP_INDEX:
                return new GetRecruitsByTipLoader(getContext());
            case DELETE_RECRUIT_INDEX:
                return new DeleteRecruitTaskLoader(getContext(), args.getInt(RECRUIT_ARG));
            case UPDATE_RECRUIT_INDEX:
                if(currentRecruit != null) {
                    return new AddUpdateRecruitsLoader(getContext(), getApprovedRequestBody(currentRecruit), currentRecruit);
                }else{
                    // Without a chosen recruit a bare Loader is returned, so no update request is
                    // made.
                    return new Loader<>(getContext());
                }
            default:
                return new Loader<>(getContext());
        }
    }

    @Override
    public void onLoadFinished(Loader<Object> loader, Object data) {
        switch (loader.getId()){
            case GET_RECRUITS_BY_TIP_INDEX:
                RecruitsPayload recruitsPayload = (RecruitsPayload) data;
                // A failed fetch is shown as an empty list, not as an error.
                if(recruitsPayload.isWasSuccessful())
                    recruits = recruitsPayload.getmRecruits();
                else {
                    recruits = new ArrayList<>();
                }
                // Defers buildUI until after this callback returns instead of rebuilding the view
                // inside it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        buildUI();
                    }
                });
                break;
            case DELETE_RECRUIT_INDEX:
                // On success the progress dialog opened by onDeleteItemCall closes and
                // refreshRecruits opens a new one for the fetch; on failure it only closes.
                if(((BaseResponse) data).wasResponseSuccessful()){
                    Toast.makeText(getContext(), "Recluta eliminado correctamente!", Toast.LENGTH_LONG).show();
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((HomeActivity) getActivity()).closeProgressDialog();
                                    refreshRecruits();
                                }
                            });

                        }
                    });
                }else{
                    ((HomeActivity) getActivity()).closeProgressDialog();
                    Toast.makeText(getContext(), "Ocurrió un error, no fue posible eliminar recluta.", Toast.LENGTH_LONG).show();
                }
                break;
            case UPDATE_RECRUIT_INDEX:
                // The update loader delivers a Boolean; approval opens no progress dialog of its
                // own, only the refresh after success does.
                if((Boolean) data){
                    Toast.makeText(getContext(), "Recluta actualizado!", Toast.LENGTH_LONG).show();
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    refreshRecruits();
                                }
                            });

                        }
                    });
                }else{
                    Toast.makeText(getContext(), "Ocurrió un error, no fue posible actualizar status de recluta.", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Object> loader) {

    }

    /**
     * Called by the add dialog through the static callback; closes the progress dialog and
     * refetches so the new recruit appears.
     */
    @Override
    public void onRecruitAdded() {
        ((HomeActivity) getActivity()).closeProgressDialog();
        Toast.makeText(getContext(), getString(R.string.recruit_add_ok), Toast.LENGTH_LONG).show();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshRecruits();
            }
        });
    }

    @Override
    public void onAddRecruitError() {
        ((HomeActivity) getActivity()).closeProgressDialog();
        Toast.makeText(getContext(), "Ocurió un error, vuelve a intentarlo", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDeleteItemCall(Recruit recruit) {
        Bundle bundle = new Bundle();
        bundle.putInt(RECRUIT_ARG, recruit.getIdApp());
        ((HomeActivity) getActivity()).launchProgressDialog();
        // When a delete loader already exists, restartLoader is used so the new recruit id in the
        // bundle takes effect; initLoader would return the old loader and its earlier result.
        if(getLoaderManager().getLoader(DELETE_RECRUIT_INDEX) != null){
            getLoaderManager().restartLoader(DELETE_RECRUIT_INDEX, bundle, this);
        }else {
            getLoaderManager().initLoader(DELETE_RECRUIT_INDEX, bundle, this);
        }

    }

    @Override
    public void onRecruitUpdated() {
    }

    @Override
    public void onApproveItemCall(Recruit recruit) {
        // Must be set before the restart, because onCreateLoader builds the request from it.
        currentRecruit = recruit;
        getLoaderManager().restartLoader(UPDATE_RECRUIT_INDEX, null, this);
    }

    @Override
    public void onEditItemCall(Recruit recruit) {

    }
    /**
     * Builds a one-element payload shaped {"reclutas":[{...}]} from the recruit, with status
     * forced to the success value and the agenda event id set to 0. If a put throws, the stack
     * trace is printed and whatever was built so far is still sent.
     */
    public RequestBody getApprovedRequestBody(Recruit recruit) {
        JSONObject json = new JSONObject();
        JSONObject jsonRoot = new JSONObject();
        JSONArray data = new JSONArray();
        try {
            json.put("name", recruit.getName());
            json.put("phone", recruit.getPhone());
            json.put("fechaReclutamiento", recruit.getRecruitDate());
            json.put("tipoReclutamiento", recruit.getRecruitType());
            json.put("idRecluta", recruit.getId());
            json.put("idEventoAgenda", 0);
            json.put("anio", recruit.getYear());
            json.put("cveTupper", CurrentSessionHelper.getInstance(getContext()).getCveTupper());
            json.put("tip", recruit.getTip());
            json.put("status", Recruit.RECRUIT_SUCCESS_STATUS);

            data.put(json);
            jsonRoot.put("reclutas", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonRoot.toString());

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
