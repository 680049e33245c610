/*
 * Asks the service whether a recruit with the given phone and card is already registered, and
 * reports one of two outcomes to a TaskCallback on the UI thread. doInBackground records the reply
 * in fields that onPostExecute then reads to pick the callback method.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.networking.BaseResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import retrofit2.Response;

/**
 * Task to check if a recruit is already registered
 * in the application...
 */
public class CheckRegRecruitTask extends AsyncTask<Void,Void,Boolean> {

    private String card;
    private String phone;
    private Context taskContext;
    private TaskCallback taskCallback;
    /**
     * Set only when a 2xx reply has type 0; it stays false otherwise.
     */
    private boolean recruitNotRegistered;
    /**
     * Server message for a reply of non-zero type; it is read only in that case.
     */
    private String duplicateMessage;

    public CheckRegRecruitTask(Context taskContext,TaskCallback callback,String phone,String card)
    {
        this.taskContext = taskContext;
        this.phone = phone;
        this.card = card;
        this.taskCallback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        boolean serviceRequestSuccess = false;
        try
        {
            // The outcome is stored here and the callback is invoked on the UI thread in
            // onPostExecute.
            Response<BaseResponse> validateRecruit = TupperwareApiSingleton.getApiInterfaceInstance().validateRecruit(
                    phone, card).execute();
            // A non-2xx response returns false and is reported as a failure.
            if (validateRecruit.isSuccessful()) {
                // Type 0 means not registered; any other type is treated as a duplicate carrying
                // the server's message. A null body throws and is reported as a failure.
                if(validateRecruit.body().getType() == 0)
                    recruitNotRegistered = true;
                else
                    duplicateMessage = validateRecruit.body().getMessage();
                serviceRequestSuccess = true;
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return serviceRequestSuccess;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if(taskCallback == null)
            return;
        // Request failures also go to onRecruitValidateDuplicate, with a generic resource message
        // instead of a server one, so callers cannot tell them apart from a duplicate by the
        // method called.
        if(success == null || !success)
            taskCallback.onRecruitValidateDuplicate(taskContext.getResources().getString(R.string.error_getting_history_items_message));
        else if(recruitNotRegistered)
            taskCallback.onRecruitValidateSuccess();
        else
            taskCallback.onRecruitValidateDuplicate(duplicateMessage);
    }

    public interface TaskCallback {

        public void onRecruitValidateSuccess();

        public void onRecruitValidateDuplicate(String message);

    }
}
