/*
 * Carries dashboard data back from a loader in one of two success shapes or as a failure. One
 * success builder fills the entry groups and the banners; the other fills the banners and the
 * revenue object. On a success instance only one of dashboardGroups and dashboardMXRevenuePOJO is
 * assigned. wasSuccessful() is true for both shapes, so callers must know which builder produced
 * the payload.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.model.DashboardMXRevenuePOJO;
import com.galsalia.tupperwareapac.model.response.DashboardEntryGroup;

import java.util.List;

public class DashboardLoaderPayload {

    private List<DashboardEntryGroup> dashboardGroups;
    private List<DashboardBanner> banners;
    private boolean wasSuccessful;
    private DashboardMXRevenuePOJO dashboardMXRevenuePOJO;

    public static DashboardLoaderPayload buildSuccessPayload(List<DashboardEntryGroup> dashboardGroups, List<DashboardBanner> banners) {
        return new DashboardLoaderPayload(dashboardGroups, banners);
    }
    /**
     * Overload told apart from the first only by argument types and order, with the banner list
     * first here.
     */
    public static DashboardLoaderPayload buildSuccessPayload(List<DashboardBanner> banners, DashboardMXRevenuePOJO dashboardMXRevenuePOJO) {
        return new DashboardLoaderPayload(banners, dashboardMXRevenuePOJO);
    }

    public static DashboardLoaderPayload buildErrorPayload(){
        return new DashboardLoaderPayload(false);
    }

    private DashboardLoaderPayload(List<DashboardEntryGroup> dashboardGroups, List<DashboardBanner> banners){
        this.dashboardGroups = dashboardGroups;
        this.banners = banners;
        wasSuccessful = true;
    }
    /**
     * Public, unlike the other constructors, so it can also be called directly; it leaves
     * dashboardGroups null.
     */
    public DashboardLoaderPayload(List<DashboardBanner> banners, DashboardMXRevenuePOJO dashboardMXRevenuePOJO){
        this.banners = banners;
        this.dashboardMXRevenuePOJO = dashboardMXRevenuePOJO;
        wasSuccessful = true;
    }

    /**
     * Failure path: the groups, banners and revenue object all stay null.
     */
    private DashboardLoaderPayload(boolean wasSuccessful){
        this.wasSuccessful = wasSuccessful;
    }

    public List<DashboardEntryGroup> getDashboardGroups() {
        return dashboardGroups;
    }

    public List<DashboardBanner> getBanners() {
        return banners;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

    public DashboardMXRevenuePOJO getDashboardMXRevenuePOJO() {
        return dashboardMXRevenuePOJO;
    }
}
