package com.galsalia.tupperwareapac.fragment.worker;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.SaveDocumentTask;

/**
 * Retained worker that uploads a KYC or agreement document through SaveDocumentTask. The result
 * goes to the callback given last through setTaskCallback, also when it is given while the upload runs.
 */
public class SaveDocumentWorkerFragment extends Fragment {

    private SaveDocumentTask saveDocumentTask;
    private SaveDocumentTask.TaskCallback taskCallback;

    private boolean operationPending = false;
    private int pendingDocumentType;
    private Uri pendingUri;

    public static SaveDocumentWorkerFragment newInstance() {
        return new SaveDocumentWorkerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            // Runs the stored request now that an activity exists, once.
            operationPending = false;
            requestImageFileUpload(pendingDocumentType, pendingUri);
            pendingUri = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        taskCallback = null;
    }

    public void setTaskCallback(SaveDocumentTask.TaskCallback taskCallback) {
        this.taskCallback = taskCallback;
        // An upload still running from the previous host reports to this one.
        if (saveDocumentTask != null) {
            saveDocumentTask.updateTaskCallback(taskCallback);
        }
    }

    public void requestImageFileUpload(int documentType, Uri documentUri) {
        // A new upload cancels a running one, so only one runs at a time.
        if (saveDocumentTask != null && saveDocumentTask.getStatus() == AsyncTask.Status.RUNNING) {
            saveDocumentTask.cancel(true);
        }

        if (isAdded() && getActivity() != null) {
            saveDocumentTask = new SaveDocumentTask(documentType, documentUri, taskCallback, getActivity());
            saveDocumentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // With no host activity the values are stored, and a newer request overwrites older
            // ones.
            operationPending = true;
            pendingDocumentType = documentType;
            pendingUri = documentUri;
        }
    }
}
