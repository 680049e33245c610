/*
 * Starts SyncHistoryTask with a callback taken from the host activity or supplied through
 * setCallback. A host without the callback is accepted silently, so the task is built with a null
 * callback when neither path supplied one. Deferral uses a single flag that is replayed in
 * onActivityCreated, and every request cancels a sync that is still running.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.SyncHistoryTask;

public class SyncHistoryWorkerFragment extends Fragment {

    private SyncHistoryTask syncHistoryTask;

    private SyncHistoryTask.TaskCallback callback;

    private boolean operationPending = false;

    public static SyncHistoryWorkerFragment newInstance() {
        return new SyncHistoryWorkerFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            callback = (SyncHistoryTask.TaskCallback) activity;
        } catch (ClassCastException e) {
            // The callback can also be supplied through setCallback
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            requestHistorySync();
            operationPending = false;
        }
    }

    /**
     * A callback set here stays until onDetach clears it or an implementing host replaces it in
     * onAttach.
     */
    public void setCallback(SyncHistoryTask.TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public void requestHistorySync() {
        // Only a RUNNING task is cancelled, with interruption, before syncHistoryTask is replaced.
        if (syncHistoryTask != null && syncHistoryTask.getStatus() == AsyncTask.Status.RUNNING) {
            syncHistoryTask.cancel(true);
        }

        if (isAdded() && getActivity() != null) {
            // The task gets whatever callback is current, which can be null.
            syncHistoryTask = new SyncHistoryTask(getActivity(), callback);
            syncHistoryTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // Repeated deferred requests become a single sync, because only the flag is stored.
            operationPending = true;
        }
    }
}
