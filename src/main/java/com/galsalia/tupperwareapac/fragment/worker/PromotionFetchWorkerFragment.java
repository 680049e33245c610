/*
 * Fetches the promotions available for an order amount in the background through
 * FetchPromotionsTask, from a retained fragment so the task survives activity recreation. Nothing
 * binds a callback in onAttach: one must be supplied with setTaskCallback before
 * validatePromotionAvailability is called. That method cancels a running fetch and either starts a
 * new task or, before the fragment is added, stores the amount for onActivityCreated to replay.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.FetchPromotionsTask;

public class PromotionFetchWorkerFragment extends Fragment {
    private static final String LOG_TAG = PromotionFetchWorkerFragment.class.getSimpleName();

    private FetchPromotionsTask fetchPromotionsTask;
    private FetchPromotionsTask.TaskCallback taskCallback;
    private boolean operationPending = false;
    /**
     * Amount of a deferred request; set back to -1 after onActivityCreated replays it.
     */
    private double pendingCost;

    public PromotionFetchWorkerFragment() {
        // Required empty constructor.
    }

    public static PromotionFetchWorkerFragment newInstance() {
        return new PromotionFetchWorkerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            validatePromotionAvailability(pendingCost);
            operationPending = false;
            pendingCost = -1;
        }
    }

    public void setTaskCallback(FetchPromotionsTask.TaskCallback callback) {
        this.taskCallback = callback;
    }

    /**
     * Core logic to fetch promotions for the given amount
     * asynchronously. If a task is currently running, it will stop
     * the current one and start a new one.
     */
    public void validatePromotionAvailability(double amount) {
        // Check valid callback object
        if (taskCallback == null) {
            // Checked before the added test, so even a request that would be deferred fails here
            // without a callback.
            throw new IllegalStateException("You need to set a callback object for the worker...");
        }

        // Check if task is running
        if (fetchPromotionsTask != null && fetchPromotionsTask.getStatus() == AsyncTask.Status.RUNNING) {
            fetchPromotionsTask.cancel(true);
        }

        // Create new task
        if (isAdded() && getActivity() != null) {
            // For example, a call with 250.0 made while detached stores 250.0, and the later
            // replay builds this task with 250.0.
            fetchPromotionsTask = new FetchPromotionsTask(getActivity(), taskCallback, amount);
            fetchPromotionsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            operationPending = true;
            pendingCost = amount;
        }
    }

    /**
     * Stop any ongoing promotion fetch.
     */
    public void cancelPromotionsFetch() {
        // Leaves the pending state untouched, so a deferred amount is still replayed by
        // onActivityCreated.
        if (fetchPromotionsTask != null && fetchPromotionsTask.getStatus() == AsyncTask.Status.RUNNING) {
            fetchPromotionsTask.cancel(true);
        }
    }
}
