/*
 * Replaces the session user's stored promotion rules with the server's rules for the session week
 * and year. Only a 2xx response whose body reports success tags the rules with the user name,
 * deletes the user's old rows and inserts the new batch, returning true. Any other status or
 * failure flag returns false with stored rules unchanged, and any exception also returns false.
 */
package com.galsalia.tupperwareapac.sync;

import android.content.Context;
import android.support.annotation.NonNull;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.PromotionRule;
import com.galsalia.tupperwareapac.dao.impl.PromotionRuleDAO;
import com.galsalia.tupperwareapac.model.response.PromotionsResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PromotionsSyncUtil {
    private static final String LOG_TAG = PromotionsSyncUtil.class.getSimpleName();
    private Context utilContext;

    public PromotionsSyncUtil(@NonNull Context context) {
        this.utilContext = context;
    }

    public boolean syncPromotions() {

        try {
            CurrentSessionHelper instance = CurrentSessionHelper.getInstance(utilContext);
            int week = instance.getWeek();
            int year = instance.getYear();

            Call<PromotionsResponse> promotionsResponseCall = TupperwareApiSingleton.getApiInterfaceInstance().getPromotions(week, year);
            Response<PromotionsResponse> promotionsResponse = promotionsResponseCall.execute();

            // A 2xx response with a null body throws here, and the catch returns false.
            if (promotionsResponse.isSuccessful() && promotionsResponse.body().wasResponseSuccessful()) {
                List<PromotionRule> promotionRules = promotionsResponse.body().getPromotionRules();
                // A null rule list skips the tagging, but the clean still runs and insertBulk
                // receives null.
                if (promotionRules != null) {
                    for (PromotionRule promotionRule : promotionRules) {
                        promotionRule.setUser(instance.getUserName());
                    }
                }

                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(utilContext);
                PromotionRuleDAO promotionRuleDAO = databaseHelper.getPromotionRuleDao();
                //remove old rules
                promotionRuleDAO.cleanToUser(instance.getUserName());

                //insert new batch
                promotionRuleDAO.insertBulk(promotionRules);

                return true;
            }

        } catch (Exception ex) {
            return false;
        }

        return false;
    }
}
