package com.galsalia.tupperwareapac.fragment.dialog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatDialogFragment;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.LoginActivity;

/**
 * This class is created for sharing common behavior of dialog fragments used on this application
 * such as the {@link com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment} shown
 * when the devices open a communication with a server.
 *
 * @see android.support.v4.app.DialogFragment
 */
public class BaseDialogFragment extends AppCompatDialogFragment {

    private static final String LOG_TAG = LoginActivity.class.getSimpleName();
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";

    /**
     * Shows the progress dialog unless one is already shown.
     */
    protected void showDialog() {

        // The fixed tag keeps at most one progress dialog attached through this fragment manager.
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ProgressDialogFragment progressDialog = (ProgressDialogFragment) fragmentManager.findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);

        if (progressDialog == null) {
            progressDialog = ProgressDialogFragment.newInstance(getString(R.string.sending_request));
            progressDialog.show(ft, FRAG_TAG_PROGRESS_DIALOG);
        } else {
            // The transaction begun above is committed empty when a dialog is already shown.
            ft.commit();
        }
    }

    /**
     * Dismisses the progress dialog if it is shown.
     */
    protected void closeProgressDialog() {
        // dismissAllowingStateLoss() closes the dialog even after the state is saved.
        try {
            ProgressDialogFragment progressDialog = (ProgressDialogFragment) getFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
            if(progressDialog != null) {
                progressDialog.dismissAllowingStateLoss();
            }
        } catch (IllegalStateException e) {}
    }

    /**
     * Check if there is any connectivity
     */
    protected boolean isNetworkAvailable() {
        // True for any connected network; it says nothing about whether the server is reachable.
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }
}
