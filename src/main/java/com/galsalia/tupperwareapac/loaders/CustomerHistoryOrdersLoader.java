/*
 * Loads, off the main thread, the past orders that one customer of the signed-in user appears in,
 * with a total for each order and a grand total. loadInBackground reads the customer's history
 * articles and collects their distinct order ids. It fetches the matching history orders, then
 * joins the two in generateCustomerReference, which prices each article through a second lookup by
 * article code. A null from any step, or any exception, becomes an error payload. A successful
 * payload is kept in loadedPayload, so a later onStartLoading hands it back without touching the
 * database.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;
import android.util.SparseArray;

import com.galsalia.tupperwareapac.dao.CustomerHistoryArticle;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.dao.impl.HistoryOrderArticleDAO;
import com.galsalia.tupperwareapac.loaders.payload.CustomerHistoryOrdersPayload;
import com.galsalia.tupperwareapac.model.CustomerHistoryOrder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerHistoryOrdersLoader extends AsyncTaskLoader<CustomerHistoryOrdersPayload> {
    private static final String LOG_TAG = HistoryOrdersLoader.class.getSimpleName();
    private CustomerHistoryOrdersPayload loadedPayload;
    private String customerName;

    public CustomerHistoryOrdersLoader(Context context, String customerName) {
        super(context);
        this.customerName = customerName;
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
    public CustomerHistoryOrdersPayload loadInBackground() {
        try {
            String userName = CurrentSessionHelper.getInstance(getContext()).getUserName();
            List<CustomerHistoryArticle> customerHistoryArticles = DatabaseHelper.getInstance(getContext())
                    .getCustomersHistoryArticleDAO()
                    .getCustomerHistoryItems(userName, customerName);

            // Only a null list stops here; an empty list goes on through the remaining steps.
            if (customerHistoryArticles == null) {
                return CustomerHistoryOrdersPayload.buildErrorPayload();
            }

            // The ids are de-duplicated first, so an order holding several of this customer's
            // articles is asked for only once.
            List<HistoryOrder> historyOrders = getRelatedHistoryOrders(getCustomerOrdersIds(customerHistoryArticles));

            if (historyOrders == null) {
                return CustomerHistoryOrdersPayload.buildErrorPayload();
            }

            // Returns null only when an SQLException was raised while pricing the articles.
            List<CustomerHistoryOrder> customerReferenceList = generateCustomerReference(customerHistoryArticles, historyOrders);

            if (customerReferenceList == null) {
                return CustomerHistoryOrdersPayload.buildErrorPayload();
            }

            return CustomerHistoryOrdersPayload.buildSuccessPayload(customerReferenceList, getTotalValueOfOrders(customerReferenceList));
        } catch (Exception exception) {
            return CustomerHistoryOrdersPayload.buildErrorPayload();
        }
    }

    /**
     * Builds one CustomerHistoryOrder per history order, keyed by order id, and adds the
     * customer's articles into it. Articles whose order id matches no fetched history order are
     * skipped. An article whose code has no price record leaves its order in the result with
     * unchanged totals. The returned list follows HashMap iteration order, not the order of
     * historyOrders. It returns null on SQLException so loadInBackground can report an error.
     */
    private List<CustomerHistoryOrder> generateCustomerReference(List<CustomerHistoryArticle> customerHistoryArticles, List<HistoryOrder> historyOrders) {
        try {
            HashMap<String, CustomerHistoryOrder> customerReferenceHashMap = new HashMap<>();

            // Initialize the Customer Reference Hash Map with historyOrderId and CustomerHistoryReference.
            for (HistoryOrder historyOrder : historyOrders) {
                // If two history orders share an order id, the object built for the first is
                // reused, so its folio and month are kept.
                CustomerHistoryOrder customerReference = customerReferenceHashMap.get(historyOrder.getOrderId());
                if (customerReference == null) {
                    customerReference = new CustomerHistoryOrder(historyOrder.getOrderId(),
                            historyOrder.getFolio(),
                            historyOrder.getMonth());
                }
                customerReferenceHashMap.put(historyOrder.getOrderId(), customerReference);
            }
            // Set earnings and history quantity on hash map.
            HistoryOrderArticleDAO historyOrderArticleDAO = DatabaseHelper.getInstance(getContext())
                    .getHistoryOrderArticlesDAO();
            String userName = CurrentSessionHelper.getInstance(getContext()).getUserName();
            for (CustomerHistoryArticle customerHistoryArticle : customerHistoryArticles) {
                CustomerHistoryOrder customerReference = customerReferenceHashMap.get(customerHistoryArticle.getOrderId());
                if (customerReference != null) {
                    // The price is looked up by user name and article code only, not by the order
                    // the article belongs to.
                    HistoryOrderArticle historyOrderArticle = historyOrderArticleDAO
                            .getHistoryArticle(userName, customerHistoryArticle.getArticleCode());
                    if (historyOrderArticle != null) {
                        // Example: a price of 12.5 and a quantity of 3 add 37.5 to amount and 3 to
                        // quantity. Earnings grow by the unit price of 12.5, once per article row,
                        // whatever the quantity.
                        customerReference.setAmount(customerReference.getAmount() + historyOrderArticle.getPrice() * customerHistoryArticle.getQuantity());
                        customerReference.setQuantity(customerReference.getQuantity() + customerHistoryArticle.getQuantity());
                        customerReference.setEarnings(customerReference.getEarnings() + historyOrderArticle.getPrice());
                    }
                    // Save current reference to hashMap.
                    customerReferenceHashMap.put(customerReference.getOrderId(), customerReference);
                }
            }

            ArrayList<CustomerHistoryOrder> customerHistoryOrders = new ArrayList<>();
            for (CustomerHistoryOrder customerReference : customerReferenceHashMap.values()) {
                customerHistoryOrders.add(customerReference);
            }

            return customerHistoryOrders;
        } catch (SQLException e) {
            Log.e(LOG_TAG, "Error getting the customer referneces");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses a map whose keys and values are both the order id as a set, so each id appears once.
     * For articles in orders A, A and B it returns A and B, in HashMap order.
     */
    private String[] getCustomerOrdersIds(List<CustomerHistoryArticle> customerHistoryItems) {
        HashMap<String, String> orderIds = new HashMap<>();
        for (CustomerHistoryArticle customerHistoryArticle : customerHistoryItems) {
            orderIds.put(customerHistoryArticle.getOrderId(), customerHistoryArticle.getOrderId());
        }
        return orderIds.values().toArray(new String[orderIds.values().size()]);
    }

    /**
     * An SQLException turns into null, which loadInBackground reports as an error payload.
     */
    private List<HistoryOrder> getRelatedHistoryOrders(String[] customerOrdersIds) {
        try {
            String userName = CurrentSessionHelper.getInstance(getContext()).getUserName();
            return DatabaseHelper.getInstance(getContext())
                    .getHistoryOrdersDAO()
                    .getHistoryOrdersWithOrderIds(userName, customerOrdersIds);
        } catch (SQLException e) {
            return null;
        }

    }

    /**
     * Sums the per-order amounts; an empty list gives 0.
     */
    private double getTotalValueOfOrders(List<CustomerHistoryOrder> customerHistoryOrders) {
        double totalAmount = 0;
        for (CustomerHistoryOrder customerHistoryOrder : customerHistoryOrders) {
            totalAmount += customerHistoryOrder.getAmount();
        }
        return totalAmount;
    }

    /**
     * Groups orders by their int month in a SparseArray, creating each month's list the first time
     * that month is seen; every list keeps input order.
     */
    private SparseArray<List<HistoryOrder>> filterHistoryOrders(List<HistoryOrder> historyOrders) {
        SparseArray<List<HistoryOrder>> filteredHistoryOrders = new SparseArray<>();

        for (HistoryOrder historyOrder : historyOrders) {
            int month = historyOrder.getMonth();

            if (filteredHistoryOrders.get(month) == null) {
                filteredHistoryOrders.append(month, new ArrayList<HistoryOrder>());
            }

            List<HistoryOrder> monthList = filteredHistoryOrders.get(month);
            monthList.add(historyOrder);
        }

        return filteredHistoryOrders;
    }

    @Override
    public void deliverResult(CustomerHistoryOrdersPayload data) {
        // Only successful payloads are cached; a failed one still reaches the listener, and the
        // next start reloads.
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Cancels any running load on stop; the cached payload stays, so a restart re-delivers it.
        cancelLoad();
    }
}
