/*
 * Lists the recruits of one diary event inside EventDetailActivity and lets the user add, approve
 * and delete them. Event id, name, tip and year come from the fragment arguments in onCreate. A
 * loader under GET_RECRUITS_BY_EVENT_INDEX fetches the list, and buildUI binds it to the
 * RecyclerView. Delete and approve run under their own loader ids, and each success restarts the
 * fetch loader so the list reloads; adding goes through AddRecruitDialogFragment, which reports
 * back through a static callback this fragment registers. saveActivity separately checks the
 * locally stored recruits and, after confirmation, updates the stored event's status and finishes
 * the activity.
 */
package com.galsalia.tupperwareapac.fragment.digitalDiary;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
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
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.activity.EventDetailActivity;
import com.galsalia.tupperwareapac.adapters.RecruitsListAdapter;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.DiaryEventDAO;
import com.galsalia.tupperwareapac.dao.impl.RecruitsDAO;
import com.galsalia.tupperwareapac.databinding.FragmentEventRecruitsBinding;
import com.galsalia.tupperwareapac.dialogs.CustomDialog;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.dto.Recruit;
import com.galsalia.tupperwareapac.fragment.dialog.AddRecruitDialogFragment;
import com.galsalia.tupperwareapac.loaders.AddUpdateRecruitsLoader;
import com.galsalia.tupperwareapac.loaders.DeleteRecruitTaskLoader;
import com.galsalia.tupperwareapac.loaders.GetRecruitsByEventLoader;
import com.galsalia.tupperwareapac.loaders.payload.RecruitsPayload;
import com.galsalia.tupperwareapac.networking.BaseResponse;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment showing the recruits registered for a diary event.
 */
public class EventRecruitsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Object>, AddRecruitDialogFragment.AddUpdateRecruitCallback, RecruitsListAdapter.RecruitsAdapterCallback {

    /**
     * Loader ids that onCreateLoader and onLoadFinished switch on, so each operation needs its own
     * distinct value.
     */
    private static final int GET_RECRUITS_BY_EVENT_INDEX = 1;
    private static final int DELETE_RECRUIT_INDEX = 2;
    private static final int UPDATE_RECRUIT_INDEX = 3;
    /**
     * Fragment-manager tag under which the add-recruit dialog is shown.
     */
    private static final String ADD_RECRUIT_DIALOG_TAG = "ADD_RECRUIT";
    /**
     * Bundle key for the app-side id of the recruit to delete; onDeleteItemCall writes it and
     * onCreateLoader reads it.
     */
    private static final String RECRUIT_ARG = "recruitId";

    private OnFragmentInteractionListener mListener;
    private FragmentEventRecruitsBinding binding;
    /**
     * These boxed event fields are unboxed by putInt in onOptionsItemSelected, so they rely on the
     * constructor's 0 defaults when no arguments arrive.
     */
    private Integer eventId;
    private String eventName = "";
    private Integer tip;
    private Integer year;
    /**
     * Replaced wholesale by each fetch result and handed to a new adapter in buildUI; its size
     * decides whether the empty view shows.
     */
    private List<Recruit> recruits;
    /**
     * Recruit being approved; onApproveItemCall sets it before the update loader is created,
     * because onCreateLoader reads it instead of a bundle.
     */
    private Recruit currentRecruit;
    /**
     * Keys for the arguments passed to AddRecruitDialogFragment, distinct from the FRAG_TAG keys
     * this fragment reads its own arguments with.
     */
    private static final String EVENT_ID_ARG = "eventIdArg";
    private static final String TIP_EVENT_ARG = "tipEventArg";
    private static final String YEAR_EVENT_ARG = "yearEventArg";
    private static final String SECTION_ARG = "section";
    private static final String RECRUIT_STATUS_ARG = "recruitStatusArg";
    /**
     * Keys this fragment reads from its own arguments in onCreate.
     */
    private static final String FRAG_TAG_EVENT_NAME = "eventName";
    private static final String FRAG_TAG_EVENT_ID = "eventId";
    private static final String FRAG_TAG_EVENT_TIP = "eventTip";
    private static final String FRAG_TAG_EVENT_YEAR = "eventYear";

