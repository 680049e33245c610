package com.galsalia.tupperwareapac.sync;

import android.content.Context;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.RecruitsDAO;
import com.galsalia.tupperwareapac.dto.Recruit;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class responsible for sync(update to service) local recruit pending items
 */
public class RecruitsSyncUtil {

    /**
     * Tag for logging; the shown methods print stack traces instead of using it.
     */
    private static final String LOG_TAG = RecruitsSyncUtil.class.getSimpleName();

    private Context utilContext;

    /**
     * Builds a {@link RecruitsSyncUtil} given the context invoking the call
     * @param context Android context
     */
    public RecruitsSyncUtil(Context context) {
        utilContext = context;
    }

    /**
     * Pulls out local pending to sync recruits, and tries to update it to service
     */
    public synchronized boolean syncRecruits() {
        boolean didPerformSync;
        try {
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(utilContext);
            BaseService apiInterfaceInstance = TupperwareApiSingleton.getApiInterfaceInstance();
            RecruitsDAO recruitsDAO = DatabaseHelper.getInstance(utilContext).getRecruitsDAO();
            List<Recruit> pendingRecruits = recruitsDAO.getPendingForSync();
            // An empty pending list counts as a successful sync, and no request is sent.
            if(!pendingRecruits.isEmpty()) {
                Gson gson = new Gson();
                JSONObject syncObject = new JSONObject();
                String pendingRecruitsJson = gson.toJson(pendingRecruits);
                // The Gson output is parsed back into a JSONArray so it can be nested under the
                // "reclutas" key of the request object.
                JSONArray jsonArray = new JSONArray(pendingRecruitsJson);
                syncObject.put("reclutas", jsonArray);
                didPerformSync = apiInterfaceInstance.addUpdateRecruit(
                        RequestBody.create(MediaType.parse("application/json"), syncObject.toString())).execute().isSuccessful();
                // Pending rows are cleared only after a 2xx response. On failure they stay pending
                // for the next call.
                if (didPerformSync) {
                    //take out all the successfully synced recruits/updates
                    recruitsDAO.cleanSyncs();
                }
            } else
                didPerformSync = true;//no recruits to sync
        } catch (Exception ex) {
            // Network, JSON and database errors all end here and report false.
            ex.printStackTrace();
            didPerformSync = false;
        }
        return didPerformSync;
    }

}
