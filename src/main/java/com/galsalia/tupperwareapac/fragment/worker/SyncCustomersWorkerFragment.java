/*
 * Starts SyncCustomersTask for the host activity, which must implement SyncCustomersTask.Callback
 * or attaching throws. requestSync takes no input, so deferral needs only a flag: a sync asked for
 * before the fragment is added runs from onActivityCreated. Each call cancels a sync that is still
 * running and starts a new one on the thread-pool executor.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.SyncCustomersTask;

public class SyncCustomersWorkerFragment extends Fragment {

    private SyncCustomersTask syncCustomersTask;

    private SyncCustomersTask.Callback callback;

    private boolean operationPending = false;

    public static SyncCustomersWorkerFragment newInstance() {
        return new SyncCustomersWorkerFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            callback = (SyncCustomersTask.Callback) activity;
        } catch (ClassCastException e) {
            // Rethrown with the host class name, so a host without the callback fails on attach.
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() + " must implement " + SyncCustomersTask.Callback.class.getSimpleName());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            // Any number of deferred calls collapse into this one sync, because only a boolean is
            // kept.
            requestSync();
            operationPending = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public void requestSync() {
        // A running sync is cancelled with interruption before the new one replaces
        // syncCustomersTask.
        if (syncCustomersTask != null && syncCustomersTask.getStatus() == AsyncTask.Status.RUNNING) {
            syncCustomersTask.cancel(true);
        }

        if (isAdded() && getActivity() != null) {
            syncCustomersTask = new SyncCustomersTask(getActivity(), callback);
            // Runs on the shared pool rather than the serial executor.
            syncCustomersTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            operationPending = true;
        }
    }
}