    /**
     * Required empty constructor
     */
    public EventRecruitsFragment() {
        // Defaults give buildUI an empty list and the loaders an event id of 0 when arguments
        // never arrive.
        recruits = new ArrayList<>();
        eventId = 0;
        tip = 0;
        year = 0;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment EventRecruitsFragment.
     */
    public static EventRecruitsFragment newInstance(String param) {
        return new EventRecruitsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent id gives the same event 0 as
            // the constructor default.
            eventId = args.getInt(FRAG_TAG_EVENT_ID);
            eventName = args.getString(FRAG_TAG_EVENT_NAME);
            tip = args.getInt(FRAG_TAG_EVENT_TIP);
            year = args.getInt(FRAG_TAG_EVENT_YEAR);
        }
        // Registers as the dialog's static callback; onDestroy clears it only if no other instance
        // has replaced it meanwhile.
        AddRecruitDialogFragment.recruitCallback = this;
        //Initial load of recruits
        getRecruitsByEvent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_recruits, container, false);
        binding.setPresenter(this);
        ((EventDetailActivity)getActivity()).setSupportActionBar(binding.toolbar);
        // The host must be an EventDetailActivity; the layout's toolbar becomes its action bar,
        // the built-in title is hidden and the event name goes into the layout's own text view.
        ActionBar actionBar = ((EventDetailActivity)getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            binding.txtTitle.setText(eventName);
        }
        //Notify fragment has menu items
        setHasOptionsMenu(true);
        //Build UI for this fragment
        buildUI();
        return binding.getRoot();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items added by the activity or other fragments, so only the
        // recruits menu shows.
        menu.clear();
        inflater.inflate(R.menu.menu_recruits, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.action_add_recruit:
                // The dialog gets the event's id, tip and year, starts the new recruit in the
                // in-progress status, and receives this class name as its section.
                Bundle args = new Bundle();
                args.putInt(EVENT_ID_ARG, eventId);
                args.putInt(TIP_EVENT_ARG, tip);
                args.putInt(YEAR_EVENT_ARG, year);
                args.putInt(RECRUIT_STATUS_ARG, Recruit.RECRUIT_IN_PROGRESS_STATUS);
                args.putString(SECTION_ARG, EventRecruitsFragment.class.getName());
                AddRecruitDialogFragment addRecruitFragment = new AddRecruitDialogFragment();
                addRecruitFragment.setArguments(args);
                //Show dialog
                addRecruitFragment.show(getFragmentManager(), ADD_RECRUIT_DIALOG_TAG);
                break;
            case android.R.id.home:
                // The toolbar's up arrow behaves like the back button.
                getActivity().onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Both handled items report the click as consumed.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; attaching to any other context fails at once.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the static reference stops the dialog from calling a destroyed fragment, and
        // the identity check leaves a newer instance's registration in place.
        if (AddRecruitDialogFragment.recruitCallback == this) {
            AddRecruitDialogFragment.recruitCallback = null;
        }
    }

    /**
     * Runs from onCreateView and again after every fetch, rebinding a fresh adapter to the current
     * list and closing the progress dialog opened by getRecruitsByEvent or refreshRecruits.
     */
    public void buildUI() {
        if(recruits.size() > 0){
            binding.emptyRelative.setVisibility(View.GONE);
        }else{
            binding.emptyRelative.setVisibility(View.VISIBLE);
        }
        RecyclerView recruitsRecycler = binding.recruitsRecycler;
        // Use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recruitsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recruitsRecycler.setHasFixedSize(true);
        // buildUI runs on every reload, so the divider is added only when none exists; otherwise
        // dividers would stack up.
        if (recruitsRecycler.getItemDecorationCount() == 0) {
            recruitsRecycler.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        }
        RecruitsListAdapter adapter = new RecruitsListAdapter(recruits, getContext(), this);
        recruitsRecycler.setAdapter(adapter);
        ((EventDetailActivity)getActivity()).closeProgressDialog();
    }

    /***
     * Method in charge of initialize loader to retrieve current recruits
     */
    public void getRecruitsByEvent() {
        ((EventDetailActivity)getActivity()).launchProgressDialog();
        // initLoader reuses an existing loader with this id, so after a configuration change the
        // last result is redelivered instead of fetched again.
        getLoaderManager().initLoader(GET_RECRUITS_BY_EVENT_INDEX, null, this);
    }

    /**
     * Unlike getRecruitsByEvent, restartLoader discards the previous loader and its result,
     * forcing a fresh fetch after an add, approve or delete.
     */
    public void refreshRecruits(){
        ((EventDetailActivity)getActivity()).launchProgressDialog();
        //Refresh data in loader
        getLoaderManager().restartLoader(GET_RECRUITS_BY_EVENT_INDEX, null, this);
    }

    @Override
    public Loader<Object> onCreateLoader(int id, Bundle args) {
        // Each case builds the loader for one operation; an unknown id gets a plain Loader that
        // does no work.
        Loader<Object> result;
        switch (id) {
            case GET_RECRUITS_BY_EVENT_INDEX:
                result = new GetRecruitsByEventLoader(getContext(), eventId);
                break;
            case DELETE_RECRUIT_INDEX:
                //Call loader to delete recruit from server
                result = new DeleteRecruitTaskLoader(getContext(), args.getInt(RECRUIT_ARG));
                break;
            case UPDATE_RECRUIT_INDEX:
                // Without a current recruit a plain Loader is returned, and no update request is
                // built.
                if(currentRecruit != null) {
                    result = new AddUpdateRecruitsLoader(getContext(), getApprovedRequestBody(currentRecruit), currentRecruit);
                }else{
                    result = new Loader<Object>(getContext());
                }
                break;
            default:
                result = new Loader<>(getContext());
                break;
        }
        return result;
    }

