/*
 * Uploads a profile image Uri with UploadProfileImageTask, which this fragment gives the activity
 * but no callback. The fragment neither takes a callback nor calls setRetainInstance, so its job
 * is only to start uploads. A new request cancels one that is still running, and a request made
 * while no activity is attached is kept and started from onActivityCreated.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.UploadProfileImageTask;

public class UploadProfileImageWorkerFragment extends Fragment {

    private UploadProfileImageTask uploadProfileImageTask;

    private Uri pendingUri;
    private boolean operationPending = false;

    public static UploadProfileImageWorkerFragment newInstance() {
        return new UploadProfileImageWorkerFragment();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requestImageUpdate records the Uri and sets the flag only while no activity is attached,
        // so onActivityCreated starts that deferred upload.
        if (operationPending) {
            requestImageUpdate(pendingUri);
            pendingUri = null;
            operationPending = false;
        }
    }

    public void requestImageUpdate(Uri uri) {
        // Only a RUNNING upload is cancelled, with interruption, before uploadProfileImageTask is
        // replaced.
        if (uploadProfileImageTask != null && uploadProfileImageTask.getStatus() == AsyncTask.Status.RUNNING) {
            uploadProfileImageTask.cancel(true);
        }

        // Only getActivity is tested here, and a null uri is passed on to the task as it is.
        if (getActivity() == null) {
            operationPending = true;
            // A later deferred Uri overwrites an earlier one.
            pendingUri = uri;
            return;
        }
        uploadProfileImageTask = new UploadProfileImageTask(getActivity(), uri);
        // Runs on the shared pool rather than the serial executor.
        uploadProfileImageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
