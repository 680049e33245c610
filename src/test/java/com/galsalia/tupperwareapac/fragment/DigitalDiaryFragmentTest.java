/*
 * Robolectric tests of the digital diary: each logs in, opens the diary from the drawer and waits
 * for the week view, then works the event screens through their menus, pickers and buttons as a
 * user would. After a save, closed waits for the event screen to finish and passes its result back
 * to the home activity with the intent that event stored in opened, so event must be called before
 * closed for the same screen. Outcomes are checked on screen, in the app's database or static
 * lists, and against the test server's diary service, which serverEvents and server read over
 * HTTP. Gallery answers media queries with one file path, so a picked photo resolves to a file
 * written in the temporary folder.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.CreateExperiencieActivity;
import com.galsalia.tupperwareapac.activity.EventDetailActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.ListAssistanUnitActivity;
import com.galsalia.tupperwareapac.activity.WeekDetailsActivity;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dialogs.CustomDialog;
import com.galsalia.tupperwareapac.gcm.NotificationsReceiver;
import com.galsalia.tupperwareapac.service.NotificationService;
import com.galsalia.tupperwareapac.fragment.digitalDiary.MonthViewFragment;
import com.galsalia.tupperwareapac.fragment.digitalDiary.WeekDetailsFragment;
import com.galsalia.tupperwareapac.fragment.digitalDiary.WeekViewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;

public class DigitalDiaryFragmentTest extends DrawerJobTest {

    /**
     * Holds the external storage folder the photo test writes into; JUnit deletes it after each
     * test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void eventIsCreatedEditedAndDeletedFromTheWeek() throws Exception {
        HomeActivity home = logInFromLauncher();
        drawer(home, R.id.nav_digital_diary);
        waitFor("the week", () -> week(home) != null);
        // The diary's static event list already holds a seeded weekly meeting before anything is
        // added.
        assertTrue(DigitalDiaryFragment.events.stream().anyMatch(e -> "Junta semanal".equals(e.getEventName())));

        // Each add, edit or delete runs through EventDetailActivity; event picks up the intent
        // that started it so closed can later answer that intent.
        shadowOf(home).clickMenuItem(R.id.action_add_event);
        EventDetailActivity form = event(home);
        type(form, R.id.event_title, "Cena de la unidad");
        kind(form, "Junta de unidad");
        hour(form, R.id.start_hour_txt, 20);
        hour(form, R.id.end_hour_txt, 21);
        shadowOf(form).clickMenuItem(R.id.action_save_event);
        // The event is checked on the server right after the form closes, and on screen only once
        // the week view has been rebuilt.
        closed(home, form);
        assertTrue(serverEvents().contains("Cena de la unidad"));
        waitFor("the week with the new event", () -> week(home) != null && shows(week(home).getView(), "Cena de la unidad"));

        // press clicks the nearest clickable ancestor of the title, which opens that event's
        // detail screen.
        press(week(home).getView(), "Cena de la unidad");
        EventDetailActivity detail = event(home);
        shadowOf(detail).clickMenuItem(R.id.action_edit_event);
        type(detail, R.id.event_title, "Cena de fin de año");
        shadowOf(detail).clickMenuItem(R.id.action_save_event);
        closed(home, detail);
        assertTrue(serverEvents().contains("Cena de fin de año"));
        waitFor("the renamed event", () -> week(home) != null && shows(week(home).getView(), "Cena de fin de año"));

        press(week(home).getView(), "Cena de fin de año");
        EventDetailActivity doomed = event(home);
        shadowOf(doomed).clickMenuItem(R.id.action_delete_event);
        // Deleting asks for confirmation in the app's own dialog, and only its OK button carries
        // the deletion on.
        ShadowDialog.getLatestDialog().findViewById(R.id.d_btn_ok).performClick();
        closed(home, doomed);
        assertFalse(serverEvents().contains("Cena de fin de año"));
        waitFor("the week without it", () -> week(home) != null && !shows(week(home).getView(), "Cena de fin de año"));
    }

    @Test
    public void eventEndingBeforeItStartsIsRefused() throws Exception {
        HomeActivity home = logInFromLauncher();
        drawer(home, R.id.nav_digital_diary);
        waitFor("the week", () -> week(home) != null);
        // One day for both ends: after 23:30 the default end date is the next day.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // 21:00 to 20:00 on a single day, so the end falls an hour before the start.
        EventDetailActivity form = meeting(home, "Junta al revés", tomorrow, 21, 20);
        shadowOf(form).clickMenuItem(R.id.action_save_event);
        // Idling the main looper first lets any work the save posted run before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();

        // A refused save shows this toast, keeps the form open and leaves the server's list
        // without the event.
        assertEquals(app.getString(R.string.date_minor_hours), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertFalse(serverEvents().contains("Junta al revés"));
    }

    @Test
    public void untitledEventOverlappingAnotherIsRefused() throws Exception {
        HomeActivity home = logInFromLauncher();
        drawer(home, R.id.nav_digital_diary);
        waitFor("the week", () -> week(home) != null);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The first event fills tomorrow from 8:00 to 9:00, so the second one overlaps it exactly.
        EventDetailActivity first = meeting(home, "Junta de las ocho", tomorrow, 8, 9);
        shadowOf(first).clickMenuItem(R.id.action_save_event);
        closed(home, first);
        waitFor("the week again", () -> week(home) != null);

        // A null title leaves the title field as the form starts it.
        EventDetailActivity untitled = meeting(home, null, tomorrow, 8, 9);
        shadowOf(untitled).clickMenuItem(R.id.action_save_event);
        shadowOf(Looper.getMainLooper()).idle();

        // The missing title is reported by toast and the latest dialog is not a CustomDialog, so
        // no overlap prompt came up for the incomplete form.
        assertEquals(app.getString(R.string.form_incomplete), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertFalse(untitled.isFinishing());
    }

    @Test
    public void weekSuccessDetailsAndMonthView() throws Exception {
        HomeActivity home = logInFromLauncher();
        drawer(home, R.id.nav_digital_diary);
        waitFor("the week", () -> week(home) != null);

        week(home).getView().findViewById(R.id.week_success_details).performClick();
        WeekDetailsActivity details = next(home, WeekDetailsActivity.class);
        WeekDetailsFragment shown = WeekDetailsFragment.singleInstance();
        // The fragment's lists are filled after the screen opens, so the test waits for them
        // rather than reading them at once.
        waitFor("the week's success details", () -> shown.AllWeekEvents != null);
        // Counts the recruiting events of the week and tip the details screen was opened for, read
        // from its static fields; this is the number the recruiting row must show.
        long recruiting = shown.AllWeekEvents.stream().filter(e -> e.getWeek() == WeekDetailsActivity.mWeek
                && e.getTip() == WeekDetailsActivity.mTip && "Reclutamiento".equals(e.getType())).count();
        assertTrue(shown.AllGirls.stream().anyMatch(girls -> girls.getWeek() == WeekDetailsActivity.mWeek
                && girls.getTip() == WeekDetailsActivity.mTip && !girls.getPercentage().isEmpty()));
        // The row is the parent of the text naming the recruiting activity, and its total view
        // sits inside that same row.
        View row = (View) find(details.getWindow().getDecorView(), "Actividad de Reclutamiento").getParent();
        assertEquals(String.valueOf(recruiting), ((TextView) row.findViewById(R.id.txt_title_total_events)).getText().toString());
        details.onBackPressed();

        // The menu action swaps the week view for the month view in the home frame; idling lets
        // that change take effect before the frame is read.
        shadowOf(home).clickMenuItem(R.id.action_change_diary_view);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment month = home.getSupportFragmentManager().findFragmentById(R.id.frame_home);
        assertTrue(month instanceof MonthViewFragment);
        // The month view must show the current month's full name in Spanish as used in Mexico,
        // followed by the four-digit year.
        assertTrue(shows(month.getView(), new SimpleDateFormat("MMMM yyyy", new Locale("es", "MX")).format(new Date())));
    }

    @Test
    public void promoterInvitesHerUnitToAMeeting() throws Exception {
        // Logs in with a second seeded account, one that has a unit to invite.
        HomeActivity home = logInFromLauncherAs("222333", "clave2");
        drawer(home, R.id.nav_digital_diary);
        waitFor("the week", () -> week(home) != null);
        // The server has no such meeting yet, so the later check proves this save created it.
        assertFalse(serverEvents().contains("Junta de cierre"));

        shadowOf(home).clickMenuItem(R.id.action_add_event);
        EventDetailActivity form = event(home);
        type(form, R.id.event_title, "Junta de cierre");
        kind(form, "Junta de unidad");
        hour(form, R.id.start_hour_txt, 20);
        hour(form, R.id.end_hour_txt, 21);
        // Guests are chosen on their own list screen, opened by the button that shows this text.
        tap(form.getWindow().getDecorView(), app.getString(R.string.add_guest_to_event));
        ListAssistanUnitActivity guests = next(form, ListAssistanUnitActivity.class);
        // Waits for the member list to load; the first child of the row holding the name is then
        // clicked to select that member.
        waitFor("the unit", () -> shows(guests.getWindow().getDecorView(), "Ana López García"));
        ((ViewGroup) find(guests.getWindow().getDecorView(), "Ana López García").getParent()).getChildAt(0).performClick();
        // Leaving the list asks to confirm the invitation; after OK the list screen finishes, as
        // the next assertion checks.
        guests.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.d_btn_ok).performClick();
        assertTrue(guests.isFinishing());

        shadowOf(form).clickMenuItem(R.id.action_save_event);
        closed(home, form);
        assertTrue(serverEvents().contains("Junta de cierre"));
    }

    @Test
    public void selectAllInvitesOnlyTheGuestsTheSearchShows() throws Exception {
        HomeActivity home = logInFromLauncherAs("222333", "clave2");
        drawer(home, R.id.nav_digital_diary);
        waitFor("the week", () -> week(home) != null);
        shadowOf(home).clickMenuItem(R.id.action_add_event);
        EventDetailActivity form = event(home);
        type(form, R.id.event_title, "Junta con Ana");
        kind(form, "Junta de unidad");
        hour(form, R.id.start_hour_txt, 20);
        hour(form, R.id.end_hour_txt, 21);
        tap(form.getWindow().getDecorView(), app.getString(R.string.add_guest_to_event));
        ListAssistanUnitActivity guests = next(form, ListAssistanUnitActivity.class);
        waitFor("the unit", () -> shows(guests.getWindow().getDecorView(), "Berta Ruiz Soto"));
        // Feeds the search text straight to the listener; the wait below lasts until a member not
        // matching it is hidden.
        guests.onQueryTextChange("Ana");
        waitFor("the search", () -> !shows(guests.getWindow().getDecorView(), "Berta Ruiz Soto"));
        // Selects every row of the filtered list.
        guests.findViewById(R.id.button2).performClick();
        guests.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.d_btn_ok).performClick();

        shadowOf(form).clickMenuItem(R.id.action_save_event);
        closed(home, form);
        assertTrue(serverEvents().contains("Junta con Ana"));
        // The event reaches the signed-in user's server list but not the event list for the client
        // code queried here.
        assertFalse(server("getEventosCliente?cveTupper=654321").contains("Junta con Ana"));
    }

    @Test
    public void recruitsAreAddedToARecruitingEvent() throws Exception {
        HomeActivity home = logInFromLauncher();
        drawer(home, R.id.nav_digital_diary);
        waitFor("the week", () -> week(home) != null);
        shadowOf(home).clickMenuItem(R.id.action_add_event);
        EventDetailActivity form = event(home);
        type(form, R.id.event_title, "Volanteo en el mercado");
        kind(form, "Actividad de reclutamiento");
        // Spans the whole day, 0:00 to 23:59, so it overlaps any event on that day.
        hour(form, R.id.start_hour_txt, 0, 0);
        hour(form, R.id.end_hour_txt, 23, 59);
        shadowOf(form).clickMenuItem(R.id.action_save_event);
        // An overlap prompt appears only when the day already has events; when the form is still
        // open under a CustomDialog, its OK confirms the save.
        if (!form.isFinishing() && ShadowDialog.getLatestDialog() instanceof CustomDialog) {
            ShadowDialog.getLatestDialog().findViewById(R.id.d_btn_ok).performClick();
        }
        closed(home, form);
        waitFor("the event in the week", () -> week(home) != null && shows(week(home).getView(), "Volanteo en el mercado"));

        press(week(home).getView(), "Volanteo en el mercado");
        EventDetailActivity detail = event(home);
        tap(detail.getWindow().getDecorView(), app.getString(R.string.button_event_recruits));
        shadowOf(detail).clickMenuItem(R.id.action_add_recruit);
        // The add-recruit dialog is a DialogFragment found by its tag; idling lets it be added
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ADD_RECRUIT"))
                .getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.recruit_name_edit)).setText("Rosa Pérez");
        ((EditText) dialog.findViewById(R.id.recruit_phone_edit)).setText("5512121212");
        dialog.findViewById(R.id.btn_add).performClick();
        waitFor("the recruit in the list", () -> shows(detail.getWindow().getDecorView(), "Rosa Pérez"));
        // Takes the event's id from the diary's static list to ask the server for its recruits;
        // get fails the test if no event has that name.
        int id = DigitalDiaryFragment.events.stream().filter(e -> "Volanteo en el mercado".equals(e.getEventName())).findFirst().get().getId();
        assertTrue(server("getReclutasEvento?idEvento=" + id).contains("Rosa Pérez"));
    }

    @Test
    public void experiencePhotoIsKeptAndSentWithTheNextSync() throws Exception {
        HomeActivity home = logInFromLauncher();
        drawer(home, R.id.nav_digital_diary);
        waitFor("the week", () -> week(home) != null);
        Fragment experiences = drawer(home, R.id.nav_experiencies);
        // With no experiences yet only the empty view is shown, and clicking it starts the
        // creation screen.
        waitFor("the experiences", () -> experiences.getView().findViewById(R.id.layout_empty_view).isShown());
        experiences.getView().findViewById(R.id.layout_empty_view).performClick();
        Intent create = shadowOf(home).getNextStartedActivity();
        CreateExperiencieActivity party = open(create, CreateExperiencieActivity.class);
        type(party, R.id.ed_txt_name, "Fiesta de Lupita");
        type(party, R.id.ed_txt_invite, "8");
        type(party, R.id.ed_txt_anf_name, "Lupita");
        // Saving the experience also puts an event of the same name into the diary week, which the
        // wait below relies on.
        tap(party.getWindow().getDecorView(), app.getString(R.string.save_experiencie));

        drawer(home, R.id.nav_digital_diary);
        waitFor("the party in the week", () -> week(home) != null && shows(week(home).getView(), "Fiesta de Lupita"));
        press(week(home).getView(), "Fiesta de Lupita");
        EventDetailActivity detail = event(home);
        tap(detail.getWindow().getDecorView(), app.getString(R.string.take_picture));
        Intent gallery = shadowOf(detail).getNextStartedActivity();
        // Picking a photo starts a GET_CONTENT intent, whose result is delivered by hand below.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // External storage is moved into the temporary folder before the file path is taken, so
        // the photo is written there.
        ShadowEnvironment.setExternalStorageDirectory(tmp.newFolder("storage", "emulated", "0").toPath());
        File taken = new File(Environment.getExternalStorageDirectory(), "DCIM/fiesta.jpg");
        taken.getParentFile().mkdirs();
        Files.write(taken.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Registers Gallery under the media authority, so the app's query of the picked content
        // URI reaches it and reads Gallery.path, which must be set before the result is delivered.
        Robolectric.setupContentProvider(Gallery.class, "media");
        Gallery.path = taken.getAbsolutePath();
        shadowOf(detail).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        // The picked photo's file path is stored as the event's first evidence, looked up by the
        // event's app-side id and the user key.
        assertEquals(taken.getAbsolutePath(), DatabaseHelper.getInstance(app).getDiaryEventDAO().getEvent(detail.eventIdApp, user()).getUrlEvidence1());

        // After the sync the server's listing of the user's events includes an evidence/ path,
        // showing the photo went with it.
        runStartedSync();
        assertTrue(serverEvents().contains("evidence/"));
    }

    @Test
    public void upcomingEventGetsItsReminder() throws Exception {
        HomeActivity home = logInFromLauncher();
        drawer(home, R.id.nav_digital_diary);
        waitFor("the week", () -> week(home) != null);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        EventDetailActivity form = meeting(home, "Desayuno con anfitrionas", tomorrow, 8, 9);
        shadowOf(form).clickMenuItem(R.id.action_save_event);
        closed(home, form);
        waitFor("the week again", () -> week(home) != null);

        // Running the notification service is what leaves the alarms checked below.
        runStarted(NotificationService.class);
        // The reminder is expected exactly at the event's start, tomorrow at 8:00:00.000, so the
        // fields below the hour are cleared to match trigger times to the millisecond.
        tomorrow.set(Calendar.HOUR_OF_DAY, 8);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        // The week's seeded events that are still to come have their own reminders.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms().stream().filter(scheduled -> scheduled.getTriggerAtMs() == tomorrow.getTimeInMillis())
                .findFirst().orElseThrow(() -> new AssertionError("no reminder at the event's start"));

        // Fires the alarm by hand: the receiver gets the intent saved in the alarm's
        // PendingIntent, as the alarm manager would deliver it.
        new NotificationsReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        Notification reminder = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // The title is the reminder prefix followed directly by the event title, with nothing in
        // between.
        assertEquals(app.getString(R.string.reminder_event) + "Desayuno con anfitrionas",
                String.valueOf(reminder.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    /** Opens a new unit meeting on the day, from one hour to the other; untitled when the title is null. */
    private EventDetailActivity meeting(HomeActivity home, String title, Calendar on, int from, int to) {
        shadowOf(home).clickMenuItem(R.id.action_add_event);
        EventDetailActivity form = event(home);
        if (title != null) {
            type(form, R.id.event_title, title);
        }
        kind(form, "Junta de unidad");
        // Both ends get the same day, so only the hours decide the order, whatever time the test
        // runs.
        day(form, R.id.start_date_txt, on);
        day(form, R.id.end_date_txt, on);
        hour(form, R.id.start_hour_txt, from);
        hour(form, R.id.end_hour_txt, to);
        return form;
    }

    /** Sets a day through the date picker that the field opens. */
    private static void day(EventDetailActivity form, int field, Calendar day) {
        form.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as updateDate expects, so it passes through unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button hands the date to the picker's listener; idling then lets the form
        // update its field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's media store: every picture is the one photo taken. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can set it before the app queries the provider; every query shares
         * it.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection and selection: every query gets one row whose DATA column is
         * the path.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Intent of the last started event screen; closed answers with it, so each closed needs an
     * event call for the same screen first.
     */
    private Intent opened;

    private EventDetailActivity event(HomeActivity home) {
        opened = shadowOf(home).getNextStartedActivity();
        return open(opened, EventDetailActivity.class);
    }

    /** Waits for the event screen to close and hands its result to the diary. */
    private void closed(HomeActivity home, EventDetailActivity form) {
        // Waits until the form finishes, then replays its result code and data to the home
        // activity, since Robolectric delivers activity results only when asked.
        waitFor("the event sent", () -> form.isFinishing());
        shadowOf(home).receiveResult(opened, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    private static Fragment week(HomeActivity home) {
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.frame_home);
        // Null while another fragment fills the frame or the week's view is not yet created; the
        // waitFor loops treat that as not ready.
        return shown instanceof WeekViewFragment && shown.getView() != null ? shown : null;
    }

    /** Picks the event type with the label. */
    private static void kind(EventDetailActivity form, String label) {
        Spinner types = form.findViewById(R.id.event_types_spinner);
        for (int i = 0; i < types.getCount(); i++) {
            // Items are compared to the label with equals, so the spinner's items must be the
            // label strings themselves.
            if (label.equals(types.getItemAtPosition(i))) {
                types.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reaching the end means no item matched, and the test fails naming the label.
        throw new AssertionError("no event type " + label);
    }

    /** Sets an hour through the time picker that the field opens. */
    private static void hour(EventDetailActivity form, int field, int hour) {
        // Whole hours only: hour(form, id, 20) sets 20:00.
        hour(form, field, hour, 0);
    }

    private static void hour(EventDetailActivity form, int field, int hour, int minute) {
        form.findViewById(field).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // As with dates, the positive button applies the time and idling lets the form update its
        // field.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's events as the server lists them. */
    private String serverEvents() throws Exception {
        return server("getEventosCliente?cveTupper=" + USER);
    }

    /** An answer of the server's diary service. */
    private String server(String call) throws Exception {
        // Builds the URL on the diary service's rest path; try-with-resources closes the stream.
        try (InputStream in = new URL(server.url() + "rest/eventosAgendaService/" + call).openStream()) {
            // The \A delimiter matches only at the start of input, so next returns the whole body;
            // an empty body makes next throw NoSuchElementException.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }
}
