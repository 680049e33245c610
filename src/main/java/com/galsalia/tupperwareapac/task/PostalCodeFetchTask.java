package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;
import android.text.TextUtils;

/**
 * Fetches the postal code of a sub-district off the UI thread through the areas service, and
 * reports it to the callback on the UI thread.
 */
public class PostalCodeFetchTask extends AsyncTask<Void, Void, String> {

    private String parentAreaName;
    private PostalCodeCallback callback;

    public PostalCodeFetchTask(String parentAreaName, PostalCodeCallback callback) {
        this.parentAreaName = parentAreaName;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // The postal code is the first area of type POSTAL_CODE under the sub-district.
        return new AreaFetchTask(AreaFetchTask.POSTAL_CODE, parentAreaName, null).getPostalCode(parentAreaName);
    }

    @Override
    protected void onPostExecute(String postalCode) {
        if (callback == null) {
            return;
        }
        // Null is a failed request and "" a sub-district without a postal code; both are errors.
        if (TextUtils.isEmpty(postalCode)) {
            callback.onPostalCodeFetchError(parentAreaName);
        } else {
            callback.onPostalCodeFetch(parentAreaName, postalCode);
        }
    }

    public interface PostalCodeCallback {

        void onPostalCodeFetch(String subDistrict, String postalCode);

        void onPostalCodeFetchError(String petitionError);
    }
}
