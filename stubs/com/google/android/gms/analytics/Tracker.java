// Stand-in for Google Analytics' Tracker (not served): records each hit with the current screen name instead of sending it.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final String trackingId;
    private String screenName;
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> recorded = new HashMap<>(hit);
        recorded.put("tid", trackingId);
        if (screenName != null) {
            recorded.put("cd", screenName);
        }
        hits.add(recorded);
    }

    public List<Map<String, String>> getHits() {
        return hits;
    }
}
