/*
 * Fetches the distributor list in the background and delivers it through Callback, either as a map
 * from distributor id to short name or as a failure signal. Result codes carry the outcome from
 * doInBackground to onPostExecute.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;

import com.galsalia.tupperwareapac.model.response.GetDistributorsResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import java.util.HashMap;

import retrofit2.Response;

public class GetDistributorTask extends AsyncTask<Void,Void, Integer> {
    private Callback callback;

    private static final int RESULT_OK = 1;
    private static final int RESULT_PAYLOAD_REQUEST_ERROR = 2;
    private static final int RESULT_NETWORK_ERROR = 3;

    private HashMap<Integer,String> distributorsList;

    public GetDistributorTask (Callback callback){
        this.callback=callback;
        distributorsList = new HashMap<>();
    }

    /**
     * Swaps the listener notified in onPostExecute; null drops the result.
     */
    public void updateTaskCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... voids) {

        try {
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<GetDistributorsResponse> response = baseService.getDistributorsList().execute();

            if(response.isSuccessful()){
                // A repeated distributor id overwrites the earlier name, so the map holds one
                // entry per id.
                for (GetDistributorsResponse.DistributorsAuxiliar auxi : response.body().getDistribuidoras()){
                    distributorsList.put(auxi.getId_distribuidor(),auxi.getNombre_corto());
                }
                return RESULT_OK;
            } else {
                // This code covers a non-2xx status only; exceptions, including a failure while
                // reading the body, give RESULT_NETWORK_ERROR.
                return RESULT_PAYLOAD_REQUEST_ERROR;
            }

        } catch (Exception e) {
            return RESULT_NETWORK_ERROR;
        }
    }


    @Override
    protected void onPostExecute(Integer result) {

        if(callback == null){
            return;
        }
        switch(result) {
            case RESULT_OK:
                callback.onListSuccess(distributorsList);
                break;
            case RESULT_NETWORK_ERROR:
            case RESULT_PAYLOAD_REQUEST_ERROR:
            // Both failure codes and any unexpected code lead to the same onListFailed call.
            default:
                // Si por alguna razón los códigos son distintos, ponemos un default que siempre se cumpla
                callback.onListFailed();
                break;
        }
    }

    public interface Callback {
        void onListSuccess(HashMap<Integer,String> distributorsList);
        void onListFailed();
    }
}
