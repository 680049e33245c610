/*
 * Wraps the list read from the achievements JSON key; it stays null if the key is missing.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.model.Achievement;

import java.util.List;

public class AchievementsResponse {

    @SerializedName("achievements")
    private List<Achievement> achievements;

    public List<Achievement> getAchievements() {
        return achievements;
    }
}
