package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.AreaFetchTask;

/**
 * Fragment to fetch area information asynchronously.
 */
public class AreaWorkerFragment extends Fragment {
    /**
     * Only the newest task is referenced; a new request cancels a running one and then replaces
     * this field.
     */
    private AreaFetchTask areaFetchTask;
    private AreaFetchTask.AreaCallback callback;
    /**
     * Set when a fetch is requested while no activity is attached, and replayed once in
     * onActivityCreated.
     */
    private boolean operationPending = false;
    private int pendingAreaType;
    private String pendingParentAreaName;

    public AreaWorkerFragment() {
    }

    public static AreaWorkerFragment newInstance() {
        return new AreaWorkerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes so the running task and any pending request
        // survive the activity being recreated.
        setRetainInstance(true);
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity receives the results, so a host without AreaCallback fails here at
            // attach time.
            callback = (AreaFetchTask.AreaCallback) activity;
        } catch (ClassCastException ex) {
            String msg = "Activity " + activity.getClass().getSimpleName() + " must implement " + AreaFetchTask.AreaCallback.class.getSimpleName();
            throw new ClassCastException(msg);
        }
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (operationPending) {
            // The stored request runs now that the activity exists. The fields are reset
            // afterwards so it runs only once.
            requestAreaFetch(pendingAreaType, pendingParentAreaName);
            pendingAreaType = -1;
            pendingParentAreaName = null;
            operationPending = false;
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        // Released so the retained fragment does not keep the old activity; onAttach sets it again
        // for the next host.
        callback = null;
    }

    /**
     * Constructs an area fetch task and then executes it. If the fragment is not alive, it will be
     * marked as a pending operation to be performed when the fragment is added to an activity.
     *
     * @param areaTypeCode The area type id to fetch
     * @param parentAreaName The parent name to use when fetching areaTypeCode areas
     */
    public void requestAreaFetch(int areaTypeCode, String parentAreaName) {
        // Only a RUNNING task is cancelled; a PENDING or FINISHED one is simply replaced.
        if (areaFetchTask != null && areaFetchTask.getStatus() == AsyncTask.Status.RUNNING) {
            areaFetchTask.cancel(true);
        }

        // With no host activity the request is stored instead. A newer request overwrites an older
        // pending one.
        if (isAdded() && getActivity() != null) {
            areaFetchTask = new AreaFetchTask(areaTypeCode, parentAreaName, callback);
            areaFetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            operationPending = true;
            pendingAreaType = areaTypeCode;
            pendingParentAreaName = parentAreaName;
        }
    }

    /**
     * Stops any ongoing area fetch.
     */
    public void cancelTask() {
        if (areaFetchTask != null && areaFetchTask.getStatus() == AsyncTask.Status.RUNNING) {
            areaFetchTask.cancel(true);
        }
    }
}
