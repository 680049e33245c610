/*
 * Loads the data a password-recovery screen needs: the distributor list and the recovery options
 * for a given key. doInBackground makes the two calls in order, the second only after the first
 * succeeds, and returns a result code. onPostExecute maps RESULT_OK to onListSuccess with the
 * filled map and options, and every other code to onListFailed.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;

import com.galsalia.tupperwareapac.model.request.OptionsRecoveryRequest;
import com.galsalia.tupperwareapac.model.response.GetDistributorsResponse;
import com.galsalia.tupperwareapac.model.response.OptionsRecoveryResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class GetDataForgotPassword extends AsyncTask<Void,Void, Integer> {
    private Callback callback;

    /**
     * Internal result codes; only RESULT_OK is told apart in onPostExecute.
     */
    private static final int RESULT_OK = 1;
    private static final int RESULT_PAYLOAD_REQUEST_ERROR = 2;
    private static final int RESULT_NETWORK_ERROR = 3;

    /**
     * Maps distributor id to short name; a repeated id keeps the last name read.
     */
    private HashMap<Integer,String> distributorsList;
    private List<String> options;
    private String clave_tupperware;

    public  GetDataForgotPassword(Callback callback, String clave_tupperware ){
        this.callback=callback;
        this.clave_tupperware = clave_tupperware;
        distributorsList = new HashMap<>();
    }

    @Override
    protected Integer doInBackground(Void... voids) {

        try {
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<GetDistributorsResponse> responseDistributors = baseService.getDistributorsList().execute();

            if(responseDistributors.isSuccessful()){

                // The map is filled before the options request, so on a later failure it holds
                // data that is never delivered.
                for (GetDistributorsResponse.DistributorsAuxiliar auxi : responseDistributors.body().getDistribuidoras()){
                    distributorsList.put(auxi.getId_distribuidor(),auxi.getNombre_corto());
                }

                // The key given to the constructor is wrapped in the request body.
                Response<OptionsRecoveryResponse> responseOpt = baseService.getOptionsRecovery(new OptionsRecoveryRequest(clave_tupperware)).execute();

                if(responseOpt.isSuccessful()){
                    options = responseOpt.body().getOptions();
                    return RESULT_OK;
                }else {
                    return RESULT_PAYLOAD_REQUEST_ERROR;
                }

            } else {
                return RESULT_PAYLOAD_REQUEST_ERROR;
            }
        } catch (Exception e) {
            // Any exception, including one raised while reading a reply body, is reported as a
            // network error.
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
                callback.onListSuccess(distributorsList, options);
                break;
            case RESULT_NETWORK_ERROR:
            case RESULT_PAYLOAD_REQUEST_ERROR:
            // All failure codes, and any unknown one, end in onListFailed.
            default:
                // Si por alguna razón los códigos son distintos, ponemos un default que siempre se cumpla
                callback.onListFailed();
                break;
        }
    }

    public interface Callback {
        void onListSuccess(HashMap<Integer,String> distributorsList, List<String> options);
        void onListFailed();
    }
}
