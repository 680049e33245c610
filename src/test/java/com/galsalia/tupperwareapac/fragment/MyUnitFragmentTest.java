/*
 * Robolectric tests that log in, open the unit and promote-up screens from the drawer, and check
 * what they show against what the API returns for the same session. The weeks test checks the
 * current week, then presses back and checks the week before. It uses showsWeek, which fetches
 * that week straight from the server and formats sales with the app's MoneyFormatter so the
 * strings match the screen. The retry test stops the server before the screen loads and later
 * starts a new one on the same port. The three promote-up tests log in as different users, one per
 * level named in their comments. The page and text helpers read from the pager's current page and
 * from single TextViews.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.MyUnitPagerAdapter;
import com.galsalia.tupperwareapac.dao.UnitInformation;
import com.galsalia.tupperwareapac.dao.UnitWeekResume;
import com.galsalia.tupperwareapac.model.response.PromoteUpResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** On a screen tall enough that the lists show every row. */
@Config(qualifiers = "h2000dp")
public class MyUnitFragmentTest extends DrawerJobTest {

    /** The current week's page reads what the first sync stored; a past week comes from the server. */
    @Test
    public void weeksOfTheUnit() throws Exception {
        home = logInFromLauncher();
        runStartedSync();
        View screen = drawer(home, R.id.nav_my_unit).getView();
        CurrentSessionHelper session = CurrentSessionHelper.getInstance(app);
        // The header is the tag_week_integer string filled with the session's week and year, so it
        // follows whatever week the login stored.
        assertEquals(home.getString(R.string.tag_week_integer, session.getWeek(), session.getYear()), text(screen, R.id.txt_week_header));
        showsWeek(screen, session.getWeek());

        // Back moves the pager one page toward earlier weeks.
        screen.findViewById(R.id.button_back).performClick();
        // The week before, as the app counts it (week 1 has none before it).
        int week = ((ViewPager) screen.findViewById(R.id.my_unit_view_pager)).getCurrentItem() + 1;
        // Page index plus one is the week, so item 8 is week 9. With session week 10 the test
        // expects 9. With week 1, Math.max keeps the expectation at 1 because there is no earlier
        // page.
        assertEquals(Math.max(1, session.getWeek() - 1), week);
        assertEquals(home.getString(R.string.tag_week_integer, week, session.getYear()), text(screen, R.id.txt_week_header));
        showsWeek(screen, week);
    }

    private void showsWeek(View screen, int week) throws Exception {
        CurrentSessionHelper session = CurrentSessionHelper.getInstance(app);
        // A blocking execute on the test thread gives the figures the screen should show. The body
        // is used without a null check, so a failed call ends the test with a
        // NullPointerException.
        UnitWeekResume shown = TupperwareApiSingleton.getApiInterfaceInstance()
                .getUnitInformation(session.getTupperCode(), week, session.getYear()).execute().body();
        String sales = MoneyFormatter.displayLocalizedPrice(shown.getUnitSales(), home);
        // The page fills in after the screen opens, so the test waits until the sales text
        // matches. The other fields are then checked at once, without waiting.
        waitFor("week " + week, () -> sales.equals(text(screen, R.id.txt_total_unit_sales)));
        assertEquals(String.valueOf(shown.getUnitRecruits()), text(screen, R.id.txt_total_unit_recruits));
        assertEquals(shown.getBrochureName(), text(screen, R.id.txt_my_unit_header));
        // Each member name only has to appear somewhere among the current page's texts. Order and
        // duplicates are not checked.
        for (UnitInformation member : shown.getUnitInformationHolders()) {
            assertTrue(texts(page(screen)).contains(member.getName()));
        }
    }

    /** A week that could not be loaded loads when the user taps Retry once the server answers again. */
    @Test
    public void retryLoadsAWeekThatFailed() throws Exception {
        home = logInFromLauncher();
        int port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/$", "$1"));
        // The server is stopped before the screen opens, so the back page's load fails and shows
        // the error title.
        server.stop();
        View screen = drawer(home, R.id.nav_my_unit).getView();
        screen.findViewById(R.id.button_back).performClick();
        waitFor("the failed week", () -> texts(page(screen)).contains(home.getString(R.string.default_error_title)));

        // Reusing the same port lets the app's requests, built from the old URL, reach the new
        // server.
        server = new StubServer(port);
        server.start();
        // Retry is tapped on the failed page itself. The member name then appears only if that
        // page loads again.
        tap(page(screen), home.getString(R.string.button_retry));
        waitFor("the week", () -> texts(page(screen)).contains("Ana López García"));
    }

    /** A consultant (level 0) sees her own progress against her goals, as the first sync stored it. */
    @Test
    public void promoteUpOfAConsultant() throws Exception {
        home = logInFromLauncher();
        runStartedSync();
        View screen = drawer(home, R.id.nav_promote_up).getView();
        assertEquals(home.getString(R.string.week_tag, CurrentSessionHelper.getInstance(app).getWeek()),
                text(screen, R.id.txt_promote_up_header));
        // The expected promote-up figures come from the same endpoint for USER, read straight from
        // the server.
        PromoteUpResponse mine = TupperwareApiSingleton.getApiInterfaceInstance().getPromoteUpData(USER).execute().body();
        String target = MoneyFormatter.displayLocalizedPrice(mine.getTotalTargetSales(), home);
        // The target sales text marks the moment the screen has filled in. Personal sales are then
        // checked without waiting.
        waitFor("the promote-up state", () -> texts(screen).contains(target));
        assertTrue(texts(screen).contains(MoneyFormatter.displayLocalizedPrice(mine.getPersonalSales(), home)));
        // A canPromote of exactly 1 expects the ready text. Any other value expects the not-ready
        // text.
        assertEquals(home.getString(mine.getCanPromote() == 1 ? R.string.promote_status_consultant_ready
                : R.string.promote_status_consultant_not_ready), text(screen, R.id.txt_promotion_state));
    }

    /** A team captain (level 1) sees her unit's members. */
    @Test
    public void promoteUpOfATeamCaptain() {
        // Other credentials select another user, so the sync stores a different level's data.
        home = logInFromLauncherAs("333444", "clave3");
        runStartedSync();
        View screen = drawer(home, R.id.nav_promote_up).getView();
        waitFor("the unit's members", () -> texts(screen).contains("Ana López García") && texts(screen).contains("Dora Sánchez Luna"));
    }

    /** A manager (level 2) sees her unit's members and the other units. */
    @Test
    public void promoteUpOfAManager() {
        home = logInFromLauncherAs("555666", "clave5");
        runStartedSync();
        View screen = drawer(home, R.id.nav_promote_up).getView();
        waitFor("her unit and the others", () -> texts(screen).contains("Elena Torres Ríos") && texts(screen).contains("Unidad Coyoacán"));
    }

    /**
     * The adapter must be a MyUnitPagerAdapter, or the cast throws. The current page's fragment
     * must already have a view, or the result is null.
     */
    private static View page(View screen) {
        ViewPager pager = screen.findViewById(R.id.my_unit_view_pager);
        return ((MyUnitPagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem()).getView();
    }

    /**
     * The id must name a TextView on this screen. A missing view throws NullPointerException, and
     * a different widget throws ClassCastException.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
