/*
 * Loads the customers who have article records for the session's current week and year. It first
 * reads those records for the signed-in user, then fetches the customers by the customer ids found
 * in them. No records means an empty success; an SQLException means an error payload. Successful
 * payloads are cached and re-delivered on the next start.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.loaders.payload.CustomersPayload;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CustomersWithProductLoader extends AsyncTaskLoader<CustomersPayload> {
    private static final String LOG_TAG = "CustomersWithProductLoader";
    private CustomersPayload loadedPayload;

    public CustomersWithProductLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
            forceLoad();
        } else {
            deliverResult(loadedPayload);
        }
    }

    @Override
    public CustomersPayload loadInBackground() {
        try {
            DatabaseHelper helper = DatabaseHelper.getInstance(getContext());
            CustomerDAO customerDAO = helper.getCustomerDAO();
            ArticlesByCustomerDAO customerArticlesDAO = helper.getCustomerArticlesDAO();
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
            // Week and year are read from the session at load time, so a cached payload reflects
            // the week in effect when it was loaded.
            List<ArticlesByCustomer> customerArticles = customerArticlesDAO.getList(
                    sessionHelper.getUserName(), sessionHelper.getWeek(), sessionHelper.getYear());

            // Either a null or an empty record list returns an empty successful list and skips the
            // customer query.
            if (customerArticles == null || customerArticles.isEmpty()) {
                return CustomersPayload.buildSuccessPayload(new ArrayList<>());
            }
            // One id is taken per article record, so a customer with several records appears more
            // than once in the array, and the ids are passed on as they are.
            Long[] ids = new Long[customerArticles.size()];
            for (int i = 0, total = customerArticles.size(); i < total; i++) {
                ids[i] = customerArticles.get(i).getIdCliente();
            }

            return CustomersPayload.buildSuccessPayload(customerDAO.getListWithIds(sessionHelper.getUserName(), ids));
        } catch (SQLException exception) {
            return CustomersPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(CustomersPayload data) {
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
