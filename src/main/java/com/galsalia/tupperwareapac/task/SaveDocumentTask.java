/*
 * Stores a user-selected document, either a KYC photo or an agreement copy. It resolves the
 * content URI to a file path, uploads the file as a multipart request, then records the path and
 * its sync state in the session helper. When the device cannot download, the upload is skipped and
 * the path is saved as unsynced, yet the task still reports success. The outcome is wrapped in a
 * TaskResult that onPostExecute routes to the callback, and any exception, including one from the
 * path lookup, yields a failed result.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

import com.galsalia.tupperwareapac.BuildConfig;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SaveDocumentTask extends AsyncTask<Void, Void, SaveDocumentTask.TaskResult> {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DocumentType {
    }

    /**
     * Codes for documentType. The file type sent to the server is taken from build config values
     * chosen by these codes.
     */
    public static final int DOCUMENT_KYC_PHOTO = 1;
    public static final int DOCUMENT_AGREEMENT_TYPE = 2;
    private static final String LOG_TAG = "SaveDocumentTask";

    private int documentType;
    private Uri documentURI;
    private Context taskContext;
    private TaskCallback taskCallback;

    public SaveDocumentTask(int documentType, Uri documentURI, TaskCallback taskCallback, Context taskContext) {
        this.documentType = documentType;
        this.documentURI = documentURI;
        this.taskContext = taskContext;
        this.taskCallback = taskCallback;
    }

    public void updateTaskCallback(TaskCallback taskCallback) {
        this.taskCallback = taskCallback;
    }

    @Override
    protected TaskResult doInBackground(Void... voids) {
        // Holds whether the upload call returned a 2xx status. It becomes the stored synced flag.
        boolean downloaded = false;
        try {


            File file = new File(getPathFromURI(taskContext, documentURI));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), body);

            CurrentSessionHelper helper = CurrentSessionHelper.getInstance(taskContext);

            RequestBody cveTupperware = RequestBody.create(MediaType.parse("multipart/form-data"), helper.getTupperCode());
            RequestBody name = RequestBody.create(MediaType.parse("multipart/form-data"), helper.getTupperCode());

            // Only DOCUMENT_KYC_PHOTO selects the KYC file type, and every other value is sent as
            // an agreement copy.
            int fileType = documentType == DOCUMENT_KYC_PHOTO ? BuildConfig.FILE_TYPE_KYC : BuildConfig.FILE_TYPE_AGREEMENT_COPY;
            RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), Integer.toString(fileType));

            // Without connectivity the reference is stored locally and marked as not synced
            if(!ConnectivityUtils.canDownload(taskContext)){
                if(documentType == DOCUMENT_AGREEMENT_TYPE){
                    helper.setAgreementCopyReference(file.getAbsolutePath());
                    helper.setAgreementCopySyncedReference(false);
                }
                else{
                    helper.setKYCReference(file.getAbsolutePath());
                    helper.setKycSyncedReference(false);
                }
                // Returning a successful result here means callers receive onFileUploaded even
                // though nothing was sent. The unsynced flag set above is what records that the
                // upload is still pending.
                return new TaskResult(file.getAbsolutePath(), documentType);
            }


            downloaded = TupperwareApiSingleton.getApiInterfaceInstance().uploadProfileImage(type, name, cveTupperware, filePart).execute().isSuccessful();
            // The path is stored whichever way the upload went, and the synced flag carries the
            // outcome.
            if (documentType == DOCUMENT_AGREEMENT_TYPE) {
                helper.setAgreementCopyReference(file.getAbsolutePath());
                helper.setAgreementCopySyncedReference(downloaded);
            }
            else {
                helper.setKYCReference(file.getAbsolutePath());
                helper.setKycSyncedReference(downloaded);
            }

            UserInformation information = CurrentSessionHelper.getInstance(taskContext).getUserInformation();
            Log.d("Document", "FINAL KYC: " +  information.getKyc() + " is sync: " + information.isKycSynced());
            Log.d("Document", "FINAL  Agreement: " +  information.getAgreementCopy() + " is sync: " + information.isAgreementCopySynced());

            // Unlike the offline branch, a failed upload here returns an unsuccessful result, so
            // onFileUploadError fires.
            if (downloaded) {
                return new TaskResult(file.getAbsolutePath(), documentType);
            } else {
                return new TaskResult();
            }
        } catch (Exception e) {
            return new TaskResult();
        }
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        super.onPostExecute(result);

        if (taskCallback != null) {
            if (result.wasSuccessful()) {
                taskCallback.onFileUploaded(result);
            } else {
                taskCallback.onFileUploadError();
            }

        }
    }

    /**
     * Queries the content resolver for the media DATA column of the URI and returns the first
     * row's value. The cursor is closed in finally whether or not the lookup throws.
     */
    public String getPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Result of one run. The two-argument constructor marks success with a path and type, while
     * the empty one marks failure and leaves the path null and the type 0.
     */
    public class TaskResult {

        private int documentType;
        private boolean wasSuccessful;
        private String filePath;


        public TaskResult(String path, int type) {
            this.filePath = path;
            this.documentType = type;
            this.wasSuccessful = true;
        }

        public TaskResult() {
            this.wasSuccessful = false;
        }

        public String getFilePath() {
            return filePath;
        }

        public int getDocumentType() {
            return documentType;
        }

        public boolean wasSuccessful() {
            return wasSuccessful;
        }
    }

    public interface TaskCallback {
        void onFileUploaded(TaskResult result);

        void onFileUploadError();
    }

}
