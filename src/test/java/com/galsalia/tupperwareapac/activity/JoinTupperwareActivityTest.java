package com.galsalia.tupperwareapac.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Spinner;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class JoinTupperwareActivityTest extends AppTest {

    @Test
    public void guestSendsTheFormWithHerAreaAndPostalCode() {
        AppCompatActivity launcher = launch();
        tap(launcher.getWindow().getDecorView(), app.getString(R.string.join_tupperware));
        JoinTupperwareActivity join = next(launcher, JoinTupperwareActivity.class);

        pick(join, R.id.spinner_nearest_state, "Ciudad de México");
        pick(join, R.id.spinner_nearest_city, "Cuauhtémoc");
        pick(join, R.id.spinner_nearest_district, "Juárez");
        pick(join, R.id.spinner_nearest_sub_district, "Colonia Juárez");
        EditText postalCode = join.findViewById(R.id.ed_txt_postal_code);
        waitFor("the postal code", () -> postalCode.getText().length() > 0);
        assertEquals("06600", postalCode.getText().toString());

        ((EditText) join.findViewById(R.id.ed_txt_name)).setText("Elena");
        ((EditText) join.findViewById(R.id.ed_txt_phone)).setText("5512349876");
        ((EditText) join.findViewById(R.id.ed_txt_email)).setText("elena@correo.example");
        ((EditText) join.findViewById(R.id.ed_txt_address)).setText("Calle Lerma 5");
        shadowOf(join).clickMenuItem(R.id.action_send);
        waitFor("the answer", join::isFinishing);
        assertEquals("Gracias Elena, la distribuidora Centro te llamará pronto", ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the spinner's areas and picks the one with the name, as a user would. */
    static void pick(AppCompatActivity activity, int spinnerId, String name) {
        Spinner spinner = activity.findViewById(spinnerId);
        waitFor("the areas of " + activity.getResources().getResourceEntryName(spinnerId),
                () -> spinner.isEnabled() && position(spinner, name) > 0);
        spinner.setSelection(position(spinner, name));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int position(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(spinner.getItemAtPosition(i))) return i;
        }
        return -1;
    }
}
