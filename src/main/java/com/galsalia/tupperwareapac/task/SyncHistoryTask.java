/*
 * Syncs achievements and then history orders in the background, and tells the callback whether
 * both succeeded.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;

import com.galsalia.tupperwareapac.sync.HistorySyncUtil;

public class SyncHistoryTask extends AsyncTask<Void, Void, Boolean>{

	private Context callingContext;
	private TaskCallback taskCallback;

	public SyncHistoryTask(Context context, TaskCallback callback){
		callingContext = context.getApplicationContext();
		taskCallback = callback;
	}

    @Override
    protected Boolean doInBackground(Void... params) {
        // Steps run in order and stop at the first failure. History orders sync only after
        // achievements succeed, and the last-update value is stored only when both succeed, so a
        // failed run never calls updateLastUpdateValue.
        boolean wasSuccessfullyExecuted = true;
        HistorySyncUtil historySyncUtil = new HistorySyncUtil(callingContext);
        if(!historySyncUtil.syncAchievements()){
            wasSuccessfullyExecuted = false;
        }else{
			if(!historySyncUtil.syncHistoryOrders()){
                wasSuccessfullyExecuted = false;
            }else {
                historySyncUtil.updateLastUpdateValue();
            }
        }
        return wasSuccessfullyExecuted;
    }

	@Override
	protected void onPostExecute(Boolean aBoolean) {
		super.onPostExecute(aBoolean);
		// Runs on the main thread. Without a callback the result is dropped.
		if(taskCallback != null){
            if(aBoolean){
                taskCallback.onHistorySyncSuccess();
            }else {
                taskCallback.onHistorySyncError();
            }


        }
	}

	public interface TaskCallback{
		void onHistorySyncSuccess();
		void onHistorySyncError();
	}
}
