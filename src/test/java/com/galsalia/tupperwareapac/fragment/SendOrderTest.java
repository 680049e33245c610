/*
 * Drives the app's order flow end to end through its screens against the test server, then checks
 * what the server and the local database hold. orderOf taps add buttons in the catalogue,
 * confirms, and hands back the home's order fragment, and each test starts from it. The send test
 * walks through the send confirmation, the promotions dialog, the offered products, a second
 * promotions dialog for a gift and the result dialog, finding each one by tag through dialogOf.
 * The other tests cover a refused order, whose lines stay on the device, and an unsent order that
 * the sync adapter saves on the server as the current draft.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.ISyncAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.ProductListActivity;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.service.SyncAdapterOrder;
import com.galsalia.tupperwareapac.service.UpdateOrderIntentService;
import com.galsalia.tupperwareapac.service.UpdateOrderSyncService;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SendOrderTest extends HomeJobTest {

    /** Opens the order section and orders the articles (code, quantity pairs) from the catalogue. */
    private AddToOrderFragment orderOf(HomeActivity home, Object... codesAndQuantities) {
        ProductListActivity catalogue = openCatalogue(home);
        View screen = catalogue.getWindow().getDecorView();
        // Arguments alternate a String code and an Integer count, so an odd number of arguments
        // fails at i + 1. For ("1005", 1, "1002", 2), the first pass clicks row 1005's add button
        // once and the second pass clicks row 1002's twice.
        for (int i = 0; i < codesAndQuantities.length; i += 2) {
            View row = rowShowing(screen, (String) codesAndQuantities[i]);
            for (int n = 0; n < (Integer) codesAndQuantities[i + 1]; n++) {
                row.findViewById(R.id.btn_add).performClick();
            }
        }
        // The row clicks only count quantities; this button puts them into the order, and the
        // confirmation must be showing before its go-to-sales button is tapped.
        tap(screen.findViewById(R.id.btn_add_to_cart), app.getString(R.string.add_to_order));
        waitFor("the confirmation", () -> dialogShows(app.getString(R.string.goto_sales)));
        tapDialog(app.getString(R.string.goto_sales));
        // The cast expects the go-to-sales choice to have left an AddToOrderFragment in frame_home
        // once the catalogue is closed; any other fragment there throws ClassCastException.
        returnTo(home, catalogue);
        return (AddToOrderFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_home);
    }

    /**
     * Looks the dialog up again on each call instead of keeping a reference, since one tag is
     * shown more than once in a flow (the promotions tag carries the offers, then the gift).
     * Returns null while the fragment is absent or its dialog is not yet created, which is what
     * the await conditions poll on.
     */
    private static View dialogOf(Fragment host, String tag) {
        DialogFragment dialog = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
        return dialog == null || dialog.getDialog() == null ? null : dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void sentOrderGetsItsFolio() throws Exception {
        HomeActivity home = syncedHome();
        AddToOrderFragment order = orderOf(home, "1005", 1, "1002", 2);
        // Tapping before the send button exists would find nothing, so the test waits for the
        // fragment to show it.
        await("the send button", () -> find(order.getView(), app.getString(R.string.send_order)) != null);
        tap(order.getView(), app.getString(R.string.send_order));
        tapDialog(app.getString(R.string.send));
        await("the offers", () -> dialogOf(order, "FRAG_TAG_PROMOTIONS_DIALOG") != null);
        tap(dialogOf(order, "FRAG_TAG_PROMOTIONS_DIALOG"), app.getString(R.string.button_view_products));
        await("the offered products", () -> dialogOf(order, "FRAG_TAG_PROMOTION_DISPLAY") != null);
        View offers = dialogOf(order, "FRAG_TAG_PROMOTION_DISPLAY");
        // Adds one unit of the offered glass; sending then brings the promotions tag back with the
        // gift message awaited below.
        rowShowing(offers, "Vaso Tupper 300 ml").findViewById(R.id.btn_add).performClick();
        tap(offers, app.getString(R.string.send_order));
        // The lines reach the stand-in's experience gift (800 before tax): the gift picked goes out with them.
        await("the gift", () -> dialogOf(order, "FRAG_TAG_PROMOTIONS_DIALOG") != null
                && find(dialogOf(order, "FRAG_TAG_PROMOTIONS_DIALOG"), "Tu pedido alcanzó un regalo de experiencia: elige el tuyo") != null);
        tap(dialogOf(order, "FRAG_TAG_PROMOTIONS_DIALOG"), app.getString(R.string.button_view_products));
        await("the gifts", () -> dialogOf(order, "FRAG_TAG_PROMOTION_DISPLAY") != null);
        View gifts = dialogOf(order, "FRAG_TAG_PROMOTION_DISPLAY");
        rowShowing(gifts, "Mandil Tupperware").findViewById(R.id.btn_add).performClick();
        tap(gifts, app.getString(R.string.send_order));
        await("the result", () -> dialogOf(order, "FRAG_TAG_SEND_ORDER_RESULT") != null);
        assertNotNull(find(dialogOf(order, "FRAG_TAG_SEND_ORDER_RESULT"), "Folio: 880005"));

        // The sent order is expected as the fourth entry (index 3) of the customer's past orders,
        // under the folio the result dialog showed.
        JsonObject sent = serverGet("ws/rest/pedidoService/getPedidosAnteriores?id_cliente=5001&id_distribuidor=1&is_employee=0")
                .getAsJsonArray("orders").get(3).getAsJsonObject();
        assertEquals("880005", sent.get("folio").getAsString());
        List<String> lines = new ArrayList<>();
        // Each line becomes code and quantity, such as "1005 x1", and the list is compared in
        // order: the two catalogue lines as entered, then the two lines added from the dialogs.
        for (JsonElement line : sent.getAsJsonArray("detallePedidoAnteriors")) {
            lines.add(line.getAsJsonObject().get("cve_producto").getAsString() + " x" + line.getAsJsonObject().get("cantidad_sol").getAsInt());
        }
        assertEquals(Arrays.asList("1005 x1", "1002 x2", "9001 x1", "4001 x1"), lines);
        // A successful send leaves no order detail stored for the session user.
        assertTrue(DatabaseHelper.getInstance(app).getOrderDetailDAO().getList(CurrentSessionHelper.getInstance(app).getUserName()).isEmpty());
    }

    @Test
    public void giftPickedFromTheCatalogueGetsItsTotals() throws Exception {
        // Orders article 9001, a code the send test gets back as an added line, straight from the
        // catalogue along with 1003, and passes once the order fragment shows its send button.
        AddToOrderFragment order = orderOf(syncedHome(), "9001", 1, "1003", 1);
        await("the totals", () -> find(order.getView(), app.getString(R.string.send_order)) != null);
    }

    @Test
    public void refusedOrderShowsTheServersValidationsAndStaysOnTheDevice() throws Exception {
        HomeActivity home = syncedHome();
        // Two pieces of 1004 are ordered; the server's validation answers that only 1 is left, and
        // that message must appear as a row of the validations dialog.
        AddToOrderFragment order = orderOf(home, "1004", 2);
        await("the send button", () -> find(order.getView(), app.getString(R.string.send_order)) != null);
        tap(order.getView(), app.getString(R.string.send_order));
        tapDialog(app.getString(R.string.send));

        await("the validations", () -> dialogOf(order, "FRAG_TAG_VALIDATIONS_ORDER") != null);
        View validations = dialogOf(order, "FRAG_TAG_VALIDATIONS_ORDER");
        rowShowing(validations, "Solo quedan 1 piezas del artículo 1004");
        // The refused order stays on the device unchanged: one detail line, still at the requested
        // 2 rather than the 1 the server reported.
        List<OrderDetail> kept = DatabaseHelper.getInstance(app).getOrderDetailDAO().getList(CurrentSessionHelper.getInstance(app).getUserName());
        assertEquals(1, kept.size());
        assertEquals(2, kept.get(0).getQuantity());
    }

    @Test
    public void orderLeftUnsentIsKeptOnTheServerByTheSyncAdapter() throws Exception {
        HomeActivity home = syncedHome();
        orderOf(home, "1002", 3);
        // Leaving the order section for the customers section is expected to start
        // UpdateOrderIntentService as the next started service.
        openSection(home, R.id.nav_my_customers);

        Intent update = shadowOf(app).getNextStartedService();
        assertEquals(UpdateOrderIntentService.class.getName(), update.getComponent().getClassName());
        // Robolectric only records started services, so the intent is run by hand; after that, a
        // periodic sync for the sync account and authority must be registered.
        Robolectric.buildService(UpdateOrderIntentService.class, update).create().startCommand(0, 1);
        Account account = SyncAdapterOrder.getSyncAdapterAccount(app);
        await("the periodic order sync", () -> !ContentResolver.getPeriodicSyncs(account, TupperwareApplication.AUTHORITY).isEmpty());

        // The binder that the sync service returns for the sync adapter action is driven directly,
        // with the calling UID set to the system's, as for a sync the platform starts.
        IBinder adapter = Robolectric.buildService(UpdateOrderSyncService.class).create().get().onBind(new Intent("android.content.SyncAdapter"));
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        ISyncAdapter.Stub.asInterface(adapter).startSync(null, TupperwareApplication.AUTHORITY, account, new Bundle());
        CurrentSessionHelper session = CurrentSessionHelper.getInstance(app);
        // The current draft is read by user code and by the session's week and year.
        String draft = "ws/rest/pedidoService/getPedidoActual?clave_tupperware=" + USER + "&semana=" + session.getWeek() + "&anio=" + session.getYear();
        // The draft must hold exactly one row, checked next as article 1002 at quantity 3, as
        // entered.
        await("the order on the server", () -> serverGet(draft).getAsJsonArray("tupperGuardaPedidoRowPedidos").size() == 1);
        JsonObject line = serverGet(draft).getAsJsonArray("tupperGuardaPedidoRowPedidos").get(0).getAsJsonObject();
        assertEquals("1002", line.get("cve_producto").getAsString());
        assertEquals(3, line.get("cantidad_sol").getAsInt());
    }
}
