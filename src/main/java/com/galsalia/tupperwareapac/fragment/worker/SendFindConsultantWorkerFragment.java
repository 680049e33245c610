/*
 * Sends an IndonesiaJoinTupperwareRequest through SendFindConsultantTask from a retained fragment
 * whose host activity must implement the task callback. Each new request cancels a task that is
 * still running and starts a fresh one on the thread-pool executor, so sendTask always refers to
 * the latest request. A request made before the fragment is added is stored and replayed from
 * onActivityCreated.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.model.request.IndonesiaJoinTupperwareRequest;
import com.galsalia.tupperwareapac.task.SendFindConsultantTask;

public class SendFindConsultantWorkerFragment extends Fragment {

    private SendFindConsultantTask sendTask;

    private SendFindConsultantTask.TaskCallback callback;

    private boolean operationPending = false;
    private IndonesiaJoinTupperwareRequest pendingRequest;

    public static SendFindConsultantWorkerFragment newInstance() {
        return new SendFindConsultantWorkerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across recreation so sendTask and any stored request survive a configuration
        // change.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            callback = (SendFindConsultantTask.TaskCallback) activity;
        } catch (ClassCastException e) {
            // Rethrown with a message naming the host class, so attaching to a host without the
            // callback fails at once.
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() + " must implement " + SendFindConsultantTask.TaskCallback.class.getSimpleName());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            requestFormSend(pendingRequest);
            pendingRequest = null;
            operationPending = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears only the fragment's reference to the departing activity and does not touch the
        // callback already passed to a task that was created.
        callback = null;
    }

    public void requestFormSend(IndonesiaJoinTupperwareRequest request) {
        // Only a RUNNING task is cancelled, with interruption; a pending or finished task is left
        // as it is.
        if (sendTask != null && sendTask.getStatus() == AsyncTask.Status.RUNNING) {
            sendTask.cancel(true);
        }

        if (isAdded() && getActivity() != null) {
            sendTask = new SendFindConsultantTask(request, callback);
            // executeOnExecutor uses the shared pool rather than the serial executor that execute
            // would use.
            sendTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // Only the latest request is kept, so an earlier stored one is overwritten.
            operationPending = true;
            pendingRequest = request;
        }
    }
}
