/*
 * Robolectric tests for the recruits screen opened from the drawer. The first adds, approves and
 * deletes recruits through row buttons and checks each step against the server. The second stops
 * the server and checks that a failed delete leaves the row and closes the progress dialog. The
 * third cuts the network and checks that an added recruit is stored locally as pending for sync.
 * The helpers fill the add dialog, find a recruit's row by its name, and read the user's recruits
 * back from the server.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dto.Recruit;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RecruitsFragmentTest extends DrawerJobTest {

    /**
     * Runs a full cycle against the running server: list, add, approve, delete. Each step is
     * confirmed both on screen and in the server's own list.
     */
    @Test
    public void listAddApproveDelete() throws Exception {
        RecruitsFragment fragment = (RecruitsFragment) openFromDrawer(R.id.nav_recruit);
        View screen = fragment.getView();
        waitFor("the recruits", () -> texts(screen).contains("Paola Ríos"));
        assertFalse(texts(screen).contains("Irma Castro"));

        add("Lucía Méndez", "5511223344");
        waitFor("the added recruit", () -> texts(screen).contains("Lucía Méndez"));
        // A new recruit is stored with status 1 and the tip of the current session.
        Recruit added = serverRecruit("Lucía Méndez");
        assertEquals(1, added.getStatus());
        assertEquals(CurrentSessionHelper.getInstance(app).getTip(), added.getTip());

        row(screen, "Lucía Méndez").findViewById(R.id.approve_btn).performClick();
        waitFor("the approval", () -> "Recluta actualizado!".equals(ShadowToast.getTextOfLatestToast()));
        // The same id before and after approval means approval updates the record instead of
        // adding another. The count of 3 confirms no duplicate.
        assertEquals(added.getId(), serverRecruit("Lucía Méndez").getId());
        assertEquals(3, serverRecruits().size());

        row(screen, "Paola Ríos").findViewById(R.id.delete_btn).performClick();
        waitFor("the deletion", () -> !texts(screen).contains("Paola Ríos"));
        assertTrue(texts(screen).contains("Lucía Méndez"));
        // After the delete, the server no longer has a recruit with that name.
        assertEquals(null, serverRecruit("Paola Ríos"));
    }

    /** A delete the server does not take leaves the recruit listed and the screen usable. */
    @Test
    public void failedDeleteKeepsTheRecruit() {
        View screen = openFromDrawer(R.id.nav_recruit).getView();
        waitFor("the recruits", () -> texts(screen).contains("Paola Ríos"));
        // The list's own progress dialog must close first. Otherwise the null check below could
        // pass or fail because of the load, not the delete.
        waitFor("the list's progress to close", () -> home.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_PROGRESS") == null);
        server.stop();

        row(screen, "Paola Ríos").findViewById(R.id.delete_btn).performClick();
        // Only this exact toast text marks the failure path.
        waitFor("the error", () -> "Ocurrió un error, no fue posible eliminar recluta.".equals(ShadowToast.getTextOfLatestToast()));
        // The delete's progress dialog must be gone even though the request failed.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_PROGRESS"));
        assertTrue(texts(screen).contains("Paola Ríos"));
    }

    /** Offline, an added recruit is kept on the device, shown, and left pending for the sync. */
    @Test
    public void offlineAddIsKeptOnTheDevice() throws Exception {
        View screen = openFromDrawer(R.id.nav_recruit).getView();
        waitFor("the recruits", () -> texts(screen).contains("Paola Ríos"));
        // With no active network the app takes its offline path while the server keeps running.
        // The server lookup below therefore proves no request went out.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        add("Lucía Méndez", "5511223344");
        waitFor("the added recruit", () -> texts(screen).contains("Lucía Méndez"));
        assertTrue(texts(screen).contains("Paola Ríos"));
        // Exactly one pending recruit means only the new one waits for sync.
        List<Recruit> pending = DatabaseHelper.getInstance(app).getRecruitsDAO().getPendingForSync();
        assertEquals(1, pending.size());
        assertEquals("5511223344", pending.get(0).getPhone());
        assertEquals(null, serverRecruit("Lucía Méndez"));
    }

    private void add(String name, String phone) {
        // The menu item opens the add dialog. Idling commits the dialog fragment so the lookup by
        // the ADD_RECRUIT tag finds it.
        shadowOf(home).clickMenuItem(R.id.action_add_recruit);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ADD_RECRUIT");
        View form = dialog.getDialog().getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.recruit_name_edit)).setText(name);
        ((EditText) form.findViewById(R.id.recruit_phone_edit)).setText(phone);
        // Save is tapped by its label, using the app's own string so the label stays in step.
        tap(form, home.getString(R.string.save));
    }

    /** The list row that shows the recruit's name. */
    private static View row(View screen, String name) {
        // Returns the first row whose texts contain the name. If none does, it throws
        // AssertionError so the test fails with that name.
        List<View> rows = new ArrayList<>();
        collectRows(screen, rows);
        for (View row : rows) {
            if (texts(row).contains(name)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + name);
    }

    private static void collectRows(View view, List<View> rows) {
        // findViewById returns the view itself when the view carries that id. A matching view is
        // collected whole, and its children are not searched.
        if (view.findViewById(R.id.recruits_swipe) == view) {
            rows.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectRows(group.getChildAt(i), rows);
            }
        }
    }

    /** The user's recruits of this year as the server stand-in keeps them. */
    private List<Recruit> serverRecruits() throws Exception {
        // The list is fetched again on each call, so it reflects the latest server state. The year
        // comes from the device clock at call time.
        CurrentSessionHelper session = CurrentSessionHelper.getInstance(app);
        return TupperwareApiSingleton.getApiInterfaceInstance().getRecruitsByTip(session.getCveTupper(), 0,
                Calendar.getInstance().get(Calendar.YEAR), session.getDistributorId()).execute().body().getRecruits();
    }

    /**
     * Names must match exactly. The first recruit with that name is returned, or null when there
     * is none.
     */
    private Recruit serverRecruit(String name) throws Exception {
        for (Recruit recruit : serverRecruits()) {
            if (recruit.getName().equals(name)) {
                return recruit;
            }
        }
        return null;
    }
}
