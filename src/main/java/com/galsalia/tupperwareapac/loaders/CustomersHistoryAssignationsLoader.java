/*
 * For one article of one history order, loads the article record and the customers it was assigned
 * to, under the signed-in user's name. It turns them into list rows: one row per assignment, with
 * an experience header row before each new experience in the Mexico flavor. The payload carries
 * the rows, the article, the summed assigned quantity and the article's own quantity. A missing
 * article, a null assignment list or any exception gives an error payload. Successful payloads are
 * cached for re-delivery on the next start.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.CustomerHistoryArticle;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.dao.impl.CustomerHistoryArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.HistoryOrderArticleDAO;
import com.galsalia.tupperwareapac.loaders.payload.CustomerHistoryAssignationsPayload;
import com.galsalia.tupperwareapac.model.ArticleCustomerHolder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets an article from HistoryOrderArticles and generates a list of ArticleCustomerHolder
 * with the customers assigned to it.
 */

public class CustomersHistoryAssignationsLoader extends AsyncTaskLoader<CustomerHistoryAssignationsPayload> {
    private static final String LOG_TAG = CustomersHistoryAssignationsLoader.class.getSimpleName();
    private CustomerHistoryAssignationsPayload loadedPayload;
    private String orderId;
    private String articleCode;

    public CustomersHistoryAssignationsLoader(Context context, String orderId, String articleCode) {
        super(context);
        this.orderId = orderId;
        this.articleCode = articleCode;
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
    public CustomerHistoryAssignationsPayload loadInBackground() {
        try {
            DatabaseHelper helper = DatabaseHelper.getInstance(getContext());
            HistoryOrderArticleDAO historyOrderArticleDAO = helper.getHistoryOrderArticlesDAO();
            CustomerHistoryArticleDAO giveAwayArticleDAO = helper.getCustomersHistoryArticleDAO();
            String userName = CurrentSessionHelper.getInstance(getContext()).getUserName();
            // The article is matched by user, article code and order id; if there is no match,
            // loading stops with an error before the assignments are read.
            HistoryOrderArticle article = historyOrderArticleDAO.findByCode(userName, articleCode, orderId);

            if (article == null)
                return CustomerHistoryAssignationsPayload.buildErrorPayload();

            List<ArticleCustomerHolder> articleCustomerList = new ArrayList<>();
            List<CustomerHistoryArticle> customerHistoryArticles = giveAwayArticleDAO
                    .getCustomerHistoryArticles(userName, orderId, articleCode);

            if (customerHistoryArticles == null)
                return CustomerHistoryAssignationsPayload.buildErrorPayload();

            // Both totals go to the payload so the caller can compare them: 5 bought with
            // assignments of 2 and 1 gives 3 assigned out of 5.
            int quantity = article.getQuantity();
            int assignedQuantity = 0;
            // Adds customers linked to an Article.

            if (!customerHistoryArticles.isEmpty()) {
                // Starting at -1 makes the first assignment get a header row, unless its
                // experience id is itself -1.
                long previousExperienceID = -1;
                for (CustomerHistoryArticle giveAwayArticle : customerHistoryArticles) {
                    assignedQuantity += giveAwayArticle.getQuantity();
                    // Adds an Experience Row that has a Customer row.
                    if (FlavorUtil.isMexicoFlavor()) {
                        // A header is added only when the experience id differs from the previous
                        // row's, so rows are grouped only as far as the DAO returns them ordered.
                        // Ids 4, 4, 7 give header 4, two customers, header 7, one customer; ids 4,
                        // 7, 4 give three headers.
                        if (previousExperienceID != giveAwayArticle.getIdExperiencie()) {
                            articleCustomerList.add(new ArticleCustomerHolder(giveAwayArticle.getIdExperiencie()
                                    , true, giveAwayArticle.getNameExperience()));
                        }
                    }

                    ArticleCustomerHolder regalo = new ArticleCustomerHolder(giveAwayArticle.getCustomerName()
                            , giveAwayArticle.getQuantity()
                            , giveAwayArticle.getIdExperiencie()
                            , false);
                    regalo.setQuantity(giveAwayArticle.getQuantity());
                    articleCustomerList.add(regalo);

                    // Updated in every flavor, but read only in the Mexico flavor branch.
                    previousExperienceID = giveAwayArticle.getIdExperiencie();
                }

            }
            return CustomerHistoryAssignationsPayload.buildSuccessPayload(articleCustomerList
                    , article
                    , assignedQuantity
                    , quantity);
        } catch (Exception e) {
            return CustomerHistoryAssignationsPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(CustomerHistoryAssignationsPayload data) {
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        // Only successful payloads replace the cache; every payload is still passed on.
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

}
