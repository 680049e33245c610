/*
 * Generates a web URL for an int resource through WebUrlGeneratorTask, with the callback coming
 * from the host activity or from setCallback. A host that does not implement the callback is
 * accepted, so the task can be built with a null callback. The fragment does not call
 * setRetainInstance. A request made before it is added is stored with its resource and replayed
 * from onActivityCreated, and each new request cancels one that is still running.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.WebUrlGeneratorTask;

public class WebUrlGeneratorWorkerFragment extends Fragment {

    private static final String LOG_TAG = "WebUrlGeneratorWorkerFragment";

    private WebUrlGeneratorTask webUrlGeneratorTask;

    private WebUrlGeneratorTask.TaskCallback callback;

    private boolean operationPending = false;
    /**
     * The resource held for the deferred request, set to -1 after it has been replayed.
     */
    private int pendingResource;


    public static WebUrlGeneratorWorkerFragment newInstance() {
        return new WebUrlGeneratorWorkerFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // On a failed cast the callback keeps its previous value, which is null after onDetach
            // or whatever setCallback supplied.
            callback = (WebUrlGeneratorTask.TaskCallback) activity;
        } catch (ClassCastException e) {
            // The callback can also be supplied through setCallback
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            requestURLGeneration(pendingResource);
            pendingResource = -1;
            operationPending = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public void setCallback(WebUrlGeneratorTask.TaskCallback callback) {
        // A callback set here stays until onDetach clears it or an implementing host replaces it
        // on attach.
        this.callback = callback;
    }

    public void requestURLGeneration(int resource) {
        if (webUrlGeneratorTask != null && webUrlGeneratorTask.getStatus() == AsyncTask.Status.RUNNING) {
            // Only a RUNNING task is cancelled, with interruption, before webUrlGeneratorTask is
            // replaced.
            webUrlGeneratorTask.cancel(true);
        }

        if (isAdded() && getActivity() != null) {
            webUrlGeneratorTask = new WebUrlGeneratorTask(resource, getActivity(), callback);
            webUrlGeneratorTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            operationPending = true;
            // A later deferred resource overwrites an earlier one.
            pendingResource = resource;
        }
    }
}
