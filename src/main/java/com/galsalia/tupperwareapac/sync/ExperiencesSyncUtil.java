/*
 * Replaces the session user's locally stored experiences with the server's list for that user's
 * tupper code, tip and year. Nothing local changes unless the call succeeds both at the HTTP level
 * and by the response's own success flag. On success, the user's experience rows and
 * experience-customer rows are cleared and the fetched list is inserted in bulk. Any exception
 * returns false.
 */
package com.galsalia.tupperwareapac.sync;

import android.content.Context;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.dao.impl.ExperiencieCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.ExperiencieDAO;
import com.galsalia.tupperwareapac.model.response.GetExperienceResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ExperiencesSyncUtil {
    private static final String LOG_TAG = "ExperiencesSyncUtil";
    private Context utilContext;

    public ExperiencesSyncUtil(Context context) {
        this.utilContext = context;
    }

    public boolean syncExperiences() {
        try {
            CurrentSessionHelper instance = CurrentSessionHelper.getInstance(utilContext);
            BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();

            Call<GetExperienceResponse> responseCall = service.getExperiencias(instance.getTupperCode(), instance.getTip(), instance.getYear());
            Response<GetExperienceResponse> response = responseCall.execute();
            if (response.isSuccessful() && response.body().wasResponseSuccessful()) {
                List<Experiencie> experiencieList = response.body().getExperiencieList();
                if (experiencieList != null) {
                    // Tags each fetched row with the session user name, so the per-user clear and
                    // insert below apply to it.
                    for (Experiencie exp : experiencieList) {
                        exp.setUser(instance.getUserName());
                    }
                }

                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(utilContext);
                ExperiencieDAO experiencieDAO = databaseHelper.getExperiencieDAO();
                ExperiencieCustomerDAO experiencieCustomerDAO = databaseHelper.getExperiencieCustomerDAO();

                // Both tables are cleared before insertBulk runs, even when the fetched list is
                // null.
                experiencieDAO.cleanToUser(instance.getUserName());
                experiencieCustomerDAO.cleanUser(instance.getUserName());

                experiencieDAO.insertBulk(experiencieList, instance.getUserName());

                return true;
            }
            return false;
        } catch (Exception error) {
            return false;
        }
    }
}
