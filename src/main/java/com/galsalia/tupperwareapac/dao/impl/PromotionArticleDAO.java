package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.PromotionArticle;

import java.sql.SQLException;
import java.util.List;

/**
 * Promotion articles of the week (productosPromocion) and the offer products the user took.
 */
public class PromotionArticleDAO {

    private Dao<PromotionArticle, Long> dao;
    private DatabaseHelper helper;

    public PromotionArticleDAO(Dao<PromotionArticle, Long> dao, DatabaseHelper helper) {
        this.dao = dao;
        this.helper = helper;
    }

    /**
     * An id of -1 lets the database assign one; any other id updates that row.
     */
    public boolean insert(PromotionArticle article, long id) {
        try {
            if (id != -1) {
                article.set_id(id);
            }
            dao.createOrUpdate(article);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Stamps every article with the user and saves them in one transaction; with clean, the
     * user's previous rows are removed first.
     */
    public void saveList(List<PromotionArticle> articles, String user, boolean clean) throws SQLException {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            if (clean) {
                DeleteBuilder<PromotionArticle, Long> deleteBuilder = dao.deleteBuilder();
                deleteBuilder.where().eq("user", new SelectArg(user));
                dao.delete(deleteBuilder.prepare());
            }
            if (articles != null) {
                for (PromotionArticle article : articles) {
                    article.setUser(user);
                    dao.create(article);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The first promotion article with the code, or null when there is none or the query fails.
     */
    public PromotionArticle findByCode(String code) {
        try {
            QueryBuilder<PromotionArticle, Long> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("code", new SelectArg(code));
            return queryBuilder.queryForFirst();
        } catch (SQLException e) {
            return null;
        }
    }
}
