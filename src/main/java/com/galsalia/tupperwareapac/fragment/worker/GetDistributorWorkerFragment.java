/*
 * Keeps a distributor-catalog load alive while the host activity is recreated. The fragment is
 * retained, so its task survives, and each newly attached host becomes the task's callback. A load
 * requested with no activity present is remembered and started from onActivityCreated. A new load
 * first cancels one still running.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.GetDistributorTask;

/**
 * Retained worker that runs GetDistributorTask to load the distributors catalog.
 */
public class GetDistributorWorkerFragment extends Fragment {

    private GetDistributorTask getDistributorTask;

    private GetDistributorTask.Callback callback;

    /**
     * Set when a load is requested before an activity exists, and cleared once the deferred load
     * starts.
     */
    private boolean operationPending = false;

    public static GetDistributorWorkerFragment newInstance() {
        return new GetDistributorWorkerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it the task, across activity recreation.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity must implement GetDistributorTask.Callback, or attaching throws.
            callback = (GetDistributorTask.Callback) activity;
            // A task still running from the previous host reports to this one.
            if (getDistributorTask != null) {
                getDistributorTask.updateTaskCallback(callback);
            }
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() + " must implement " + GetDistributorTask.Callback.class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped with the host, then replaced in onAttach.
        callback = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            operationPending = false;
            getCatalogDistributors();
        }
    }

    public void getCatalogDistributors() {
        // Only a RUNNING task is cancelled; a PENDING or FINISHED one is simply replaced.
        if (getDistributorTask != null && getDistributorTask.getStatus() == AsyncTask.Status.RUNNING) {
            getDistributorTask.cancel(true);
        }

        if (isAdded() && getActivity() != null) {
            // A new task each time, since an AsyncTask can execute only once.
            getDistributorTask = new GetDistributorTask(callback);
            getDistributorTask.execute();
        } else {
            operationPending = true;
        }
    }
}
