/*
 * Runs login requests in the background for a host activity that must implement
 * LoginTask.Callback, which onAttach casts and onDetach clears. requestLogin cancels a running
 * login and records the validateApp flag in a shared field. It then either starts a LoginTask with
 * the callback and activity or, before the fragment is added, keeps the credentials for
 * onActivityCreated to replay with that same flag. requestLoginForce is a separate path that runs
 * a LoginUpdateAppTask with a caller-supplied callback and sets validateApp to true.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.model.UpdateAppceletorSessionPOJO;
import com.galsalia.tupperwareapac.task.LoginTask;
import com.galsalia.tupperwareapac.task.LoginUpdateAppTask;

/**
 * Fragment container for preforming background login requests.
 */
public class LoginWorkerFragment extends Fragment {
    private LoginTask loginTask;
    private LoginUpdateAppTask loginUpdateAppTask;
    private LoginTask.Callback callback;
    /**
     * Set when requestLogin is deferred; cleared along with the stored credentials once
     * onActivityCreated replays them.
     */
    private boolean operationPending = false;
    private String pendingUser;
    private String pendingPassword;

    //Validate APP
    private boolean validateApp = false;

    //Create a new instance of Login worker fragment.
    public static LoginWorkerFragment newInstance() {
        return new LoginWorkerFragment();
    }

    public LoginWorkerFragment() {
        // Required empty constructor.
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (LoginTask.Callback) activity;
        } catch (ClassCastException ex) {
            String errorMsg = "Activity " + activity.getClass()
                .getSimpleName() + " must implement " + LoginTask.Callback.class.getSimpleName();
            throw new ClassCastException(errorMsg);
        }
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (operationPending) {
            //validateApp is false by default.
            requestLogin(pendingUser, pendingPassword, validateApp);
            operationPending = false;
            pendingPassword = null;
            pendingUser = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public void requestLogin(String username, String password, boolean validateApp) {
        if (loginTask != null && loginTask.getStatus() == AsyncTask.Status.RUNNING) {
            loginTask.cancel(true);
        }

        // Stored before the added check so a deferred request replays with the same flag:
        // requestLogin(u, p, true) made while detached is later replayed as requestLogin(u, p,
        // true).
        this.validateApp = validateApp;

        if (isAdded() && getActivity() != null) {
            loginTask = new LoginTask(username, password, callback, getActivity(), validateApp);
            loginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            operationPending = true;
            pendingUser = username;
            pendingPassword = password;
        }
    }

    /**
     * Cancels only a running LoginUpdateAppTask and leaves loginTask alone; the task gets the
     * callback argument rather than the field, so its results go wherever the caller chooses.
     */
    public void requestLoginForce(UpdateAppceletorSessionPOJO appceletorUser, LoginTask.Callback callback){
        //Cancel loginUpdate app task
        if (loginUpdateAppTask != null && loginUpdateAppTask.getStatus() == AsyncTask.Status.RUNNING) {
            loginUpdateAppTask.cancel(true);
        }
        validateApp = true;

        //Execute task
        loginUpdateAppTask = new LoginUpdateAppTask(appceletorUser, callback, getActivity());
        loginUpdateAppTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
