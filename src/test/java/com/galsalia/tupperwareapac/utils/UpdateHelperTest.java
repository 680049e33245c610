/*
 * Drives the app's sync triggers through Robolectric: log-in and dashboard visits, with the active
 * network swapped and the Wi-Fi-only setting row tapped. Each check drains the services started so
 * far and looks for SyncIntentService, so every assertion covers only what happened since the
 * previous one. Navigation goes straight through HomeActivity's drawer handler, and each step
 * idles the main looper so posted work has run before the next check.
 */
package com.galsalia.tupperwareapac.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.LoginActivity;
import com.galsalia.tupperwareapac.gcm.NotificationsReceiverTest;
import com.galsalia.tupperwareapac.service.SyncIntentService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

public class UpdateHelperTest extends AppTest {

    @Test
    public void dashboardSyncsOnceADayWhenConnected() {
        HomeActivity home = logInFromLauncher();
        assertTrue(syncStarted());

        // With no active network, a dashboard visit must start no sync.
        network(null);
        select(home, R.id.nav_dashboard);
        assertFalse(syncStarted());

        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        select(home, R.id.nav_dashboard);
        runStartedSync();
        // After runStartedSync, another visit while still connected must start no second sync.
        select(home, R.id.nav_dashboard);
        assertFalse(syncStarted());
    }

    @Test
    public void wifiOnlyUserIsAskedBeforeSyncingOnMobileData() {
        HomeActivity home = logInFromLauncher();
        runStartedSync();
        select(home, R.id.nav_my_profile);
        ((ViewPager) home.findViewById(R.id.profile_view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationsReceiverTest.tapRow(home.getWindow().getDecorView(), app.getString(R.string.settings_update_over_wifi_only));
        select(home, R.id.nav_logout);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.logout_caps));
        next(home, LoginActivity.class);

        home = logInFromLauncher();
        // With the setting on, the second log-in asks first instead of starting a sync.
        assertFalse(syncStarted());
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.sync_on_mobile_title),
                ((TextView) asked.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // Declining leaves sync unstarted; the reference check below proves the later dashboard
        // visit showed no new dialog.
        asked.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        select(home, R.id.nav_dashboard);
        assertFalse(syncStarted());
        assertTrue(asked == ShadowDialog.getLatestDialog());
    }

    private static void select(HomeActivity home, int item) {
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the app asked the platform to start the sync since the last look. */
    private boolean syncStarted() {
        boolean started = false;
        // Reading consumes each queued intent, and |= keeps the loop going after a match, so the
        // queue is empty when this returns.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started |= SyncIntentService.class.getName().equals(intent.getComponent().getClassName());
        }
        return started;
    }

    private void network(NetworkInfo active) {
        // A null value clears the active network so the app sees no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(active);
    }
}
