/*
 * Base for the drawer-section tests: each helper drives the app as the user would and then idles
 * the main looper, so posted work such as fragment transactions and click handlers has run before
 * the next step. drawer and openFromDrawer return whatever fragment then sits in the home frame,
 * and the view helpers search only what is shown, so a test can wait on and press texts rather
 * than view ids.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Steps of the drawer jobs: log in, open a drawer section, type, find and press what the user sees. */
public abstract class DrawerJobTest extends AppTest {

    /**
     * Set only by openFromDrawer; tests that log in themselves keep their own activity.
     */
    protected HomeActivity home;

    /** Logs in from the launcher and selects the drawer item, as a tap on it does. */
    protected Fragment openFromDrawer(int itemId) {
        home = logInFromLauncher();
        return drawer(home, itemId);
    }

    protected static Fragment drawer(HomeActivity home, int item) {
        // Calls the activity's listener directly with the menu item, so the drawer itself never
        // has to be opened.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_home);
    }

    /** Taps the item with the title in the popup menu shown last. */
    protected static void choose(String title) {
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(android.R.id.list);
        // When the popup's content has no view with the android.R.id.list id, the first ListView
        // found depth-first in it is used instead.
        if (list == null) {
            list = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle()))) {
                // The click goes through the list's item listener with the row's position and id,
                // as a tap on the row does.
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("the menu has no \"" + title + "\"");
    }

    /**
     * Depth-first, checking the view itself before its children; null when no ListView lies under
     * it.
     */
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

    /** The texts the user sees under root. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view ends the walk for its whole subtree, so text inside a hidden group is
        // never collected.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * The view under id must be an EditText, or the cast fails.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** Presses the row or button that shows the text: the text's nearest clickable ancestor. */
    protected static void press(View root, String text) {
        View view = find(root, text);
        // Climbs the parents until one is clickable, for example a list row holding the text;
        // running out of parents fails the test.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            fail("nothing to press shows \"" + text + "\"");
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
