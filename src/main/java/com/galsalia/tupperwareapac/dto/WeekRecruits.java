/*
 * Pairs one tip number with the recruits that belong to it; week and year stay 0 unless set, and
 * year has no accessor at all.
 */
package com.galsalia.tupperwareapac.dto;

import java.util.List;

public class WeekRecruits {

    private int week = 0;
    private int tip = 0;
    private int year = 0;
    private List<Recruit> mRecruits;

    /**
     * Keeps the given list reference as is; week is left at 0 until setWeek is called.
     */
    public WeekRecruits(int tip, List<Recruit> mRecruits) {
        this.tip = tip;
        this.mRecruits = mRecruits;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public List<Recruit> getmRecruits() {
        return mRecruits;
    }

    public void setmRecruits(List<Recruit> mRecruits) {
        this.mRecruits = mRecruits;
    }
}
