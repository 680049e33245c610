/*
 * Turns incoming broadcasts into system notifications, but only when the user has notifications
 * enabled. A GCM data message carries a JSON "payload" extra, parsed with Gson. Login state and
 * the payload's action fields pick the screen, or browser, that a tap opens, and may trigger a
 * logout broadcast or a sync. The notification is then posted, after Glide loads the image when
 * the payload has an image URL. Any other broadcast is treated as a diary reminder: the event is
 * looked up by id, may be saved as an experience, and is posted once while its status moves from 1
 * to 2.
 */
package com.galsalia.tupperwareapac.gcm;

import android.accounts.Account;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.Gson;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.LoginActivity;
import com.galsalia.tupperwareapac.activity.MessagesActivity;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.dao.impl.DiaryEventDAO;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.dto.EventType;
import com.galsalia.tupperwareapac.gcm.model.NotificationPayload;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.service.SyncAdapterOrder;
import com.galsalia.tupperwareapac.utils.BuildVersionUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.Random;

public class NotificationsReceiver extends BroadcastReceiver {

    /**
     * Action of the local broadcast sent when a logout message names the logged-in user's code;
     * the "cveTupper" extra carries that code.
     */
    public static final String ACTION_SESSION_LOGOUT = "ACTION_SESSION_LOGOUT";
    public static final String NOTIFICATION = "notification";
    /**
     * Integer extra with the diary event's web id; only values above zero lead to a reminder.
     */
    public static final String EVENT_ID_WEB = "notification-id";
    public static final String EVENT_ID_LOCAL = "notification-id";

    /**
     * Payload action values, compared case-insensitively with the chosen action.
     */
    private static final String ACTION_MSG_LOGOUT = "logout";
    private static final String ACTION_MSG_SYNC_ORDER_NOW = "sync_order_now";
    private static final String ACTION_NEW_BANNER_EVENT = "bannerNotification";
    private static final String ACTION_EVENT_SCHEDULE = "EVENT_SCHEDULE";

    /**
     * Matched case-sensitively against the payload's type action, after routing has already run.
     */
    private static final String ACTION_OPEN_URL = "OPEN_URL";
    /**
     * Every builder in this class and the channel created below share this id, so on API 26+
     * notifications only show while the two stay equal.
     */
    private static final String CHANNEL_ID = "com.galsalia.tupperware_id";
    private static final String CANAL_NAME = "com.galsalia.tupperware_canal";
    private static final String CANAL_DESCRIPTION = "com.galsalia.tupperware_description";

    private static final String VALUE_MSG_UPDATE_EVENT = "updateEvent";
    private static final String VALUE_MSG_CREATE_EVENT = "createEvent";

