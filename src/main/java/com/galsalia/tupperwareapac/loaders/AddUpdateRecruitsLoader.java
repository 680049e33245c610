/*
 * Loader that sends one recruit to the server in the background and falls back to the local
 * database when it cannot. A new recruit (idApp 0) is created locally under the session user name;
 * an existing one has its status updated. It returns whether the recruit ended up stored either
 * way. That boolean is cached on delivery and redelivered on later starts without repeating the
 * call.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dto.Recruit;
import com.galsalia.tupperwareapac.networking.BaseResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.IOException;
import java.sql.SQLException;

import okhttp3.RequestBody;

public class AddUpdateRecruitsLoader extends AsyncTaskLoader<Object> {
    private Context context;
    private BaseResponse baseResponse;
    RequestBody body;
    Recruit recruit;

    /**
     * Reset to false at the start of every load; set true by a successful server response or by a
     * successful local write.
     */
    private Boolean recruitStored = false;
    /**
     * Null until the first delivery. Once set, even to false, onStartLoading redelivers it and
     * does not call the server again.
     */
    private Boolean deliveredResult;

    public AddUpdateRecruitsLoader(Context context, RequestBody body, Recruit recruit) {
        super(context);
        this.context = context;
        this.body = body;
        this.recruit = recruit;
    }

    @Override
    protected void onStartLoading() {
        if (deliveredResult != null) {
            deliverResult(deliveredResult);
        } else {
            forceLoad();
        }
    }

    @Override
    public Boolean loadInBackground() {
        // Init Calls
        BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
        DatabaseHelper helper = DatabaseHelper.getInstance(TupperwareApplication.getTupperwareApplication());
        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
        // Initilized with an Empty Object
        BaseResponse baseResponse = new BaseResponse();
        // Clears any value left from an earlier run, so the result reflects only this attempt.
        recruitStored = false;
        //To validate Internet to make request
        if (ConnectivityUtils.isInternetConnectionAvailable(context)) {
            try {
                // Call
                if (baseService.addUpdateRecruit(body).execute().isSuccessful()) {
                    recruitStored = true;
                } else {
                    insertLocaleRecruit(recruit, helper);
                }
            } catch (IOException e) {
                insertLocaleRecruit(recruit, helper);
            }
        } else {
            // No connection: the recruit is stored locally
            insertLocaleRecruit(recruit, helper);
        }
        return recruitStored;
    }


    /**
     * idApp 0 means the recruit exists only on the device, so it is created; otherwise its status
     * is set to success. On SQLException the trace is printed and recruitStored stays false.
     */
    public void insertLocaleRecruit(Recruit recruit, DatabaseHelper helper) {
        try {
            if (recruit.getIdApp() == 0) {
                helper.getRecruitsDAO().createRecruitLocale(recruit, CurrentSessionHelper.getInstance(getContext()).getUserName());
                recruitStored = true;
            } else {
                helper.getRecruitsDAO().updateStatus(Recruit.RECRUIT_SUCCESS_STATUS, recruit.getIdApp());
                recruitStored = true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deliverResult(Object response) {
        // loadInBackground only returns Boolean, so the cast holds for results from this loader,
        // including the cached value passed back from onStartLoading.
        deliveredResult = (Boolean) response;
        super.deliverResult(deliveredResult);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