    @Override
    public void onLoadFinished(Loader<Object> loader, Object data) {
        // The loader id tells which operation finished and therefore which type data must be cast
        // to.
        final int id = loader.getId();
        switch (id) {
            case GET_RECRUITS_BY_EVENT_INDEX:
                RecruitsPayload payload = (RecruitsPayload) data;
                // A failed fetch shows an empty list and the empty view rather than keeping the
                // previous entries.
                if (payload.isWasSuccessful()) {
                    recruits = payload.getmRecruits();
                } else {
                    recruits = new ArrayList<>();
                }
                // Posting queues buildUI on the current thread's looper, so it runs after this
                // callback has returned.
                Handler mHandler = new Handler();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        buildUI();
                    }
                });
                break;
            case DELETE_RECRUIT_INDEX:
                BaseResponse response = (BaseResponse) data;
                if(response.wasResponseSuccessful()){
                    Toast.makeText(getContext(), "Recluta eliminado correctamente!", Toast.LENGTH_LONG).show();
                    // The posted runnable already runs on the main thread, so runOnUiThread
                    // executes its block at once; it closes this load's progress dialog before
                    // refreshRecruits opens a new one.
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        public void run() {
                            //Execute ui update instructions in the activity
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((EventDetailActivity)getActivity()).closeProgressDialog();
                                    //refresh recruits here
                                    refreshRecruits();
                                }
                            });
                        }
                    });
                }else{
                    Toast.makeText(getContext(), "Ocurrió un error, no fue posible eliminar recluta.", Toast.LENGTH_LONG).show();
                    ((EventDetailActivity)getActivity()).closeProgressDialog();
                }
                break;
            case UPDATE_RECRUIT_INDEX:
                // The update loader delivers a Boolean, unboxed here to decide between the success
                // and error toast.
                boolean result = (boolean) data;
                if(result){
                    Toast.makeText(getContext(), "Recluta actualizado!", Toast.LENGTH_LONG).show();
                    Handler updateHandler = new Handler();
                    updateHandler.post(new Runnable() {
                        public void run() {
                            //Execute ui update instructions in the activity
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((EventDetailActivity)getActivity()).closeProgressDialog();
                                    //refresh recruits here
                                    refreshRecruits();
                                }
                            });
                        }
                    });
                }else{
                    Toast.makeText(getContext(), "Ocurrió un error, no fue posible actualizar status de recluta.", Toast.LENGTH_LONG).show();
                    ((EventDetailActivity)getActivity()).closeProgressDialog();
                }
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Object> loader) {

    }

    /**
     * Called by AddRecruitDialogFragment through the static callback once a recruit is saved; it
     * closes the progress dialog and reloads the list.
     */
    @Override
    public void onRecruitAdded() {
        ((EventDetailActivity)getActivity()).closeProgressDialog();
        Toast.makeText(getContext(), getString(R.string.recruit_add_ok), Toast.LENGTH_LONG).show();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshRecruits();
            }
        });

    }

    @Override
    public void onRecruitUpdated() {

    }

    @Override
    public void onAddRecruitError() {
        Toast.makeText(getContext(), "Ocurió un error, vuelve a intentarlo", Toast.LENGTH_LONG).show();
        ((EventDetailActivity)getActivity()).closeProgressDialog();
    }



    @Override
    public void onEditItemCall(Recruit recruit) {

    }

    @Override
    public void onDeleteItemCall(Recruit recruit) {
        //Prepare bundle for the loader
        Bundle args = new Bundle();
        // The delete loader is keyed by the app-side id, whereas the approve request sends getId.
        args.putInt(RECRUIT_ARG, recruit.getIdApp());
        //Init loading dialog and loader so we can call the method on another thread
        ((EventDetailActivity)getActivity()).launchProgressDialog();
        // initLoader on an existing id would ignore the new bundle and redeliver the old result,
        // so every delete after the first restarts the loader to pass the new recruit id.
        Loader loader = getLoaderManager().getLoader(DELETE_RECRUIT_INDEX);
        if (loader == null) {
            getLoaderManager().initLoader(DELETE_RECRUIT_INDEX, args, EventRecruitsFragment.this);
        } else {
            getLoaderManager().restartLoader(DELETE_RECRUIT_INDEX, args, EventRecruitsFragment.this);
        }
    }

    @Override
    public void onApproveItemCall(Recruit recruit){
        currentRecruit = recruit;
        //Init loading dialog and loader so we can call the method on another thread
        ((EventDetailActivity)getActivity()).launchProgressDialog();
        // Same init-or-restart choice as delete; here the recruit travels through currentRecruit
        // because the bundle is null.
        Loader loader = getLoaderManager().getLoader(UPDATE_RECRUIT_INDEX);
        if (loader == null) {
            getLoaderManager().initLoader(UPDATE_RECRUIT_INDEX, null, EventRecruitsFragment.this);
        } else {
            getLoaderManager().restartLoader(UPDATE_RECRUIT_INDEX, null, EventRecruitsFragment.this);
        }
    }

    /**
     * Create a RequestBody object with an object as JSON so it can be sent as part of
     * a POST request.
     * @return RequestBody instance.
     */
    public RequestBody getApprovedRequestBody(Recruit currentRecruit) {
        // Builds {"reclutas":[{...}]} holding one recruit, whose status is always set to the
        // success status whatever it was, with the event id taken from this fragment and the user
        // key from the current session.
        RequestBody body;
        JSONObject jsonToSend = new JSONObject();
        JSONObject jsonDataToSend = new JSONObject();
        JSONArray jsonArrayToSend = new JSONArray();
        try {
            jsonToSend.put("name", currentRecruit.getName());
            jsonToSend.put("phone", currentRecruit.getPhone());
            jsonToSend.put("fechaReclutamiento", currentRecruit.getRecruitDate());
            jsonToSend.put("tipoReclutamiento", currentRecruit.getRecruitType());
            jsonToSend.put("idRecluta", currentRecruit.getId());
            jsonToSend.put("idEventoAgenda", eventId);
            jsonToSend.put("anio", currentRecruit.getYear());
            jsonToSend.put("cveTupper", CurrentSessionHelper.getInstance(getContext()).getCveTupper());
            jsonToSend.put("tip", currentRecruit.getTip());
            jsonToSend.put("status", Recruit.RECRUIT_SUCCESS_STATUS);
            jsonArrayToSend.put(jsonToSend);
            jsonDataToSend.put("reclutas", jsonArrayToSend);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //Create a request body content
        body = RequestBody.create(MediaType.parse("application/json"), jsonDataToSend.toString());
        return body;
    }


    /**
     * Works only on local storage: it reads the stored event and its recruits, not the list shown
     * on screen.
     */
    public void saveActivity(){
        //Get database instance
        try {
            DatabaseHelper helper = DatabaseHelper.getInstance(TupperwareApplication.getTupperwareApplication());
            final RecruitsDAO recruitsDAO = helper.getRecruitsDAO();
            final DiaryEventDAO eventsDAO = helper.getDiaryEventDAO();
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
            // The event is looked up by its web id and the session's user name; no match shows the
            // save error toast and closes the activity.
            final DiaryEvent currentEvent = eventsDAO.getEventByWebId(eventId, sessionHelper.getUserName());
            if(currentEvent != null){
                //Get recruits list
                if (recruitsDAO.getRecruitsByEvent(eventId, true).isEmpty()) {
                    Toast.makeText(getActivity(), getString(R.string.list_empty_recruit_save), Toast.LENGTH_SHORT).show();
                } else {
                    final CustomDialog dialog = new CustomDialog(getActivity());
                    dialog.setIsConfirm(true);
                    dialog.setMensaje(getString(R.string.list_recruit_save_confirm_disc));
                    dialog.setTitulo(getString(R.string.list_recruit_save_confirm));
                    dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On confirm the stored event gets status value 4; success and failure
                            // each show a toast and finish the activity. The dialog is dismissed
                            // before the posted runnables run.
                            if (eventsDAO.updateStatus(currentEvent.getIdEventApp(), 4)) {
                                Handler mHandler = new Handler();
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(getActivity(), getString(R.string.list_recruit_save_ok), Toast.LENGTH_SHORT).show();
                                                getActivity().finish();
                                            }
                                        });
                                    }
                                });
                            } else {
                                Handler mHandler = new Handler();
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(getActivity(), getString(R.string.list_recruit_save_error), Toast.LENGTH_SHORT).show();
                                                getActivity().finish();
                                            }
                                        });
                                    }
                                });
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }else{
                Handler mHandler = new Handler();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), getString(R.string.list_recruit_save_error), Toast.LENGTH_SHORT).show();
                                getActivity().finish();
                            }
                        });
                    }
                });
            }
        }catch (Exception ex){
            // Any exception from the database lookups is only printed, and the user sees no
            // message.
            ex.printStackTrace();
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Only onButtonPressed calls this, and only while a listener is attached.
         */
        void onFragmentInteraction(Uri uri);
    }
}
