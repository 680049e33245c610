/*
 * Creates or updates a diary event on the service in the background, stores it in the local
 * database and reports a boolean to a callback on the UI thread. The constructor decodes the
 * event's stored type JSON. doInBackground posts the body built by getRequestBody when a
 * connection is available, and writes the event locally in every branch except a 2xx reply whose
 * body reports failure or an unexpected exception. For "junUni" events it then records the current
 * user as an assistant. getRequestBody and the whole of doInBackground hold the task's own
 * monitor.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.AsistenteUnidad;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.AssistantUnitDAO;
import com.galsalia.tupperwareapac.dao.impl.DiaryEventDAO;
import com.galsalia.tupperwareapac.dao.impl.EventTypeDAO;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.dto.EventType;
import com.galsalia.tupperwareapac.model.response.AddUpdateEventResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class AddUpdateEventTask extends AsyncTask<Void,Void,Boolean> {
    private Context context;
    DiaryEvent diaryEvent;
    private TaskCallback callback;

    public AddUpdateEventTask(Context context, DiaryEvent diaryEvent, TaskCallback callback) {
        this.context = context;
        this.diaryEvent = diaryEvent;
        this.callback = callback;
        // Replaces the event's EventType with one parsed by Gson from getTypeEventInfo, so that
        // string must hold EventType JSON; a null string gives a null EventType.
        this.diaryEvent.setEventType(new Gson().fromJson(diaryEvent.getTypeEventInfo(), EventType.class));
    }

    /**
     * Replaces the receiver of the result; only the callback set when onPostExecute runs is
     * called.
     */
    public void updateTaskCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Stays false unless one of the local writes completes; any exception caught by the outer
        // handler leaves it false. It is both the returned value and the gate for saving
        // assistants.
        boolean requestWasSuccessful = false;
        // Id returned by createLocalEvent; it stays 0 when no local row was written, and that
        // skips the assistant save below.
        int localId = 0;
        // Holds the same monitor as the synchronized getRequestBody, which is reentrant here
        // because it is called from inside this block.
        synchronized (AddUpdateEventTask.this) {
            try {
                DatabaseHelper databaseHelper = DatabaseHelper
                        .getInstance(TupperwareApplication.getTupperwareApplication());
                CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(
                        TupperwareApplication.getTupperwareApplication());
                // Without a connection no request is made, and the event is written locally
                // straight away with the flag argument true.
                if (ConnectivityUtils.isInternetConnectionAvailable(context)) {
                    BaseService apiInterfaceInstance = TupperwareApiSingleton.getApiInterfaceInstance();
                    try {
                        // execute() runs the call on this background thread; an IOException goes
                        // to the catch below, and any other failure goes to the outer catch.
                        Response<AddUpdateEventResponse> eventResponse = apiInterfaceInstance.addUpdateEvent(
                                getRequestBody(diaryEvent))
                                .execute();
                        if (eventResponse.isSuccessful()) {
                            // A 2xx reply whose body reports failure writes nothing and leaves the
                            // result false; a null body throws and is caught by the outer handler
                            // with the same result.
                            if (eventResponse.body().wasResponseSuccessful()) {
                                EventTypeDAO eventTypeDAO = databaseHelper.getEventTypeDAO();
                                DiaryEventDAO diaryEventDAO = databaseHelper.getDiaryEventDAO();

                                EventType type = eventTypeDAO.getEventType(diaryEvent.getTypeEvent());

                                // Establecemos el id del evento solo si la creacion del evento fue exitosa
                                diaryEvent.setId((int) eventResponse.body().getIdEvento());

                                // The type is re-read from the local table by its id and stored
                                // back as JSON, so the saved row carries the current type data; if
                                // the lookup returns null, getType() below throws and the task
                                // reports false.
                                diaryEvent.setTypeEventInfo(new Gson().toJson(type));

                                localId = diaryEventDAO.createLocalEvent(diaryEvent, type.getType(), sessionHelper.getUserName(), true);
                                requestWasSuccessful = true;
                            }
                        } else {
                            // A non-2xx status still writes the event locally with the flag true,
                            // but without assigning a service id, and is reported as success.
                            EventTypeDAO eventTypeDAO = databaseHelper.getEventTypeDAO();
                            DiaryEventDAO diaryEventDAO = databaseHelper.getDiaryEventDAO();

                            EventType type = eventTypeDAO.getEventType(diaryEvent.getTypeEvent());
                            diaryEvent.setTypeEventInfo(new Gson().toJson(type));

                            localId = diaryEventDAO.createLocalEvent(diaryEvent, type.getType(), sessionHelper.getUserName(), true);
                            requestWasSuccessful = true;
                        }
                    } catch (IOException ignored) {

                        // On a network or I/O failure the event is kept locally with the flag
                        // false, the only branch that passes false, and is still reported as
                        // success.
                        EventTypeDAO eventTypeDAO = databaseHelper.getEventTypeDAO();
                        DiaryEventDAO diaryEventDAO = databaseHelper.getDiaryEventDAO();

                        EventType type = eventTypeDAO.getEventType(diaryEvent.getTypeEvent());
                        diaryEvent.setTypeEventInfo(new Gson().toJson(type));

                        localId = diaryEventDAO.createLocalEvent(diaryEvent, type.getType(), sessionHelper.getUserName(), false);
                        requestWasSuccessful = true;
                    }
                } else {
                    EventTypeDAO eventTypeDAO = databaseHelper.getEventTypeDAO();
                    DiaryEventDAO diaryEventDAO = databaseHelper.getDiaryEventDAO();

                    EventType type = eventTypeDAO.getEventType(diaryEvent.getTypeEvent());
                    diaryEvent.setTypeEventInfo(new Gson().toJson(type));

                    localId = diaryEventDAO.createLocalEvent(diaryEvent, type.getType(), sessionHelper.getUserName(), true);
                    requestWasSuccessful = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The assistant step cannot change the returned value; each failure inside it is
            // printed and ignored.
            if (requestWasSuccessful) {
                //if it's a junior unit event save unit assistants
                try {
                    DatabaseHelper databaseHelper = DatabaseHelper
                            .getInstance(TupperwareApplication.getTupperwareApplication());
                    EventTypeDAO eventTypeDAO = databaseHelper.getEventTypeDAO();
                    AssistantUnitDAO assistantUnitDAO = databaseHelper.getAssistantUnitDAO();

                    EventType eventType = eventTypeDAO.getEventType(diaryEvent.getTypeEvent());
                    if (eventType.getType().equalsIgnoreCase("junUni")) {
                        // Needs a positive local id, so it runs only when createLocalEvent
                        // returned one.
                        if (localId > 0) {
                            try {
                                // Links the current session user to the event row that was just
                                // stored.
                                assistantUnitDAO.saveAssistanForEvent(localId, CurrentSessionHelper.getInstance(
                                        TupperwareApplication.getTupperwareApplication()).getUserName());
                            } catch (Exception e) { //error saving assistant should not affect flow
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception ex) { //error if some unexpected thing occurs, should not affect flow
                    ex.printStackTrace();
                }
            }
            return requestWasSuccessful;
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // When callback is null the result is dropped.
        if (callback != null) {
            callback.uploadEvent(aBoolean);
        }
    }

    /**
     * Builds the JSON posted by doInBackground: an "event" object with the event fields,
     * "idTipoUsuario" as the string form of the promoter value, and a "responsable" array whose
     * first entry is the current distributor.
     */
    public synchronized RequestBody getRequestBody(DiaryEvent diaryEvent) {
        JSONObject jsonObject = new JSONObject();
        JSONObject event = new JSONObject();
        JSONArray array = new JSONArray();
        JSONObject responsable = new JSONObject();
        try {
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(
                    TupperwareApplication.getTupperwareApplication());
            event.put("name", diaryEvent.getEventName());
            event.put("idTipoEvento", diaryEvent.getTypeEvent());
            event.put("startDate", diaryEvent.getStartDate());
            event.put("endDate", diaryEvent.getEndDate());
            event.put("direccion", diaryEvent.getAddress());
            event.put("latitude", diaryEvent.getLatitude());
            event.put("longitude", diaryEvent.getLongitude());
            event.put("perfil", diaryEvent.getProfile());
            event.put("cveTupperware", diaryEvent.getCveTupperware());
            event.put("idEvento", diaryEvent.getId());
            event.put("notes", diaryEvent.getComment());
            responsable.put("distributor", sessionHelper.getDistributorId());
            responsable.put("distributorName", sessionHelper.getUserName());
            responsable.put("distributorUnit", sessionHelper.getUserInformation().getUnitID());
            array.put(responsable);

            DatabaseHelper databaseHelper = DatabaseHelper
                    .getInstance(TupperwareApplication.getTupperwareApplication());
            EventTypeDAO eventTypeDAO = databaseHelper.getEventTypeDAO();
            AssistantUnitDAO assistantUnitDAO = databaseHelper.getAssistantUnitDAO();
            EventType eventType = eventTypeDAO.getEventType(diaryEvent.getTypeEvent());
            // For "junUni" events each entry from getListInvites(0, user, false) is appended to
            // "responsable" after the current user, each with the current user's unit id; for
            // example, two invites give a three-entry array.
            if (eventType.getType().equalsIgnoreCase("junUni")) {
                List<AsistenteUnidad> assistants = assistantUnitDAO.getListInvites(0,
                        sessionHelper.getUserName(), false);
                if (!assistants.isEmpty()) {
                    for (AsistenteUnidad asistenteUnidad : assistants) {
                        JSONObject jsonObjectAssistant = new JSONObject();
                        jsonObjectAssistant.put("distributor", asistenteUnidad.getCveTupperware());
                        jsonObjectAssistant.put("distributorName", asistenteUnidad.getName());
                        jsonObjectAssistant.put("distributorUnit", sessionHelper.getUserInformation().getUnitID());
                        array.put(jsonObjectAssistant);
                    }
                }
            }

            jsonObject.put("event", event);
            jsonObject.put("idTipoUsuario", String.valueOf(sessionHelper.getUserInformation().getIsPromoter()));
            jsonObject.put("responsable", array);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }


    /**
     * Receives the boolean from doInBackground on the UI thread.
     */
    public interface TaskCallback {
        void uploadEvent(boolean isSuccess);
    }

}
