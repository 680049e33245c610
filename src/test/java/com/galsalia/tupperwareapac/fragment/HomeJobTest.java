package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.ListFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.ProductListActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

/** The logged-in home screen after the first synchronisation, and the helpers the order and customer jobs share. */
@Config(qualifiers = "h2000dp")
abstract class HomeJobTest extends AppTest {

    /** Logs in from the launcher and lets the synchronisation the home screen starts run to its end. */
    protected HomeActivity syncedHome() {
        HomeActivity home = logInFromLauncher();
        runStartedSync();
        return home;
    }

    /** Like waitFor, while the app's clock moves on too, so delayed work on the main thread runs. */
    protected static void await(String what, Callable<Boolean> condition) {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    /**
     * Searches the term in the screen's list of all rows, recreates the screen (as a rotation
     * does) and checks that the term and its one match are still shown.
     */
    protected static <A extends FragmentActivity> void searchOutlivesARotation(ActivityController<A> screen, int listId,
                                                                               int all, String term, String match) {
        ListView rows = ((ListFragment) screen.get().getSupportFragmentManager().findFragmentById(listId)).getListView();
        waitFor("the whole list", () -> rows.getCount() == all);
        MenuItem search = ((Toolbar) screen.get().findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery(term, false);
        waitFor("the match", () -> rows.getCount() == 1);

        A rotated = screen.recreate().get();
        ListView list = ((ListFragment) rotated.getSupportFragmentManager().findFragmentById(listId)).getListView();
        waitFor("the match again", () -> list.getCount() == 1 && find(list, match) != null);
        MenuItem kept = ((Toolbar) rotated.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search);
        assertEquals(term, ((SearchView) kept.getActionView()).getQuery().toString());
    }

    /** Opens a section of the drawer as a tap on its item does. */
    protected static void openSection(HomeActivity home, int itemId) {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(itemId));
        waitFor("the section", () -> true);
    }

    /** Opens the catalogue from the order section and waits until its rows can be picked. */
    protected static ProductListActivity openCatalogue(HomeActivity home) {
        openSection(home, R.id.nav_order_processing);
        tapMenu(home, R.id.action_search_article);
        ProductListActivity catalogue = forward(home, ProductListActivity.class);
        View screen = catalogue.getWindow().getDecorView();
        waitFor("the catalogue", () -> downloaded(catalogue) && rows(screen) > 0);
        return catalogue;
    }

    /**
     * The catalogue's download dialog is gone and no page is still loading its articles: until then
     * the dialog covers the rows, and a page's load redraws its rows without the picks.
     */
    private static boolean downloaded(ProductListActivity catalogue) {
        FragmentManager pages = catalogue.getSupportFragmentManager();
        for (Fragment page : pages.getFragments()) {
            if (page.isAdded() && page.getLoaderManager().hasRunningLoaders()) {
                return false;
            }
        }
        return pages.findFragmentByTag("FRAG_TAG_PROGRESS_DIALOG") == null;
    }

    /** The rows of the first list under the view. */
    protected static int rows(View screen) {
        RecyclerView list = screen.findViewById(R.id.working_recycler);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps the row that shows the text: the touch lands on the nearest clickable view around it. */
    protected static void tapRow(View root, CharSequence text) {
        View view = find(root, text);
        if (view == null) {
            fail("no row shows \"" + text + "\"");
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor("the tap", () -> true);
    }

    /** Opens the screen the activity started last; the activity goes to the background as under a real one. */
    protected static <T extends Activity> T forward(Activity from, Class<T> expected) {
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(from);
        T opened = next(from, expected);
        system.callActivityOnStop(from);
        return opened;
    }

    /** Comes back from a finished screen to the one that started it, handing over its result. */
    protected static void returnTo(Activity caller, Activity finished) {
        org.junit.Assert.assertTrue(finished.isFinishing());
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnRestart(caller);
        system.callActivityOnStart(caller);
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        system.callActivityOnResume(caller);
        waitFor("the return", () -> true);
    }

    /** Taps an item of the activity's options menu (the action bar). */
    protected static void tapMenu(Activity activity, int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        waitFor("the menu action", () -> true);
    }

    /** Taps the view showing the text in the dialog shown last. */
    protected static void tapDialog(CharSequence text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    protected static boolean dialogShows(CharSequence text) {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
    }

    protected static View find(View view, CharSequence text) {
        if (view instanceof TextView && view.isShown() && text.toString().contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list (under root) that shows the text, scrolling the lists to it as a user would. */
    protected static View rowShowing(View root, CharSequence text) {
        View view = find(root, text);
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(root, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; view == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                waitFor("the scroll", () -> true);
                view = find(root, text);
            }
        }
        if (view == null) {
            fail("no row shows \"" + text + "\"");
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void collectLists(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView && view.isShown()) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    /** What the server stand-in answers to a GET of the path (with query), as a user of its API would see it. */
    protected JsonObject serverGet(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(server.url() + pathAndQuery).openStream()) {
            return new JsonParser().parse(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
