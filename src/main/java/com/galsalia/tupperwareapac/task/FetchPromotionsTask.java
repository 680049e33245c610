/*
 * Runs the promotion check on a background thread and reports the result on the UI thread to one
 * of two callback methods. doInBackground syncs first, then reads the session user's stored rules
 * and stops at the first rule whose threshold and article both qualify.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.dao.PromotionRule;
import com.galsalia.tupperwareapac.sync.PromotionsSyncUtil;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.List;

/**
 * Tells whether the achievement amount reaches any promotion rule. The rules are refreshed from
 * the server when online; the stored ones are used otherwise. A rule counts when the amount covers
 * its COF value at least once and its article is stored with a rule code, as in PromotionsLoader.
 */
public class FetchPromotionsTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Application context, taken in the constructor, so the task holds no Activity.
     */
    private Context callingContext;
    /**
     * May be null, in which case onPostExecute reports nothing.
     */
    private TaskCallback taskCallback;
    private double amount;

    public FetchPromotionsTask(Context context, TaskCallback callback, double amount) {
        this.callingContext = context.getApplicationContext();
        this.taskCallback = callback;
        this.amount = amount;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        if (ConnectivityUtils.isInternetConnectionAvailable(callingContext)) {
            new PromotionsSyncUtil(callingContext).syncPromotions();
        }
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(callingContext);
            List<PromotionRule> rules = databaseHelper.getPromotionRuleDao()
                    .getPromotionRules(CurrentSessionHelper.getInstance(callingContext).getUserName());
            // With no stored rules list, no rule can qualify.
            if (rules == null) {
                return false;
            }
            for (PromotionRule rule : rules) {
                // Counts how many whole times the amount covers the COF value. For example, amount
                // 450 with COF 500 gives 0.9, which casts to 0, so the rule is skipped; amount
                // 1000 gives 2, so the article is checked.
                if ((int) (amount / rule.getCofValue()) < 1) {
                    continue;
                }
                // A missing article or a blank rule code skips the rule and moves on to the next
                // one.
                PromotionArticle promotionArticle = databaseHelper.getPromotionArticlesDAO().findByCode(rule.getItemCode());
                if (promotionArticle != null && !TextUtils.isEmpty(promotionArticle.getRuleCode())) {
                    // The first qualifying rule ends the loop and the task.
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception, from the database or a rule's values, falls through to false.
            e.printStackTrace();
        }
        // Reached when no rule qualifies or when an exception was caught.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean available) {
        super.onPostExecute(available);
        if (taskCallback != null) {
            // doInBackground always returns a literal true or false, so unboxing available cannot
            // throw.
            if (available) {
                taskCallback.onAvailablePromotions();
            } else {
                taskCallback.onNoPromotions();
            }
        }
    }

    public interface TaskCallback {
        void onAvailablePromotions();

        void onNoPromotions();
    }
}
