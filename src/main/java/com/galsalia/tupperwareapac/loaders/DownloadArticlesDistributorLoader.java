/*
 * Downloads the article list for the session's distributor, week and year, stores it in the local
 * database, and reports a Boolean to an optional Callback. doInBackground runs the synchronous
 * Retrofit call and the save off the main thread. onPostExecute then hands the result to the
 * callback on the main thread.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.os.AsyncTask;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.model.ArticlesResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class DownloadArticlesDistributorLoader extends AsyncTask<Void, Void, Boolean> {

    private final String LOG_TAG = DownloadArticlesDistributorLoader.class.getSimpleName();
    private Callback callback;
    private Context context;

    public interface Callback {
        void onDownloadArticlesDistributor(boolean isDownload);
    }

    public DownloadArticlesDistributorLoader(Context context, Callback callback){
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {

        try {

            BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();
            CurrentSessionHelper session = CurrentSessionHelper.getInstance(context);

            // With no user information in the session, nothing is requested and the task still
            // reports true.
            if (session.getUserInformation() != null) {
                Response<ArticlesResponse> articlesResponse = service.getArticlesDistributor(session.getWeek(), session.getYear(), session.getDistributorId()).execute();

                // Results are true when there is no session, when the product list is null or
                // empty, or when processNewArticles succeeds. They are false on a non-success HTTP
                // status, a save failure or any thrown exception, such as from a null body.
                if (articlesResponse != null) {
                    if (articlesResponse.isSuccessful()) {

                        List<Article> products = articlesResponse.body().getProducts();

                        if((products != null) && !products.isEmpty()) {
                            return processNewArticles(products);
                        }
                    }
                    else {
                        return false;
                    }
                }
            }
            return true;

        }
        catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);

        // With no callback the result is simply dropped.
        if(callback != null) {
            callback.onDownloadArticlesDistributor(aBoolean);
        }
    }

    /**
     * Saves the downloaded products under the current user name, then reads that user's order
     * details. It returns false only when a SQLException is thrown.
     */
    private boolean processNewArticles(List<Article> products) {
        try{
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            OrderDetailDAO orderDetailDAO = db.getOrderDetailDAO();
            db.getCustomerArticlesDAO();
            ArticleDAO articleDAO = db.getArticlesDAO();
            String username = CurrentSessionHelper.getInstance(context).getUserName();

            // Maps each downloaded product code to itself; duplicate codes collapse into one
            // entry.
            Map<String, String> tempArticles = new HashMap<>();
            for (Article article: products){
                String articleCode = article.getCode();
                tempArticles.put(articleCode, articleCode);
            }
            articleDAO.saveList(products, username, true, true);

            List<OrderDetail> orders =  orderDetailDAO.getList(username);
            if((orders != null) && !orders.isEmpty()) {
                // Each order detail of the user is looked up in that map by its article code.
                for (OrderDetail order:orders) {
                    tempArticles.get(order.getArticleCode());
                }
            }
        } catch (SQLException e) {
            return false;
        }
        return true;
    }

}
