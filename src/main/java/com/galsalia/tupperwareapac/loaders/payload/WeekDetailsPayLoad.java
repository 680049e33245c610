/*
 * Carries the result of loading a week's details: either four lists together with a success flag
 * set to true, or an error marker whose lists stay null. Callers build it through
 * buildSuccessPayload or buildErrorPayload and should check isWasSuccessful before using any
 * getter, because the error form never fills the lists.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dto.ActiveGirls;
import com.galsalia.tupperwareapac.dto.Recruit;
import com.galsalia.tupperwareapac.dto.WeekDetailEvent;
import com.galsalia.tupperwareapac.dto.WeekEvent;

import java.util.List;

public class WeekDetailsPayLoad {
    private List<WeekDetailEvent> mWeekDetailEvents;
    private List<WeekEvent> mWeekEvents;
    private List<Recruit> mRecruits;
    private List<ActiveGirls> mActiveGirls;
    /**
     * True only from the four-list constructor, or when the boolean constructor is given true.
     */
    private boolean wasSuccessful;

    public static WeekDetailsPayLoad buildSuccessPayload(List<WeekDetailEvent> weekDetailEvents, List<WeekEvent> weekEvents,
                                                         List<Recruit> recruits, List<ActiveGirls> activeGirls) {
        return new WeekDetailsPayLoad(weekDetailEvents, weekEvents, recruits, activeGirls);
    }

    public static WeekDetailsPayLoad buildErrorPayload() {
        // Leaves every list null, so each getter on this payload returns null.
        return new WeekDetailsPayLoad(false);
    }

    public WeekDetailsPayLoad(List<WeekDetailEvent> weekDetailEvents, List<WeekEvent> weekEvents,
                              List<Recruit> recruits, List<ActiveGirls> activeGirls) {
        mWeekDetailEvents = weekDetailEvents;
        mWeekEvents = weekEvents;
        mRecruits = recruits;
        mActiveGirls = activeGirls;
        // Set to true even when some of the lists passed in are null or empty.
        wasSuccessful = true;
    }

    public WeekDetailsPayLoad(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<WeekDetailEvent> getmWeekDetailEvents() {
        return mWeekDetailEvents;
    }

    public List<WeekEvent> getmWeekEvents() {
        return mWeekEvents;
    }

    public List<Recruit> getmRecruits() {
        return mRecruits;
    }

    public List<ActiveGirls> getmActiveGirls() {
        return mActiveGirls;
    }

    public boolean isWasSuccessful() {
        return wasSuccessful;
    }
}
