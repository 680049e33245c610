/*
 * Checks promotion availability for one experience in the background through PopupOfferTask. The
 * experience id and an all-orders flag are fixed at creation in the argument bundle, copied into
 * fields in onActivityCreated, and passed to each task. A callback must be set with
 * setTaskCallback before validatePromotionAvailability is called. That method cancels a running
 * task and either starts a new one or, if the fragment is not yet added, marks the call pending
 * for onActivityCreated to repeat. The instance is retained, so the task and fields survive
 * activity recreation.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.PopupOfferTask;

public class PopupOfferWorkerFragment extends Fragment {

    private static final String FRAG_ARG_FIRST = "FRAG_ARG_FIRST";
    private static final String FRAG_ARG_SECOND_ = "FRAG_ARG_SECOND_";
    private static final String LOG_TAG = PopupOfferWorkerFragment.class.getSimpleName();

    private PopupOfferTask popupOfferTask;
    private PopupOfferTask.Callback taskCallback;
    private boolean operationPending = false;

    private long idExperience;
    private boolean allOrder;

    public static PopupOfferWorkerFragment newInstance(long idExperience, boolean allOrders) {
        Bundle arguments = new Bundle(2);
        arguments.putLong(FRAG_ARG_FIRST, idExperience);
        arguments.putBoolean(FRAG_ARG_SECOND_, allOrders);
        PopupOfferWorkerFragment fragment = new PopupOfferWorkerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public PopupOfferWorkerFragment() {
        // Required empty constructor.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Read before the pending check so that a replayed call uses the values from the
        // arguments; until this runs the fields hold 0 and false.
        idExperience = getFragArgFirst();
        allOrder = getFragArgSecond();

        if (operationPending) {
            validatePromotionAvailability();
            operationPending = false;
        }
    }

    public void setTaskCallback(PopupOfferTask.Callback callback) {
        this.taskCallback = callback;
    }

    /**
     * Starts a popup offer task asynchronously. If a task is currently
     * running, it will stop the current one and start a new one.
     */
    public void validatePromotionAvailability() {
        // Check valid callback object
        if (taskCallback == null) {
            // Thrown even when the fragment is not added, so the callback has to be set before a
            // deferred call as well.
            throw new IllegalStateException("You need to set a callback object for the worker...");
        }

        // Check if task is running
        if (popupOfferTask != null && popupOfferTask.getStatus() == AsyncTask.Status.RUNNING) {
            popupOfferTask.cancel(true);
        }

        // Create new task
        if (isAdded() && getActivity() != null) {
            popupOfferTask = new PopupOfferTask(getActivity(), taskCallback, idExperience, allOrder);
            popupOfferTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // Only a flag is kept: the replay reads idExperience and allOrder as they are then,
            // and no values from this call are stored.
            operationPending = true;
        }
    }

    private long getFragArgFirst() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide idExperience");
        }
        return getArguments().getLong(FRAG_ARG_FIRST);
    }

    private boolean getFragArgSecond() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide if is with all order");
        }
        return getArguments().getBoolean(FRAG_ARG_SECOND_);
    }
}
