/*
 * Checks the screen that asks a logged-in user for a missing mobile number. contactDataScreen logs
 * in the seeded user who has none, runs the first sync and opens the screen from the intent the
 * sync started; fillIn then submits a number. A ten-digit number is saved into the session. A
 * twelve-digit number is refused with the server's message, the screen finishes and the session's
 * number stays empty.
 */
package com.galsalia.tupperwareapac.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RecoveryMobilePhoneActivityTest extends AppTest {

    @Test
    public void missingMobileIsConfirmed() {
        RecoveryMobilePhoneActivity screen = contactDataScreen();
        // The e-mail field arrives already filled from the seeded user, so only the phone is
        // missing.
        assertEquals("dalia.nunez@correo.example", ((EditText) screen.findViewById(R.id.ed_txt_email_missed)).getText().toString());
        fillIn(screen, "5599887766");

        waitFor("the confirmation", () -> LoginActivityTest.dialogShowing(app.getString(R.string.update_profile_success)) != null);
        assertEquals("5599887766", CurrentSessionHelper.getInstance(app).getUserInformation().getMobilePhone());
    }

    @Test
    public void serverRefusalIsShownAndNothingChanges() {
        RecoveryMobilePhoneActivity screen = contactDataScreen();
        fillIn(screen, "525599887766");

        waitFor("the server's message", () -> "El celular debe tener 10 dígitos".equals(ShadowToast.getTextOfLatestToast()));
        // The screen closes even when the server refuses the number.
        assertEquals(true, screen.isFinishing());
        assertEquals("", CurrentSessionHelper.getInstance(app).getUserInformation().getMobilePhone());
    }

    /** Logs in the seeded user who has no mobile number; the first sync opens the contact-data screen. */
    private RecoveryMobilePhoneActivity contactDataScreen() {
        AppCompatActivity launcher = launch();
        LoginActivityTest.logInThroughTheDialog(launcher, "444555", "clave4");
        waitFor("the home screen", () -> shadowOf(launcher).peekNextStartedActivity() != null);
        next(launcher, HomeActivity.class);
        runStartedSync();
        // The sync also opens the first-time tutorial over it.
        Intent opened = shadowOf(app).getNextStartedActivity();
        // Started intents are drained in order until the one for this screen turns up; others,
        // such as the tutorial, are dropped. If none matches, opened ends as null.
        while (opened != null && !RecoveryMobilePhoneActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(app).getNextStartedActivity();
        }
        return open(opened, RecoveryMobilePhoneActivity.class);
    }

    private void fillIn(RecoveryMobilePhoneActivity screen, String phone) {
        View root = screen.getWindow().getDecorView();
        // The form-data button is tapped before the phone field is filled, and the checkbox is
        // ticked before the save button, which comes last.
        tap(root, app.getString(R.string.registrer_form_data));
        ((EditText) screen.findViewById(R.id.ed_txt_phone_missed)).setText(phone);
        screen.findViewById(R.id.checkbox_validation).performClick();
        tap(root, app.getString(R.string.button_save_data));
    }
}
