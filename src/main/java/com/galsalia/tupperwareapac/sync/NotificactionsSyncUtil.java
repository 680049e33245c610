/*
 * Downloads the notification list for either the signed-in user or a shared guest bucket, and
 * replaces the matching stored rows. The constructor flag decides the profile filter sent in the
 * query, the user value written to each row and the key used for the delete. syncNotifications
 * posts a JSON query body, blocks until the response arrives, then clears and reinserts. It
 * returns false on a non-2xx response or any exception, and true otherwise.
 */
package com.galsalia.tupperwareapac.sync;

import android.content.Context;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.NotificationDAO;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.model.request.NotificationsQuery;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NotificactionsSyncUtil {
    private static final String LOG_TAG = NotificactionsSyncUtil.class.getSimpleName();
    private Context utilContext;
    /**
     * When true, rows are stored under "guest" and the profile filter stays the empty string.
     */
    private boolean areGuestNotifications;

    public NotificactionsSyncUtil(Context utilContext, boolean areGuestNotifications) {
        this.utilContext = utilContext;
        this.areGuestNotifications = areGuestNotifications;
    }

    public boolean syncNotifications() {
        try {
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(utilContext);
            String profileJSon = "";

            // A signed-in user's profile string joins the tupper code, distributor, unit and
            // region ids, each after a "|", with the last three prefixed by D-, U- and R-. For
            // example, code 123, distributor 4, unit 5 and region 6 give "|123|D-4|U-5|R-6".
            if (! areGuestNotifications) {
                profileJSon = "|" + currentSessionHelper.getTupperCode() +
                        "|D-" + currentSessionHelper.getDistributorId() +
                        "|U-" + currentSessionHelper.getUnitId() +
                        "|R-" + currentSessionHelper.getRegionId();
            }

            NotificationsQuery query = new NotificationsQuery(0, 90, "enviado", profileJSon != null, profileJSon);

            // The query is serialized with Gson and sent as a UTF-8 JSON request body.
            Gson gson = new Gson();
            String json = gson.toJson(query);
            okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");
            okhttp3.RequestBody body = okhttp3.RequestBody.create(JSON, json);

            Call<List<Notification>> notificationsCall = TupperwareApiSingleton.getApiInterfaceInstance().getNotifications(body, "https://notifications.example/app/push/listNotificaciones");
            Response<List<Notification>> notificationsResponse = notificationsCall.execute();

            if (notificationsResponse.isSuccessful()) {
                List<Notification> notifications = notificationsResponse.body();

                // A null body skips the tagging, but the stored rows for this user are still
                // cleaned below and insertBulk receives null.
                if (notifications != null) {
                    for (Notification notification : notifications) {
                        if (areGuestNotifications) {
                            notification.setUser("guest");
                        } else {
                            notification.setUser(currentSessionHelper.getUserName());
                        }
                    }
                }

                // The delete key matches the user value set on the rows above, so the next sync
                // replaces exactly this set.
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(utilContext);
                NotificationDAO notificationDAO = databaseHelper.getNotificationDAO();
                //Clean old notifications
                notificationDAO.cleanToUser(areGuestNotifications ? "guest" : currentSessionHelper.getUserName());
                //Insert new batch
                notificationDAO.insertBulk(notifications);
            }
            else{
                return false;
            }

        } catch (Exception ex) {
            return false;
        }

        return true;
    }
}
