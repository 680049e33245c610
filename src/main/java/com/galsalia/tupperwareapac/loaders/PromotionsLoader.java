/*
 * Builds the list of promotion articles that a sale amount qualifies for. loadInBackground reads
 * the user's promotion rules and keeps each rule whose COF value the sale reaches at least once.
 * For each kept rule it looks up the article and wraps it with the rule's data, and the payload
 * also carries a map from article rule code to sale amount. Successful payloads are cached and
 * redelivered on the next start.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.dao.PromotionRule;
import com.galsalia.tupperwareapac.dao.impl.PromotionArticleDAO;
import com.galsalia.tupperwareapac.loaders.payload.PromotionsLoaderPayload;
import com.galsalia.tupperwareapac.model.PromotionArticleHolder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PromotionsLoader extends AsyncTaskLoader<PromotionsLoaderPayload> {
    private static final String LOG_TAG = "PromotionsLoader";

    /**
     * Sale amount fixed at construction; every rule is tested against it, and it is the value
     * stored for each rule code.
     */
    private double achievementSale;
    private PromotionsLoaderPayload loadedPayload;

    public PromotionsLoader(Context context, double achievementSale) {
        super(context);
        this.achievementSale = achievementSale;
    }

    @Override
    protected void onStartLoading() {
        if (loadedPayload != null && loadedPayload.wasSuccessful()) {
            deliverResult(loadedPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public PromotionsLoaderPayload loadInBackground() {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            CurrentSessionHelper currentSession = CurrentSessionHelper.getInstance(getContext());

            List<PromotionRule> promotionRuleList = databaseHelper.getPromotionRuleDao()
                    .getPromotionRules(currentSession.getUserName());
            // A null rule list counts as a failure, while an empty list yields a successful
            // payload with no articles.
            if (promotionRuleList == null) {
                return PromotionsLoaderPayload.buildErrorPayload();
            }
            HashMap<String, Double> ruleCodeSales = new HashMap<>();
            ArrayList<PromotionArticleHolder> articlesList = new ArrayList<>();
            PromotionArticleDAO promotionArticlesDAO = databaseHelper.getPromotionArticlesDAO();

            for (PromotionRule rule : promotionRuleList) {
                // checks if achievement sale is greater than or equal the CofValue for the rule
                int filledCOFValueTimes = (int) (achievementSale / rule.getCofValue());
                if (filledCOFValueTimes < 1) {
                    // in this case we don't display that rule
                    continue;
                }
                PromotionArticle promotionArticle = promotionArticlesDAO.findByCode(rule.getItemCode());
                if (promotionArticle == null || TextUtils.isEmpty(promotionArticle
                        .getRuleCode())) {
                    // if promotionArticle is null or ruleCode is empty we don't want that article
                    continue;
                }
                // Keyed by the article's rule code, so rules that share a rule code leave a single
                // entry; the value is always the full sale amount.
                ruleCodeSales.put(promotionArticle.getRuleCode(), achievementSale);
                articlesList.add(new PromotionArticleHolder(
                        promotionArticle,
                        rule.getCode(),
                        rule.getId(),
                        rule.getDescription(),
                        rule.getMultiple(),
                        rule.getCofValue()));
            }
            return PromotionsLoaderPayload.buildSuccessPayload(articlesList, ruleCodeSales);
        } catch (Exception e) {
            return PromotionsLoaderPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(PromotionsLoaderPayload data) {
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Cancel the AsyncTaskLoader, if it's still active
        cancelLoad();
    }
}
