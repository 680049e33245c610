/*
 * Deletes the recruit that the local DAO returns for the constructor's id, and reports the outcome
 * as a BaseResponse through the loader framework. loadInBackground looks the recruit up and takes
 * one of three paths. Online with a server id, it calls the delete endpoint and removes the local
 * row only after a successful HTTP response. Online without a server id, it removes the local row
 * directly. Offline, it flags the row with the delete status. The delivered response is kept in
 * baseResponse, so onStartLoading redelivers it instead of running the deletion again.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.RecruitsDAO;
import com.galsalia.tupperwareapac.dto.Recruit;
import com.galsalia.tupperwareapac.networking.BaseResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;

import java.io.IOException;
import java.sql.SQLException;

import retrofit2.Response;

public class DeleteRecruitTaskLoader extends AsyncTaskLoader<Object> {

    private int recruitId = 0;
    /**
     * Set by each path that removes or flags the row; deliverResult then overwrites it with the
     * delivered response's own success flag.
     */
    private Boolean recruitDeleted = false;
    /**
     * Non-null once a result has been delivered, and that alone makes onStartLoading skip the
     * background work.
     */
    private BaseResponse baseResponse;

    public DeleteRecruitTaskLoader(Context context, int id) {
        super(context);
        this.recruitId = id;
    }

    @Override
    public BaseResponse loadInBackground() {
        BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
        // Returned on every path that does not return the server body. Those paths are a
        // local-only delete, an offline flag, an unsuccessful HTTP call, a recruit not found and a
        // caught exception. Only the two local paths set its type to 0.
        BaseResponse response = new BaseResponse();


        try {
            RecruitsDAO recruitsDAO = databaseHelper.getRecruitsDAO();
            Recruit recruitPayload = recruitsDAO.getRecruit(recruitId);
            boolean isConnected = ConnectivityUtils.isInternetConnectionAvailable(TupperwareApplication.getTupperwareApplication());


            if(isConnected && recruitPayload != null) {

                // A server id of 0 or below means the server holds no copy, so there is nothing to
                // delete remotely.
                if(recruitPayload.getId()>0) {
                    // execute() runs the Retrofit call synchronously on the loader's background
                    // thread; network failures surface as IOException.
                    Response<BaseResponse> baseResponseResponse = service.deleteRecruit(recruitPayload.getId()).execute();

                    if (baseResponseResponse.isSuccessful()) {
                        // The local row goes only after the server accepts, so an unsuccessful
                        // response leaves it and falls through to the default response.
                        recruitsDAO.deleteRecruitApp(recruitPayload.getIdApp());

                        recruitDeleted = true;
                        return baseResponseResponse.body();
                    }
                }else{
                    recruitsDAO.deleteRecruitApp(recruitPayload.getIdApp());
                    recruitDeleted=true;
                    response.setType(0);
                }

            }else{
                // Offline: mark the recruit for deletion on the next sync
                if(recruitPayload!=null) {
                    recruitsDAO.updateStatus(Recruit.RECRUIT_DELETE_STATUS, recruitPayload.getIdApp());
                    recruitDeleted = true;
                    response.setType(0);
                }
            }
        }
        catch (IOException | SQLException e) {
        }

        return  response;
    }


    @Override
    protected void onStartLoading() {
        if (baseResponse != null){
            deliverResult(baseResponse);
        } else {
            forceLoad();
        }
    }

    @Override
    public void deliverResult(Object data) {
        // A successful HTTP call with a null body arrives here as null, so both guards leave the
        // flag and cache unchanged and the next start runs again.
        if (data != null) recruitDeleted = ((BaseResponse) data).wasResponseSuccessful();
        if (data != null) baseResponse = (BaseResponse) data;
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
