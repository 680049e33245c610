/*
 * Plain value holder for an order's totals: the article count, the total cost and the achievement
 * cost, optionally with a totalTtipCost and a GlobalAmount. It has no success flag, and the three
 * constructors differ only in how many trailing values they set.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dto.GlobalAmount;

public class OrderTotalsPayload {
    private int totalOfArticles;
    private double totalCost;
    private double achievementCost;
    private double totalTtipCost;
    private GlobalAmount global;

    /**
     * Leaves totalTtipCost at 0.0 and global null.
     */
    public OrderTotalsPayload(int totalOfArticles, double totalCost, double achievementCost) {
        this.totalOfArticles = totalOfArticles;
        this.totalCost = totalCost;
        this.achievementCost = achievementCost;
    }

    public OrderTotalsPayload(int totalOfArticles, double totalCost, double achievementCost, double totalTtipCost, GlobalAmount global) {
        this.totalOfArticles = totalOfArticles;
        this.totalCost = totalCost;
        this.achievementCost = achievementCost;
        this.totalTtipCost = totalTtipCost;
        this.global = global;
    }

    /**
     * Sets the Ttip total but leaves global null, so getGlobal() needs a null check on payloads
     * built here.
     */
    public OrderTotalsPayload(int totalOfArticles, double totalCost, double achievementCost, double totalTtipCost) {
        this.totalOfArticles = totalOfArticles;
        this.totalCost = totalCost;
        this.achievementCost = achievementCost;
        this.totalTtipCost = totalTtipCost;
    }

    public int getTotalOfArticles() {
        return totalOfArticles;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public double getAchievementCost() {
        return achievementCost;
    }

    public double getTotalTtipCost() {
        return totalTtipCost;
    }

    public GlobalAmount getGlobal() {
        return global;
    }
}
