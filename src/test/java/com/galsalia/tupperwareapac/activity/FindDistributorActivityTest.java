/*
 * Drives the distributor search through its three area spinners and the search menu action. The
 * first test reaches the screen from the launcher and expects one result for its area. It then
 * opens that row and checks the dial and mail intents that its phone number and address start. The
 * second test opens the search directly for an area with no results and expects the empty message
 * with the list hidden.
 */
package com.galsalia.tupperwareapac.activity;

import static com.galsalia.tupperwareapac.activity.GuestBrochuresListActivityTest.tapRow;
import static com.galsalia.tupperwareapac.activity.JoinTupperwareActivityTest.pick;
import static com.galsalia.tupperwareapac.activity.MessagesActivityTest.shownText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;

import org.junit.Test;

public class FindDistributorActivityTest extends AppTest {

    @Test
    public void guestFindsHerDistributorAndCallsAndMailsIt() {
        AppCompatActivity launcher = launch();
        tap(launcher.getWindow().getDecorView(), app.getString(R.string.find_a_distributor));
        FindDistributorActivity find = next(launcher, FindDistributorActivity.class);
        // State, city and location are picked in this order, each by the label it shows.
        pick(find, R.id.spinner_nearest_state, "Ciudad de México");
        pick(find, R.id.spinner_nearest_city, "Cuauhtémoc");
        pick(find, R.id.spinner_nearest_location, "Juárez");
        shadowOf(find).clickMenuItem(R.id.action_search);

        ResultsFindDistributorActivity results = next(find, ResultsFindDistributorActivity.class);
        RecyclerView recycler = results.findViewById(R.id.working_recycler);
        // The results load in the background, so the count is read only after an adapter appears;
        // waitFor fails after 20 seconds.
        waitFor("the distributors", () -> recycler.getAdapter() != null);
        assertEquals(1, recycler.getAdapter().getItemCount());
        View screen = results.getWindow().getDecorView();
        // The phone and mail texts tapped next are looked up in this same results screen after the
        // row tap.
        tapRow(screen, "Distribuidora Centro");

        tap(screen, "5550001000");
        Intent dial = shadowOf(results).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number arrives as a tel: URI in the intent's data, not as an extra.
        assertEquals("tel:5550001000", dial.getDataString());
        tap(screen, "centro@distribuidora.example");
        Intent mail = shadowOf(results).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"centro@distribuidora.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void anAreaWithoutDistributorsShowsAnEmptyList() {
        // This test skips both the launcher and log-in and opens the search screen directly.
        FindDistributorActivity find = open(new Intent(app, FindDistributorActivity.class), FindDistributorActivity.class);
        pick(find, R.id.spinner_nearest_state, "Ciudad de México");
        pick(find, R.id.spinner_nearest_city, "Coyoacán");
        pick(find, R.id.spinner_nearest_location, "Del Carmen");
        shadowOf(find).clickMenuItem(R.id.action_search);

        ResultsFindDistributorActivity results = next(find, ResultsFindDistributorActivity.class);
        View screen = results.getWindow().getDecorView();
        waitFor("the empty list", () -> shownText(screen).contains(app.getString(R.string.default_empty_message)));
        // With no results, the list is hidden entirely, not just left empty.
        assertEquals(View.GONE, results.findViewById(R.id.working_recycler).getVisibility());
    }
}
