package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;

import com.galsalia.tupperwareapac.sync.CustomersSyncUtil;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;

/**
 * Uploads the pending customer changes and downloads the server list through CustomersSyncUtil.
 * Without a connection it reports an error, and the changes wait for the next sync.
 */
public class SyncCustomersTask extends AsyncTask<Void, Void, Boolean> {

    private Context callingContext;
    private Callback callback;

    public SyncCustomersTask(Context context, Callback callback) {
        this.callingContext = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        if (!ConnectivityUtils.isInternetConnectionAvailable(callingContext)) {
            return false;
        }
        return new CustomersSyncUtil(callingContext).syncCustomers();
    }

    @Override
    protected void onPostExecute(Boolean wasSuccessful) {
        super.onPostExecute(wasSuccessful);
        if (callback != null) {
            if (wasSuccessful) {
                callback.onSuccessfulClientSync();
            } else {
                callback.onErrorClientSync();
            }
        }
    }

    public interface Callback {
        void onSuccessfulClientSync();

        void onErrorClientSync();
    }
}
