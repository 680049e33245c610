/*
 * Keeps one user's history order articles in an ORMLite table whose rows are matched by the
 * "user", "orderId" and "articleCode" columns. It can delete a user's rows, bulk-insert rows
 * inside one SQLite transaction, and look up rows by article, order or both. Almost every method
 * swallows exceptions. A failure then shows up only as null, false or -1, or, for the delete, not
 * at all.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;

import java.sql.SQLException;
import java.util.List;

public class HistoryOrderArticleDAO {

    private Dao<HistoryOrderArticle, Long> articleDao;
    private DatabaseHelper databaseHelper;

    private static final String LOG_TAG = "HistoryOrderArticleDAO";

    public HistoryOrderArticleDAO(Dao<HistoryOrderArticle, Long> articleDao, DatabaseHelper databaseHelper) {
        super();
        this.articleDao = articleDao;
        this.databaseHelper = databaseHelper;
    }

    public void cleanHistoryArticles(String userEmail) {
        try {
            DeleteBuilder<HistoryOrderArticle, Long> builderCleanHistoryArticle = articleDao.deleteBuilder();
            // Only rows whose "user" column equals the email are deleted. Any error is swallowed,
            // so a failed delete leaves the rows without telling the caller.
            builderCleanHistoryArticle.where().eq("user", userEmail);
            PreparedDelete<HistoryOrderArticle> preparedCleanHistoryArticleDelete = builderCleanHistoryArticle.prepare();
            articleDao.delete(preparedCleanHistoryArticleDelete);
        } catch (Exception e) {
        }
    }

    /**
     * Inserts all articles in one transaction; returns the number inserted, or -1 if any insert fails.
     */
    public int insertBulk(List<HistoryOrderArticle> articles) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        int rows = 0;

        db.beginTransactionNonExclusive();
        // This runs before any insert, so a yield here lets a waiting thread in without splitting
        // the batch.
        db.yieldIfContendedSafely();

        // A null or empty list skips the loop, and the empty transaction is committed, so the
        // method returns 0.
        if (articles != null && articles.size() > 0) {
            for (HistoryOrderArticle article : articles) {
                boolean success = insert(article, -1);
                if (success) {
                    rows++;
                } else {
                    // The transaction ends without being marked successful, so it rolls back. The
                    // caller gets -1 instead of a partial count.
                    db.endTransaction();
                    return -1;
                }
            }
        }

        db.setTransactionSuccessful();
        db.endTransaction();


        return rows;
    }

    public boolean insert(HistoryOrderArticle article, long version) {
        try {

            // createOrUpdate updates a row whose id already exists. An article that is already
            // stored still counts as a success.
            articleDao.createOrUpdate(article);

            return true;
        } catch (SQLException e) {
        }

        return false;
    }

    public HistoryOrderArticle findByCode(String userEmail, String articleCode, String orderId) {
        try {
            QueryBuilder<HistoryOrderArticle, Long> builder = articleDao.queryBuilder();
            // All three columns must match. Only the first match is returned, and no match or an
            // error gives null.
            builder.where().eq("articleCode", articleCode).and().eq("user", userEmail).and().eq("orderId", orderId);
            PreparedQuery<HistoryOrderArticle> preparedQuery = builder.prepare();
            return articleDao.queryForFirst(preparedQuery);
        } catch (Exception e) {
        }
        return null;
    }

    public HistoryOrderArticle getHistoryArticle(String user, String articleId) {

        try {
            QueryBuilder<HistoryOrderArticle, Long> builder = articleDao.queryBuilder();
            // Without an order id, the same article code can exist in several orders, and
            // whichever row the query returns first is used.
            builder.where().eq("articleCode", articleId).and().eq("user", user);
            PreparedQuery<HistoryOrderArticle> preparedQuery = builder.prepare();
            return articleDao.queryForFirst(preparedQuery);
        } catch (Exception e) {
        }
        return null;
    }


    public List<HistoryOrderArticle> getArticlesOfHistoryOrder(String user, String idOrdenHistory) {
        try {
            QueryBuilder<HistoryOrderArticle, Long> builder = articleDao.queryBuilder();
            builder.where().eq("orderId", idOrdenHistory).and().eq("user", user);
            PreparedQuery<HistoryOrderArticle> preparedQuery = builder.prepare();
            // An order with no articles gives an empty list, but an error gives null, so callers
            // must handle both.
            return articleDao.query(preparedQuery);
        } catch (Exception e) {
        }
        return null;
    }

}
