/*
 * Joins the two spread images of a pager page into one bitmap off the main thread, then starts a
 * share intent for it carrying the app's share message.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.SpreadsAdapter;
import com.galsalia.tupperwareapac.utils.BitmapUtils;
import com.galsalia.tupperwareapac.utils.CommonIntents;

import java.io.File;

public class ShareDoubleSpreadTask extends AsyncTask<Void, Void, Intent> {

    private SpreadsAdapter.PageHolder pageHolder;
    /**
     * Kept as passed rather than as the application context, and used to start the share activity
     * once the intent is ready.
     */
    private Context context;

    public ShareDoubleSpreadTask(Context context, SpreadsAdapter.PageHolder pageHolder) {
        this.pageHolder = pageHolder;
        this.context = context;
    }

    @Override
    protected Intent doInBackground(Void... params) {
        // File loading and joining run on the worker thread, reading the image files of the
        // holder's first and second spreads.
        Bitmap bitmap = BitmapUtils.joinImages(new File(pageHolder.getFirstSpread().getImageFile()),
                new File(pageHolder.getSecondSpread().getImageFile()));
        return CommonIntents.shareBitmap(context, context.getString(R.string.share_product_message), bitmap);
    }

    @Override
    protected void onPostExecute(Intent intent) {
        super.onPostExecute(intent);
        context.startActivity(intent);
    }
}
