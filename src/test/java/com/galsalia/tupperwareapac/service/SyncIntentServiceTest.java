/*
 * Checks the sync service against the test server: a first sync stores what each endpoint serves,
 * a second sync leaves the customers as served, a manual sync shows a progress dialog until it
 * ends, and a failed first sync starts again from the dashboard. Comparisons go through served,
 * which reads a key from the named lists of a GET answer, and stored, which reads the matching
 * field of every row of a table. Both yield sorted sets of strings, so order and duplicates do not
 * matter. get, post and download are public, and the upload and notification tests use them to
 * reach the server.
 */
package com.galsalia.tupperwareapac.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.TutorialActivity;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.model.Achievement;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.model.request.NotificationsQuery;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class SyncIntentServiceTest extends AppTest {

    @Test
    public void firstSyncStoresWhatTheServerServes() throws Exception {
        HomeActivity home = logInFromLauncher();
        List<Integer> progress = runStartedSync();

        // The sync must report no error progress code.
        assertFalse(progress.contains(SyncIntentService.PROGRESS_SYNC_ERROR));
        CurrentSessionHelper s = CurrentSessionHelper.getInstance(app);
        String week = "semana=" + s.getWeek() + "&anio=" + s.getYear();
        String client = "id_cliente=" + s.getUserInformation().getClientID();
        // Articles come from two lists of the weekly products answer, productos and
        // productosDistribuidor, and the stored set must equal their union by clave.
        assertEquals(served("datosService/getProductosSemana?" + week + "&id_distribuidor=" + s.getDistributorId(),
                "clave", "productos", "productosDistribuidor"), stored(Article.class, "clave"));
        assertEquals(served("folletoService/getFolletoSemana?" + week, "id", "brochures"), stored(Brochure.class, "id"));
        assertEquals(served("datosService/getLogros?" + client, "folio", "achievements"), stored(Achievement.class, "folio"));
        assertEquals(served("pedidoService/getPedidosAnteriores?" + client, "folio", "orders"), stored(HistoryOrder.class, "folio"));
        assertEquals(served("clienteService/getClientes?clave_tupperware=" + s.getTupperCode(), "serverId", "clients"),
                stored(Customer.class, "serverId"));
        assertEquals(served("pedidoService/getExperiencias?clave_tupperware=" + s.getTupperCode() + "&tip=" + s.getTip()
                + "&anio=" + s.getYear(), "id_experiencia", "experiencias"), stored(Experiencie.class, "id_experiencia"));
        // The notifications list is fetched by POST with a profile filter of the form
        // |code|D-distributor|U-unit|R-region, and the stored ids must equal the served
        // idNotificacion values.
        String profile = "|" + s.getTupperCode() + "|D-" + s.getDistributorId() + "|U-" + s.getUnitId() + "|R-" + s.getRegionId();
        assertEquals(values(post(server.url(), "push/listNotificaciones",
                new Gson().toJson(new NotificationsQuery(0, 90, "enviado", true, profile))), "idNotificacion"),
                stored(Notification.class, "idNotificacion"));
        // For revenue, only the count of the user's rows under listSaldo is checked, which must be
        // one.
        assertEquals(1, DatabaseHelper.getInstance(app).getRevenueDAO().getList(s.getUserName(), "listSaldo").size());
        assertEquals(served("datosService/getBanners?anio=" + s.getYear() + "&tip=" + s.getTip(), "id", "banners"),
                stored(DashboardBanner.class, "id"));
        // Each stored banner must have its image saved as a non-empty local file.
        for (DashboardBanner banner : DatabaseHelper.getInstance(app).getDao(DashboardBanner.class).queryForAll()) {
            assertTrue(new File(banner.getLocalImagePath()).length() > 0);
        }
        // After the first sync, the home starts the tutorial.
        waitFor("the first-time tutorial", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(TutorialActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void syncingAgainKeepsOneCopyOfEachCustomer() throws Exception {
        HomeActivity home = logInFromLauncher();
        runStartedSync();
        Set<String> customers = served("clienteService/getClientes?clave_tupperware=" + USER, "serverId", "clients");

        // The sync menu item asks for confirmation first, so the OK button of the latest dialog
        // starts the second sync.
        shadowOf(home).clickMenuItem(R.id.action_sync);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.dialog_ok));
        runStartedSync();

        assertEquals(customers, served("clienteService/getClientes?clave_tupperware=" + USER, "serverId", "clients"));
        assertEquals(customers, stored(Customer.class, "serverId"));
    }

    @Test
    public void manualSyncShowsItsProgressUntilItEnds() {
        HomeActivity home = logInFromLauncher();
        runStartedSync();
        shadowOf(home).clickMenuItem(R.id.action_sync);
        // The platform lists the service as running once the app asks to start it.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, SyncIntentService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.dialog_ok));

        DialogFragment progress = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_SYNC_DIALOG");
        assertTrue(progress.getDialog().isShowing());
        List<String> messages = new ArrayList<>();
        // The receiver is registered before the sync runs and reads the dialog's message on each
        // progress broadcast, so the collected messages are what the dialog displayed along the
        // way.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                messages.add(((TextView) progress.getDialog().findViewById(R.id.txt_progress_message)).getText().toString());
            }
        }, new IntentFilter(SyncIntentService.ACTION_SYNC_PROGRESS_PUBLISH));
        runStartedSync();

        assertTrue(messages.contains(app.getString(R.string.sync_articles)));
        // Once the sync ends, the dialog fragment is removed.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_SYNC_DIALOG"));
    }

    @Test
    public void failedFirstSyncIsTriedAgainOnTheDashboard() {
        HomeActivity home = logInFromLauncher();
        server.stop();
        // With the server stopped, the progress is exactly start then error, with nothing in
        // between.
        assertEquals(Arrays.asList(SyncIntentService.PROGRESS_START, SyncIntentService.PROGRESS_SYNC_ERROR), runStartedSync());

        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_dashboard));
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the dashboard after the failure starts the sync service again.
        Intent again = shadowOf(app).getNextStartedService();
        assertEquals(SyncIntentService.class.getName(), again.getComponent().getClassName());
    }

    /** What the server stand-in answers to a GET (the path after its address). */
    public static JsonElement get(String server, String path) throws Exception {
        return call(server + path, null);
    }

    /** What the server stand-in answers to a POST of the JSON body. */
    public static JsonElement post(String server, String path, String json) throws Exception {
        return call(server + path, json);
    }

    /** The bytes of a file the server stand-in hands out. */
    public static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return readAll(in);
        }
    }

    /**
     * Copies in chunks of up to 8192 bytes until read returns -1 at the end of the stream.
     */
    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return bytes.toByteArray();
    }

    private static JsonElement call(String url, String body) throws Exception {
        // A null body makes a GET; with a body, setDoOutput turns the request into a POST that
        // carries the body as UTF-8 JSON.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The whole answer is read and parsed as JSON; an error status makes getInputStream throw,
        // which fails the calling test.
        try (InputStream in = connection.getInputStream()) {
            return new JsonParser().parse(new String(readAll(in), StandardCharsets.UTF_8));
        }
    }

    /**
     * Each named list adds its key values to one sorted set, and the path is fetched once per
     * list, so two lists mean two GETs.
     */
    private Set<String> served(String path, String key, String... lists) throws Exception {
        Set<String> found = new TreeSet<>();
        for (String list : lists) found.addAll(values(get(server.url(), path).getAsJsonObject().get(list), key));
        return found;
    }

    private static Set<String> values(JsonElement list, String key) {
        Set<String> found = new TreeSet<>();
        // Values are taken with getAsString, so a numeric id 7 becomes "7", the same form stored
        // gives.
        for (JsonElement item : list.getAsJsonArray()) found.add(item.getAsJsonObject().get(key).getAsString());
        return found;
    }

    /** The values of the table's field that the JSON key names (its @SerializedName, or its own name). */
    private Set<String> stored(Class<?> table, String key) throws Exception {
        Field field = null;
        // A field matches by its SerializedName when it has one, otherwise by its Java name. With
        // several matches the last one wins, and with none the field stays null and setAccessible
        // throws.
        for (Field f : table.getDeclaredFields()) {
            SerializedName name = f.getAnnotation(SerializedName.class);
            if (name != null ? name.value().equals(key) : f.getName().equals(key)) field = f;
        }
        field.setAccessible(true);
        Set<String> found = new TreeSet<>();
        // String.valueOf puts the stored values in the same string form as the served ones, so the
        // two sets compare directly.
        for (Object row : DatabaseHelper.getInstance(app).getDao(table).queryForAll()) found.add(String.valueOf(field.get(row)));
        return found;
    }
}
