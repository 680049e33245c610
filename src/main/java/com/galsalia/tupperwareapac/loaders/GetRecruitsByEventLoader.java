/*
 * Fetches the recruits tied to one event, refreshing the local recruits table from the server when
 * the device reports an internet connection and answering with that event's recruits read back
 * from the database. With no connection, an unsuccessful HTTP reply, a body that reports failure,
 * or an IOException, it reads the database as it stands. The last successful payload is kept and
 * redelivered on restart.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.RecruitsDAO;
import com.galsalia.tupperwareapac.dto.Recruit;
import com.galsalia.tupperwareapac.loaders.payload.RecruitsPayload;
import com.galsalia.tupperwareapac.model.response.RecruitsResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import retrofit2.Response;

public class GetRecruitsByEventLoader extends AsyncTaskLoader<Object> {

    /**
     * Held as Object to match the loader's result type; deliverResult stores only payloads whose
     * isWasSuccessful is true.
     */
    private Object recruitsPayload;

    /**
     * Event whose recruits are requested and read back; set once by the constructor.
     */
    private int eventId = 0;

    public GetRecruitsByEventLoader(Context context, int eventId) {
        super(context);
        this.eventId = eventId;
    }

    @Override
    public RecruitsPayload loadInBackground() {
        final BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();

        try {
            // The connectivity check decides up front whether to call the server at all; offline,
            // the method goes straight to the database.
            if (ConnectivityUtils.isInternetConnectionAvailable(getContext())) {
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());

                final Response<RecruitsResponse> responseRecruits
                        = service.getRecruitsByEvent(eventId).execute();
                if (responseRecruits.isSuccessful()) {
                    try {
                        // A successful HTTP reply is not enough: the body's own success flag must
                        // also be set before its recruits are saved.
                        if (responseRecruits.body().wasResponseSuccessful()) {
                            RecruitsResponse recruitsResponse = responseRecruits.body();
                            List<Recruit> recruits = recruitsResponse.getRecruits();
                            RecruitsDAO recruitsDAO = databaseHelper.getRecruitsDAO();
                            recruitsDAO.saveList(recruits, false);
                            // The result is read back from the table by event after the save
                            // rather than taken directly from the response.
                            return RecruitsPayload.buildSuccessPayload(recruitsDAO.getRecruitsByEvent(eventId, false));
                        } else {
                            return RecruitsPayload.buildSuccessPayload(databaseHelper.getRecruitsDAO().getRecruitsByEvent(eventId, false));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return RecruitsPayload.buildErrorPayload();
                } else {
                    try {
                        return RecruitsPayload.buildSuccessPayload(databaseHelper.getRecruitsDAO().getRecruitsByEvent(eventId, false));
                    } catch (SQLException e) {
                        e.printStackTrace();
                        return RecruitsPayload.buildErrorPayload();
                    }
                }

            } else {
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
                try {
                    return RecruitsPayload.buildSuccessPayload(databaseHelper.getRecruitsDAO().getRecruitsByEvent(eventId, false));
                } catch (SQLException e) {
                    e.printStackTrace();
                    return RecruitsPayload.buildErrorPayload();
                }
            }
        } catch (IOException e) {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            try {
                return RecruitsPayload.buildSuccessPayload(databaseHelper.getRecruitsDAO().getRecruitsByEvent(eventId, false));
            } catch (SQLException s) {
                s.printStackTrace();
                return RecruitsPayload.buildErrorPayload();
            }
        }
    }

    @Override
    protected void onStartLoading() {
        if (recruitsPayload != null) {
            deliverResult(recruitsPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public void deliverResult(Object data) {
        // The cast relies on every delivered object being a RecruitsPayload, which holds for
        // results of loadInBackground and for the cached field.
        RecruitsPayload parentRecruitsPayload = (RecruitsPayload) data;
        if (parentRecruitsPayload.isWasSuccessful()) {
            recruitsPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Stopping cancels any load in progress; the cached payload is kept.
        cancelLoad();
    }
}
