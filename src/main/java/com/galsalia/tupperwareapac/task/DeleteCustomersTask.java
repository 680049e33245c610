package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;

import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.sync.CustomersSyncUtil;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;

/**
 * Marks one customer deleted (status 0) and, when online, syncs the customers so the server drops
 * it too. Offline, or when that sync fails, the deletion stays pending for the next sync; the
 * delete still counts as done once the local row is marked.
 */
public class DeleteCustomersTask extends AsyncTask<Void, Void, Boolean> {

    private long clientId;
    private int position;
    private Context callingContext;
    private TaskCallback taskCallback;

    public DeleteCustomersTask(long clientId, int position, Context context, TaskCallback callback) {
        this.clientId = clientId;
        this.position = position;
        this.callingContext = context.getApplicationContext();
        this.taskCallback = callback;
    }

    public void updateTaskCallback(TaskCallback callback) {
        this.taskCallback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            CustomerDAO customerDAO = DatabaseHelper.getInstance(callingContext).getCustomerDAO();
            customerDAO.markDeletedWithLocalID(clientId);
            // Read back: the count an update returns is not reliable with write-ahead logging on.
            Customer customer = customerDAO.findByLocalID(clientId, CurrentSessionHelper.getInstance(callingContext).getUserName());
            if (customer == null || customer.getStatus() != 0) {
                return false;
            }
        } catch (SQLException e) {
            return false;
        }
        if (ConnectivityUtils.isInternetConnectionAvailable(callingContext)) {
            new CustomersSyncUtil(callingContext).syncCustomers();
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean wasDeleted) {
        super.onPostExecute(wasDeleted);
        if (taskCallback != null) {
            if (wasDeleted) {
                taskCallback.onSuccessCustomerDelete(position);
            } else {
                taskCallback.onErrorCustomerDelete();
            }
        }
    }

    public interface TaskCallback {
        void onSuccessCustomerDelete(int position);

        void onErrorCustomerDelete();
    }
}
