/*
 * Fetches the active recruits for the signed-in user, refreshing the local recruits table from the
 * server when the device is online and answering with the active recruits read back from the
 * database. Offline, on an unsuccessful HTTP reply, or on an IOException, it reads the stored
 * active recruits instead. An error payload comes only from a database read failure or from any
 * exception while saving a successful reply. Successful payloads are cached and redelivered on
 * restart.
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
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

public class GetRecruitsByTipLoader extends AsyncTaskLoader<Object> {

    /**
     * Typed as RecruitsPayload although the loader's result type is Object; deliverResult casts
     * and stores only successful payloads.
     */
    private RecruitsPayload recruitsPayload;

    public GetRecruitsByTipLoader(Context context) {
        super(context);
    }

    @Override
    public RecruitsPayload loadInBackground() {
        final BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();

        try {
            if (ConnectivityUtils.isInternetConnectionAvailable(getContext())) {
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
                CurrentSessionHelper csh = CurrentSessionHelper.getInstance(getContext());
                csh.getUserName();

                // The request uses the session's CveTupper and distributor id with the current
                // year from Calendar.getInstance(), so a device clock set in year Y requests year
                // Y.
                final Response<RecruitsResponse> responseRecruits
                        = service.getRecruitsByTip(csh.getCveTupper(), 0,
                        Calendar.getInstance().get(Calendar.YEAR), csh.getDistributorId()).execute();
                // No body-level success flag is checked here; any successful HTTP reply is saved
                // as it is.
                if (responseRecruits.isSuccessful()) {
                    try {
                        RecruitsResponse recruitsResponse = responseRecruits.body();
                        List<Recruit> recruits = recruitsResponse.getRecruits();
                        RecruitsDAO recruitsDAO = databaseHelper.getRecruitsDAO();
                        recruitsDAO.saveList(recruits, false);
                        // The result is the DAO's active list read from the table after the save,
                        // not the raw response list.
                        return RecruitsPayload.buildSuccessPayload(recruitsDAO.getRecruitsListActive());
                    } catch (Exception e) {
                        // Any exception from the save or the read, including one from a missing
                        // body, falls through to the error payload below instead of the stored
                        // recruits.
                        e.printStackTrace();
                    }
                    return RecruitsPayload.buildErrorPayload();
                } else {
                    try {
                        return RecruitsPayload.buildSuccessPayload(databaseHelper.getRecruitsDAO().getRecruitsListActive());
                    } catch (SQLException e) {
                        e.printStackTrace();
                        return RecruitsPayload.buildErrorPayload();
                    }
                }

            } else {
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
                try {
                    return RecruitsPayload.buildSuccessPayload(databaseHelper.getRecruitsDAO().getRecruitsListActive());
                } catch (SQLException e) {
                    e.printStackTrace();
                    return RecruitsPayload.buildErrorPayload();
                }
            }
        } catch (IOException e) {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            try {
                return RecruitsPayload.buildSuccessPayload(databaseHelper.getRecruitsDAO().getRecruitsListActive());
            } catch (SQLException s) {
                s.printStackTrace();
                return RecruitsPayload.buildErrorPayload();
            }
        }
    }

    @Override
    protected void onStartLoading() {
        // A cached successful payload is redelivered without a new request; otherwise forceLoad
        // runs loadInBackground.
        if (recruitsPayload != null) {
            deliverResult(recruitsPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public void deliverResult(Object data) {
        // Error payloads are passed on but not cached, so the next start triggers a fresh load.
        RecruitsPayload parentRecruitsPayload = (RecruitsPayload) data;
        if (parentRecruitsPayload.isWasSuccessful()) {
            recruitsPayload = parentRecruitsPayload;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Stopping cancels any load in progress; the cached payload is kept.
        cancelLoad();
    }
}
