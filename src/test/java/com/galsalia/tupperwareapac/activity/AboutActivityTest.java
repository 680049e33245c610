/*
 * Follows a guest from the launcher's social menu into the about screen. It checks that the shown
 * text contains the version tag and lacks the technical support entry. It then taps the listed
 * mail address and checks that a SENDTO intent with that address as its only recipient is started.
 */
package com.galsalia.tupperwareapac.activity;

import static com.galsalia.tupperwareapac.activity.MessagesActivityTest.shownText;
import static com.galsalia.tupperwareapac.activity.MessagesActivityTest.socialMenu;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;

import org.junit.Test;

public class AboutActivityTest extends AppTest {

    @Test
    public void guestReadsAboutAndMailsTheDevelopers() {
        AppCompatActivity launcher = launch();
        tap(socialMenu(launcher), app.getString(R.string.menu_title_about));
        AboutActivity about = next(launcher, AboutActivity.class);
        View screen = about.getWindow().getDecorView();
        assertTrue(shownText(screen).contains(app.getString(R.string.version_tag, "2.1.7")));
        // Mexico offers no technical support from here.
        assertFalse(shownText(screen).contains(app.getString(R.string.technical_support)));

        // tap matches the shown text exactly, so this string must equal the address as displayed.
        tap(screen, "info@studio.example");
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"info@studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
