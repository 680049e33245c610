package com.galsalia.tupperwareapac.activity;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.Test;

public class LoginActivityTest extends AppTest {

    @Test
    public void launcherOffersItsFourJobs() {
        AppCompatActivity launcher = launch();
        assertTrue(launcher instanceof LoginActivity);
        tap(launcher.getWindow().getDecorView(), app.getString(R.string.button_view_brochures));
        next(launcher, GuestBrochuresListActivity.class);
        tap(launcher.getWindow().getDecorView(), app.getString(R.string.join_tupperware));
        next(launcher, JoinTupperwareActivity.class);
        tap(launcher.getWindow().getDecorView(), app.getString(R.string.find_a_distributor));
        next(launcher, FindDistributorActivity.class);
    }

    @Test
    public void logInReachesHome() {
        HomeActivity home = logInFromLauncher();
        assertTrue(CurrentSessionHelper.getInstance(app).isUserLoggedIn());
        assertTrue(home.getSupportFragmentManager().getFragments().size() > 0);
    }
}
