/*
 * Uploads the current user's profile picture as a multipart request, refreshes the stored user
 * data when that succeeds, then tells the app through a local broadcast. doInBackground builds the
 * file part from a path in the application's files directory plus three text parts and posts them.
 * On success it fetches the user record and saves it in CurrentSessionHelper. onPostExecute sends
 * ACTION_SESSION_UPDATE or ACTION_SESSION_ERROR, each tagged with EXTRA_UPDATE_IMAGE so receivers
 * can tell these broadcasts from others on the same actions.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.galsalia.tupperwareapac.BuildConfig;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class UploadProfileImageTask extends AsyncTask<Void, Void, Boolean> {

    private static final String LOG_TAG = "UploadProfileImageTask";

    /**
     * Set to true on both the success and the error broadcast to mark them as coming from the
     * profile image upload.
     */
    public static final String EXTRA_UPDATE_IMAGE = "EXTRA_UPDATE_IMAGE";

    private Context taskContext;
    private Uri profileImageUri;

    public UploadProfileImageTask(@NonNull Context context, @NonNull Uri uri) {
        taskContext = context;
        profileImageUri = uri;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            BaseService webService = TupperwareApiSingleton.getApiInterfaceInstance();
            // getPathFromURI resolves the file from session data, not from profileImageUri, so the
            // image must already be stored under the name it builds.
            File cveTupperImageFile = new File(getPathFromURI());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), cveTupperImageFile);
            MultipartBody.Part filebody = MultipartBody.Part.createFormData("file", cveTupperImageFile.getName(), requestFile);

            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(taskContext);
            RequestBody username = RequestBody.create(MediaType.parse("multipart/form-data"), sessionHelper.getTupperCode());
            RequestBody cveTupper = RequestBody.create(MediaType.parse("multipart/form-data"), sessionHelper.getTupperCode());
            RequestBody fileType = RequestBody.create(MediaType.parse("multipart/form-data"), Integer.toString(BuildConfig.FILE_TYPE_PROFILE_PIC));

            // Returns true only if both the upload and the follow-up user data fetch succeed, and
            // only then is the session's user info replaced.
            if (webService.uploadProfileImage(fileType, cveTupper, username, filebody).execute().isSuccessful()) {
                Response<UserInformation> userDataResponse = webService.getUserData(sessionHelper.getTupperCode()).execute();
                if (userDataResponse.isSuccessful()) {
                    sessionHelper.setUserLoggedInfo(userDataResponse.body());
                    return true;
                }
            }

            return false;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Builds an absolute path inside the application's files directory whose file name is the
     * session's getCveTupper value.
     */
    public String getPathFromURI(){
        return new File(TupperwareApplication.getTupperwareApplication().getFilesDir(), CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication()).getCveTupper()).getAbsolutePath();
    }


    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(taskContext);

        // result cannot be null because doInBackground returns only true or false.
        if (result) {
            Intent successIntent = new Intent("ACTION_SESSION_UPDATE");
            successIntent.putExtra(EXTRA_UPDATE_IMAGE, true);
            localBroadcastManager.sendBroadcast(successIntent);
        } else {
            Intent errorIntent = new Intent("ACTION_SESSION_ERROR");
            errorIntent.putExtra(EXTRA_UPDATE_IMAGE, true);
            localBroadcastManager.sendBroadcast(errorIntent);
        }
    }

}
