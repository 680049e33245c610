/*
 * Sends a join request in the background through JoinTupperwareTask, from a retained fragment with
 * no UI so the task survives activity recreation. The host activity must implement the task's
 * callback: onAttach casts it, points any existing task at the new host, and otherwise throws a
 * ClassCastException naming the activity, while onDetach clears it. requestJoin cancels a running
 * task, then either starts a new one or, before the fragment is added, keeps the request for
 * onActivityCreated to replay.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.model.request.JoinTupperwareRequest;
import com.galsalia.tupperwareapac.task.JoinTupperwareTask;

public class JoinTupperwareWorkerFragment extends Fragment {
    /**
     * Holds the request only between a deferred requestJoin and its replay in onActivityCreated,
     * which then sets it back to null.
     */
    private JoinTupperwareRequest pendingJoinTupperwareRequest;
    private JoinTupperwareTask joinTupperwareTask;
    private JoinTupperwareTask.TaskCallback callback;
    private boolean operationPending = false;

    public JoinTupperwareWorkerFragment() {
        // Required empty constructor.
    }

    public static JoinTupperwareWorkerFragment newInstance() {
        return new JoinTupperwareWorkerFragment();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Keep fragment instance alive for when context changes.
        setRetainInstance(true);
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (JoinTupperwareTask.TaskCallback) activity;
            // A task still running from the previous host reports to this one.
            if (joinTupperwareTask != null) {
                joinTupperwareTask.updateTaskCallback(callback);
            }
        } catch (ClassCastException ex) {
            String errMsg = "Activity " + activity.getClass().getSimpleName() + " must implement " + JoinTupperwareTask.TaskCallback.class.getSimpleName();
            throw new ClassCastException(errMsg);
        }
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            requestJoin(pendingJoinTupperwareRequest);
            pendingJoinTupperwareRequest = null;
            operationPending = false;
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public void requestJoin(JoinTupperwareRequest joinTupperwareRequest) {
        // Only a RUNNING task is cancelled, and cancel(true) may interrupt its thread, so the
        // newer request supersedes the one in progress.
        if (joinTupperwareTask != null && joinTupperwareTask.getStatus() == AsyncTask.Status.RUNNING) {
            joinTupperwareTask.cancel(true);
        }

        if (isAdded() && getActivity() != null) {
            joinTupperwareTask = new JoinTupperwareTask(joinTupperwareRequest, callback);
            // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
            // queueing behind them on the default serial executor.
            joinTupperwareTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            operationPending = true;
            pendingJoinTupperwareRequest = joinTupperwareRequest;
        }
    }

    public void cancelTask() {
        if (joinTupperwareTask != null && joinTupperwareTask.getStatus() == AsyncTask.Status.RUNNING) {
            joinTupperwareTask.cancel(true);
        }
    }
}
