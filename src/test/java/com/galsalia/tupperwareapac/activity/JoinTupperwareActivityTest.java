/*
 * Tests the join form, where the user picks a state, city, district and sub-district from spinners
 * that fill in one after another. The postal code follows the chosen sub-district, and sending
 * posts the form to the test server. The cases cover a full send, a send answered after the
 * activity is recreated, a new state clearing the lower levels, a failed area fetch and a failed
 * send. pick waits before each choice because every choice starts the fetch for the next level
 * behind a progress dialog.
 */
package com.galsalia.tupperwareapac.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Spinner;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class JoinTupperwareActivityTest extends AppTest {

    @Test
    public void guestSendsTheFormWithHerAreaAndPostalCode() {
        AppCompatActivity launcher = launch();
        tap(launcher.getWindow().getDecorView(), app.getString(R.string.join_tupperware));
        JoinTupperwareActivity join = next(launcher, JoinTupperwareActivity.class);
        chooseArea(join);
        // The postal code is filled in from the chosen sub-district, not typed by the user.
        assertEquals("06600", ((EditText) join.findViewById(R.id.ed_txt_postal_code)).getText().toString());

        fillIn(join);
        shadowOf(join).clickMenuItem(R.id.action_send);
        // The activity finishes only after a successful answer, so waiting on isFinishing waits
        // for the whole send.
        waitFor("the answer", join::isFinishing);
        assertEquals("Gracias Elena, la distribuidora Centro te llamará pronto", ShadowToast.getTextOfLatestToast());
        // The first body the server received is the posted form; its fields carry the typed phone,
        // the chosen city and the derived postal code.
        JsonObject form = server.received().get(0);
        assertEquals("5512349876", form.get("phone").getAsString());
        assertEquals("Cuauhtémoc", form.get("city").getAsString());
        assertEquals("06600", form.get("zipCode").getAsString());
    }

    @Test
    public void theAnswerReachesTheFormRecreatedWhileItWasSent() {
        // Built directly, not through the launcher; setup takes the activity through its lifecycle
        // up to resumed.
        ActivityController<JoinTupperwareActivity> controller = Robolectric.buildActivity(JoinTupperwareActivity.class).setup();
        chooseArea(controller.get());
        fillIn(controller.get());
        shadowOf(controller.get()).clickMenuItem(R.id.action_send);
        // Turned while the form is sent: the answer comes after the screen was built again.
        JoinTupperwareActivity join = controller.recreate().get();
        // The finish and the toast are checked on the recreated instance, so the answer must reach
        // that instance and not the one that sent the form.
        waitFor("the answer", join::isFinishing);
        assertEquals("Gracias Elena, la distribuidora Centro te llamará pronto", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherStateStartsTheLowerLevelsAgain() {
        JoinTupperwareActivity join = open(new Intent(app, JoinTupperwareActivity.class), JoinTupperwareActivity.class);
        chooseArea(join);

        pick(join, R.id.spinner_nearest_state, "Jalisco");
        Spinner city = join.findViewById(R.id.spinner_nearest_city);
        // Position 0 is never picked by these helpers; waiting for a position above 0 means the
        // cities of the new state have arrived.
        waitFor("the cities of Jalisco", () -> position(city, "Guadalajara") > 0);
        // position returns -1 when the name is absent, so the previous state's city must be gone
        // from the list.
        assertEquals(-1, position(city, "Cuauhtémoc"));
        Spinner district = join.findViewById(R.id.spinner_nearest_district);
        Spinner subDistrict = join.findViewById(R.id.spinner_nearest_sub_district);
        // The district and sub-district levels go back to position 0 and stay disabled until a new
        // city is chosen.
        assertEquals(0, district.getSelectedItemPosition());
        assertFalse(district.isEnabled());
        assertEquals(0, subDistrict.getSelectedItemPosition());
        assertFalse(subDistrict.isEnabled());
        // The postal code of the old sub-district is cleared as well.
        assertEquals("", ((EditText) join.findViewById(R.id.ed_txt_postal_code)).getText().toString());

        fillIn(join);
        shadowOf(join).clickMenuItem(R.id.action_send);
        // With the area incomplete the send is refused at once: the activity stays and no worker
        // fragment is added.
        assertFalse(join.isFinishing());
        assertNull(join.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_JOIN_WORKER"));
    }

    @Test
    public void aFailedAreaFetchTellsTheUserAndStartsTheLevelAgain() {
        JoinTupperwareActivity join = open(new Intent(app, JoinTupperwareActivity.class), JoinTupperwareActivity.class);
        Spinner state = join.findViewById(R.id.spinner_nearest_state);
        waitFor("the states", state::isEnabled);
        // The server stops only after the states have loaded, so it is the city fetch that fails.
        server.stop();
        // setSelection is used directly, not pick, because pick would wait for cities that will
        // never come.
        state.setSelection(position(state, "Jalisco"));
        waitFor("the error", () -> app.getString(R.string.error_getting_area).equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the city level is back at position 0 and the progress fragment is
        // gone, so the user can pick again.
        assertEquals(0, ((Spinner) join.findViewById(R.id.spinner_nearest_city)).getSelectedItemPosition());
        assertNull(join.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_PROGRESS"));
    }

    @Test
    public void aFormThatCannotBeSentStaysForAnotherTry() {
        JoinTupperwareActivity join = open(new Intent(app, JoinTupperwareActivity.class), JoinTupperwareActivity.class);
        chooseArea(join);
        fillIn(join);
        // Stopped after the area and fields are complete, so only the send itself fails.
        server.stop();
        shadowOf(join).clickMenuItem(R.id.action_send);
        waitFor("the error", () -> app.getString(R.string.error_network_join_information).equals(ShadowToast.getTextOfLatestToast()));
        // The form stays open with its data for another try, and the progress fragment is removed.
        assertFalse(join.isFinishing());
        assertNull(join.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_PROGRESS"));
    }

    private static void chooseArea(JoinTupperwareActivity join) {
        pick(join, R.id.spinner_nearest_state, "Ciudad de México");
        pick(join, R.id.spinner_nearest_city, "Cuauhtémoc");
        pick(join, R.id.spinner_nearest_district, "Juárez");
        pick(join, R.id.spinner_nearest_sub_district, "Colonia Juárez");
        EditText postalCode = join.findViewById(R.id.ed_txt_postal_code);
        // The postal code arrives with the last fetch, so the helper also waits for that fetch's
        // progress dialog to close.
        waitFor("the postal code", () -> postalCode.getText().length() > 0 && progressClosed(join));
    }

    private static void fillIn(JoinTupperwareActivity join) {
        ((EditText) join.findViewById(R.id.ed_txt_name)).setText("Elena");
        ((EditText) join.findViewById(R.id.ed_txt_phone)).setText("5512349876");
        ((EditText) join.findViewById(R.id.ed_txt_email)).setText("elena@correo.example");
        ((EditText) join.findViewById(R.id.ed_txt_address)).setText("Calle Lerma 5");
    }

    /** Waits for the spinner's areas and picks the one with the name, as a user would. */
    static void pick(AppCompatActivity activity, int spinnerId, String name) {
        Spinner spinner = activity.findViewById(spinnerId);
        // The spinner's resource entry name goes into the wait's description, so a timeout names
        // the level that never filled.
        waitFor("the areas of " + activity.getResources().getResourceEntryName(spinnerId),
                () -> spinner.isEnabled() && position(spinner, name) > 0 && progressClosed(activity) && !spinner.isLayoutRequested());
        int position = position(spinner, name);
        // Laid out at once, as a tap on the item does, so no later layout pass undoes the choice.
        spinner.setSelection(position, false);
        // The choice counts only when the selection has taken and no layout is pending that could
        // still change it.
        waitFor("the choice of " + name, () -> spinner.getSelectedItemPosition() == position && !spinner.isLayoutRequested());
    }

    /** The progress dialog of a fetch is gone: until then it covers the form and the user can't pick. */
    private static boolean progressClosed(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_PROGRESS") == null;
    }

    private static int position(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared with equals, so they must be Strings equal to the name; -1 is
            // returned when none matches.
            if (name.equals(spinner.getItemAtPosition(i))) return i;
        }
        return -1;
    }
}
