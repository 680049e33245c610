/*
 * Wraps the runtime permission flow in three steps: check with hasPermissions, ask with
 * askPermissions or askPermissionsFragment, then pass the result to handlePermissionsResult or its
 * fragment variant. Asking and handling both use shouldShowRationale to decide whether an
 * explaining dialog is shown and which message it holds.
 */
package com.galsalia.tupperwareapac.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

/**
 * Runtime permission helpers for activities and support fragments. The request result comes
 * back to the caller's onRequestPermissionsResult, which passes it to handlePermissionsResult*.
 */
public class PermissionsUtil {

    private PermissionsUtil() {
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // All permissions must be granted; the first missing one ends the check, and an empty list
        // gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Explains first (title and message) when the user already refused once, then asks.
     */
    public static void askPermissions(final Activity activity, String title, String message,
                                      final int requestCode, final String... permissions) {
        if (shouldShowRationale(activity, permissions)) {
            // The request waits for the dialog's OK, so the system prompt does not cover the
            // explanation.
            showDialog(activity, title, message, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                }
            });
        } else {
            // Without a prior refusal the system prompt is shown straight away.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public static void askPermissionsFragment(final Fragment fragment, String title, String message,
                                              final int requestCode, final String... permissions) {
        // The rationale check goes through the host activity, but the request goes through the
        // fragment so the result reaches the fragment's own onRequestPermissionsResult.
        if (shouldShowRationale(fragment.getActivity(), permissions)) {
            showDialog(fragment.getContext(), title, message, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    fragment.requestPermissions(permissions, requestCode);
                }
            });
        } else {
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * True when every permission was granted. Otherwise the user is told why they are needed
     * (rationale) or, once the system no longer asks, how to grant them by hand (fallback).
     */
    public static boolean handlePermissionsResult(Activity activity, String rationaleTitle,
                                                  String rationaleMessage, String fallbackMessage,
                                                  int[] grantResults, String... permissions) {
        if (allGranted(grantResults)) {
            return true;
        }
        // After a denial, shouldShowRequestPermissionRationale is true while the system would
        // still ask again and false once the user chose not to be asked, so the fallback message
        // is shown in that case.
        showDialog(activity, rationaleTitle,
                shouldShowRationale(activity, permissions) ? rationaleMessage : fallbackMessage, null);
        return false;
    }

    public static boolean handlePermissionsResultFragment(Fragment fragment, String rationaleTitle,
                                                          String rationaleMessage, String fallbackMessage,
                                                          int[] grantResults, String... permissions) {
        // Same as the activity version, run against the fragment's host activity.
        return handlePermissionsResult(fragment.getActivity(), rationaleTitle, rationaleMessage,
                fallbackMessage, grantResults, permissions);
    }

    /**
     * An empty result means the request was interrupted, which grants nothing.
     */
    private static boolean allGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        // Any single denial fails the whole set, e.g. {GRANTED, DENIED} gives false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static boolean shouldShowRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            // One permission needing a rationale is enough to show it for the whole group.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private static void showDialog(Context context, String title, String message,
                                   DialogInterface.OnClickListener onOk) {
        // A null onOk makes OK just dismiss the dialog, which is what the result dialogs use.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk)
                .show();
    }
}
