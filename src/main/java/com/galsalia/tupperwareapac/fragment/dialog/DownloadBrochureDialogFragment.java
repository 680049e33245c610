/*
 * Shows a non-cancelable progress dialog while a DownloadBrochureTask fetches the Brochure passed
 * in the arguments, and forwards the outcome to a Callback set by the host. The task is started in
 * onActivityCreated with this fragment as its TaskCallback. It reports progress to
 * onDownloadStatusUpdate and ends in onBrochureDownloadSuccess or onBrochureDownloadError, each of
 * which notifies the Callback and then closes the dialog. The cancel path stops the task, notifies
 * the Callback and dismisses. When a close throws because the state was already saved,
 * shouldDismiss records it so onResume closes the dialog later and onActivityCreated does not
 * start another download.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.databinding.DialogDownloadBrochureBinding;
import com.galsalia.tupperwareapac.task.DownloadBrochureTask;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class DownloadBrochureDialogFragment extends AppCompatDialogFragment implements DownloadBrochureTask.TaskCallback {

    private static final String FRAG_ARG_BROCHURE = "FRAG_ARG_BROCHURE";

    /**
     * Task started in onActivityCreated; it is cancelled through cancelDownloadTask from
     * onActivityCreated, onDestroy and cancelDownload.
     */
    private DownloadBrochureTask downloadTask;



    // Set when dismiss() failed because the state was already saved; retried in onResume
    private boolean shouldDismiss;
    /**
     * Plain field that is not saved in the instance state, so a recreated instance starts with
     * null until setCallback is called again; every use is null-checked.
     */
    private Callback callback;

    private DialogDownloadBrochureBinding dialogDownloadBrochureBinding;

    public DownloadBrochureDialogFragment() {
    }

    public static DownloadBrochureDialogFragment newInstance(Brochure brochure) {
        Bundle args = new Bundle(1);
        args.putParcelable(FRAG_ARG_BROCHURE, brochure);
        DownloadBrochureDialogFragment fragment = new DownloadBrochureDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancelable is turned off on both the Dialog and the fragment, so back presses and
        // outside touches do not close it and the download is not left running behind a closed
        // dialog.
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogDownloadBrochureBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_download_brochure, container, false);
        dialogDownloadBrochureBinding.setPresenter(this);
        // Progress runs from 0 to 100, matching the percent values passed to
        // onDownloadStatusUpdate.
        dialogDownloadBrochureBinding.progressBrochureDownload.setProgress(0);
        dialogDownloadBrochureBinding.progressBrochureDownload.setMax(100);
        dialogDownloadBrochureBinding.txtDownloadProgress.setText("0 %");
        return dialogDownloadBrochureBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Completes a close that failed earlier in onBrochureDownloadSuccess or
        // onBrochureDownloadError.
        if(shouldDismiss) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cancels any task this instance is still running before a new one is created, so the
        // fragment keeps at most one running task in downloadTask.
        cancelDownloadTask();
        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());
        dialogDownloadBrochureBinding.txtDownloadTitle.setTypeface(typeface);
        dialogDownloadBrochureBinding.txtDownloadProgress.setTypeface(typeface);
        dialogDownloadBrochureBinding.btnCancel.setTypeface(typeface);
        // No new download is started when a close is already pending, because its result would
        // only reach the Callback a second time.
        if(!shouldDismiss) {
            downloadTask = new DownloadBrochureTask(getContext(), getFragArgBrochure(), this);
            downloadTask.execute();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so the task does not keep calling back into a destroyed
        // fragment.
        cancelDownloadTask();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so results that arrive after detach are not delivered to a host that is gone.
        callback = null;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private Brochure getFragArgBrochure() {
        // Throws IllegalStateException both when there are no arguments and when they hold no
        // brochure, so a fragment not built by newInstance fails as soon as the download would
        // start.
        if(getArguments() == null) {
            throw new IllegalStateException("You need to provide an brochure");
        }
        Brochure brochure = getArguments().getParcelable(FRAG_ARG_BROCHURE);
        if(brochure == null) {
            throw new IllegalStateException("You need to provide an brochure");
        }
        return brochure;
    }

    private void cancelDownloadTask() {
        // Only a RUNNING task is cancelled; a PENDING or FINISHED task is left as it is.
        // cancel(true) also allows the worker thread to be interrupted.
        if(downloadTask != null && downloadTask.getStatus() == AsyncTask.Status.RUNNING) {
            downloadTask.cancel(true);
        }
    }

    /**
     * Stops the download, tells the Callback about the cancellation, then closes the dialog.
     */
    public void cancelDownload() {
        cancelDownloadTask();
        if(callback != null) {
            callback.onDownloadCancelled();
        }
        dismiss();
    }

    @Override
    public void onBrochureDownloadSuccess(Brochure brochure) {
        // The Callback is notified before the close is attempted, so the result is delivered even
        // when the close has to be deferred.
        if(callback != null) {
            callback.onBrochureDownloaded(brochure);
        }
        // dismissAllowingStateLoss is skipped when the fragment is not added or has no context; if
        // it still throws IllegalStateException, the close is deferred through shouldDismiss to
        // onResume.
        try {
            if(isAdded() && getContext() != null) {
                dismissAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            shouldDismiss = true;
        }
    }

    @Override
    public void onBrochureDownloadError() {
        if(callback != null) {
            callback.onBrochureDownloadError();
        }
        try {
            if(isAdded() && getContext() != null) {
                dismissAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            shouldDismiss = true;
        }
    }

    @Override
    public void onDownloadStatusUpdate(int percent) {
        // For percent 42 the bar shows 42 of 100 and the label is formatted from
        // R.string.progress_string with 42; the label is updated only while a context is available
        // for getString.
        dialogDownloadBrochureBinding.progressBrochureDownload.setProgress(percent);
        if(getContext() != null) {
            dialogDownloadBrochureBinding.txtDownloadProgress.setText(getString(R.string.progress_string, percent));
        }
    }

    public interface Callback {

        void onDownloadCancelled();

        void onBrochureDownloadError();

        void onBrochureDownloaded(Brochure brochure);
    }
}
