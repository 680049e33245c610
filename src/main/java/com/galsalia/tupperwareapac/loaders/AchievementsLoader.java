/*
 * Background loader that reads every stored achievement and builds chart material for the UI. It
 * makes a bar dataset of earnings per getTip value, four horizontal limit lines rounded to
 * thousands, and the smallest getTip value capped at 1. The result is wrapped in an
 * AchievementsPayload. A successful payload is cached and redelivered on later starts without
 * touching the database, while a failed one forces a fresh load.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.AchievementsPayload;
import com.galsalia.tupperwareapac.model.Achievement;

import java.util.ArrayList;
import java.util.List;

public class AchievementsLoader extends AsyncTaskLoader<AchievementsPayload> {

    private static final String LOG_TAG = AchievementsLoader.class.getSimpleName();

    /**
     * Both the number of limit lines drawn and the divisor that splits the top earnings value into
     * equal steps.
     */
    private static final int LINES_OF_GRAPH = 4;

    /**
     * Holds only successful results, set in deliverResult, so a restart after an error reloads.
     */
    private AchievementsPayload loadedPayload;

    public AchievementsLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
            forceLoad();
        } else {
            deliverResult(loadedPayload);
        }
    }

    @Override
    public AchievementsPayload loadInBackground() {

        try {

            DatabaseHelper helper = DatabaseHelper.getInstance(getContext());

            List<Achievement> achievements = helper.getAchievementDAO().getAllAchievements();

            // An empty or null list still counts as success, but with null chart data, null limit
            // lines and month -1, so the UI must handle nulls.
            if (achievements != null && !achievements.isEmpty()) {
                return AchievementsPayload.buildSuccessPayload(achievements, generateChartData(achievements), generateLimitLines(achievements), getMinimumMonth(achievements));
            } else {
                return AchievementsPayload.buildSuccessPayload(achievements, null, null, -1);
            }

        } catch (Exception e) {
            return AchievementsPayload.buildErrorPayload();
        }
    }

    /**
     * Starts at 1, so the result is never above 1. For tips 3 and 5 it returns 1; for tips 0 and 4
     * it returns 0.
     */
    private int getMinimumMonth(List<Achievement> achievements) {

        int minimum = 1;

        for (Achievement achievement : achievements) {
            if (achievement.getTip() < minimum)
                minimum = achievement.getTip();
        }

        return minimum;
    }

    private List<LimitLine> generateLimitLines(List<Achievement> achievements) {

        // Floor of 1 keeps the interval non-negative when every earnings value is 0 or lower.
        double maximumYValue = 1;

        for (Achievement achievement : achievements) {
            if (achievement.getTotalEarningsDouble() > maximumYValue)
                maximumYValue = achievement.getTotalEarningsDouble();
        }

        // Step between lines, for example max 10,000 / 4 = 2500. With max below 2, the interval
        // rounds to 0.
        final long YAxisInterval = Math.round(maximumYValue / LINES_OF_GRAPH);

        int limitLineColor = ContextCompat.getColor(getContext(), R.color.deactivated_gray);

        final List<LimitLine> limitLines = new ArrayList<>();

        for (int i = 0; i < LINES_OF_GRAPH; i++) {

            // Line i sits at (i+1)×interval rounded to the nearest thousand, with half rounding
            // up. With interval 2500 the lines are 3000, 5000, 8000 and 10000. A small max such as
            // 1 gives four lines at 0.
            int roundedLimitLineValue = Math.round((YAxisInterval * i + YAxisInterval) / 1000f) * 1000;

            LimitLine ll = new LimitLine(roundedLimitLineValue);
            ll.setLineColor(limitLineColor);
            ll.setLineWidth(1f);

            limitLines.add(ll);
        }

        return limitLines;
    }

    private BarData generateChartData(List<Achievement> achievements) {

        List<BarEntry> entries = new ArrayList<>();

        String lastMonth = "";

        for (Achievement achievement : achievements) {

            // X is the achievement's getTip value and Y is its earnings rounded to a whole number.
            BarEntry entry = new BarEntry(achievement.getTip(), Math.round(achievement.getTotalEarningsDouble()));
            lastMonth = entry.getY() + "";

            entries.add(entry);
        }

        BarDataSet set = new BarDataSet(entries, getContext().getString(R.string.tag_order_earnings));
        set.setColor(ContextCompat.getColor(getContext(), R.color.nav_icon_color));

        return new BarData(set);
    }

    @Override
    public void deliverResult(AchievementsPayload payload) {
        // Failed payloads are still delivered to the UI but never replace the cached one.
        if (payload.wasSuccessful()) {
            loadedPayload = payload;
        }
        super.deliverResult(payload);
    }

    @Override
    protected void onStopLoading() {
        // Stopping cancels any running background load; the cache is kept for the next start.
        cancelLoad();
    }
}
