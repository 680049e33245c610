/*
 * Covers the two ways a session ends: the user picks log out in the navigation drawer, or the
 * server expires the session during a sync. Logging out must first request a sync for the user's
 * account, then ask for confirmation. After confirmation the session and every account of the
 * app's type are gone. Both cases end on LoginActivity.
 */
package com.galsalia.tupperwareapac.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.support.design.widget.NavigationView;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;

public class LogOutTest extends AppTest {

    @Test
    public void logOutAsksForTheOrderSyncAndReturnsToTheLauncher() {
        HomeActivity home = logInFromLauncher();
        // The handler is called directly with the drawer's logout item, which is what a tap on
        // that item delivers.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_logout));

        Account account = new Account(USER, TupperwareApplication.ACCOUNT_TYPE);
        // ShadowContentResolver records sync requests per account and authority; at least one must
        // exist for the user before the dialog is answered.
        assertTrue(ShadowContentResolver.getStatus(account, TupperwareApplication.AUTHORITY).syncRequests > 0);
        // The confirmation dialog is found by its question text, then its log-out button is
        // tapped.
        tap(LoginActivityTest.dialogShowing(app.getString(R.string.close_session_confirmation)).getWindow().getDecorView(),
                app.getString(R.string.logout_caps));
        next(home, LoginActivity.class);
        assertFalse(CurrentSessionHelper.getInstance(app).isUserLoggedIn());
        // Logging out also removes the user's account from AccountManager.
        assertEquals(0, AccountManager.get(app).getAccountsByType(TupperwareApplication.ACCOUNT_TYPE).length);
    }

    @Test
    public void expiredSessionLogsOut() {
        HomeActivity home = logInFromLauncher();
        server.expireSession(USER);
        // The sync started after expiry meets the expired session on the server and triggers the
        // notice.
        runStartedSync();

        // The dialog shows the server's expiry message word for word.
        tap(LoginActivityTest.dialogShowing("Tu sesión expiró, vuelve a entrar").getWindow().getDecorView(),
                app.getString(R.string.dialog_ok));
        next(home, LoginActivity.class);
        assertFalse(CurrentSessionHelper.getInstance(app).isUserLoggedIn());
    }
}
