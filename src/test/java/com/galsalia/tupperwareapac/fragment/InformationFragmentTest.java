/*
 * Tests the app-information section: the tutorial, technical support by mail or call, recommending
 * the app by SMS, the privacy policy and the about dialog. A separate job checks that the tutorial
 * keeps its page caption after a recreation. Before the section is opened, handlers are registered
 * with the shadow package manager so the intents the section sends can resolve. Mail and SMS
 * intents are read out of the chooser that wraps them; the call intent is read directly.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.PrivacyPolicyActivity;
import com.galsalia.tupperwareapac.activity.TutorialActivity;
import com.galsalia.tupperwareapac.databinding.ActivityTutorialBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

public class InformationFragmentTest extends DrawerJobTest {

    /** On a device with a mail, messages and phone app. */
    @Test
    public void tutorialSupportRecommendPrivacyAndAbout() {
        // Each registered intent matches what one action sends, so the package manager finds a
        // handler for it.
        install(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        install(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + app.getString(R.string.number_support))));
        install(new Intent(Intent.ACTION_VIEW).setType("vnd.android-dir/mms-sms"));
        View screen = openFromDrawer(R.id.nav_app_information).getView();

        tap(screen, home.getString(R.string.tutorial));
        TutorialActivity tutorial = next(home, TutorialActivity.class);
        // Eight taps on "next" move from page 1 to page 9, where "finish" is then tapped.
        for (int page = 1; page < 9; page++) {
            tap(tutorial.getWindow().getDecorView(), tutorial.getString(R.string.tutorial_next));
        }
        tap(tutorial.getWindow().getDecorView(), tutorial.getString(R.string.tutorial_finish));
        assertTrue(tutorial.isFinishing());

        tap(screen, home.getString(R.string.technical_support));
        tap(dialog("FRAG_TAG_TECH_SUPPORT_DIALOG"), home.getString(R.string.by_email));
        // The mail goes through a chooser, so the real intent is the chooser's EXTRA_INTENT.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{home.getString(R.string.support_salesforce_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The mail body carries the logged-in user's key.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(USER));

        tap(screen, home.getString(R.string.technical_support));
        tap(dialog("FRAG_TAG_TECH_SUPPORT_DIALOG"), home.getString(R.string.by_call));
        // Calling starts the dial intent directly, with no chooser around it.
        assertEquals("tel:" + home.getString(R.string.number_support), shadowOf(home).getNextStartedActivity().getDataString());

        tap(screen, home.getString(R.string.recommend_app));
        tap(dialog("FRAG_TAG_RECOMMEND_DIALOG"), home.getString(R.string.by_sms));
        Intent sms = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(home.getString(R.string.recommend_salesforce_sms), sms.getStringExtra("sms_body"));

        tap(screen, home.getString(R.string.privacy_policy));
        next(home, PrivacyPolicyActivity.class);

        tap(screen, home.getString(R.string.menu_title_about));
        // Unlike the support and recommend dialogs, the about dialog belongs to the child manager
        // of the fragment in frame_home.
        DialogFragment about = (DialogFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_home)
                .getChildFragmentManager().findFragmentByTag("FRAG_TAG_ABOUT_DIALOG");
        // The about text is the version_tag format filled with "2.1.7".
        assertTrue(texts(about.getDialog().getWindow().getDecorView()).contains(home.getString(R.string.version_tag, "2.1.7")));
    }

    @Test
    public void tutorialTurnedOnItsFirstPageKeepsItsCaption() throws Exception {
        // The tutorial is built on its own and recreated while still on its first page, as a
        // rotation would do.
        ActivityController<TutorialActivity> tutorial = Robolectric.buildActivity(TutorialActivity.class).setup();
        tutorial.recreate();
        // The binding field is private, so it is read by reflection.
        Field binding = TutorialActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        ActivityTutorialBinding shown = (ActivityTutorialBinding) binding.get(tutorial.get());
        assertEquals(app.getString(R.string.tutorial_page_1), shown.txtPageNumber.getText().toString());
    }

    private View dialog(String tag) {
        // Finds a dialog fragment by its tag on the activity's own manager and returns its
        // window's view, so buttons can be tapped by their text.
        return ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** An app on the device that handles the intent. */
    private void install(Intent intent) {
        // The handler's package is "app." plus the lowercased action; for ACTION_DIAL that is
        // "app.android.intent.action.dial", with class "app.android.intent.action.dial.Main".
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "app." + intent.getAction().toLowerCase();
        handler.activityInfo.name = handler.activityInfo.packageName + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, handler);
    }
}
