/*
 * Pairs the promotion articles the user reached with a map from rule code to achieved amount, so
 * both arrive together from a single load. An error payload leaves both null.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.PromotionArticleHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Promotion articles the user reached, with the amount achieved per rule code.
 */
public class PromotionsLoaderPayload {

    private ArrayList<PromotionArticleHolder> articleHolders;
    /**
     * HashMap.get returns null for a rule code that is not a key, so unboxing its Double straight
     * into a double throws NullPointerException; test with containsKey or check for null first.
     */
    private HashMap<String, Double> achievementsPerRuleCode;
    private boolean wasSuccessful;

    public static PromotionsLoaderPayload buildSuccessPayload(ArrayList<PromotionArticleHolder> articleHolders, HashMap<String, Double> achievementsPerRuleCode) {
        return new PromotionsLoaderPayload(articleHolders, achievementsPerRuleCode);
    }

    public static PromotionsLoaderPayload buildErrorPayload() {
        return new PromotionsLoaderPayload(false);
    }

    /**
     * Both references are kept as given, not copied, so any later change to the list or the map
     * shows through the getters.
     */
    private PromotionsLoaderPayload(ArrayList<PromotionArticleHolder> articleHolders, HashMap<String, Double> achievementsPerRuleCode) {
        this.articleHolders = articleHolders;
        this.achievementsPerRuleCode = achievementsPerRuleCode;
        wasSuccessful = true;
    }

    private PromotionsLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public ArrayList<PromotionArticleHolder> getArticleHolders() {
        return articleHolders;
    }

    public HashMap<String, Double> getAchievementsPerRuleCode() {
        return achievementsPerRuleCode;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
