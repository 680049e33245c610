/*
 * Robolectric test that logs in, runs the sync the login started, and checks the home dashboard
 * against the figures the test server returns for the same session. It asks the server directly
 * for the dashboard data and the banner list, using the session's code, distributor, year and tip,
 * so the expected texts come from the same source as the app's. money formats an amount the way
 * the screen shows it, and shown gathers the visible texts so a check can find a figure without
 * knowing which view holds it.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.service.SyncIntentServiceTest;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragmentTest extends AppTest {

    @Test
    public void dashboardShowsTheServersRevenueAndBanners() throws Exception {
        HomeActivity home = logInFromLauncher();
        runStartedSync();

        CurrentSessionHelper s = CurrentSessionHelper.getInstance(app);
        JsonObject revenue = SyncIntentServiceTest.get(server.url(), "accesoService/getDatosDashBoard?clave_tupperware="
                + s.getTupperCode() + "&id_distributor=" + s.getDistributorId()).getAsJsonObject();
        String yearProfit = money(revenue, "listGananciaAnualAcomulada", "ganancia");
        // Polls until the year's profit appears anywhere on screen, because the sync fills the
        // dashboard after it returns; the texts are then gathered once more so every later check
        // reads the settled screen.
        waitFor("the synced figures", () -> shown(home.getWindow().getDecorView(), new ArrayList<String>()).contains(yearProfit));
        List<String> shown = shown(home.getWindow().getDecorView(), new ArrayList<String>());
        assertEquals(yearProfit, ((TextView) home.findViewById(R.id.txt_entry_value)).getText().toString());
        assertEquals(money(revenue, "listGananciaSemanaActual", "vtatol"),
                ((TextView) home.findViewById(R.id.txt_entry_graph_total)).getText().toString());
        assertTrue(shown.contains(money(revenue, "listGananciaSemanaActual", "ganancia")));
        assertTrue(shown.contains(money(revenue, "listGananciaSemanaTTip", "vtatol")));
        assertTrue(shown.contains(money(revenue, "listGananciaSemanaTTip", "ganancia")));
        // A height above zero shows the value was laid out, not only given its text.
        assertTrue(home.findViewById(R.id.txt_entry_value).getHeight() > 0);
        assertTrue(shown.contains(app.getString(R.string.dashboard_mx_year_earnings)));
        assertTrue(shown.contains(app.getString(R.string.dashboard_mx_tip_earnings)));

        int banners = SyncIntentServiceTest.get(server.url(), "datosService/getBanners?anio=" + s.getYear() + "&tip=" + s.getTip())
                .getAsJsonObject().getAsJsonArray("banners").size();
        ViewPager pager = home.findViewById(R.id.view_pager_banners);
        assertTrue(banners > 0 && pager.isShown());
        // The pager must hold one page per banner the server lists.
        assertEquals(banners, pager.getAdapter().getCount());
    }

    /** How the dashboard writes an amount of the server's first row of the list: "$" and the float. */
    private static String money(JsonObject revenue, String list, String key) {
        // Float.toString decides the digits, so a server amount of 1500 shows as "$1500.0"; an
        // empty list throws here and fails the test.
        return "$" + revenue.getAsJsonArray(list).get(0).getAsJsonObject().get(key).getAsFloat();
    }

    /** The texts of the shown text views under the view. */
    static List<String> shown(View view, List<String> texts) {
        // isShown also checks the ancestors, so text under a hidden group is skipped even though
        // the walk still enters that group.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
