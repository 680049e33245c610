/*
 * Deletes one diary event of the current user off the UI thread and reports through TaskCallback
 * whether the deletion counted as done. doInBackground loads the event from the local DAO by id
 * and session user name. When a connection is available it asks the backend to delete the event;
 * when offline it removes the event only locally. The boolean result goes to onPostExecute, which
 * forwards it to whichever callback is set at that moment.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;

import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.DiaryEventDAO;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.networking.BaseResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import retrofit2.Response;

public class DeleteEventTask extends AsyncTask<Void, Void, Boolean> {

    private Context context;
    private TaskCallback callback;
    /**
     * Stays false unless one of the delete branches completes; doInBackground returns it, so an
     * exception thrown before a branch sets it yields false.
     */
    Boolean eventDeleted=false;
    Integer eventId;

    public DeleteEventTask(Context context,Integer idGetted,TaskCallback callback) {
        this.context = context;
        eventId = idGetted;
        this.callback = callback;
    }

    /**
     * Replaces the listener used by onPostExecute; with null, the result is dropped.
     */
    public void updateTaskCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(TupperwareApplication.getTupperwareApplication());
            DiaryEventDAO eventDAO = databaseHelper.getDiaryEventDAO();
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());

            // Looked up by the given id and the session user name; a null result leaves
            // eventDeleted false and nothing is sent.
            DiaryEvent myDiaryEvent = eventDAO.getEvent(eventId,currentSessionHelper.getUserName());

            if(myDiaryEvent!=null) {

                if(ConnectivityUtils.isInternetConnectionAvailable(context)) {
                    // Synchronous Retrofit call, which is allowed here because doInBackground runs
                    // on a worker thread; it sends the server id with the session's cve and
                    // distributor id and an empty string as the last argument.
                    Response<BaseResponse> responseEvents =
                            baseService.deleteEvent(myDiaryEvent.getId(),
                                    CurrentSessionHelper.getInstance(context).getCveTupper(),
                                    CurrentSessionHelper.getInstance(context).getDistributorId(),
                                    "").execute();

                    if (responseEvents.isSuccessful()) {
                        // An HTTP success whose body reports failure sets nothing, so the task
                        // returns false and the local row stays.
                        if (responseEvents.body().wasResponseSuccessful()) {
                            // Removes the row by its app-side id; a failure here is only printed,
                            // and the result is still true.
                            try {
                                //Si se trajeron los datos del servidor los quitamos
                                eventDAO.deleteEvent(myDiaryEvent.getIdEventApp(),currentSessionHelper.getUserName());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            eventDeleted = true;
                        }
                    } else {
                        // When the HTTP call itself is not successful, the event is removed
                        // locally by its server id and the task still reports true.
                        try {
                            eventDAO.deleteLocalEvent(myDiaryEvent.getId(), currentSessionHelper.getUserName(), false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        eventDeleted = true;
                    }
                }else{
                    // Offline path: an exception here skips the flag and falls to the outer catch,
                    // so the task returns false.
                    eventDAO.deleteLocalEvent(myDiaryEvent.getId(),currentSessionHelper.getUserName(), false);
                    eventDeleted = true;
                }

            }

        } catch (Exception e) {

        }
        return eventDeleted;
    }

    @Override
    protected void onPostExecute(Boolean aVoid) {
        super.onPostExecute(aVoid);
        if(callback != null) {
            callback.deleteEvent(aVoid);
        }
    }

    public interface TaskCallback {
        void deleteEvent(boolean eventDeleted);
    }
}
