/*
 * Checks that an order in a month's list opens its detail. The test logs in, runs SyncHistoryTask
 * to fill the history table, and takes the user's first stored order. It opens the month screen
 * for that order's month and taps the row showing its folio. The success callback sets an
 * AtomicBoolean that waitFor polls; the error callback does nothing, so a failed sync shows up as
 * a timed-out wait.
 */
package com.galsalia.tupperwareapac.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.task.SyncHistoryTask;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicBoolean;

public class MonthHistoryOrdersActivityTest extends AppTest {

    @Test
    public void anOrderOfTheMonthOpensItsDetail() throws Exception {
        logIn();
        AtomicBoolean synced = new AtomicBoolean();
        new SyncHistoryTask(app, new SyncHistoryTask.TaskCallback() {
            @Override public void onHistorySyncSuccess() { synced.set(true); }
            @Override public void onHistorySyncError() { }
        }).execute();
        waitFor("the history", synced::get);
        // The first history order stored for the logged-in user gives the month and folio the rest
        // of the test uses.
        HistoryOrder order = DatabaseHelper.getInstance(app).getHistoryOrdersDAO()
                .getHistoryOrders(CurrentSessionHelper.getInstance(app).getUserName()).get(0);

        // The month screen is opened directly with the order's month as its extra.
        MonthHistoryOrdersActivity month = open(new Intent(app, MonthHistoryOrdersActivity.class)
                .putExtra(MonthHistoryOrdersActivity.EXTRA_MONTH, order.getMonth()), MonthHistoryOrdersActivity.class);
        // The rows load after the screen opens, so the test waits until the folio's row exists.
        waitFor("the month's orders", () -> row(month.getWindow().getDecorView(), order.getFolio()) != null);
        row(month.getWindow().getDecorView(), order.getFolio()).performClick();

        HistoryOrderActivity detail = next(month, HistoryOrderActivity.class);
        // The detail header is the folio formatted with its header string, compared as text.
        assertTrue(app.getString(R.string.folio_mexico_header, order.getFolio())
                .contentEquals(((TextView) detail.findViewById(R.id.txt_order_folio)).getText()));
    }

    /** The clickable row that shows the text. */
    private static View row(View view, String text) {
        // Unlike the row helper for brochures, this climbs by isClickable and stops with null when
        // the parent is no longer a View.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (row != null && !row.isClickable()) {
                row = row.getParent() instanceof View ? (View) row.getParent() : null;
            }
            return row;
        }
        // Children are searched in order, and the first clickable row found for the text is
        // returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
