/*
 * Tests the launcher screen, LoginActivity: its four entry points, the login dialog, and the
 * server messages shown when a login fails. It also covers password recovery through a second
 * dialog, and version notices that stop or delay the login. Dialogs are found by the text they
 * show, through dialogShowing over the dialogs ShadowDialog has recorded. openLogInDialog,
 * logInThroughTheDialog and dialogShowing are package-level so other activity tests use them too.
 */
package com.galsalia.tupperwareapac.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends AppTest {

    @Test
    public void launcherOffersItsFourJobs() {
        AppCompatActivity launcher = launch();
        assertTrue(launcher instanceof LoginActivity);
        // The returned view is the login dialog's root, where the user and password fields must be
        // visible.
        View form = openLogInDialog(launcher);
        assertTrue(form.findViewById(R.id.edit_txt_user).isShown());
        assertTrue(form.findViewById(R.id.edit_txt_password).isShown());
        // Each button is tapped on the same launcher, and next checks which activity that tap
        // started.
        tap(launcher.getWindow().getDecorView(), app.getString(R.string.button_view_brochures));
        next(launcher, GuestBrochuresListActivity.class);
        tap(launcher.getWindow().getDecorView(), app.getString(R.string.join_tupperware));
        next(launcher, JoinTupperwareActivity.class);
        tap(launcher.getWindow().getDecorView(), app.getString(R.string.find_a_distributor));
        next(launcher, FindDistributorActivity.class);
    }

    @Test
    public void logInReachesHome() {
        HomeActivity home = logInFromLauncher();
        assertTrue(CurrentSessionHelper.getInstance(app).isUserLoggedIn());
        // Reaching home means a saved session and at least one fragment shown in the home
        // activity.
        assertTrue(home.getSupportFragmentManager().getFragments().size() > 0);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        AppCompatActivity launcher = launch();
        logInThroughTheDialog(launcher, USER, "otra");

        // A wrong password shows the server's own text in a dialog, and no session is saved.
        waitFor("the server's message", () -> dialogShowing("La contraseña es incorrecta") != null);
        assertFalse(CurrentSessionHelper.getInstance(app).isUserLoggedIn());
        // peek without removing: no activity was started at all.
        assertNull(shadowOf(launcher).peekNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsSentByTheChosenWay() {
        AppCompatActivity launcher = launch();
        tap(openLogInDialog(launcher), app.getString(R.string.forgot_password));
        // The latest dialog is the recovery dialog opened by the forgot-password tap.
        View recovery = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) recovery.findViewById(R.id.ed_txt_cve_tupper)).setText(USER);
        // The first send with the user's key fetches the distributors and recovery options for
        // that user.
        tap(recovery, app.getString(R.string.send));

        Spinner distributors = (Spinner) recovery.findViewById(R.id.spinner_distributor);
        Spinner options = (Spinner) recovery.findViewById(R.id.spinner_options);
        // The options spinner is shown only once those lists have arrived.
        waitFor("the recovery options", () -> options.isShown());
        // Distributors are offered in upper case, so the upper-case name is looked up.
        distributors.setSelection(indexOf(distributors, "CENTRO"));
        options.setSelection(indexOf(options, "******5678"));
        ((EditText) recovery.findViewById(R.id.ed_txt_pattern)).setText("5512345678");
        // The second send carries the chosen distributor, the chosen way and the data that must
        // match it.
        tap(recovery, app.getString(R.string.send));

        waitFor("the result", () -> dialogShowing("Te enviamos tu contraseña por SMS al ******5678") != null);
    }

    @Test
    public void namesakeDistributorsAreBothOffered() {
        LoginActivity launcher = (LoginActivity) launch();
        tap(openLogInDialog(launcher), app.getString(R.string.forgot_password));
        Spinner distributors = (Spinner) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.spinner_distributor);
        HashMap<Integer, String> served = new HashMap<>();
        served.put(1, "Centro");
        served.put(3, "Bajío");
        served.put(4, "Centro");
        // Calls the list callback directly with two ids that share a name, to check the entries
        // the spinner then offers.
        launcher.onListSuccess(served, Arrays.asList("******5678"));
        // Three ids give three entries, so the shared name is not collapsed into one; names appear
        // in upper case.
        assertEquals(3, distributors.getCount());
        assertEquals("BAJÍO", distributors.getItemAtPosition(0));
        assertEquals("CENTRO", distributors.getItemAtPosition(2));
    }

    @Test
    public void recoveryDataMustMatchTheChosenWay() {
        AppCompatActivity launcher = launch();
        tap(openLogInDialog(launcher), app.getString(R.string.forgot_password));
        View recovery = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) recovery.findViewById(R.id.ed_txt_cve_tupper)).setText(USER);
        tap(recovery, app.getString(R.string.send));
        Spinner distributors = (Spinner) recovery.findViewById(R.id.spinner_distributor);
        Spinner options = (Spinner) recovery.findViewById(R.id.spinner_options);
        waitFor("the recovery options", () -> options.isShown());
        distributors.setSelection(indexOf(distributors, "CENTRO"));
        options.setSelection(indexOf(options, "******5678"));
        ((EditText) recovery.findViewById(R.id.ed_txt_pattern)).setText("ana.lopez@correo.example");
        tap(recovery, app.getString(R.string.send));

        waitFor("the server's message", () -> dialogShowing("El dato no coincide con el registrado") != null);
    }

    @Test
    public void requiredUpdateStopsTheLogIn() {
        // With both published versions equal, the notice blocks the login; the next test lowers
        // the second one and the notice can be put off.
        server.publishVersion("2.2.0", "2.2.0");
        AppCompatActivity launcher = launch();
        logInThroughTheDialog(launcher, USER, PASSWORD);

        String notice = "Hay una nueva versión (2.2.0) de la aplicación; actualízala para continuar";
        waitFor("the update notice", () -> dialogShowing(notice) != null);
        // A blocking notice offers no later button.
        assertNull(dialogShowing(app.getString(R.string.later)));
        tap(dialogShowing(notice).getWindow().getDecorView(), app.getString(R.string.dialog_ok));
        // OK opens the store page for this package, and nothing else is started afterwards, so
        // home is never reached.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(launcher).getNextStartedActivity().getDataString());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(CurrentSessionHelper.getInstance(app).isUserLoggedIn());
    }

    @Test
    public void optionalUpdateCanWait() {
        server.publishVersion("2.2.0", "2.0.0");
        AppCompatActivity launcher = launch();
        logInThroughTheDialog(launcher, USER, PASSWORD);

        waitFor("the update notice", () -> dialogShowing("Hay una nueva versión (2.2.0) de la aplicación") != null);
        // The optional notice is found by its later button, which is then tapped to go on to home.
        tap(dialogShowing(app.getString(R.string.later)).getWindow().getDecorView(), app.getString(R.string.later));
        waitFor("the home screen", () -> shadowOf(launcher).peekNextStartedActivity() != null);
        next(launcher, HomeActivity.class);
        assertTrue(CurrentSessionHelper.getInstance(app).isUserLoggedIn());
    }

    static void logInThroughTheDialog(AppCompatActivity launcher, String user, String password) {
        View form = openLogInDialog(launcher);
        ((EditText) form.findViewById(R.id.edit_txt_user)).setText(user);
        ((EditText) form.findViewById(R.id.edit_txt_password)).setText(password);
        tap(form, launcher.getString(R.string.button_log_in));
    }

    static View openLogInDialog(AppCompatActivity launcher) {
        tap(launcher.getWindow().getDecorView(), launcher.getString(R.string.button_log_in));
        // The login dialog is a DialogFragment under this tag, and it must be showing before its
        // root is returned.
        DialogFragment dialog = (DialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_LOGIN_DIALOG");
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getDecorView();
    }

    private static int indexOf(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // String.valueOf compares items of any type by their text; unlike a -1 result, a
            // missing item fails the test at once.
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                return i;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    /** The showing dialog that shows the text, or null. */
    static Dialog dialogShowing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing count, so a dialog dismissed earlier with the same text
            // is not returned.
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Only visible TextViews whose text matches exactly count; hidden views in a dialog do
        // not.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
