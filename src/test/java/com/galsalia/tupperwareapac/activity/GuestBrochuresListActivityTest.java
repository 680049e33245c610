/*
 * Drives the guest brochure flow through the UI, from the launcher to a downloaded brochure. The
 * guest downloads brochure 11 through its row's popup menu. The test checks that the pager has one
 * page per stored spread and that each spread's image file is on disk. It then shares the brochure
 * and opens its PDF, checking the intents each action starts. The static helpers find views by the
 * text they show: find locates the TextView, and row climbs from it to the nearest ancestor with a
 * click listener. choose and tapInWindows search every window WindowManagerGlobal holds, because
 * popup menus and dialogs are not in the activity's window.
 */
package com.galsalia.tupperwareapac.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Spread;

import org.junit.Test;

import java.io.File;
import java.util.List;

public class GuestBrochuresListActivityTest extends AppTest {

    @Test
    public void guestDownloadsOpensSharesAndReadsThePdf() throws Exception {
        AppCompatActivity launcher = launch();
        tap(launcher.getWindow().getDecorView(), app.getString(R.string.button_view_brochures));
        GuestBrochuresListActivity list = next(launcher, GuestBrochuresListActivity.class);
        RecyclerView recycler = list.findViewById(R.id.working_recycler);
        // The adapter is filled after the activity starts, so the count is only read once the
        // adapter exists and holds items; exactly one brochure is expected for a guest.
        waitFor("the guest brochures", () -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0);
        assertEquals(1, recycler.getAdapter().getItemCount());
        // The row is found by the name stored for id 11, so the test follows the seeded data
        // instead of a hard-coded title.
        String name = DatabaseHelper.getInstance(app).getBrochuresDao().getBrochureWithId(11).getName();

        tapRow(list.getWindow().getDecorView(), name);
        choose(app.getString(R.string.menu_title_download_brochure));
        // The download asks for confirmation in a dialog, which lives in its own window, so the OK
        // button is searched across all windows.
        tapInWindows(app.getString(R.string.ok_dialog));
        // The download is over once the list starts the next activity; peek leaves that intent for
        // next to check.
        waitFor("the download", () -> shadowOf(list).peekNextStartedActivity() != null);
        GuestBrochureActivity brochure = next(list, GuestBrochureActivity.class);
        ViewPager pager = brochure.findViewById(R.id.view_pager_brochure);
        waitFor("the spreads", () -> pager.getAdapter() != null);
        List<Spread> spreads = DatabaseHelper.getInstance(app).getSpreadDAO().getBrochureSpreads(11);
        // The pager must have one page per spread row that the database holds for brochure 11.
        assertEquals(spreads.size(), pager.getAdapter().getCount());
        for (Spread spread : spreads) {
            // The path is the failure message, so a missing image names its file.
            assertTrue(spread.getImageFile(), new File(spread.getImageFile()).isFile());
        }

        // The list activity is still alive under the brochure screen, so its row can be used again
        // for the next actions.
        tapOptions(list.getWindow().getDecorView(), name);
        choose(app.getString(R.string.menu_title_share));
        // Sharing starts a chooser; the actual share intent is wrapped inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The PDF address is the test server's base URL plus the brochure path, and the shared
        // text is the message with that address appended directly.
        String pdfUrl = server.url() + "files/brochures/11.pdf";
        assertEquals(app.getString(R.string.share_brochure_message) + pdfUrl, share.getStringExtra(Intent.EXTRA_TEXT));

        tapOptions(list.getWindow().getDecorView(), name);
        choose(app.getString(R.string.menu_title_download_pdf));
        // getNextStartedActivity removes each intent as it is read, so the chooser taken above
        // does not show up here.
        Intent pdf = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals(pdfUrl, pdf.getDataString());

        // Listed again, the downloaded brochure opens on a tap.
        tap(launcher.getWindow().getDecorView(), app.getString(R.string.button_view_brochures));
        GuestBrochuresListActivity again = next(launcher, GuestBrochuresListActivity.class);
        RecyclerView listed = again.findViewById(R.id.working_recycler);
        waitFor("the guest brochures", () -> listed.getAdapter() != null && listed.getAdapter().getItemCount() > 0);
        tapRow(again.getWindow().getDecorView(), name);
        // Once downloaded, a tap on the row must start the brochure screen directly, with no menu
        // in between.
        next(again, GuestBrochureActivity.class);
    }

    /** Taps the row that shows the text, as a touch on the text reaches it. */
    static void tapRow(View root, String text) {
        // Clicks the row itself; the text must sit inside a view with a click listener, or the
        // climb in row fails with an exception.
        row(root, text).performClick();
        // Idling the main looper runs whatever the click posted before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the options icon of the row that shows the text. */
    private static void tapOptions(View root, String text) {
        // The row must be a ViewGroup holding an ImageView with its own click listener; the first
        // one found depth-first is tapped.
        findClickableImage((ViewGroup) row(root, text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The nearest clickable view around the text. */
    private static View row(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Depth-first search in child order; returns null when no clickable ImageView lies under the
     * group.
     */
    private static View findClickableImage(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView && child.hasOnClickListeners()) return child;
            if (child instanceof ViewGroup) {
                View found = findClickableImage((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the item showing the text in the popup menu that is open. */
    private static void choose(String text) {
        // An open popup menu is a ListView in some window other than the activity's, so every
        // window root is searched.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            ListView menu = findList(window);
            // Windows with no shown ListView are skipped.
            if (menu == null) continue;
            for (int i = 0; i < menu.getCount(); i++) {
                // Each item's view is built fresh from the adapter, so items that are not laid out
                // on screen can still be matched by their text.
                View item = menu.getAdapter().getView(i, null, menu);
                if (find(item, text) != null) {
                    // Passing the position and the adapter's item id drives the menu's item-click
                    // listener as a real tap on that item would.
                    menu.performItemClick(item, i, menu.getAdapter().getItemId(i));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        // Reached only when no shown list in any window has an item with the exact text.
        throw new AssertionError("no menu shows " + text);
    }

    private static void tapInWindows(String text) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Searches from the most recently added window backwards, so a dialog added on top wins
        // over an older window that shows the same text.
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (find(windows.get(i), text) != null) {
                tap(windows.get(i), text);
                return;
            }
        }
        throw new AssertionError("no window shows " + text);
    }

    private static ListView findList(View view) {
        // Hidden lists are skipped, so a menu that has closed but is still attached cannot be
        // chosen.
        if (view instanceof ListView && view.isShown()) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text matches too; the match
        // is exact, not a substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
