/*
 * Lists the unit's meeting assistants for one event, optionally refreshing the local table from
 * the server first. It reports them with the number invited and whether everyone listed is
 * invited. With download set, it fetches the remote list for the session's unit and event and
 * saves it; a network error is printed and the local data is read anyway. Both lists then come
 * from the local DAO for the current user and event. It extends the framework
 * android.content.AsyncTaskLoader.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.AsyncTaskLoader;
import android.content.Context;

import com.galsalia.tupperwareapac.dao.AsistenteUnidad;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.AssistantsUnitPayload;
import com.galsalia.tupperwareapac.model.response.GetAsistentesJuntaResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class GetAssistantsUnitLoader extends AsyncTaskLoader<AssistantsUnitPayload> {
    private static final String LOG_TAG = "GetAssistantsUnitLoader";
    private String query;
    /**
     * When true, a server refresh runs before the local read on each background load.
     */
    private boolean download;
    private AssistantsUnitPayload loadedPayload;
    private int idEvent;


    public GetAssistantsUnitLoader(Context context, String query, boolean downloadInvites, int idEvent) {
        super(context);
        this.query = query;
        this.download = downloadInvites;
        this.idEvent = idEvent;
    }


    @Override
    protected void onStartLoading() {
        // A cached success is redelivered without running loadInBackground, so the server refresh
        // is not repeated on restart.
        if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
            forceLoad();
        } else {
            deliverResult(loadedPayload);
        }
    }

    @Override
    public AssistantsUnitPayload loadInBackground() {

        BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();

        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            CurrentSessionHelper session = CurrentSessionHelper.getInstance(getContext());


            String userName = session.getUserName();

            if(download) {
                try {
                    Response<GetAsistentesJuntaResponse> response = service.getAsistentesJunta(session.getUserInformation().getUnitID(), String.valueOf(idEvent)).execute();
                    if (response.isSuccessful()) {
                        GetAsistentesJuntaResponse assistantsUnitResponse = response.body();
                        // Rows are saved only when both the HTTP status and the body flag succeed;
                        // otherwise the existing local rows are read unchanged.
                        if (assistantsUnitResponse.wasResponseSuccessful()) {
                            databaseHelper.getAssistantUnitDAO().saveList(assistantsUnitResponse.getAssistantUnits(), userName, true, idEvent);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            List<AsistenteUnidad> assistantsUnit = databaseHelper.getAssistantUnitDAO().getList(userName, query, idEvent);
            // The third argument says whether an event id other than 0 was given.
            List<AsistenteUnidad> assistantSelected = databaseHelper.getAssistantUnitDAO().getListInvites(idEvent, userName, idEvent!=0);
            // The search query filters only the first list. With 5 listed and 5 invited the flag
            // is true, and with 0 and 0 it is also true. If a search narrows the list to 2 while 5
            // are invited, the flag is false.
            return AssistantsUnitPayload.buildSuccessPayload(assistantsUnit, (assistantSelected.size() == assistantsUnit.size()), assistantSelected.size());


        } catch (Exception e) {
            e.printStackTrace();
        }
        return AssistantsUnitPayload.buildErrorPayload();

    }

    @Override
    public void deliverResult(AssistantsUnitPayload data) {
        // Error payloads are delivered but not cached, so the next start loads again.
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
