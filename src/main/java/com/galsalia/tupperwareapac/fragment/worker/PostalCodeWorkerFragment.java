/*
 * Fetches postal codes for a parent area name in the background through PostalCodeFetchTask. The
 * host activity must implement the task's callback: onAttach casts it or throws a
 * ClassCastException naming the activity, and onDetach clears it. requestPostalCodeFetch cancels a
 * running fetch, then starts a new task with the current callback or, before the fragment is
 * added, keeps the area name for onActivityCreated to replay.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.PostalCodeFetchTask;

/**
 * Fragment container for fetching postal codes by parent area.
 */
public class PostalCodeWorkerFragment extends Fragment {
    private PostalCodeFetchTask fetchTask;
    private PostalCodeFetchTask.PostalCodeCallback callback;
    /**
     * True only between a deferred requestPostalCodeFetch and its replay; the replay clears it
     * along with the stored name.
     */
    private boolean operationPending = false;
    private String pendingParentAreaName;

    public PostalCodeWorkerFragment() {
        // Required empty constructor.
    }

    //Create a new instance of fragment.
    public static PostalCodeWorkerFragment newInstance() {
        return new PostalCodeWorkerFragment();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            callback = (PostalCodeFetchTask.PostalCodeCallback) activity;
        } catch (ClassCastException ex) {
            String message = "Activity " + activity.getClass().getSimpleName() + " must implement " + PostalCodeFetchTask
                .PostalCodeCallback.class.getSimpleName();
            throw new ClassCastException(message);
        }
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            requestPostalCodeFetch(pendingParentAreaName);
            pendingParentAreaName = null;
            operationPending = false;
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     * Construct a new PostalCodeFetchTask and execute it.
     */
    public void requestPostalCodeFetch(String parentAreaName) {
        if (fetchTask != null && fetchTask.getStatus() == AsyncTask.Status.RUNNING) {
            fetchTask.cancel(true);
        }

        if (isAdded() && getActivity() != null) {
            // The task receives the callback held at this moment; onAttach does not hand a new
            // host's callback to a task that is already running.
            fetchTask = new PostalCodeFetchTask(parentAreaName, callback);
            fetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            operationPending = true;
            pendingParentAreaName = parentAreaName;
        }
    }

    /**
     * Stops the current postal code fetch operation.
     */
    public void cancelTask() {
        // A task that has not started yet or is already FINISHED is left as it is.
        if (fetchTask != null && fetchTask.getStatus() == AsyncTask.Status.RUNNING) {
            fetchTask.cancel(true);
        }
    }
}
