/*
 * Shows a non-cancelable progress dialog that follows SyncIntentService through local broadcasts.
 * While resumed, it listens for "ACTION_SYNC_PROGRESS_PUBLISH" and passes each "EXTRA_PROGRESS"
 * value to processProgressUpdate. That method dismisses on error or end and, for the Mexico
 * flavor, names the next sync stage. Because the receiver is registered in onResume and removed in
 * onPause, broadcasts sent while paused are lost. onResume therefore also dismisses the dialog
 * when the service is no longer running. A Callback set with setCallback is told when the dialog
 * is cancelled.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogSyncProgressBinding;
import com.galsalia.tupperwareapac.service.SyncIntentService;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.ServiceUtils;

public class SyncProgressDialogFragment extends AppCompatDialogFragment {

    private Callback callback;
    private DialogSyncProgressBinding dialogSyncProgressBinding;

    public static SyncProgressDialogFragment newInstance() {
        return new SyncProgressDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        this.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        dialogSyncProgressBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_sync_progress, container, false);
        // Repeats the non-cancelable setting made in onCreateDialog.
        setCancelable(false);
        return dialogSyncProgressBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action string has to match the one the sync service broadcasts, or no updates
        // arrive.
        final IntentFilter intentFilter = new IntentFilter("ACTION_SYNC_PROGRESS_PUBLISH");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                syncUpdatesBroadcastReceiver, intentFilter);

        // If the sync finished while the fragment was paused, no further broadcast will close the
        // dialog, so it closes itself here.
        if (!ServiceUtils.isMyServiceRunning(getContext(), SyncIntentService.class)) {
            dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; the same receiver instance has to be passed to
        // both calls.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(syncUpdatesBroadcastReceiver);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancelled();
        }
    }

    /**
     * Error and end are checked first for every flavor. Other values change the message only for
     * the Mexico flavor, and each message names the stage that follows the one just finished. For
     * example, PROGRESS_ARTICLES_SYNCED shows sync_order. Values with no case leave the text
     * unchanged.
     */
    private void processProgressUpdate(int progress) {

        // PROGRESS_SYNC_ERROR marks a sync error. It is also the value used when the extra is missing.
        if (progress == SyncIntentService.PROGRESS_SYNC_ERROR) {
            // The toast needs a context, which exists only while the fragment is attached.
            if (isAdded() && getActivity() != null) {
                Toast.makeText(getContext(), R.string.error_syncing, Toast.LENGTH_SHORT).show();
            }
            // Unlike dismiss, dismissAllowingStateLoss does not throw if the host's state has
            // already been saved.
            dismissAllowingStateLoss();
        } else if (progress == SyncIntentService.PROGRESS_SYNC_ENDED) {
            dismissAllowingStateLoss();
        } else if (FlavorUtil.isMexicoFlavor()) {
            // Progress messages are only shown for the Mexico flavor
            switch (progress) {
                case SyncIntentService.PROGRESS_SESSION_UPDATE:
                    updateMessage(getString(R.string.sync_articles));
                    break;
                case SyncIntentService.PROGRESS_ARTICLES_SYNCED:
                    updateMessage(getString(R.string.sync_order));
                    break;
                case SyncIntentService.PROGRESS_ACTUAL_ORDER_SYNCED:
                    updateMessage(getString(R.string.sync_brochures));
                    break;
                case SyncIntentService.PROGRESS_BROCHURES_SYNCED:
                    updateMessage(getString(R.string.sync_archievements));
                    break;
                case SyncIntentService.PROGRESS_ACHIEVEMENTS_SYNCED:
                    updateMessage(getString(R.string.sync_history_orders));
                    break;
                case SyncIntentService.PROGRESS_HISTORY_SYNCED:
                    updateMessage(getString(R.string.sync_banners));
                    break;
                case SyncIntentService.PROGRESS_DOCUMENTS_SYNCED:
                    updateMessage(getString(R.string.sync_customers));
                    break;
                case SyncIntentService.PROGRESS_CUSTOMERS_SYNCED:
                    updateMessage(getString(R.string.sync_promotions));
                    break;
                case SyncIntentService.PROGRESS_PROMOTIONS_SYNCED:
                    updateMessage(getString(R.string.sync_experiences));
                    break;
                case SyncIntentService.PROGRESS_EXPERIENCES_SYNCED:
                    updateMessage(getString(R.string.sync_notifications));
                    break;
            }
        }
    }

    /**
     * A single instance is kept in a field so that unregisterReceiver removes the same object that
     * onResume registered.
     */
    private BroadcastReceiver syncUpdatesBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final int progress = intent.getIntExtra("EXTRA_PROGRESS", SyncIntentService.PROGRESS_SYNC_ERROR);
            processProgressUpdate(progress);
        }
    };

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     * Set only through setCallback, and cleared in onDetach.
     */
    public interface Callback {
        void onFinishSyncProcess();

        void onCancelled();
    }

    public void updateMessage(final String message) {
        // Posts the text change to the UI thread through the activity, so the fragment must still
        // have an activity when this is called.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialogSyncProgressBinding.txtProgressMessage.setText(message);
            }
        });
    }
}
