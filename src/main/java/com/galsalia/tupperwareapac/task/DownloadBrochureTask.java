/*
 * Downloads a brochure's cover image and ZIP package to app-specific external storage, unpacks it
 * and records the local file paths in the database, reporting progress and the outcome through
 * TaskCallback. doInBackground first runs downloadCoverImage, which publishes 5, 15 and 20. It
 * then fetches and writes the ZIP, unzips it and saves the spreads and the brochure, publishing
 * 30, 50, 75 and 100. A false result or an exception in either stage ends the task with false,
 * which onPostExecute turns into onBrochureDownloadError. A true result delivers the same Brochure
 * instance, now marked downloaded.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.dao.impl.BrochuresDAO;
import com.galsalia.tupperwareapac.dao.impl.SpreadDAO;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.FileDownloadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DownloadBrochureTask extends AsyncTask<Void, Integer, Boolean> {

    private static final String LOG_TAG = DownloadBrochureTask.class.getSimpleName();

    private TaskCallback taskCallback;
    private Brochure taskBrochure;

    private Context taskContext;

    //Constant values for brochure file download
    private static final int PROGRESS_SERVER_CONTACT = 5;
    /**
     * Progress checkpoints are passed to onDownloadStatusUpdate in this order: 5 and 15 around the
     * cover download, 20 after the cover path is saved, then 30, 50, 75 and 100 for the ZIP
     * stages; 100 is reached only on full success.
     */
    private static final int PROGRESS_COVER_DOWNLOADED = 15;
    private static final int PROGRESS_COVER_UPDATE = 20;
    private static final int PROGRESS_FILE_DOWNLOADED = 30;
    private static final int PROGRESS_FILE_UNZIP = 50;
    private static final int PROGRESS_SPREADS_FETCH = 75;
    private static final int PROGRESS_SPREADS_SAVE = 100;

    /**
     * The cover is stored as cover.jpg inside the brochure's folder, and spread images are named
     * from the spread file name, so name P1 gives P1.jpg and, with the small suffix, P1_M.jpg.
     */
    private static final String BROCHURE_COVER_IMAGE_NAME = "cover";
    private static final String BROCHURE_IMAGES_EXTENSION = ".jpg";
    private static final String BROCHURE_SMALL_IMAGE_SUFFIX = "_M";

    public DownloadBrochureTask(Context context, Brochure brochure, TaskCallback taskCallback){
        // Keeps the application context, so the task holds no reference to the caller's context
        // while it runs.
        this.taskContext = context.getApplicationContext();
        this.taskBrochure = brochure;
        this.taskCallback = taskCallback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        //First step: download the brochure cover
        try {
            boolean coverDownloaded = downloadCoverImage();
            // If the cover stage fails, the ZIP is never requested.
            if(!coverDownloaded){
                return false;
            }
            //Second step: download the brochure ZIP file...
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            // Executed synchronously on the worker thread; a non-2xx reply skips to the final
            // return false.
            Response<ResponseBody> brochureFileResponse =
                    baseService.downloadFileWithDynamicUrl(taskBrochure.getZipUrl()).execute();
            if (brochureFileResponse.isSuccessful()) {
                //Seteamos el directorio donde se guardará el archivo del catálogo
                String dirPath = taskContext.getExternalFilesDir(null)
                        + File.separator + "brochures"
                        + File.separator + taskBrochure.getId();
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The archive goes next to the cover, so brochure id 12 gives brochures/12/12.zip
                // under the external files directory; an older copy is deleted first.
                String fileName = dirPath + File.separator + taskBrochure.getId() + ".zip";
                File file = new File(fileName);
                if (file.exists()) {
                    file.delete();
                }

                //Descargamos el archivo del catálogo
                boolean writtenToDisk = FileDownloadUtil.writeResponseBodyToDisk(brochureFileResponse.body(),
                        fileName);

                //Updating the progress bar...
                publishProgress(PROGRESS_FILE_DOWNLOADED);

                if (writtenToDisk) {
                    //Third step: unzip the file...
                    SpreadDAO spreadDAO = DatabaseHelper.getInstance(taskContext).getSpreadDAO();
                    // Spreads come from the local database for this brochure id, not from the
                    // archive; an empty list updates nothing, but the brochure is still marked
                    // downloaded.
                    List<Spread> spreads = spreadDAO.getBrochureSpreads(taskBrochure.getId());
                    FileDownloadUtil.unzip(file, dir);
                    publishProgress(PROGRESS_FILE_UNZIP);
                    //Fourth step: set the local image paths of each spread...
                    List<Spread> readySpreads = new ArrayList<>();
                    for (Spread spread: spreads) {
                        String spreadFileName = spread.getFileName();
                        // Image paths are built in the shared brochures folder, not the
                        // per-brochure one: spread file name P1 gives brochures/P1.jpg and
                        // brochures/P1_M.jpg.
                        spread.setImageFile(taskContext.getExternalFilesDir(null)
                                + File.separator + "brochures"
                                + File.separator + spreadFileName + BROCHURE_IMAGES_EXTENSION);

                        spread.setSmallImageFile(taskContext.getExternalFilesDir(null)
                                + File.separator + "brochures"
                                + File.separator + spreadFileName + BROCHURE_SMALL_IMAGE_SUFFIX + BROCHURE_IMAGES_EXTENSION);

                        readySpreads.add(spread);
                    }
                    publishProgress(PROGRESS_SPREADS_FETCH);

                    // The spreads are saved before the brochure is marked downloaded, so a failure
                    // here leaves the flag unset.
                    spreadDAO.insertBulk(readySpreads, true);

                    BrochuresDAO brochuresDAO = DatabaseHelper.getInstance(taskContext).getBrochuresDao();
                    taskBrochure.setDownloaded(true);
                    brochuresDAO.insertOrUpdate(taskBrochure);

                    publishProgress(PROGRESS_SPREADS_SAVE);

                    return true;
                } else {
                    Log.d(LOG_TAG, "Error writing to disk the zip file...");
                    return false;
                }

            }
        } catch (Exception e){
            return false;
        }
        return false;
    }

    /**
     * Downloads the cover into brochures/<id>/cover.jpg, replacing any older file, and stores that
     * path as the brochure's local cover via insertOrUpdate. It returns false on a non-2xx reply,
     * a failed write or any exception. The brochure row is written only after the file is on disk.
     */
    private boolean downloadCoverImage(){
        try {
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<ResponseBody> brochureCoverResponse =
                    baseService.downloadFileWithDynamicUrl(taskBrochure.getUrlCover()).execute();
            if (brochureCoverResponse.isSuccessful()) {
                //Seteamos el directorio donde se guardará el archivo del catálogo
                String dirPath = taskContext.getExternalFilesDir(null)
                        + File.separator + "brochures"
                        + File.separator + taskBrochure.getId();
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                String fileName = dirPath + File.separator + BROCHURE_COVER_IMAGE_NAME + BROCHURE_IMAGES_EXTENSION;
                File file = new File(fileName);
                if (file.exists()) {
                    file.delete();
                }
                // Progress 5 is published only once the server has answered with success.
                publishProgress(PROGRESS_SERVER_CONTACT);
                //Descargamos la portada del catálogo
                boolean writtenToDisk = FileDownloadUtil.writeResponseBodyToDisk(brochureCoverResponse.body(),
                        fileName);

                //Updating the progress bar...
                publishProgress(PROGRESS_COVER_DOWNLOADED);

                if (writtenToDisk) {
                    DatabaseHelper databaseHelper = DatabaseHelper.getInstance(taskContext);

                    //Save brochure cover locally...
                    taskBrochure.setLocalCover(fileName);
                    BrochuresDAO brochuresDAO = databaseHelper.getBrochuresDao();
                    // This first save keeps the local cover even if the ZIP stage later fails; the
                    // downloaded flag is set only at the end of doInBackground.
                    brochuresDAO.insertOrUpdate(taskBrochure);

                    //Updating the progress bar...
                    publishProgress(PROGRESS_COVER_UPDATE);

                    return true;
                } else {
                    Log.d(LOG_TAG, "Error writing to disk the cover file...");
                    return false;
                }

            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Runs on the UI thread, and only the first value of each publishProgress call is
        // forwarded.
        if(taskCallback!=null){
            taskCallback.onDownloadStatusUpdate(values[0]);
        }
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // Never null here, because every return in doInBackground is a true or false literal.
        if(aBoolean){
            taskCallback.onBrochureDownloadSuccess(taskBrochure);
        } else {
            taskCallback.onBrochureDownloadError();
        }
    }

    /**
     * Called on the UI thread: progress updates during the run, then one of the two outcome
     * methods.
     */
    public interface TaskCallback{
        void onDownloadStatusUpdate(int statusProgress);
        void onBrochureDownloadSuccess(Brochure downloadedBrochure);
        void onBrochureDownloadError();
    }
}
