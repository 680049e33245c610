/*
 * Carries the result of an achievements load to its receiver. buildSuccessPayload stores the list,
 * the chart data, the limit lines and the starting month, and marks the payload successful.
 * buildErrorPayload stores only a false flag, which leaves every reference null and minimumMonth
 * at 0, so read wasSuccessful before any getter.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.Achievement;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.BarData;

import java.util.List;

/**
 * Achievements with the bar chart and limit lines built from them. With no achievements the
 * chart data and limit lines are null.
 */
public class AchievementsPayload {

    private List<Achievement> achievementsList;
    private BarData achievementsChartData;
    private List<LimitLine> chartLimitLines;
    /**
     * Lowest month index of the data, stored as passed in; on an error payload it stays 0.
     */
    private int minimumMonth;
    private boolean wasSuccessful;

    public static AchievementsPayload buildSuccessPayload(List<Achievement> achievementsList, BarData achievementsChartData, List<LimitLine> chartLimitLines, int minimumMonth) {
        return new AchievementsPayload(achievementsList, achievementsChartData, chartLimitLines, minimumMonth);
    }

    public static AchievementsPayload buildErrorPayload() {
        return new AchievementsPayload(false);
    }

    /**
     * Private, so only the two factories can build a payload. This constructor marks success
     * whatever the arguments hold, including null chart data for an empty list.
     */
    private AchievementsPayload(List<Achievement> achievementsList, BarData achievementsChartData, List<LimitLine> chartLimitLines, int minimumMonth) {
        this.achievementsList = achievementsList;
        this.achievementsChartData = achievementsChartData;
        this.chartLimitLines = chartLimitLines;
        this.minimumMonth = minimumMonth;
        wasSuccessful = true;
    }

    /**
     * Called only with false by buildErrorPayload, so the data fields keep their default values.
     */
    private AchievementsPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<Achievement> getAchievementsList() {
        return achievementsList;
    }

    public BarData getAchievementsChartData() {
        return achievementsChartData;
    }

    public List<LimitLine> getChartLimitLines() {
        return chartLimitLines;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
