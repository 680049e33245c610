/*
 * Stores dashboard banners through an ORMLite Dao: the whole table can be read or emptied, a list
 * saved row by row with createOrUpdate, and chosen banners deleted.
 */
package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;

public class DashboardBannerDAO {

    private Dao<DashboardBanner, Long> dao;
    private DatabaseHelper helper;

    public DashboardBannerDAO(Dao<DashboardBanner, Long> dao, DatabaseHelper helper) {
        this.dao = dao;
        this.helper = helper;
    }

    public void clearBanners() throws SQLException {
        // A delete builder with no where clause matches every row, so this empties the banners
        // table.
        DeleteBuilder<DashboardBanner, Long> deleteBuilder = dao.deleteBuilder();
        dao.delete(deleteBuilder.prepare());
    }

    public List<DashboardBanner> getAllBanners() throws SQLException {
        return dao.queryForAll();
    }

    /**
     * Banners are keyed by the server id, so a banner already stored is updated.
     */
    public void insertBulk(List<DashboardBanner> banners) throws SQLException {
        // Each banner is written in its own statement with no transaction, so a failure partway
        // leaves the earlier banners saved.
        for (DashboardBanner banner : banners) {
            dao.createOrUpdate(banner);
        }
    }

    public void deleteBanners(List<DashboardBanner> banners) throws SQLException {
        // Skips the delete when the list is empty; otherwise the listed rows are removed by their
        // ids.
        if (!banners.isEmpty()) {
            dao.delete(banners);
        }
    }
}
