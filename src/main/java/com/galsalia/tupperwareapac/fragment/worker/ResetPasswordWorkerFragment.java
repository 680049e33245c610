/*
 * Requests a password reset in the background through ResetPasswordTask, from a retained fragment
 * so the task outlives activity recreation. The host activity must implement the task's callback:
 * onAttach casts it, points any existing task at it, and otherwise throws a ClassCastException
 * naming the activity; onDetach clears it. requestPasswordReset cancels a running task, then
 * either starts a new one or, before the fragment is added, stores all four arguments for
 * onActivityCreated to replay.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.ResetPasswordTask;

/**
 * Fragment container for resetting password for a user.
 */
public class ResetPasswordWorkerFragment extends Fragment {

    private String pendingTelephone;
    private String pendingSalesForceID;
    /**
     * Together with method, kept only for a deferred request; unlike the two strings, the replay
     * does not reset them.
     */
    private int idDistributor;
    private int method;

    private ResetPasswordTask resetPasswordTask;
    private ResetPasswordTask.Callback callback;
    private boolean operationPending = false;

    public ResetPasswordWorkerFragment() {
        // Required empty constructor.
    }

    //Create a new Instance of Reset Password Fragment
    public static ResetPasswordWorkerFragment newInstance() {
        return new ResetPasswordWorkerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            callback = (ResetPasswordTask.Callback) activity;
            // A task still running from the previous host reports to this one.
            if (resetPasswordTask != null) {
                resetPasswordTask.updateTaskCallback(callback);
            }
        } catch (ClassCastException ex) {
            String errorMsg = "Activity " +
                activity.getClass().getSimpleName() +
                " must implement " + ResetPasswordTask.Callback.class.getSimpleName();
            throw new ClassCastException(errorMsg);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Replays the stored arguments; the fragment is now added, so the call starts the task
        // instead of deferring again.
        if(operationPending) {
            requestPasswordReset(pendingSalesForceID, pendingTelephone, idDistributor, method);
            pendingTelephone = null;
            pendingSalesForceID = null;
            operationPending = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public void requestPasswordReset(String salesForceID, String telephone, int idDistributor, int method) {
        if (resetPasswordTask != null && resetPasswordTask.getStatus() == AsyncTask.Status.RUNNING) {
            resetPasswordTask.cancel(true);
        }

        if (isAdded() && getActivity() != null) {
            resetPasswordTask = new ResetPasswordTask(salesForceID, telephone, idDistributor, method, callback);
            // execute() runs on AsyncTask's default serial executor, so this task queues behind
            // other serially executed AsyncTasks.
            resetPasswordTask.execute();
        } else {
            operationPending = true;
            pendingSalesForceID = salesForceID;
            pendingTelephone = telephone;
            this.idDistributor = idDistributor;
            this.method = method;
        }
    }
}
