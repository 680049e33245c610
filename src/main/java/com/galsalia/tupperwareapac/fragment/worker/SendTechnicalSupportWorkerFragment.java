/*
 * Sends a TechnicalSupportRequest through SendTechnicalSupportTask, with the host activity as the
 * task callback; attaching to an activity without that callback throws. The fragment does not call
 * setRetainInstance, so its task reference and stored request live only as long as this instance.
 * A request made before the fragment is added is saved and run from onActivityCreated, and a new
 * request cancels one that is still running.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.model.request.TechnicalSupportRequest;
import com.galsalia.tupperwareapac.task.LoginTask;
import com.galsalia.tupperwareapac.task.SendTechnicalSupportTask;

public class SendTechnicalSupportWorkerFragment extends Fragment {

    private SendTechnicalSupportTask.TaskCallback callback;

    private SendTechnicalSupportTask sendSupportTask;

    private TechnicalSupportRequest pendingRequest;
    private boolean operationPending = false;


    public static SendTechnicalSupportWorkerFragment newInstance() {
        return new SendTechnicalSupportWorkerFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (SendTechnicalSupportTask.TaskCallback) activity;
        } catch (ClassCastException e) {
            // Rethrown with the host class name in the message, so a host without the callback
            // fails on attach.
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() + " must implement " + LoginTask.Callback.class.getSimpleName());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            // Replays the stored request once the activity exists; the stored value and the flag
            // are cleared after the call.
            requestSupport(pendingRequest);
            pendingRequest = null;
            operationPending = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public void requestSupport(TechnicalSupportRequest request) {
        // A running task is cancelled with interruption before the new one replaces
        // sendSupportTask.
        if (sendSupportTask != null && sendSupportTask.getStatus() == AsyncTask.Status.RUNNING) {
            sendSupportTask.cancel(true);
        }

        if (isAdded() && getActivity() != null) {
            // The activity is passed as well as the callback; after a successful onAttach both
            // refer to the same object.
            sendSupportTask = new SendTechnicalSupportTask(request, getActivity(), callback);
            sendSupportTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // Only the latest request is kept, so an earlier stored one is overwritten.
            operationPending = true;
            pendingRequest = request;
        }
    }
}
