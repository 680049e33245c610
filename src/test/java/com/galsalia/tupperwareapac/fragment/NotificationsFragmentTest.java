/*
 * A Robolectric test that opens the messages screen from the drawer and checks which messages are
 * listed. It then checks that a message without an image opens in its row, while one with an image
 * opens a detail dialog whose link button starts a VIEW intent.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.galsalia.tupperwareapac.R;

import org.junit.Test;

import java.util.List;

public class NotificationsFragmentTest extends DrawerJobTest {

    /**
     * The user's messages of the last 90 days: one without image opens in its row, one with an
     * image opens the detail dialog, whose button opens the message's link.
     */
    @Test
    public void readMessagesAndOpenOneWithImage() {
        NotificationsFragment fragment = (NotificationsFragment) openFromDrawer(R.id.nav_my_messages);
        View screen = fragment.getView();
        // Waiting on one title is enough before taking a single snapshot of every text on the
        // screen.
        waitFor("the messages", () -> texts(screen).contains("Bienvenida"));
        List<String> shown = texts(screen);
        assertTrue(shown.contains("Cierre de pedidos"));
        assertTrue(shown.contains("Felicidades"));
        assertTrue(shown.contains("Nueva colección"));
        assertFalse(shown.contains("Aviso anterior"));

        // Pressing this row should reveal its body inside the list, with no dialog.
        press(screen, "Cierre de pedidos");
        assertTrue(showsPart(screen, "El viernes cierra la captura"));

        press(screen, "Nueva colección");
        // The dialog is looked up in the fragment's child manager under this tag, not in the
        // activity's manager.
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("FRAG_TAG_DETAIL_DIALOG");
        View detail = dialog.getDialog().getWindow().getDecorView();
        assertTrue(texts(detail).contains("Nueva colección"));
        assertTrue(showsPart(detail, "Mira la colección de temporada"));
        tap(detail, home.getString(R.string.button_open_link));
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link is the test server's base URL plus the file path, so the check holds for any
        // port.
        assertEquals(server.url() + "files/notifications/6.html", browser.getDataString());
    }

    /**
     * A substring match is used because a body may be shown inside a longer text. It returns false
     * when no text on the view contains the part.
     */
    private static boolean showsPart(View root, String part) {
        for (String text : texts(root)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
