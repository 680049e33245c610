/*
 * Tests the previous-orders section after a refresh: achievements appear as text and as a bar
 * chart, and an order can be followed down to its articles and then to the customer each article
 * went to. Each waitFor first lets the sync fill the database, then reads the expected text from
 * the DAOs and waits for the screen to show it. That way the test never fixes server data in
 * advance.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HistoryOrderActivity;
import com.galsalia.tupperwareapac.activity.HistoryOrderAssignationDetailActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.model.Achievement;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;

import java.util.List;

public class HistoryFragmentTest extends DrawerJobTest {

    @Test
    public void refreshShowsAchievementsAndOrdersDownToTheirCustomers() throws Exception {
        // The static instance outlives a single test in the same process, so it is cleared before
        // the home screen is built.
        AchievementsFragment.instance = null;
        HomeActivity home = logInFromLauncher();
        Fragment history = drawer(home, R.id.nav_previous_orders);
        View screen = history.getView();
        waitFor("the empty history", () -> shows(screen, app.getString(R.string.no_history_items)));

        shadowOf(home).clickMenuItem(R.id.action_refresh);
        // The refresh starts a sync. The database is checked first so the last achievement's tip
        // and year can be read and looked for on screen, for example "Tip 3 - 2020".
        waitFor("the history sync", () -> !DatabaseHelper.getInstance(app).getAchievementDAO().getAllAchievements().isEmpty());
        List<Achievement> achievements = DatabaseHelper.getInstance(app).getAchievementDAO().getAllAchievements();
        Achievement last = achievements.get(achievements.size() - 1);
        waitFor("the achievements", () -> shows(screen, "Tip " + last.getTip() + " - " + last.getYear()));
        // Once a sync has run, the last-update caption no longer shows "-" as its time.
        assertFalse(shows(screen, app.getString(R.string.last_history_update, "-")));
        BarChart chart = screen.findViewById(R.id.bar_achievements);
        // The chart's data is read only after it is laid out, that is, shown with a non-zero
        // height.
        waitFor("the chart", () -> chart.isShown() && chart.getHeight() > 0);
        // The chart holds one entry per distinct tip: achievements with tips 1, 1 and 2 give 2
        // entries.
        assertEquals(achievements.stream().map(Achievement::getTip).distinct().count(), chart.getData().getEntryCount());

        press(screen, app.getString(R.string.tab_orders));
        // The orders tab is a child fragment of the history fragment, so it is looked up by type
        // in the child manager.
        View page = history.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HistoryOrdersFragment).findFirst().get().getView();
        List<HistoryOrder> orders = DatabaseHelper.getInstance(app).getHistoryOrdersDAO().getHistoryOrders(user());
        // Not every stored order need be visible, so the test waits for any folio on the page and
        // then uses the first order shown.
        waitFor("the orders", () -> orders.stream().anyMatch(o -> shows(page, o.getFolio())));
        HistoryOrder order = orders.stream().filter(o -> shows(page, o.getFolio())).findFirst().get();
        press(page, order.getFolio());
        HistoryOrderActivity detail = next(home, HistoryOrderActivity.class);
        // The first article stored for the order must appear in the order's detail screen.
        HistoryOrderArticle line = DatabaseHelper.getInstance(app).getHistoryOrderArticlesDAO().getArticlesOfHistoryOrder(user(), order.getOrderId()).get(0);
        waitFor("the order's articles", () -> shows(detail.getWindow().getDecorView(), line.getArticleName()));

        press(detail.getWindow().getDecorView(), line.getArticleName());
        HistoryOrderAssignationDetailActivity assigned = next(detail, HistoryOrderAssignationDetailActivity.class);
        // The first customer recorded for that article in that order must be shown on the
        // assignation screen.
        String customer = DatabaseHelper.getInstance(app).getCustomersHistoryArticleDAO().getCustomerHistoryArticles(user(), order.getOrderId(), line.getArticleCode()).get(0).getCustomerName();
        waitFor("the customer it went to", () -> shows(assigned.getWindow().getDecorView(), customer));
    }
}
