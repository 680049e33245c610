/*
 * Checks the messages a guest sees, reached from the launcher's social menu. Only messages meant
 * for everyone and recent enough are listed. One message expands in place on a tap. The other
 * opens a detail dialog whose button starts a VIEW intent for the brochure PDF. socialMenu and
 * shownText are package-level helpers, and tapRow is shared from GuestBrochuresListActivityTest.
 */
package com.galsalia.tupperwareapac.activity;

import static com.galsalia.tupperwareapac.activity.GuestBrochuresListActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;

import org.junit.Test;

public class MessagesActivityTest extends AppTest {

    /** Opens the launcher's social menu, as its overflow item does, and returns what it shows. */
    static View socialMenu(AppCompatActivity launcher) {
        // The social menu is opened from the launcher's about action in the options menu.
        shadowOf(launcher).clickMenuItem(R.id.action_about);
        // Idling lets the fragment transaction commit, so the menu can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_SOCIAL_MENU");
        // The returned root is the dialog window, where the menu's entries are tapped by their
        // text.
        return menu.getDialog().getWindow().getDecorView();
    }

    @Test
    public void guestReadsTheMessagesForEveryone() {
        AppCompatActivity launcher = launch();
        tap(socialMenu(launcher), app.getString(R.string.my_messages));
        MessagesActivity messages = next(launcher, MessagesActivity.class);
        RecyclerView recycler = messages.findViewById(R.id.working_recycler);
        waitFor("the messages", () -> recycler.getAdapter() != null);
        // Sent to everyone in the last 90 days: not the distributor's, the user's or the old one.
        assertEquals(2, recycler.getAdapter().getItemCount());
        View screen = messages.getWindow().getDecorView();

        tapRow(screen, "Bienvenida");
        // This message shows its text on the same screen, and no detail dialog is opened for it.
        waitFor("the message", () -> shownText(screen).contains("Conoce el nuevo folleto"));
        assertNull(messages.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_DETAIL_DIALOG"));

        tapRow(screen, "Folleto de la temporada");
        // The second message opens its detail in a dialog fragment instead.
        DialogFragment detail = (DialogFragment) messages.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_DETAIL_DIALOG");
        assertNotNull(detail);
        View dialog = detail.getDialog().getWindow().getDecorView();
        // The text is trimmed because only its words are checked, not any surrounding whitespace.
        assertEquals("Descárgalo en PDF", ((TextView) dialog.findViewById(R.id.text_detail)).getText().toString().trim());
        tap(dialog, app.getString(R.string.button_open_link));
        Intent link = shadowOf(messages).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The link points at brochure 11's PDF on the test server.
        assertEquals(server.url() + "files/brochures/11.pdf", link.getDataString());
    }

    /** The texts of the views shown under root, one a line. */
    static String shownText(View view) {
        // Depth-first: each shown TextView adds its text and a newline, and groups add their
        // children's text in child order.
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(shownText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
