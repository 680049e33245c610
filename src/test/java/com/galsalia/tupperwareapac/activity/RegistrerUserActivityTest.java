/*
 * Registers a new account along the whole sign-up path and checks that it ends logged in. The path
 * runs from the login dialog to the two-step form: the first step validates a key against the
 * chosen distributor and shows the owner's name, and the second sets password, mail and mobile.
 * When the form finishes, its result is handed back to the launcher by hand, and the launcher then
 * opens the home screen with the new key in the session.
 */
package com.galsalia.tupperwareapac.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.model.AuxDistributors;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RegistrerUserActivityTest extends AppTest {

    @Test
    public void newAccountLogsInWithItsPassword() {
        AppCompatActivity launcher = launch();
        tap(LoginActivityTest.openLogInDialog(launcher), app.getString(R.string.button_dont_have_user));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.registrer_user));
        // The launcher's recorded intent is both opened and kept, because the result is later
        // delivered against this same request.
        Intent request = shadowOf(launcher).getNextStartedActivity();
        RegistrerUserActivity form = open(request, RegistrerUserActivity.class);
        DialogFragment firstStep = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_REGISTER_USER");
        tap(firstStep.getDialog().getWindow().getDecorView(), app.getString(R.string.registrer_form_data));

        View screen = form.getWindow().getDecorView();
        Spinner distributors = (Spinner) form.findViewById(R.id.spinnerDistributor);
        // The distributors load asynchronously; selecting before they arrive would find no items.
        waitFor("the distributors", () -> distributors.getCount() > 0);
        ((EditText) form.findViewById(R.id.ed_txt_cve_tupper)).setText("654321");
        // Every matching item is selected in turn, so with duplicates the last one wins; with no
        // match the spinner keeps its default.
        for (int i = 0; i < distributors.getCount(); i++) {
            if ("CENTRO".equals(((AuxDistributors) distributors.getItemAtPosition(i)).getValue())) {
                distributors.setSelection(i);
            }
        }
        tap(screen, app.getString(R.string.button_validate_key));
        waitFor("the second step", () -> form.findViewById(R.id.view_second).isShown());
        assertEquals("Berta Ruiz Soto", ((TextView) form.findViewById(R.id.lbl_name)).getText().toString());

        ((EditText) form.findViewById(R.id.ed_txt_pwd1)).setText("nueva1");
        ((EditText) form.findViewById(R.id.ed_txt_pwd2)).setText("nueva1");
        ((EditText) form.findViewById(R.id.ed_txt_mail)).setText("berta.ruiz@correo.example");
        ((EditText) form.findViewById(R.id.ed_txt_mobile_phone)).setText("5587654321");
        form.findViewById(R.id.checkbox_validation).performClick();
        tap(screen, app.getString(R.string.registrer_user));
        waitFor("the account", form::isFinishing);

        // receiveResult plays onActivityResult on the launcher with the form's result code and
        // intent; without it the launcher never learns of the new account.
        shadowOf(launcher).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor("the home screen", () -> shadowOf(launcher).peekNextStartedActivity() != null);
        next(launcher, HomeActivity.class);
        assertEquals("654321", CurrentSessionHelper.getInstance(app).getTupperCode());
    }
}
