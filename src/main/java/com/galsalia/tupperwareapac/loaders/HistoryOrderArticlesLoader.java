/*
 * Builds the article view of one history order for the current user from local tables only. For
 * each stored article it adds the quantity to the order's article count and adds the line amount
 * to its total. In the Mexico flavor it also sums that article's customer assignments, both in
 * total and for experiences. The results are wrapped in holders, and the order's total achievement
 * is added after the order record is found. Any exception gives an error payload; successful
 * payloads are cached by deliverResult and reused by onStartLoading.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.CustomerHistoryArticle;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.dao.impl.CustomerHistoryArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.HistoryOrderArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.HistoryOrderDAO;
import com.galsalia.tupperwareapac.loaders.payload.HistoryOrderArticlesLoaderPayload;
import com.galsalia.tupperwareapac.model.HistoryOrderArticleHolder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.util.ArrayList;
import java.util.List;

public class HistoryOrderArticlesLoader extends AsyncTaskLoader<HistoryOrderArticlesLoaderPayload> {

    private static final String LOG_TAG = "HistoryOrderArticlesLoader";
    /**
     * Order id as text. It must parse as a long, otherwise the order lookup throws and the outer
     * catch returns an error payload.
     */
    private String historyOrderId;
    private HistoryOrderArticlesLoaderPayload loadedPayload;

    public HistoryOrderArticlesLoader(Context context, String orderId) {
        super(context);
        historyOrderId = orderId;
    }

    @Override
    protected void onStartLoading() {
        // A restart reuses only a cached successful payload; otherwise the tables are queried
        // again.
        if (loadedPayload != null && loadedPayload.wasSuccessful()) {
            deliverResult(loadedPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public HistoryOrderArticlesLoaderPayload loadInBackground() {
        try {
            DatabaseHelper dbHelper = DatabaseHelper.getInstance(getContext());
            HistoryOrderArticleDAO articlesDao = dbHelper.getHistoryOrderArticlesDAO();
            HistoryOrderDAO historyOrderDao = dbHelper.getHistoryOrdersDAO();
            CustomerHistoryArticleDAO costumersArticlesHistory = dbHelper.getCustomersHistoryArticleDAO();
            String userName = CurrentSessionHelper.getInstance(getContext()).getUserName();
            List<HistoryOrderArticle> articles = articlesDao.getArticlesOfHistoryOrder(userName, historyOrderId);
            List<HistoryOrderArticleHolder> articleHolders = new ArrayList<>();
            double totalOrderAmount = 0;
            int totalOrderArticles = 0;

            if (articles != null && !articles.isEmpty()) {
                //If order has articles, then for each one instantiate a holder to calculate the total
                //of items in the order (taking the quantitites) and the total amount of the order as
                //well.
                for (HistoryOrderArticle article : articles) {
                    totalOrderArticles += article.getQuantity();

                    // The Mexico flavor prices each line by its sales tag, other flavors by price.
                    // For example, a price of 12.5 with quantity 2 adds 25.0 to the amount and 2
                    // to the article count.
                    totalOrderAmount += ((FlavorUtil.isMexicoFlavor()) ? article.getSalesTag() : article.getPrice()) * article.getQuantity();

                    int articlesForeCustomers = 0, articlesForExperiences = 0;

                    // A failure in the per-customer breakdown is only logged, so the holder is
                    // still added with whatever counts were reached, zero at worst.
                    try {

                        // Outside the Mexico flavor both breakdown counts stay zero for every
                        // article.
                        if (FlavorUtil.isMexicoFlavor()) {
                            List<CustomerHistoryArticle> anotherlistCostumer = costumersArticlesHistory.getCustomerHistoryArticles(userName,
                                    String.valueOf(article.getOrderId()), article.getArticleCode());

                            if (!anotherlistCostumer.isEmpty()) {

                                for (final CustomerHistoryArticle historyArticle : anotherlistCostumer) {
                                    // Every customer line counts toward the customer total, and
                                    // lines with an experience id above zero also count toward
                                    // experiences. For example, lines of 2 with no experience and
                                    // 3 with an experience give 5 and 3.
                                    articlesForeCustomers += historyArticle.getQuantity();
                                    if (historyArticle.getIdExperiencie() > 0) {//the article was for an experience
                                        articlesForExperiences += historyArticle.getQuantity();
                                    }
                                }

                            }
                        }
                    } catch (Exception excep) {
                        excep.printStackTrace();
                    }
                    articleHolders.add(new HistoryOrderArticleHolder(article, articlesForeCustomers, articlesForExperiences));


                }
            }

            // The order is fetched after the articles are processed. A missing order discards the
            // computed totals and fails the load, while an existing order with no articles
            // succeeds with empty holders and zero totals.
            HistoryOrder order = historyOrderDao.findById(userName, Long.parseLong(historyOrderId));
            if (order == null) {
                return HistoryOrderArticlesLoaderPayload.buildErrorPayload();
            }

            return HistoryOrderArticlesLoaderPayload.buildSuccessPayload(articleHolders, totalOrderAmount,
                    totalOrderArticles, order.getTotalAchievement());
        }
        catch (Exception e) {
            return HistoryOrderArticlesLoaderPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(HistoryOrderArticlesLoaderPayload payload) {
        if (payload.wasSuccessful()) {
            loadedPayload = payload;
        }
        super.deliverResult(payload);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
