/*
 * Checks that the device's push registration on the server follows the session. Guests register on
 * the consumer channel with an empty filter key, a login moves the registration to the sales-force
 * channel keyed to the user, and a logout returns it to consumers. registration waits until the
 * server holds exactly one registration for the channel asked for, so a second entry or an old
 * channel keeps it waiting.
 */
package com.galsalia.tupperwareapac.gcm;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.NavigationView;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.LoginActivity;
import com.galsalia.tupperwareapac.gcm.model.NotificationRegister;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.google.gson.JsonObject;

import org.junit.Test;

public class RegisterGCMServiceTest extends AppTest {

    @Test
    public void deviceIsRegisteredForGuestsThenForTheSalesForce() {
        launch();
        runStarted(RegisterGCMService.class);
        JsonObject guest = registration(NotificationRegister.CHANNEL_TYPE_CONSUMER);
        assertEquals(TupperwarePreferenceSingleton.getInstance(app).getGCMToken(), guest.get("token").getAsString());
        assertEquals("", guest.get("filtroKey").getAsString());

        logInFromLauncher();
        JsonObject salesForce = registration(NotificationRegister.CHANNEL_TYPE_SALESFORCE);
        // The token stays the same across the change of channel; only the channel and the key
        // change.
        assertEquals(guest.get("token"), salesForce.get("token"));
        assertEquals(USER, salesForce.get("filtroKey").getAsString());
    }

    @Test
    public void logOutRegistersTheDeviceForGuestsAgain() {
        HomeActivity home = logInFromLauncher();
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_logout));
        tap(lastDialog(), app.getString(R.string.logout_caps));
        next(home, LoginActivity.class);
        runStarted(RegisterGCMService.class);

        assertEquals("", registration(NotificationRegister.CHANNEL_TYPE_CONSUMER).get("filtroKey").getAsString());
    }

    /** This device's one registration on the server, once it is for the given channel. */
    private JsonObject registration(int channel) {
        waitFor("the push registration", () -> server.pushTokens().size() == 1
                && server.pushTokens().get(0).get("channel").getAsInt() == channel);
        return server.pushTokens().get(0);
    }

    /** Runs the last service of the given class that the app asked the platform to start. */
    private static android.view.View lastDialog() {
        // Returns the decor view of the latest dialog shown, here the logout confirmation whose
        // button is tapped.
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
