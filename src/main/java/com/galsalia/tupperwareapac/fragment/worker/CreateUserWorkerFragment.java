package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.model.request.CreateUserRequestPOJO;
import com.galsalia.tupperwareapac.task.CreateUserTask;

/**
 * Retained worker that runs CreateUserTask with the request given through the setter.
 */
public class CreateUserWorkerFragment extends Fragment {

    private CreateUserTask createUserTask;

    private CreateUserTask.Callback callback;

    private CreateUserRequestPOJO createUserRequestPOJO;

    private boolean operationPending = false;

    public static CreateUserWorkerFragment newInstance() {
        return new CreateUserWorkerFragment();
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
            // The host activity must implement CreateUserTask.Callback, or attaching throws.
            callback = (CreateUserTask.Callback) activity;
            // A task still running from the previous host reports to this one.
            if (createUserTask != null) {
                createUserTask.updateTaskCallback(callback);
            }
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() + " must implement " + CreateUserTask.Callback.class.getSimpleName());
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
            operationPending = false;
            createUser();
        }
    }

    /**
     * Only stores the request. The task reads it when createUser runs, including a deferred run,
     * so set it before requesting.
     */
    public void setCreateUserRequestPOJO(CreateUserRequestPOJO createUserRequestPOJO) {
        this.createUserRequestPOJO = createUserRequestPOJO;
    }

    public void createUser() {
        // A new request cancels a running one, so only one runs at a time.
        if (createUserTask != null && createUserTask.getStatus() == AsyncTask.Status.RUNNING) {
            createUserTask.cancel(true);
        }

        if (isAdded() && getActivity() != null) {
            createUserTask = new CreateUserTask(createUserRequestPOJO, callback);
            createUserTask.execute();
        } else {
            operationPending = true;
        }
    }
}
