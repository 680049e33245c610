/*
 * Fetches technical-support categories of a given int type through TechnicalSupportCategoriesTask
 * and reports to the host activity, which must implement the task callback. The fragment is
 * retained, so categoriesTask survives recreation and can still be reached by cancelTask or by a
 * new request. A type requested before the fragment is added is stored with a flag and fetched
 * from onActivityCreated.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.TechnicalSupportCategoriesTask;

public class TechnicalSupportCategoriesWorker extends Fragment {

    private TechnicalSupportCategoriesTask categoriesTask;

    private TechnicalSupportCategoriesTask.TaskCallback callback;

    private boolean operationPending = false;
    /**
     * The type held for the deferred fetch, reset to -1 once it has been replayed.
     */
    private int pendingCategoriesType;


    public static TechnicalSupportCategoriesWorker newInstance() {
        return new TechnicalSupportCategoriesWorker();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so categoriesTask and a pending type survive activity recreation.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            callback = (TechnicalSupportCategoriesTask.TaskCallback) activity;
        } catch (ClassCastException e) {
            // Rethrown with the host class name, so a host without the callback fails on attach.
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() + " must implement " + TechnicalSupportCategoriesTask.TaskCallback.class.getSimpleName());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            requestTechnicalSupportCategoriesFetch(pendingCategoriesType);
            pendingCategoriesType = -1;
            operationPending = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public void requestTechnicalSupportCategoriesFetch(int categoriesType) {
        // Only one fetch is kept: a running task is cancelled with interruption before a new one
        // replaces categoriesTask.
        if (categoriesTask != null && categoriesTask.getStatus() == AsyncTask.Status.RUNNING) {
            categoriesTask.cancel(true);
        }

        if (isAdded() && getActivity() != null) {
            categoriesTask = new TechnicalSupportCategoriesTask(categoriesType, callback);
            categoriesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            operationPending = true;
            // A later deferred type overwrites an earlier one.
            pendingCategoriesType = categoriesType;
        }
    }

    /**
     * Cancels only while the task is RUNNING. A PENDING or FINISHED task is left alone, and
     * categoriesTask keeps its reference either way.
     */
    public void cancelTask() {
        if (categoriesTask != null && categoriesTask.getStatus() == AsyncTask.Status.RUNNING) {
            categoriesTask.cancel(true);
        }
    }
}
