package com.galsalia.tupperwareapac.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.DiaryEventDAO;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.gcm.NotificationsReceiver;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

/**
 * Schedules a reminder alarm at the start of each upcoming diary event of the session user.
 * NotificationsReceiver posts the reminder when the alarm fires. Started with ARG_OPT 218 after an
 * event is created and 298 after the diary loads; both reschedule every upcoming event.
 */
public class NotificationService extends IntentService {

    private static final String SERVICE_NAME = NotificationService.class.getSimpleName();
    /**
     * Status of an event that has not started yet.
     */
    private static final int UPCOMING_EVENT_STATUS = 1;

    public NotificationService() {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
        if (!sessionHelper.isUserLoggedIn()) {
            return;
        }
        try {
            DiaryEventDAO diaryEventDAO = DatabaseHelper.getInstance(this).getDiaryEventDAO();
            AlarmManager alarmManager = TupperwareApplication.getTupperwareApplication().getAlarmManager();
            long now = System.currentTimeMillis();
            for (DiaryEvent event : diaryEventDAO.getListEventsParse(sessionHelper.getUserName())) {
                // The receiver finds the event by its server id, so events not yet synced wait for
                // the next run.
                if (event.getStatus() != UPCOMING_EVENT_STATUS || event.getId() <= 0
                        || event.getStart() == null || event.getStart().getTime() <= now) {
                    continue;
                }
                // Same receiver and request code as DiaryEventDAO.deleteLocalEvent uses to cancel.
                // The app targets SDK 34, which requires a mutability flag.
                Intent notificationIntent = new Intent(TupperwareApplication.getTupperwareApplication(), NotificationsReceiver.class);
                notificationIntent.putExtra(NotificationsReceiver.EVENT_ID_WEB, event.getId());
                notificationIntent.putExtra(NotificationsReceiver.NOTIFICATION, (long) event.getId());
                PendingIntent pendingIntent = PendingIntent.getBroadcast(TupperwareApplication.getTupperwareApplication(),
                        event.getId(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                alarmManager.set(AlarmManager.RTC_WAKEUP, event.getStart().getTime(), pendingIntent);
                diaryEventDAO.updateNotification(event.getIdEventApp(), event.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
