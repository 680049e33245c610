package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.service.SyncIntentService;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps of the drawer jobs: open a drawer section, type, find and press what the user sees. */
public abstract class DrawerJobTest extends AppTest {

    /** From the launcher, logs another seeded user in through the log-in dialog. */
    protected HomeActivity logInFromLauncherAs(String user, String password) {
        AppCompatActivity launcher = launch();
        tap(launcher.getWindow().getDecorView(), app.getString(R.string.button_log_in));
        View form = ((DialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_LOGIN_DIALOG"))
                .getDialog().getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.edit_txt_user)).setText(user);
        ((EditText) form.findViewById(R.id.edit_txt_password)).setText(password);
        form.findViewById(R.id.btn_login).performClick();
        waitFor("the home screen", () -> shadowOf(launcher).peekNextStartedActivity() != null);
        return next(launcher, HomeActivity.class);
    }

    protected static Fragment drawer(HomeActivity home, int item) {
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_home);
    }

    /** Runs the sync service the home screen started on its first show, as Android would. */
    protected void runStartedSync() {
        runStarted(SyncIntentService.class);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the first sync's tutorial is not part of these jobs
        }
    }

    /** Runs the service of that class the app started last, as Android would, to its end. */
    protected void runStarted(Class<? extends IntentService> kind) {
        Intent last = null;
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (kind.getName().equals(started.getComponent().getClassName())) {
                last = started;
            }
        }
        if (last == null) {
            fail(kind.getSimpleName() + " was not started");
        }
        final IntentService service = Robolectric.buildService(kind, last).create().startCommand(0, 1).get();
        waitFor(kind.getSimpleName(), () -> shadowOf(service).isStoppedBySelf());
    }

    /** Taps the item with the title in the popup menu shown last. */
    protected static void choose(String title) {
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(android.R.id.list);
        if (list == null) {
            list = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle()))) {
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("the menu has no \"" + title + "\"");
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The name the app keys the signed-in user's rows with. */
    protected String user() {
        return CurrentSessionHelper.getInstance(app).getUserName();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** Presses the row or button that shows the text: the text's nearest clickable ancestor. */
    protected static void press(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            fail("nothing to press shows \"" + text + "\"");
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
