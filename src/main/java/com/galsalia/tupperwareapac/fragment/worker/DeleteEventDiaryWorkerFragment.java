package com.galsalia.tupperwareapac.fragment.worker;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.galsalia.tupperwareapac.task.DeleteEventTask;

public class DeleteEventDiaryWorkerFragment extends Fragment {
    private static String LOG_TAG = DeleteEventDiaryWorkerFragment.class.getCanonicalName();

    private DeleteEventTask DeleteEventTask;
    private DeleteEventTask.TaskCallback taskCallback;
    private int idPEnding;
    private boolean pendingTask = false;

    public DeleteEventDiaryWorkerFragment() {
        // Required empty constructor.
    }

    public static DeleteEventDiaryWorkerFragment newInstance() {
        return new DeleteEventDiaryWorkerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so a pending id survives the host activity being recreated.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without TaskCallback is only logged, and setTaskCallback can supply the
            // receiver instead.
            taskCallback = (DeleteEventTask.TaskCallback) context;
            // A task still running from the previous host reports to this one.
            if (DeleteEventTask != null) {
                DeleteEventTask.updateTaskCallback(taskCallback);
            }
        } catch (ClassCastException ex) {
            Log.d(LOG_TAG, "Calling context: " + context.getClass().getSimpleName() + " must implement " + DeleteEventTask.TaskCallback.class.getSimpleName());
        }
    }

    public void setTaskCallback(DeleteEventTask.TaskCallback taskCallback) {
        this.taskCallback = taskCallback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (pendingTask) {
            // Cleared before the replay so requestDeleteEvent starts from a clean state.
            pendingTask = false;
            requestDeleteEvent(idPEnding);
            idPEnding = 0;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        taskCallback = null;
    }

    /**
     * Starts a task deleting the given event. If the fragment is not attached yet,
     * the request is kept pending until the activity is created.
     *
     * @param idAppointment id of the event to delete; 0 is ignored
     */
    public void requestDeleteEvent(int idAppointment) {
        // Check main parameters
        if (idAppointment == 0) {
            // 0 means no event. Nothing runs and nothing is kept pending.
            return;
        }

        // Update task info
        if (getContext() != null && isAdded()) {
            // A stored request is dropped once a task starts, so only the newest id is deleted.
            idPEnding = 0;
            pendingTask = false;
            // A previous task is not cancelled here; its reference is only replaced. execute()
            // runs on the serial executor, behind other serial AsyncTasks.
            DeleteEventTask = new DeleteEventTask(getContext(), idAppointment, taskCallback);
            DeleteEventTask.execute();
        } else {
            // A later request made while detached overwrites an earlier pending id.
            idPEnding = idAppointment;
            pendingTask = true;
        }

    }
}