    private final int NOTIFICATION_CUSTOM_HTML = 2;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Opting out returns before anything is parsed, so no sync, logout or diary reminder
        // happens either.
        if (!TupperwarePreferenceSingleton.getInstance(context).userWantNotifications()) {
            return;
        }

        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);

        // Only MESSAGE_TYPE_MESSAGE takes the push path; any other type, including null for a
        // broadcast GCM did not send, falls to the reminder branch.
        String messageType = gcm.getMessageType(intent);
        if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {

            // Without a "payload" extra nothing is posted, since this branch has no else.
            String json = intent.getStringExtra("payload");
            if (json != null) {
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);


                // The payload must carry its nested notification object, because its title and
                // alert are read unconditionally further down.
                NotificationPayload notificationPayload = new Gson().fromJson(json, NotificationPayload.class);
                Log.i("NOTIFICATION", json);
                boolean containsOpenAction = false;
                boolean containsOpenTypeAction = false;

                Intent appIntent = null;

                CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(context);
                // A logged-out user is sent to the messages screen, unless the OPEN_URL check
                // below replaces that intent.
                if (currentSessionHelper.isUserLoggedIn()) {
                    // A non-empty action wins over a non-empty type action when both are set.
                    containsOpenAction = notificationPayload.getAction() != null && !notificationPayload.getAction().isEmpty();
                    containsOpenTypeAction = notificationPayload.getTypeAction() != null && !notificationPayload.getTypeAction().isEmpty();

                    if (!containsOpenAction && !containsOpenTypeAction) {
                        appIntent = new Intent(context, HomeActivity.class);
                        appIntent.putExtra("EXTRA_OPEN_NOTIFICATIONS", true);
                    } else {
                        String action = "";

                        if (containsOpenAction){
                            action = notificationPayload.getAction();
                        } else if (containsOpenTypeAction){
                            action = notificationPayload.getTypeAction();
                        }

                        String value = notificationPayload.getValueAction();
                        // A null params becomes "", so the isEmpty checks below need no null test.
                        String params = notificationPayload.getParams() != null ? notificationPayload.getParams() : "";

                        // Logout only acts when params equal the session's code, ignoring case; a
                        // logout for another code just opens the notifications list.
                        if (action.equalsIgnoreCase(ACTION_MSG_LOGOUT) && !params.isEmpty()) {
                            if (params.equalsIgnoreCase(currentSessionHelper.getCveTupper())) {
                                Intent onLogoutIntent = new Intent(ACTION_SESSION_LOGOUT);
                                onLogoutIntent.putExtra("cveTupper", params);
                                // Sent through the application-wide LocalBroadcastManager, so only
                                // receivers registered in this process for ACTION_SESSION_LOGOUT
                                // see it.
                                LocalBroadcastManager.getInstance(TupperwareApplication.getTupperwareApplication())
                                        .sendBroadcast(onLogoutIntent);

                                appIntent = new Intent(context, LoginActivity.class);
                                //Remove SYNC Adapter
                                try {
                                    // Pending syncs for the provider authority are cancelled and
                                    // the next sync time cleared; failures are printed and ignored
                                    // so the notification is still posted.
                                    Account account = SyncAdapterOrder.getSyncAdapterAccount(context);
                                    ContentResolver.cancelSync(account, "com.galsalia.tupperwareapac.provider");
                                    TupperwareApplication.getTupperwareApplication().setNextTimeSync(currentSessionHelper.getTupperCode(), null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                appIntent = new Intent(context, HomeActivity.class);
                                appIntent.putExtra("EXTRA_OPEN_NOTIFICATIONS", true);
                            }

                        } else if (action.equalsIgnoreCase(ACTION_EVENT_SCHEDULE) && (VALUE_MSG_CREATE_EVENT.equalsIgnoreCase(value) || VALUE_MSG_UPDATE_EVENT.equalsIgnoreCase(value))) {
                            appIntent = new Intent(context, HomeActivity.class);
                            appIntent.putExtra("EXTRA_OPEN_DIARY", true);
                        } else if (action.equalsIgnoreCase(ACTION_EVENT_SCHEDULE)){
                            appIntent = new Intent(context, HomeActivity.class);
                            appIntent.putExtra("EXTRA_OPEN_DIARY", true);

                        } else if (action.equalsIgnoreCase(ACTION_MSG_SYNC_ORDER_NOW) && !params.isEmpty()) {
                            appIntent = new Intent(context, HomeActivity.class);

                            try {
                                Account account = SyncAdapterOrder.getSyncAdapterAccount(context);
                                ContentResolver.requestSync(account, "com.galsalia.tupperwareapac.provider", Bundle.EMPTY);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (action.equalsIgnoreCase(ACTION_NEW_BANNER_EVENT) && !params.isEmpty()) {
                            appIntent = new Intent(context, HomeActivity.class);
                        } else {
                            appIntent = new Intent(context, HomeActivity.class);
                            appIntent.putExtra("EXTRA_OPEN_NOTIFICATIONS", true);
                        }

                    }
                } else {
                    appIntent = new Intent(context, MessagesActivity.class);
                }


                // Runs for logged-in and logged-out users alike. The content intent set inside is
                // later replaced by the builder chain's, which wraps this same appIntent.
                if (notificationPayload.getTypeAction() != null) {
                    if (notificationPayload.getTypeAction().equals(ACTION_OPEN_URL)) {

                        // Only http or https replaces the routed intent; for example a "mailto:"
                        // value keeps the screen picked above.
                        Uri url = Uri.parse(notificationPayload.getValueAction());
                        if (isWebUrl(url)) {
                            appIntent = new Intent(Intent.ACTION_VIEW, url);
                            appIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                            mBuilder.setContentIntent(PendingIntent.getActivity(context, 0, appIntent, 0));
                        }
                    }
                }


                // The channel has to exist before notify on API 26+.
                createNotificationChannel(context);


                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

                if (BuildVersionUtils.isJellyBeanOrUp()) {
                    stackBuilder.addNextIntent(appIntent);
                }

                // Request code 0 with FLAG_UPDATE_CURRENT means pushes whose intents differ only
                // in extras share one PendingIntent, and the newest extras are applied to earlier
                // notifications too.
                PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

                // An id drawn from 0 to 9998 keeps separate pushes as separate notifications; an
                // equal id replaces the earlier one.
                final int random_id = new Random().nextInt(9999);

                // Builds an android.resource URI from the package name and a fixed numeric path;
                // the reminder branch builds the same URI.
                String soundPath = "android.resource://" + context.getPackageName() + "/2131689472";
                final Uri soundUri = Uri.parse(soundPath);

                // A null or empty title falls back to the app name.
                String title = notificationPayload.getNotificationGCM().getTitle();
                if (TextUtils.isEmpty(title)) {
                    title = context.getString(R.string.app_name);
                }

                // The HTML alert is preferred, and the plain alert is the fallback when it is null
                // or empty.
                String textBody = notificationPayload.getNotificationGCM().getAlertHtml();
                if (TextUtils.isEmpty(textBody)) {
                    textBody = notificationPayload.getNotificationGCM().getAlert();
                }

                //Create the mBuilder
                mBuilder
                        .setAutoCancel(true)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setContentTitle(title)
                        .setColorized(true)
                        .setContentText(textBody)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setVibrate(new long[]{1000, 1000, 1000})
                        .setSound(soundUri)
                        .setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);

                // Renders HTML tags in the body, and replaces the plain content text set in the
                // chain above with the styled text; plain text passes through unchanged.
                Spanned spanned = Html.fromHtml(textBody);
                mBuilder.setContentText(spanned)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .setSummaryText(context.getString(R.string.app_name))
                                .setBigContentTitle(title)
                                .bigText(spanned));

                // With an image URL the notification is posted once the bitmap has loaded, or
                // without the image when it fails to load.
                if (!TextUtils.isEmpty(notificationPayload.getUrlImage())) {
                    // The load is asynchronous, so notify runs later from the callbacks, using the
                    // builder and manager captured here.
                    Glide
                            .with(context)
                            .load(notificationPayload.getUrlImage())
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                    // On success BigPictureStyle replaces the BigTextStyle set
                                    // above, so the expanded view shows the image instead of the
                                    // long text.
                                    mBuilder.setLargeIcon(bitmap);
                                    mBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                                            .bigPicture(bitmap));

                                    notificationManager.notify(random_id, mBuilder.build());
                                }

                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    // On failure the builder keeps its text style and is posted
                                    // without an image.
                                    notificationManager.notify(random_id, mBuilder.build());
                                }
                            });


                } else {
                    // Without an image URL the notification is posted at once.
                    notificationManager.notify(random_id, mBuilder.build());
                }
            }

        } else {
            // This path never reaches the push code, so it creates the channel itself.
            createNotificationChannel(context);

            // A missing extra defaults to 0, and anything not above zero posts nothing.
            int webId = intent.getIntExtra(EVENT_ID_WEB, 0);
            int localId = intent.getIntExtra(EVENT_ID_WEB, 0);

            if (webId > 0) {
                try {
                    CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
                    DatabaseHelper databaseHelper = DatabaseHelper.getInstance(TupperwareApplication.getTupperwareApplication());
                    DiaryEventDAO diaryEventDAO = databaseHelper.getDiaryEventDAO();
                    DiaryEvent diaryEvent = null;
                    if (webId == 0) {
                        diaryEvent = diaryEventDAO.getEvent(localId, currentSessionHelper.getUserName());
                    } else {
                        // The lookup is scoped to the session's user name; a null result posts
                        // nothing.
                        diaryEvent = diaryEventDAO.getEventByWebId(webId, currentSessionHelper.getUserName());
                    }

                    if (diaryEvent != null) {

                        // Type info is stored as JSON; a type of "expTup", in any case, saves an
                        // experience record with an empty host name whatever the event's status.
                        EventType eventType = new Gson().fromJson(diaryEvent.getTypeEventInfo(), EventType.class);
                        if (eventType.getType().equalsIgnoreCase("expTup")) {
                            //Save as experiencie
                            Experiencie experiencie = new Experiencie();
                            experiencie.setName(diaryEvent.getEventName());
                            experiencie.setHostName("");
                            experiencie.setIdEvent(diaryEvent.getId());

                            databaseHelper.getExperiencieDAO().saveExperiencie(experiencie, context);

                        }

                        // Moving status 1 to 2 before posting means a repeat broadcast for the
                        // same event finds status 2 and posts nothing.
                        if (diaryEvent.getStatus() == 1) {
                            diaryEventDAO.updateStatus(diaryEvent.getIdEventApp(), 2);

                            Intent appIntent = new Intent(context, HomeActivity.class);
                            appIntent.putExtra("EXTRA_OPEN_DIARY", true);

                            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

                            if (BuildVersionUtils.isJellyBeanOrUp()) {
                                stackBuilder.addNextIntent(appIntent);
                            }

                            PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

                            String soundPath = "android.resource://" + context.getPackageName() + "/2131689472";
                            final Uri soundUri = Uri.parse(soundPath);

                            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                            // Title is the reminder string followed by the event name; the text
                            // joins the event type label with the start and end dates.
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
                            builder.setAutoCancel(true)
                                    .setSmallIcon(R.drawable.notification_icon)

                                    .setContentTitle(context.getString(R.string.reminder_event) + diaryEvent.getEventName())
                                    .setContentText(diaryEvent.getEventType().getTypeEventLabel() + " comienza " + diaryEvent.getStartDate() + " y termina " + diaryEvent.getEndDate())
                                    .setPriority(NotificationCompat.PRIORITY_MAX)
                                    .setVibrate(new long[]{1000, 1000, 1000})
                                    .setSound(soundUri)
                                    .setContentIntent(pendingIntent)
                                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS)
                                    .setStyle(new NotificationCompat.BigTextStyle()
                                            .setSummaryText("Tupperware")
                                            .setBigContentTitle(context.getString(R.string.reminder_event) + diaryEvent.getEventName())
                                            .bigText(diaryEvent.getEventType().getTypeEventLabel() + " comienza " + diaryEvent.getStartDate() + " y termina " + diaryEvent.getEndDate()));


                            // Using the web id as the notification id makes a new reminder for the
                            // same event replace the old one instead of stacking.
                            notificationManager.notify(webId, builder.build());
                        }
                    }

                } catch (Exception e) {
                    // Any failure here, such as a database error or unparsable type info, is
                    // printed and the reminder is dropped.
                    e.printStackTrace();
                }


            }
        }

    }

    /**
     * Compares the scheme ignoring case; a URI with no scheme gives null and so returns false.
     */
    private static boolean isWebUrl(Uri uri) {
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private void createNotificationChannel(@NonNull Context context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Name and description are the constant strings the system shows for this channel in
            // its settings.
            CharSequence name = CANAL_NAME;
            String description = CANAL_DESCRIPTION;
            // On API 26+ the channel importance controls sound and interruption, so the builders'
            // PRIORITY_MAX only applies on older versions.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
