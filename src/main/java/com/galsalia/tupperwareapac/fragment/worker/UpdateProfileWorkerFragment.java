/*
 * Runs RecoveryMobilePhoneTask with the mail and phone given to newInstance, from a retained
 * fragment whose host activity must implement RecoveryMobilePhoneTask.Callback. The two strings
 * travel in the fragment arguments, so every call to requestPasswordReset reuses the same pair. On
 * reattach, a task still alive from the previous activity is pointed at the new callback. A
 * request made before the fragment is added is remembered by a flag and run from
 * onActivityCreated.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.RecoveryMobilePhoneTask;
import com.galsalia.tupperwareapac.task.ResetPasswordTask;

public class UpdateProfileWorkerFragment extends Fragment {

    private RecoveryMobilePhoneTask updateProfileTask;

    private RecoveryMobilePhoneTask.Callback callback;

    private boolean operationPending = false;

    /**
     * Argument keys for the values read back by getEmail and getPhone.
     */
    private static final String ARG_MAIL = "ARG_MAIL";
    private static final String ARG_PHONE = "ARG_PHONE";

    public static UpdateProfileWorkerFragment newInstance(String mail, String phone) {
        // The Bundle is sized for its two entries.
        Bundle args = new Bundle(2);
        args.putString(ARG_MAIL, mail);
        args.putString(ARG_PHONE, phone);
        UpdateProfileWorkerFragment fragment = new UpdateProfileWorkerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so updateProfileTask outlives activity recreation and onAttach can rewire it.
        setRetainInstance(true);
    }

    private String getEmail() {
        // Needs the arguments set by newInstance, and falls back to an empty string when the key
        // is absent or maps to null; getPhone does the same.
        return getArguments().getString(ARG_MAIL, "");
    }

    private String getPhone() {
        return getArguments().getString(ARG_PHONE, "");
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            callback = (RecoveryMobilePhoneTask.Callback) activity;
            // A task still running from the previous host reports to this one.
            if (updateProfileTask != null) {
                updateProfileTask.updateTaskCallback(callback);
            }
        } catch (ClassCastException e) {
            // Rethrown with the host class name, so a host without the callback fails on attach.
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() + " must implement " + ResetPasswordTask.Callback.class.getSimpleName());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            requestPasswordReset();
            operationPending = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public void requestPasswordReset() {
        // A running task is cancelled with interruption before a new one starts with the same
        // stored mail and phone.
        if (updateProfileTask != null && updateProfileTask.getStatus() == AsyncTask.Status.RUNNING) {
            updateProfileTask.cancel(true);
        }

        if (isAdded() && getActivity() != null) {
            updateProfileTask = new RecoveryMobilePhoneTask(getEmail(), getPhone(), getActivity(), callback);
            // execute runs the task on AsyncTask's serial default executor, not the thread pool.
            updateProfileTask.execute();
        } else {
            // Only a flag is stored, because the inputs already live in the arguments.
            operationPending = true;
        }
    }
}
