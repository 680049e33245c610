/*
 * Syncs customers both ways for the current session user: syncCustomers first uploads pending
 * local changes, then downloads the server's client list and reconciles the local table with it.
 * The download matches each server client to a local row by server id, then by local id, and
 * inserts the clients that match neither. It also deletes local synced customers the server no
 * longer returns. Each step reports success as a boolean and swallows exceptions, and a failed
 * upload skips the download.
 */
package com.galsalia.tupperwareapac.sync;

import android.content.Context;
import android.support.v4.util.LongSparseArray;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.model.request.SyncCustomersRequest;
import com.galsalia.tupperwareapac.model.response.GetClientsResponse;
import com.galsalia.tupperwareapac.networking.BaseResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class CustomersSyncUtil {

    private static final String LOG_TAG = "CustomersSyncUtil";
    private Context utilContext;

    public CustomersSyncUtil(Context context) {
        this.utilContext = context;
    }

    /**
     * Stops at the first failing step, so the local table is reconciled only after a successful
     * upload.
     */
    public boolean syncCustomers() {
        boolean successfulSync;
        successfulSync = uploadCustomers();
        if (!successfulSync) {
            return false;
        }
        successfulSync = getCustomers();
        if (!successfulSync) {
            return false;
        }
        return true;
    }

    /**
     * Runs the same upload-then-download sequence as syncCustomers.
     */
    public boolean forceCustomerUpdate() {
        return syncCustomers();
    }

    /**
     * Returns false on an unsuccessful HTTP response, a null client list or any exception. Returns
     * true only after reconciliation and cleanUserDeletedCustomers have run.
     */
    private boolean getCustomers() {
        try {
            BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(utilContext);
            Call<GetClientsResponse> responseCall = service.getClients(sessionHelper.getTupperCode());
            Response<GetClientsResponse> response = responseCall.execute();
            if (response.isSuccessful()) {
                if (null == response.body().getClients()) {
                    return false;
                }
                List<Customer> customerList = response.body().getClients();
                String customerOwner = sessionHelper.getUserName();
                CustomerDAO customerDAO = DatabaseHelper.getInstance(utilContext).getCustomerDAO();
                List<Customer> listSynced = customerDAO.getSyncedList(customerOwner);
                // Every locally synced customer starts marked for deletion, and each server client
                // then sets its own id to false. Example: local server ids {10, 11} and server ids
                // {11, 12} leave only 10 true, so customer 10 is deleted.
                LongSparseArray<Boolean> clientsToDetele = new LongSparseArray<>();
                for (Customer client : listSynced) {
                    clientsToDetele.put(client.getServerId(), true);
                }
                if (null != customerList && !customerList.isEmpty()) {
                    for (Customer client : customerList) {
                        clientsToDetele.put(client.getServerId(), false);
                        // The owner is set before the lookups and writes so that rows are matched
                        // and stored under the session user.
                        client.setUser(customerOwner);

                        Customer box = customerDAO.findByServerID(client.getServerId(), customerOwner);
                        // condition to know if it is necessary update field serverId
                        if (box != null) {
                            customerDAO.updateViaServerID(client);
                        } else {
                            box = customerDAO.findByLocalID(client.getLocalId(), customerOwner);
                            if (box != null) {
                                customerDAO.updateViaLocalID(client);
                            } else {
                                // Neither a server-id match nor a local-id match exists, so the
                                // client is inserted as a new row.
                                client.setStatus(2);
                                client.setSync(true);
                                customerDAO.insertOrUpdate(client);
                                // insertOrUpdate stores it as inserted (status 1); mark it synced
                                customerDAO.updateViaServerID(client);
                            }
                        }
                    }
                }

                for (int i = 0; i < clientsToDetele.size(); i++) {
                    long key = clientsToDetele.keyAt(i);
                    boolean remove = clientsToDetele.valueAt(i);
                    if (remove) {
                        customerDAO.deleteWithServerID(key);
                    }
                }

                // Runs on every successful download. When the server returned an empty list, every
                // synced customer has already been deleted above.
                customerDAO.cleanUserDeletedCustomers(customerOwner);
                return true;
            }
        } catch (Exception error) {
            return false;
        }
        return false;
    }

    /**
     * Returns true without a network call when nothing is pending, so an empty queue does not
     * block the download step.
     */
    private boolean uploadCustomers() {
        try {
            BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(utilContext);
            CustomerDAO customerDAO = DatabaseHelper.getInstance(utilContext).getCustomerDAO();
            List<Customer> customerList = customerDAO.getSyncList(sessionHelper.getUserName());
            if (customerList == null || customerList.isEmpty()) {
                return true;
            }
            // customers created offline have no server id yet
            for (Customer customer : customerList) {
                if (customer.getStatus() == 1) {
                    // The change is made only on the in-memory objects sent in the request;
                    // nothing here writes it back to the database.
                    customer.setServerId(-1L);
                }
            }
            SyncCustomersRequest syncCustomersRequest = new SyncCustomersRequest(sessionHelper.getTupperCode(), sessionHelper.getDistributorId(), customerList);
            Gson gson = new Gson();
            String jsonRequest = gson.toJson(syncCustomersRequest);
            // The request is serialized with a default Gson instance and sent as a UTF-8 JSON
            // body.
            Call<BaseResponse> responseCall = service.syncClients(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonRequest));
            Response<BaseResponse> response = responseCall.execute();
            if (!response.isSuccessful()) {
                return false;
            }
            // Success needs both a 2xx HTTP status and the success flag inside the response body.
            if (!response.body().wasResponseSuccessful()) {
                return false;
            }
            return true;
        } catch (Exception error) {
            return false;
        }
    }
}
