/*
 * Tests the brochures section: a brochure of the current week is downloaded, opened in landscape,
 * one spread is shared, and the brochure's PDF is opened. The brochure is chosen from the DAO for
 * the session's year and week, so the expected name and PDF URL come from synced data. Each intent
 * the viewer starts is checked for its action and content.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.BrochureActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MyBrochuresFragmentTest extends DrawerJobTest {

    @Test
    public void downloadedBrochureOpensSharesADoubleSpreadAndItsPdf() throws Exception {
        HomeActivity home = logInFromLauncher();
        runStartedSync();
        // Drains the activities started so far, so the next() call below gets the brochure viewer
        // and not the tutorial from the first sync.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the first sync's tutorial is not part of this job
        }
        CurrentSessionHelper session = CurrentSessionHelper.getInstance(app);
        // Takes the first brochure listed for the session's current year and week.
        Brochure brochure = DatabaseHelper.getInstance(app).getBrochuresDao()
                .getListOfBrochures(session.getYear(), session.getWeek()).get(0);
        Fragment list = drawer(home, R.id.nav_brochures);
        waitFor("the brochures", () -> shows(list.getView(), brochure.getName()));

        press(list.getView(), brochure.getName());
        // The download option is picked from the row's choices, and the confirmation dialog's
        // positive button starts it.
        choose(app.getString(R.string.menu_title_download_brochure));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The download is done when home starts the next screen; by then the brochure is listed as
        // downloaded.
        waitFor("the download", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertTrue(DatabaseHelper.getInstance(app).getBrochuresDao()
                .getListOfBrochuresDownloaded(session.getYear(), session.getWeek()).stream().anyMatch(b -> b.getId() == brochure.getId()));

        // The qualifier is set before the viewer is opened, so the viewer is created in landscape.
        RuntimeEnvironment.setQualifiers("+land");
        BrochureActivity viewer = next(home, BrochureActivity.class);
        ViewPager pages = viewer.findViewById(R.id.view_pager_brochure);
        waitFor("the spreads", () -> pages.getAdapter() != null);
        // Moves to the second page of the pager before sharing.
        pages.setCurrentItem(1);
        shadowOf(viewer).clickMenuItem(R.id.action_share_spread);
        waitFor("the shared spread", () -> shadowOf(viewer).peekNextStartedActivity() != null);
        // The share goes through a chooser, so the SEND intent is its EXTRA_INTENT.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app.getString(R.string.share_product_message), share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(viewer).clickMenuItem(R.id.action_open_pdf);
        Intent pdf = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        // The PDF is opened with a VIEW intent on the brochure's stored URL.
        assertEquals(brochure.getPdfUrl(), String.valueOf(pdf.getData()));
    }
}
