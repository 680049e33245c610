/*
 * Tests how the app turns push payloads into notifications and what a tap on them opens. Each
 * payload is a JSON string put under the "payload" key of a Bundle and delivered through
 * GoogleCloudMessaging. push() returns the single notification that appeared, and tapped() reads
 * the intent a tap would open from the content PendingIntent. Further tests cover a push whose
 * image fails to load, a logout push, turning pushes off in the profile settings, and a diary
 * reminder fired through a scheduled alarm that must not show twice.
 */
package com.galsalia.tupperwareapac.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.LoginActivity;
import com.galsalia.tupperwareapac.activity.MessagesActivity;
import com.galsalia.tupperwareapac.fragment.NotificationsFragment;
import com.galsalia.tupperwareapac.service.NotificationService;
import com.galsalia.tupperwareapac.service.SyncIntentServiceTest;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import android.support.design.widget.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationsReceiverTest extends AppTest {

    @Test
    public void pushShowsAndOpensTheMessages() {
        logInFromLauncher();
        // The payload's android.title and android.alert become the notification's title and text.
        Notification notification = push("{\"android\":{\"title\":\"Cierre de pedidos\",\"alert\":\"El viernes cierra la captura\"}}");

        assertEquals("Cierre de pedidos", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("El viernes cierra la captura", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Opening the tapped intent must bring up the home with the notifications fragment in its
        // frame.
        HomeActivity opened = open(tapped(notification), HomeActivity.class);
        assertTrue(opened.getSupportFragmentManager().findFragmentById(R.id.frame_home) instanceof NotificationsFragment);
    }

    @Test
    public void pushOpensWhatItsSessionAndActionAskFor() {
        // Before any login, a push with no action opens MessagesActivity.
        launch();
        assertEquals(MessagesActivity.class.getName(), tapped(push("{\"android\":{\"alert\":\"Nuevo folleto\"}}")).getComponent().getClassName());

        logInFromLauncher();
        // An EVENT_SCHEDULE action sets the open-diary extra, and an OPEN_URL typeAction turns
        // valueAction into the data of an ACTION_VIEW intent.
        Intent diary = tapped(push("{\"android\":{\"alert\":\"Junta\"},\"action\":\"EVENT_SCHEDULE\",\"valueAction\":\"createEvent\"}"));
        assertTrue(diary.getBooleanExtra(HomeActivity.EXTRA_OPEN_DIARY, false));
        Intent page = tapped(push("{\"android\":{\"alert\":\"Promoción\"},\"typeAction\":\"OPEN_URL\",\"valueAction\":\"https://promo.example/tip\"}"));
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("https://promo.example/tip"), page.getData());
    }

    @Test
    public void pushWhoseImageFailsToLoadStillShows() {
        logInFromLauncher();
        GoogleCloudMessaging.getInstance(app).deliver(payload("{\"android\":{\"title\":\"Oferta\",\"alert\":\"Solo hoy\"},"
                + "\"urlImage\":\"" + server.url() + "sin/imagen.png\"}"));
        // Polls until any notification titled Oferta is shown, instead of idling once as push()
        // does, so the notification may appear after the image request ends.
        waitFor("the notification without its image", () -> notifications().stream()
                .anyMatch(shown -> "Oferta".equals(shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())));
    }

    @Test
    public void logoutPushEndsOnlyTheNamedUsersSession() {
        HomeActivity home = logInFromLauncher();
        // params names the user the logout is for; 999999 is not the logged-in user, so the
        // session survives and the tap opens the notifications.
        Intent other = tapped(push("{\"android\":{\"alert\":\"Adiós\"},\"action\":\"logout\",\"params\":\"999999\"}"));
        assertTrue(other.getBooleanExtra(HomeActivity.EXTRA_OPEN_NOTIFICATIONS, false));
        assertTrue(CurrentSessionHelper.getInstance(app).isUserLoggedIn());

        // With the logged-in user's code, the session ends at once and the tap leads to
        // LoginActivity.
        Intent mine = tapped(push("{\"android\":{\"alert\":\"Adiós\"},\"action\":\"logout\",\"params\":\"" + USER + "\"}"));
        assertEquals(LoginActivity.class.getName(), mine.getComponent().getClassName());
        assertFalse(CurrentSessionHelper.getInstance(app).isUserLoggedIn());
        next(home, LoginActivity.class);
    }

    @Test
    public void noPushOnceTheUserTurnsNotificationsOff() {
        HomeActivity home = logInFromLauncher();
        // Opens the profile, then moves its pager to page 2, which holds the setting whose row is
        // tapped to turn notifications off.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_my_profile));
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) home.findViewById(R.id.profile_view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(home.getWindow().getDecorView(), app.getString(R.string.settings_receive_notifications));

        GoogleCloudMessaging.getInstance(app).deliver(payload("{\"android\":{\"alert\":\"Nuevo folleto\"}}"));
        shadowOf(Looper.getMainLooper()).idle();
        // No notification at all may be shown after the push, which the count of every shown
        // notification checks.
        assertEquals(0, notifications().size());
    }

    @Test
    public void diaryReminderShowsOnceAndOpensTheDiary() throws Exception {
        HomeActivity home = logInFromLauncher();
        // The event starts tomorrow at 10:00 with seconds and milliseconds zeroed, so its start
        // can be matched exactly against an alarm's trigger time.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_YEAR, 1);
        start.set(Calendar.HOUR_OF_DAY, 10);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat wire = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The event is created on the server directly, with an end 7,200,000 ms (two hours) after
        // its start, so the app learns of it only through its own loading.
        SyncIntentServiceTest.post(server.url(), "eventosAgendaService/addUpdateEvent", "{\"event\":{\"idEvento\":0,"
                + "\"name\":\"Junta de mañana\",\"idTipoEvento\":1,\"startDate\":\"" + wire.format(start.getTime()) + "\","
                + "\"endDate\":\"" + wire.format(new Date(start.getTimeInMillis() + 7200000)) + "\",\"direccion\":\"Av. Reforma 100\","
                + "\"latitude\":\"19.43\",\"longitude\":\"-99.13\",\"perfil\":\"0\",\"cveTupperware\":\"" + USER + "\","
                + "\"notes\":\"\"},\"idTipoUsuario\":0,\"responsable\":[]}");

        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_digital_diary));
        // A one-slot array lets the lambda keep the found intent; each poll drains every started
        // service and keeps the last one aimed at NotificationService.
        Intent[] scheduling = new Intent[1];
        waitFor("the reminders' scheduling", () -> {
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
                if (NotificationService.class.getName().equals(intent.getComponent().getClassName())) scheduling[0] = intent;
            }
            return scheduling[0] != null;
        });
        // Robolectric does not run started services, so the scheduling intent is run by hand;
        // waitFor then looks for an alarm set for exactly the event's start.
        Robolectric.buildService(NotificationService.class, scheduling[0]).create().startCommand(0, 1);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        waitFor("the reminder's alarm", () -> alarmAt(alarms, start.getTimeInMillis()) != null);

        // Firing the alarm shows a reminder titled with the reminder_event text followed by the
        // event name, and a tap on it sets the open-diary extra.
        alarmAt(alarms, start.getTimeInMillis()).send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification reminder = notifications().get(0);
        assertEquals(app.getString(R.string.reminder_event) + "Junta de mañana", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(tapped(reminder).getBooleanExtra(HomeActivity.EXTRA_OPEN_DIARY, false));

        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // With every notification cancelled just before, firing the same alarm again must show
        // nothing, so a reminder shows once.
        alarmAt(alarms, start.getTimeInMillis()).send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notifications().size());
    }

    /**
     * Returns the operation of the first alarm whose trigger time equals the given milliseconds
     * exactly, or null when none does, which lets waitFor poll on it.
     */
    private static PendingIntent alarmAt(ShadowAlarmManager alarms, long time) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (alarm.getTriggerAtMs() == time) return alarm.operation;
        }
        return null;
    }

    /** Has the push service deliver the payload and returns the notification it adds. */
    private Notification push(String json) {
        // Snapshots the shown notifications before delivery and removes them from the list taken
        // afterwards, so earlier notifications do not count; anything but exactly one new
        // notification fails.
        List<Notification> before = notifications();
        GoogleCloudMessaging.getInstance(app).deliver(payload(json));
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> added = notifications();
        added.removeAll(before);
        assertEquals(1, added.size());
        return added.get(0);
    }

    private static Bundle payload(String json) {
        Bundle data = new Bundle();
        data.putString("payload", json);
        return data;
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The screen a tap on the notification opens (the top of its task stack). */
    private static Intent tapped(Notification notification) {
        // The saved intents are kept in order, and the last element is returned; when there is a
        // single intent, it is that one.
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    /** Taps the row that shows the text, as a touch on its label reaches the clickable row. */
    public static void tapRow(View root, String text) {
        // Walks up from the view showing the text to its nearest clickable ancestor; the walk
        // expects one to exist below the root of the view tree.
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling runs what the click posts before the caller checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
