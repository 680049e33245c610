package com.galsalia.tupperwareapac.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;

/**
 * Holds the single MyPromotion row of the logged user; the sync clears it before inserting.
 */
public class MyPromotionDAO {

    private Dao<MyPromotion, Long> dao;
    private DatabaseHelper helper;

    public MyPromotionDAO(Dao<MyPromotion, Long> dao, DatabaseHelper helper) {
        this.dao = dao;
        this.helper = helper;
    }

    public void clearMyPromotion() throws SQLException {
        DeleteBuilder<MyPromotion, Long> deleteBuilder = dao.deleteBuilder();
        dao.delete(deleteBuilder.prepare());
    }

    /**
     * The stored promotion data, or null before the first sync.
     */
    public MyPromotion getMyPromotionData() throws SQLException {
        return dao.queryBuilder().queryForFirst();
    }

    public void insertOrUpdate(MyPromotion myPromotion) throws SQLException {
        dao.createOrUpdate(myPromotion);
    }
}
