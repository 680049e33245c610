/*
 * Checks the calendar section opened from the drawer. Today's tip label appears, the month title
 * shows the current month in Mexican Spanish, no retry button follows a good load, and the next
 * arrow moves the title one month ahead. dots counts the day views that carry a DotSpan to prove
 * that tip starts are marked, and the test looks back one month when the current one has none.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class CalendarFragmentTest extends DrawerJobTest {

    @Test
    public void todayShowsItsTipAndTheArrowTurnsTheMonth() throws Exception {
        HomeActivity home = logInFromLauncher();
        Fragment calendar = drawer(home, R.id.nav_my_calendar);
        View screen = calendar.getView();
        String tip = app.getString(R.string.label_start_tt, CurrentSessionHelper.getInstance(app).getTip());
        waitFor("today's tip", () -> shows(screen, tip));
        // Month names come from the es-MX locale, which must match the text the calendar writes
        // into its title.
        SimpleDateFormat month = new SimpleDateFormat("MMMM yyyy", new Locale("es", "MX"));
        Calendar next = Calendar.getInstance();
        assertEquals(month.format(next.getTime()), ((TextView) screen.findViewById(R.id.txt_month_text)).getText().toString());
        assertFalse("the retry button shows after a good load", shows(screen, app.getString(R.string.button_retry)));

        View days = screen.findViewById(R.id.materialCalendarView);
        // When the current month has no dot, the test checks the month before and then comes back,
        // so the final arrow still starts from the current month.
        if (dots(days) == 0) {
            // no tip starts this month: the one before holds a start
            arrow(screen, R.string.label_previous).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(dots(days) > 0);
            arrow(screen, R.string.label_next).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        arrow(screen, R.string.label_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Moving to the first day before adding a month keeps the expected title on the next
        // calendar month whatever today is; for example, from the 31st of January the title
        // becomes February.
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        assertEquals(month.format(next.getTime()), ((TextView) screen.findViewById(R.id.txt_month_text)).getText().toString());
    }

    /** The month arrow that the user sees with the description. */
    private View arrow(View screen, int description) {
        ArrayList<View> found = new ArrayList<>();
        // Arrows are found by content description, and found.get(0) throws if nothing matches.
        screen.findViewsWithText(found, app.getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** The calendar's days that carry a dot. */
    private static int dots(View view) {
        int found = 0;
        // A day counts once, however many DotSpans it holds; the walk recurses through every
        // ViewGroup.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned day = (Spanned) ((TextView) view).getText();
            found += day.getSpans(0, day.length(), DotSpan.class).length > 0 ? 1 : 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += dots(((ViewGroup) view).getChildAt(i));
            }
        }
        return found;
    }
}
