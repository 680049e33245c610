/*
 * Runs customer deletions in the background through a retained fragment with no UI, so a
 * DeleteCustomersTask outlives activity recreation. requestCustomerDelete either starts a task at
 * once or, when the fragment has no context or is not added, stores the client id and position for
 * onActivityCreated to replay. The callback comes from the host context in onAttach or from
 * setTaskCallback, is handed to each new task, and is cleared in onDetach.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.galsalia.tupperwareapac.task.DeleteCustomersTask;

public class DeleteCustomersWorkerFragment extends Fragment {
    private int pendingPosition;
    private long pendingClientId;
    private DeleteCustomersTask deleteCustomersTask;
    private DeleteCustomersTask.TaskCallback taskCallback;
    /**
     * Set by requestCustomerDelete when it could not start a task; onActivityCreated replays the
     * stored id and position, then resets them to -1.
     */
    private boolean pendingOperation;

    public DeleteCustomersWorkerFragment() {
    }

    public static DeleteCustomersWorkerFragment newInstance() {
        return new DeleteCustomersWorkerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the context does not implement the callback, the cast fails and a debug message
            // is logged; the field keeps its previous value and nothing is thrown.
            taskCallback = (DeleteCustomersTask.TaskCallback) context;
        } catch (Exception ex) {
            String msg = "Calling context: " + context.getClass().getSimpleName() +
                    " must implement " + DeleteCustomersTask.TaskCallback.class.getSimpleName();
            Log.d("Error",msg);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (pendingOperation) {
            requestCustomerDelete(pendingClientId, pendingPosition);
            pendingClientId = -1;
            pendingPosition = -1;
            pendingOperation = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        taskCallback = null;
    }

    public void setTaskCallback(DeleteCustomersTask.TaskCallback callback) {
        this.taskCallback = callback;
        // Also redirects a task that already exists, so its result reaches the new callback.
        if (deleteCustomersTask != null) {
            deleteCustomersTask.updateTaskCallback(callback);
        }
    }

    public void requestCustomerDelete(long clientID, int position) {
        if (deleteCustomersTask != null && deleteCustomersTask.getStatus() == AsyncTask.Status.RUNNING) {
            deleteCustomersTask.cancel(true);
        }

        if (getContext() != null && isAdded()) {
            deleteCustomersTask = new DeleteCustomersTask(clientID, position, getContext(), taskCallback);
            deleteCustomersTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            pendingOperation = true;
            pendingClientId = clientID;
            pendingPosition = position;
        }
    }
}
