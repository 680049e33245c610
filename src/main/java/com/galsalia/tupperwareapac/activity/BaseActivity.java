package com.galsalia.tupperwareapac.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;

import com.galsalia.tupperwareapac.R;

/**
 * Base activity for all activities to go through.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Lightweight local broadcast manager.
     */
    protected LocalBroadcastManager localBroadcastManager;

    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before subclass code, because onUserInteraction and
        // getLocalBroadcastManager rely on it being set.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A showing dialog is closed when the activity stops, so it is not left attached to a
        // window that is no longer visible.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Every touch or key event is broadcast locally as ACTION_USER_INTERACTION, so receivers
        // elsewhere can track user activity.
        localBroadcastManager.sendBroadcast(new Intent("ACTION_USER_INTERACTION"));
    }

    /**
     * Get an instance to the {@link LocalBroadcastManager}.
     *
     * @return LocalBroadcastManager
     */
    public LocalBroadcastManager getLocalBroadcastManager() {
        return localBroadcastManager;
    }

    /**
     * Common permission request handling
     *
     * @param permission  Permission id
     * @param message     Rationale message
     * @param requestCode Permission request code
     */
    protected void requestPermission(final String permission, String message, final int requestCode) {
        // The rationale is shown only when the system says to, typically after an earlier denial.
        // OK requests the permission again. Cancel closes the dialog without requesting.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            showAlertDialog(getString(R.string.call_permissions_request_title),
                    message,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(BaseActivity.this, new String[]{permission}, requestCode);
                        }
                    }, getString(R.string.ok_dialog),
                    null,
                    getString(R.string.cancel_dialog));
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**
     * Show an alert dialog
     *
     * @param title            title
     * @param message          message
     * @param listenerPositive listens for clicks on the positive button
     * @param textPositive     positive button text
     * @param listenerNegative listens for clicks on the negative button
     * @param textNegative     negative button text
     */
    protected void showAlertDialog(@Nullable String title,
                                   @Nullable String message,
                                   @Nullable DialogInterface.OnClickListener listenerPositive, @NonNull String textPositive,
                                   @Nullable DialogInterface.OnClickListener listenerNegative, @NonNull String textNegative) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(title);
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton(textPositive, listenerPositive);
        alertBuilder.setNegativeButton(textNegative, listenerNegative);
        // Only the latest dialog is tracked. Showing another replaces this reference, so onStop
        // dismisses only the most recent one.
        mAlertDialog = alertBuilder.show();
    }
}
