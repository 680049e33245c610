/*
 * Refreshes the session user's stored order history and achievements from the remote API, using
 * Retrofit calls that block the calling thread. syncHistoryOrders fetches the customer-article
 * relation first and then the order list. Only when both fetches return non-null does it delete
 * the user's stored history rows and insert the fresh ones, each tagged with the session user
 * name. syncAchievements clears the stored achievements and inserts the downloaded ones when the
 * response carries a list. Both sync methods report failure as false instead of throwing, and
 * updateLastUpdateValue writes the current time to preferences.
 */
package com.galsalia.tupperwareapac.sync;

import android.content.Context;

import com.galsalia.tupperwareapac.dao.CustomerHistoryArticle;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.dao.impl.AchievementDAO;
import com.galsalia.tupperwareapac.dao.impl.CustomerHistoryArticleDAO;
import com.galsalia.tupperwareapac.model.response.AchievementsResponse;
import com.galsalia.tupperwareapac.model.response.HistoryOrdersCustomersResponse;
import com.galsalia.tupperwareapac.model.response.HistoryOrdersResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HistorySyncUtil {
    private static final String LOG_TAG = HistorySyncUtil.class.getSimpleName();
    private CurrentSessionHelper currentSessionHelper;
    /**
     * Used only to reach the database, session and preference singletons.
     */
    private Context utilContext;

    public HistorySyncUtil(Context context) {
        this.utilContext = context;
    }

    public boolean syncHistoryOrders() {

        try {
            // Null covers a transport error, a non-2xx status and a 2xx response with no body, so
            // any of these stops the sync before anything is deleted.
            final HistoryOrdersCustomersResponse responseRelationOrders = fetchCustomerHistoryRelation();

            //if the response is null, no database change on failure.
            if (responseRelationOrders == null) {
                return false;
            }

            // Both fetches run before any delete, so a failure in either one leaves the previously
            // stored history intact.
            final List<HistoryOrder> historyOrders = fetchHistoryOrders();
            //if the response is null, no database change on failure.
            //empty list is proper response, only null is used as error indicator
            if (historyOrders == null) {
                return false;
            }

            // This user name is the key for every delete below and is written into every inserted
            // row, so one user's sync never touches another user's rows.
            final String user = CurrentSessionHelper.getInstance(utilContext).getUserName();


            // All three cleans run before any insert. An exception after this point is caught and
            // returns false, with the old rows already gone.
            DatabaseHelper.getInstance(utilContext)
                    .getHistoryOrderArticlesDAO().cleanHistoryArticles(user);
            DatabaseHelper.getInstance(utilContext)
                    .getHistoryOrdersDAO().cleanHistoryOrders(user);

            CustomerHistoryArticleDAO customerHistoryArticleDAO = DatabaseHelper.getInstance(utilContext).getCustomersHistoryArticleDAO();
            customerHistoryArticleDAO.cleanCustomerHistoryArticles(user);


            List<CustomerHistoryArticle> customerOrdersList = responseRelationOrders.getCustomerOrdersList();

            // A null or empty relation list skips the insert, which leaves this user with no
            // stored customer-article rows after the clean above.
            if (customerOrdersList != null && !customerOrdersList.isEmpty()) {
                for (CustomerHistoryArticle customerHistoryArticle : customerOrdersList) {
                    customerHistoryArticle.setUser(user);
                }
                customerHistoryArticleDAO.insertBulk(customerOrdersList);
            }

            // An empty order list is a valid result. The user's stored history has already been
            // cleared, so the sync succeeds with nothing to insert.
            if (historyOrders.isEmpty()) {
                return true;
            }

            List<HistoryOrderArticle> historyOrderArticles = new ArrayList<>();

            for (HistoryOrder historyOrder : historyOrders) {
                historyOrder.setUser(user);
                //Cached value
                historyOrder.setTotalOfArticles(historyOrder.calculateTotalOfArticles());

                // Collects the articles of every order into one list so that they can be written
                // in a single bulk insert after the orders.
                historyOrderArticles.addAll(historyOrder.getOrderArticles());
            }

            for (HistoryOrderArticle historyOrderArticle : historyOrderArticles) {
                historyOrderArticle.setUser(user);
            }


            // Orders are inserted before their articles.
            DatabaseHelper.getInstance(utilContext).getHistoryOrdersDAO()
                    .insertBulk(historyOrders);

            DatabaseHelper.getInstance(utilContext).getHistoryOrderArticlesDAO()
                    .insertBulk(historyOrderArticles);

        } catch (Exception ex) {
            // Any exception, whether from the network, response parsing or the database, ends in
            // false.
            return false;
        }

        return true;
    }

    public boolean syncAchievements() {
        try {
            CurrentSessionHelper instance = CurrentSessionHelper.getInstance(utilContext);
            String distributorId = instance.getDistributorId();
            String tupperCode = "";

            // The Mexico flavor identifies the user by client ID. Other flavors use the tupper
            // code, and they send an empty code when user information is missing or reading the
            // code throws.
            if (FlavorUtil.isMexicoFlavor()) {
                tupperCode = instance.getUserInformation().getClientID();
            } else if (instance.getUserInformation() != null) {
                try {
                    tupperCode = instance.getUserInformation().getTupperCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            boolean areYou = instance.getUserInformation().isEmployee();

            Call<AchievementsResponse> achievementsCall = TupperwareApiSingleton.getApiInterfaceInstance().getHistoryAchievements(tupperCode, distributorId, areYou);
            Response<AchievementsResponse> achievementsResponse = achievementsCall.execute();

            // Only a 2xx response whose body has a non-null achievement list touches the database.
            // Otherwise the method falls through to false and the stored achievements stay as they
            // were.
            if (achievementsResponse.isSuccessful() && achievementsResponse.body() != null
                    && achievementsResponse.body().getAchievements() != null) {
                AchievementDAO achievementDAO = DatabaseHelper.getInstance(utilContext).getAchievementDAO();
                // clearAchievements takes no user argument, unlike the per-user cleans used for
                // history.
                achievementDAO.clearAchievements();

                achievementDAO.insertBulk(achievementsResponse.body().getAchievements());
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Returns the session user's history orders, or null on any failure. A successful response
     * without a list yields an empty list, which lets the caller tell "no history" apart from an
     * error.
     */
    private List<HistoryOrder> fetchHistoryOrders() {

        try {
            BaseService apiService = TupperwareApiSingleton.getApiInterfaceInstance();
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(utilContext);

            String userName = "";

            // Uses the same flavor rule as syncAchievements: client ID for Mexico, tupper code
            // otherwise.
            if (FlavorUtil.isMexicoFlavor()) {
                userName = currentSessionHelper.getUserInformation().getClientID();
            } else {
                userName = currentSessionHelper.getUserInformation().getTupperCode();

            }

            String distribitorId = currentSessionHelper.getDistributorId();
            boolean areYou = currentSessionHelper.getUserInformation().isEmployee();

            Call<HistoryOrdersResponse> call = apiService.getHistoryOrders(userName, distribitorId, areYou);
            Response<HistoryOrdersResponse> historyOrdersResponse = call.execute();

            if (historyOrdersResponse.isSuccessful()) {
                // A 2xx response with a null body throws at this line, and the catch turns it into
                // null.
                List<HistoryOrder> historyOrders = historyOrdersResponse.body().getHistoryOrders();

                if (historyOrders == null) {
                    historyOrders = new ArrayList<>();
                }

                return historyOrders;
            }

        } catch (Exception ex) {
            return null;
        }

        return null;
    }

    /**
     * Always uses the session tupper code, whatever the flavor. Returns the raw body on 2xx, which
     * may itself be null, and returns null on any other status or exception.
     */
    private HistoryOrdersCustomersResponse fetchCustomerHistoryRelation() {

        try {
            BaseService apiService = TupperwareApiSingleton.getApiInterfaceInstance();
            String tupperCode = CurrentSessionHelper.getInstance(utilContext).getTupperCode();
            Call<HistoryOrdersCustomersResponse> historyOrdersCustomersCall = apiService.getHistoryOrdersCustomer(tupperCode);
            Response<HistoryOrdersCustomersResponse> historyOrdersCustomersResponse = historyOrdersCustomersCall.execute();

            if (historyOrdersCustomersResponse.isSuccessful()) {
                return historyOrdersCustomersResponse.body();
            }

        } catch (Exception ex) {
            return null;
        }
        return null;
    }

    /**
     * Stores the current time in milliseconds since the epoch. It does not check whether a sync
     * actually succeeded.
     */
    public void updateLastUpdateValue() {
        Date lastUpdate = new Date();
        TupperwarePreferenceSingleton preferenceSingleton = TupperwarePreferenceSingleton.getInstance(utilContext);
        preferenceSingleton.setLastHistoryUpdate(lastUpdate.getTime());
    }
}
