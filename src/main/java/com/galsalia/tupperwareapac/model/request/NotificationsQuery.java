/*
 * Holds the filter for a notifications query: a result limit, a day span, a filter flag and a
 * filter value. Both constructors fix the platform field to Android's code 1. One constructor sets
 * state and leaves canal at 0; the other sets canal and leaves state null, which Gson omits by
 * default.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;

public class NotificationsQuery {
    /**
     * Sent under the key "android" through the platform field; no setter exists, so every instance
     * carries 1.
     */
    private static final int PLATFORM_ANDROID = 1;
    @SerializedName("android")
    private int platform;
    private int limit;
    private int days;
    @SerializedName("estado")
    private String state;
    @SerializedName("usarFiltro")
    private boolean useFilter;
    @SerializedName("filtro")
    private String user;
    /**
     * Serialized under its own name. It is a plain int, so the 1 or 2 codes from CHANNEL must be
     * passed in as numbers.
     */
    private int canal;

    public NotificationsQuery(final int limit, final int days, final String state, final boolean useFilter, final String user) {
        this.platform = PLATFORM_ANDROID;
        this.limit = limit;
        this.days = days;
        this.state = state;
        this.useFilter = useFilter;
        this.user = user;
    }

    public NotificationsQuery(final int limit, final int days, final boolean useFilter, final String user, int canal) {
        this.platform = PLATFORM_ANDROID;
        this.limit = limit;
        this.days = days;
        this.useFilter = useFilter;
        this.user = user;
        this.canal = canal;
    }

    public int getPlatform() {
        return platform;
    }

    public int getLimit() {
        return limit;
    }

    public int getDays() {
        return days;
    }

    public String getState() {
        return state;
    }

    public boolean isUseFilter() {
        return useFilter;
    }

    public String getUser() {
        return user;
    }

    public enum CHANNEL{
        INDOOR,
        OUTDOOR;

        /**
         * Maps INDOOR to 1, and maps OUTDOOR, plus any other constant through the default branch,
         * to 2.
         */
        public int getChannel() {
            switch (this){
                case INDOOR:
                    return 1;
                case OUTDOOR:
                default:
                    return 2;
            }

        }
    }
}
