/*
 * Tests the experiences feature end to end: one job creates a full experience from the drawer's
 * empty list, the other creates a fast one from the order section's menu. Each job logs in, fills
 * the creation form by typing and tapping, and hands the form's result back to the home screen by
 * hand. It then checks both what the screen shows and what the DAOs stored for the logged-in user.
 * All the helpers used here are inherited from DrawerJobTest.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.CreateExperiencieActivity;
import com.galsalia.tupperwareapac.activity.ExperiencieDetailActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.TutorialExperienceActivity;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.dto.DiaryEvent;

import org.junit.Test;

import java.util.List;

public class ExperienciesFragmentTest extends DrawerJobTest {

    @Test
    public void completeExperienceIsListedWithItsEventAndOpens() throws Exception {
        HomeActivity home = logInFromLauncher();
        Fragment list = drawer(home, R.id.nav_experiencies);
        waitFor("the empty list", () -> shows(list.getView(), app.getString(R.string.empty_experiences)));

        // While the list is empty, the empty view is the only entry to creation. The intent it
        // starts is kept because receiveResult later needs the same request to deliver the form's
        // answer.
        list.getView().findViewById(R.id.layout_empty_view).performClick();
        Intent create = shadowOf(home).getNextStartedActivity();
        CreateExperiencieActivity form = open(create, CreateExperiencieActivity.class);
        type(form, R.id.ed_txt_name, "Fiesta de Ana");
        type(form, R.id.ed_txt_invite, "12");
        type(form, R.id.ed_txt_anf_name, "Ana");
        tap(form.getWindow().getDecorView(), app.getString(R.string.save_experiencie));
        // Saving must finish the form. Its result code and intent are then delivered to home
        // explicitly, since Robolectric does not route results between activities by itself.
        assertTrue(form.isFinishing());
        shadowOf(home).receiveResult(create, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        waitFor("the new experience", () -> shows(list.getView(), "Fiesta de Ana"));
        // Exactly one experience is stored for the user, and the invites text "12" comes back as
        // the number 12.
        List<Experiencie> stored = DatabaseHelper.getInstance(app).getExperiencieDAO().getList(user());
        assertEquals(1, stored.size());
        assertEquals(12, stored.get(0).getInvites());
        // Creating the experience also created a diary event, reached through the experience's
        // event id and carrying the same name.
        DiaryEvent event = DatabaseHelper.getInstance(app).getDiaryEventDAO().getEvent(stored.get(0).getIdEvent(), user());
        assertEquals("Fiesta de Ana", event.getEventName());

        // Pressing the row must open the detail screen, whose title repeats the experience name.
        press(list.getView(), "Fiesta de Ana");
        ExperiencieDetailActivity detail = next(home, ExperiencieDetailActivity.class);
        assertEquals("Fiesta de Ana", ((TextView) detail.findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void fastExperienceFromTheOrderOpensTheTutorial() throws Exception {
        HomeActivity home = logInFromLauncher();
        drawer(home, R.id.nav_order_processing);
        // The fast-experience action lives in the order section's options menu, so that section is
        // opened first.
        shadowOf(home).clickMenuItem(R.id.action_experiencie_fast_en);
        Intent create = shadowOf(home).getNextStartedActivity();
        CreateExperiencieActivity form = open(create, CreateExperiencieActivity.class);
        // The fast form uses its own fields, ending in _fast, and asks only for a name and an
        // invite count.
        type(form, R.id.ed_txt_name_fast, "Rápida");
        type(form, R.id.ed_txt_invite_fast, "3");
        tap(form.getWindow().getDecorView(), app.getString(R.string.save_experiencie));
        shadowOf(home).receiveResult(create, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        // Once the result is back, home opens the experience tutorial; one "next" then "finish"
        // walks through it and closes it.
        TutorialExperienceActivity tutorial = next(home, TutorialExperienceActivity.class);
        tap(tutorial.getWindow().getDecorView(), app.getString(R.string.tutorial_next));
        tap(tutorial.getWindow().getDecorView(), app.getString(R.string.tutorial_finish));
        assertTrue(tutorial.isFinishing());
        Experiencie fast = DatabaseHelper.getInstance(app).getExperiencieDAO().getExperiencieFast(user());
        assertEquals("Rápida", fast.getName());
        // The fast experience is found through its own DAO query, and exactly one customer is
        // linked to it.
        assertEquals(1, DatabaseHelper.getInstance(app).getExperiencieCustomerDAO().getListByExperiencie(user(), fast.get_id()).size());
    }
}
