/*
 * Runs an AddUpdateEventTask for a DiaryEvent from a fragment that is kept across activity
 * recreation, so the task outlives a configuration change. On attach, the host context becomes the
 * task callback, and a task still alive from an earlier host is handed that new callback.
 * setTaskCallback lets a caller supply the callback directly instead. An event requested while the
 * fragment has no context or is not added is held in pendingRequestBody and started from
 * onActivityCreated.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.task.AddUpdateEventTask;

public class SaveEventDiaryWorkerFragment extends Fragment {

    /**
     * Tag for the debug log written when the host does not implement the callback.
     */
    private static String LOG_TAG = SaveEventDiaryWorkerFragment.class.getName();

    private AddUpdateEventTask.TaskCallback taskCallback;
    private AddUpdateEventTask addUpdateEventTask;

    private DiaryEvent pendingRequestBody;
    private boolean pendingTask = false;


    public static SaveEventDiaryWorkerFragment newInstance() {
        return new SaveEventDiaryWorkerFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it addUpdateEventTask, across activity recreation, which
        // is why onAttach can find an older task to rewire.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the context is not a TaskCallback the cast throws and is only logged, so
            // taskCallback keeps its previous value (null after onDetach) unless setTaskCallback
            // supplies one.
            taskCallback = (AddUpdateEventTask.TaskCallback) context;
            // A task still running from the previous host reports to this one.
            if (addUpdateEventTask != null) {
                addUpdateEventTask.updateTaskCallback(taskCallback);
            }
        } catch (ClassCastException e) {
            Log.d(LOG_TAG, "Calling context: " + context.getClass().getSimpleName() + " must implement " + AddUpdateEventTask.TaskCallback.class.getSimpleName());
        }
    }

    public void setTaskCallback(AddUpdateEventTask.TaskCallback taskCallback) {
        this.taskCallback = taskCallback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (pendingTask) {
            // The flag is cleared before the retry, so a retry that has to defer again leaves it
            // set.
            pendingTask = false;
            requestUploadEvent(pendingRequestBody);
            pendingRequestBody = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        taskCallback = null;
    }

    public void requestUploadEvent(DiaryEvent taskBody) {
        // A null event is dropped without being queued.
        if (taskBody == null) {
            return;
        }
        if (getContext() != null && isAdded()) {
            pendingRequestBody = null; // Reset pending body
            pendingTask = false; // Reset pending task control
            // The task gets taskCallback as it is at this moment, which can be null when no
            // callback was supplied; onAttach later replaces the callback on a running task.
            addUpdateEventTask = new AddUpdateEventTask(getContext(), taskBody, taskCallback);
            addUpdateEventTask.execute();
        } else {
            // Only the latest event is kept, so a second deferred request overwrites the first.
            pendingRequestBody = taskBody;
            pendingTask = true;
        }
    }

}
