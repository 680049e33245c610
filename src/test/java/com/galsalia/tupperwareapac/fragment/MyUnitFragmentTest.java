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
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;

import org.junit.Test;

import stubserver.StubServer;

public class MyUnitFragmentTest extends DrawerJobTest {

    /**
     * The current week's page reads what the sync stored, which the Mexico sync never stores; a
     * past week comes from the server.
     */
    @Test
    public void pastWeekOfTheUnit() throws Exception {
        View screen = openFromDrawer(R.id.nav_my_unit).getView();
        CurrentSessionHelper session = CurrentSessionHelper.getInstance(app);
        int week = session.getWeek();
        int year = session.getYear();
        assertEquals(home.getString(R.string.tag_week_integer, week, year), text(screen, R.id.txt_week_header));
        waitFor("the current week", () -> texts(page(screen)).contains(home.getString(R.string.default_error_title)));

        screen.findViewById(R.id.button_back).performClick();
        assertEquals(home.getString(R.string.tag_week_integer, week - 1, year), text(screen, R.id.txt_week_header));
        UnitWeekResume shown = TupperwareApiSingleton.getApiInterfaceInstance()
                .getUnitInformation(session.getTupperCode(), week - 1, year).execute().body();
        String sales = MoneyFormatter.displayLocalizedPrice(shown.getUnitSales(), home);
        waitFor("the past week", () -> sales.equals(text(screen, R.id.txt_total_unit_sales)));
        assertEquals(String.valueOf(shown.getUnitRecruits()), text(screen, R.id.txt_total_unit_recruits));
        assertEquals(shown.getBrochureName(), text(screen, R.id.txt_my_unit_header));
        for (UnitInformation member : shown.getUnitInformationHolders()) {
            assertTrue(texts(page(screen)).contains(member.getName()));
        }
    }

    /** A week that could not be loaded loads when the user taps Retry once the server answers again. */
    @Test
    public void retryLoadsAWeekThatFailed() throws Exception {
        home = logInFromLauncher();
        int port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/$", "$1"));
        server.stop();
        View screen = drawer(home, R.id.nav_my_unit).getView();
        screen.findViewById(R.id.button_back).performClick();
        waitFor("the failed week", () -> texts(page(screen)).contains(home.getString(R.string.default_error_title)));

        server = new StubServer(port);
        server.start();
        tap(page(screen), home.getString(R.string.button_retry));
        waitFor("the week", () -> texts(page(screen)).contains("Ana López García"));
    }

    /** The seeded user is a consultant (tipoUsuario 0), and Mexico keeps no promote-up data. */
    @Test
    public void promoteUpOfAConsultant() {
        PromoteUpConsultantFragment fragment = (PromoteUpConsultantFragment) openFromDrawer(R.id.nav_promote_up);
        View screen = fragment.getView();
        assertEquals(home.getString(R.string.week_tag, CurrentSessionHelper.getInstance(app).getWeek()),
                text(screen, R.id.txt_promote_up_header));
        waitFor("the promote-up state", () -> texts(screen).contains(home.getString(R.string.default_error_title)));
    }

    private static View page(View screen) {
        ViewPager pager = screen.findViewById(R.id.my_unit_view_pager);
        return ((MyUnitPagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem()).getView();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
