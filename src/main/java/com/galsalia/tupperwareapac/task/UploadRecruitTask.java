/*
 * Uploads a stored Recruit record, with its text fields and up to two photos, as one multipart
 * request. The server's verdict is reported twice: through TaskCallback from inside
 * doInBackground, and through a local broadcast from onPostExecute. The callback methods therefore
 * run on the worker thread, while the broadcast is sent on the UI thread. The reply body's type
 * and duplicate flag choose among the success, duplicate and error callbacks. The broadcast
 * reflects only whether the HTTP exchange succeeded.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.content.LocalBroadcastManager;

import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.model.response.RecruitResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class UploadRecruitTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Set to true on both broadcasts so receivers can tell recruit uploads apart from other
     * session broadcasts.
     */
    public static final String EXTRA_UPDATE_RECRUIT = "EXTRA_UPDATE_RECRUIT";

    public interface TaskCallback{
        void onRecruitUploadSuccess(Recruit recruit, String message);
        void onRecruitUploadError(Recruit recruit, String message);
        void onRecruitUploadDuplicate(Recruit recruit, String message);
    }
    private Recruit recruit;

    private TaskCallback taskCallback;

    private Context taskContext;

    public UploadRecruitTask(Context context, TaskCallback callback,Recruit recruit) {
        this.taskContext = context;
        this.recruit = recruit;
        this.taskCallback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            BaseService webService = TupperwareApiSingleton.getApiInterfaceInstance();
            // Photo paths come from the record. A path whose file does not exist is left out of
            // the request rather than failing it.
            File photo1 = new File(recruit.getPhoto1());
            File photo2 = new File(recruit.getPhoto2());

            RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), photo1);
            RequestBody requestFile2 = RequestBody.create(MediaType.parse("multipart/form-data"), photo2);

           // Both photos share the part name "files", so the server receives them as one repeated
           // field. The list may be empty, in which case only text parts are sent.
           List<MultipartBody.Part> files = new ArrayList<>();
            if(photo1.exists())
            {
                MultipartBody.Part filebody = MultipartBody.Part.createFormData("files", photo1.getName(), requestFile1);
                files.add(filebody);
            }
            if(photo2.exists())
            {
                MultipartBody.Part filebody2 = MultipartBody.Part.createFormData("files", photo2.getName(), requestFile2);
                files.add(filebody2);
            }

            // Each text field travels as its own part, passed in the order the service method
            // declares.
            RequestBody username = RequestBody.create(MediaType.parse("form-data"), recruit.getUser());


            RequestBody codeId = RequestBody.create(MediaType.parse("form-data"),recruit.getCodeId());
            RequestBody dateCreation = RequestBody.create(MediaType.parse("form-data"), recruit.getDateCreation());
            RequestBody field1 = RequestBody.create(MediaType.parse("form-data"), recruit.getField1());
            RequestBody field2 = RequestBody.create(MediaType.parse("form-data"), recruit.getField2());
            RequestBody field3 = RequestBody.create(MediaType.parse("form-data"), recruit.getField3());
            RequestBody field4 = RequestBody.create(MediaType.parse("form-data"), recruit.getField4());
            RequestBody field5 = RequestBody.create(MediaType.parse("form-data"), recruit.getField5());
            RequestBody field6 = RequestBody.create(MediaType.parse("form-data"), recruit.getField6());
            RequestBody xml = RequestBody.create(MediaType.parse("form-data"), recruit.getXml());
                Response<RecruitResponse> imageResponse = webService.uploadRecruitment(codeId,username,
                        dateCreation,
                        field1,
                        field2,
                        field3,
                        field4,
                        field5,
                        field6,
                        xml,files
                        ).execute();
            // With an HTTP success, type 0 means the server handled the record. The duplicate flag
            // then picks onRecruitUploadDuplicate, otherwise onRecruitUploadSuccess. Any other
            // type goes to onRecruitUploadError with the server's message. Example: type 0 with
            // duplicate true gives the duplicate callback.
            if (imageResponse.isSuccessful()) {

                if(imageResponse.body().getType()==0)
                {
                    if(imageResponse.body().isDuplicate()) {
                        taskCallback.onRecruitUploadDuplicate(recruit, imageResponse.body().getMessage());
                    }
                    else
                    {
                        taskCallback.onRecruitUploadSuccess(recruit, imageResponse.body().getMessage());
                    }
                }
                else
                {
                    taskCallback.onRecruitUploadError(recruit, imageResponse.body().getMessage());
                }
                // Returns true for every HTTP-successful reply, including one with a non-zero
                // type, so onPostExecute sends the update broadcast even after
                // onRecruitUploadError.
                return true;
            }
            else
            {
                taskCallback.onRecruitUploadError(recruit, imageResponse.body().getMessage());
                return false;
            }

        } catch (Exception ex) {
            // On an exception the error callback receives the fixed message "Error", and the task
            // then returns false.
            if(taskCallback!=null)
                taskCallback.onRecruitUploadError(recruit,"Error");
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(taskContext);

        // Sends ACTION_SESSION_UPDATE for true and ACTION_SESSION_ERROR for false, always with
        // EXTRA_UPDATE_RECRUIT set.
        if (result) {
            Intent successIntent = new Intent("ACTION_SESSION_UPDATE");
            successIntent.putExtra(EXTRA_UPDATE_RECRUIT, true);
            localBroadcastManager.sendBroadcast(successIntent);
        } else {
            Intent errorIntent = new Intent("ACTION_SESSION_ERROR");
            errorIntent.putExtra(EXTRA_UPDATE_RECRUIT, true);
            localBroadcastManager.sendBroadcast(errorIntent);
        }
    }

}
