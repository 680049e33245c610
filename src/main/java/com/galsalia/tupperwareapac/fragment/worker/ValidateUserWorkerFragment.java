/*
 * Runs ValidateUserTask with a cveTupper string and a distributor id set beforehand through the
 * two setters, from a retained fragment whose host must implement ValidateUserTask.Callback. The
 * task reads the fields when it is built, so both setters must be called before validateUser;
 * until then idDistributor is 0 and cveTupper is null. A task that survives recreation gets the
 * new host's callback on attach, and a request made before the fragment is added is retried from
 * onActivityCreated.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.GetDistributorTask;
import com.galsalia.tupperwareapac.task.ValidateUserTask;

public class ValidateUserWorkerFragment extends Fragment {

    private ValidateUserTask validateUserTask;

    private ValidateUserTask.Callback callback;

    /**
     * The inputs are kept in fields so a deferred validateUser can still use them once the
     * activity exists, and the retained instance keeps them across recreation.
     */
    private String cveTupper;
    private int idDistributor;

    private boolean operationPending = false;

    public static ValidateUserWorkerFragment newInstance() {
        return new ValidateUserWorkerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so validateUserTask and the two inputs survive a configuration change.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            callback = (ValidateUserTask.Callback) activity;
            // A task still running from the previous host reports to this one.
            if (validateUserTask != null) {
                validateUserTask.updateTaskCallback(callback);
            }
        } catch (ClassCastException e) {
            // Rethrown with the host class name, so a host without the callback fails on attach.
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() + " must implement " + GetDistributorTask.Callback.class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            // The flag is cleared before the retry, so if validateUser has to defer again it sets
            // the flag once more.
            operationPending = false;
            validateUser();
        }
    }

    public void setCveTupper(String cveTupper) {
        this.cveTupper = cveTupper;
    }

    public void setIdDistributor(int idDistributor) {
        this.idDistributor = idDistributor;
    }

    public void validateUser() {
        // A running task is cancelled with interruption before a new one takes the current field
        // values.
        if (validateUserTask != null && validateUserTask.getStatus() == AsyncTask.Status.RUNNING) {
            validateUserTask.cancel(true);
        }

        if (isAdded() && getActivity() != null) {
            validateUserTask = new ValidateUserTask(cveTupper, idDistributor, callback);
            // execute uses the serial default executor, not the thread pool.
            validateUserTask.execute();
        } else {
            operationPending = true;
        }
    }
}
