/*
 * Stores guest articles and looks them up, mainly by brochure page range and by code. insertBulk
 * runs insert for each article inside one Android SQLite transaction on the helper's writable
 * database and counts the successful writes. insert and the lookups catch their exceptions and
 * report failure as false or null. listGuestArticlesWithPages picks its filter by build flavor:
 * typeBrochure under the Mexico flavor, idLinea otherwise. Under the Indian flavor it also
 * excludes paymentInstrument "T".
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class GuestArticlesDAO {
	
	// Log tag
	private static final String LOG_TAG = "GuestArticlesDAO";

	/**
	 * ORMLite DAO for guest articles keyed by _id; every query and write goes through it.
	 */
	private Dao<GuestArticle, Long> articleDao;
    /**
     * Needed only by insertBulk, which opens its transaction on this helper's writable database.
     */
    private DatabaseHelper databaseHelper;

	/**
	 * public constructor
	 * @param articleDao
	 * @param databaseHelper
	 */
	public GuestArticlesDAO(Dao<GuestArticle, Long> articleDao,
			DatabaseHelper databaseHelper )
	{
		this.articleDao			= articleDao;
		this.databaseHelper		= databaseHelper;
	}

	/**
     * delete all guest articles
     */
    public void cleanArticles() 
    {
    	try
    	{
	    	// A delete builder with no where clause removes every guest article, and any failure
	    	// is ignored without a trace.
	    	DeleteBuilder<GuestArticle, Long> deleteBuilder = articleDao.deleteBuilder();
	        articleDao.delete(deleteBuilder.prepare());
    	}
    	catch(Exception e)
    	{
    		
    	}
    }

    /**
     * bulk insertion of Articles
     * @param articles
     * @return
     * @throws SQLException
     */
    @SuppressWarnings("finally")
	public int insertBulk(List<GuestArticle> articles) throws SQLException{
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		// Begins a non-exclusive transaction; the inserts below run between this begin and the
		// endTransaction in the finally block.
		db.beginTransactionNonExclusive();
		db.yieldIfContendedSafely();
		int result = 0;
		try {
		
			if(articles != null && articles.size()>0){
                for(GuestArticle article : articles ){
                    // Passing -1 tells insert to keep each article's own _id. result counts only
                    // the articles whose write did not throw.
                    if(insert(article, -1))
                        result ++;
                }
            }

			// Reached even when some inserts returned false, because insert catches its own
			// SQLException.
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			// Returning from finally means result is returned even if something in the try throws,
			// and that exception is discarded. A null or empty list gives 0.
			return result;
		}

	}

    /**
     * insert an article
     * @param article
     * @param idBrochure
     * @return
     */
    public boolean insert(GuestArticle article, long idBrochure){

		try {
            // Any id other than -1 overwrites the article's _id before createOrUpdate, so the
            // write targets the row with that id.
            if(idBrochure != -1)
    		    article.set_id(idBrochure);
			articleDao.createOrUpdate(article);
		} catch (SQLException e) {
			return false;
		}
		return true;
	}

    /**
     * retrieve an article by its id
     * @param idBrochure
     * @return
     */
    public GuestArticle getArticle(long idBrochure){
        try{
            QueryBuilder<GuestArticle, Long> queryBuilder =
                    articleDao.queryBuilder();
            // Matches _id against the argument; returns null when no row exists or an SQLException
            // occurs.
            queryBuilder.where().eq("_id", idBrochure);
            return articleDao.queryForFirst(queryBuilder.prepare());
        } catch (SQLException e){
            return null;
        }
    }
    /**
     * List all guest articles
     * @param user
     * @return
     */
        public List<GuestArticle>	getList(String user) {

            List<GuestArticle> listArticles = new ArrayList<GuestArticle>();

            try {
                QueryBuilder<GuestArticle, Long> queryBuilder =
                        articleDao.queryBuilder();

                // No where clause is added, so every guest article is returned.
                List<GuestArticle> list = articleDao.query(queryBuilder.prepare());
                listArticles.addAll(list);
            }
            catch (Exception e) { e.printStackTrace(); }

            return listArticles;
        }


	    /**
	     * list the articles belonging to particular pages
	     * @param initialPage
	     * @param finalPage
	     * @param idBrochure
	     * @return
	     */
	    public  ArrayList<GuestArticle>   listGuestArticlesWithPages(int initialPage, int finalPage, long  idBrochure){

	        // Stays null if anything throws, so callers get null rather than an empty list on
	        // failure.
	        ArrayList<GuestArticle> guestArticles = null;

	        try {
	            QueryBuilder<GuestArticle, Long> queryBuilder =
	                    articleDao.queryBuilder();
	            // With a final page, an article matches when its paginaInicial to paginaFinal
	            // range contains either the initial or the final page. For pages 4 and 6, an
	            // article on 5-7 matches because it contains 6, while one on 1-3, or only on page
	            // 5, does not.
	            if(finalPage != -1){
                    Where<GuestArticle, Long> where = queryBuilder.where();

                    // Under the Mexico flavor idBrochure is compared with typeBrochure; under any
                    // other flavor it is compared with idLinea.
                    if (FlavorUtil.isMexicoFlavor()) {
                        where.
                                or(
                                        where.le("paginaInicial", initialPage).and().ge("paginaFinal", initialPage),
                                        where.le("paginaInicial", finalPage).and().ge("paginaFinal", finalPage)
                                ).
                                and().eq("typeBrochure", idBrochure);
                    }

					else {
                        where.
                                or(
                                        where.le("paginaInicial", initialPage).and().ge("paginaFinal", initialPage),
                                        where.le("paginaInicial", finalPage).and().ge("paginaFinal", finalPage)
                                ).
								and().eq("idLinea", idBrochure);
					}

					// This is added on top of the branch above, so under the Indian flavor rows
					// with paymentInstrument "T" are also excluded.
					if (FlavorUtil.isIndianFlavor()) {
						where.and().
                                ne("paymentInstrument","T");}

					queryBuilder.setWhere(where);
					}
	                else {

					// With finalPage at -1, only the initial page is tested against each article's
					// range. The flavor checks run in the order Indian, then Mexico, then the
					// default.
					if (FlavorUtil.isIndianFlavor()){
						queryBuilder.where().le("paginaInicial", initialPage).
										and().ge("paginaFinal", initialPage).
										and().eq("idLinea", idBrochure).
										and().ne("paymentInstrument","T");}
                    else if (FlavorUtil.isMexicoFlavor()) {
                        queryBuilder.where()
                                .le("paginaInicial", initialPage)
                                .and()
                                .ge("paginaFinal", initialPage)
                                .and()
                                .eq("typeBrochure", idBrochure);
                    }
									else {
										queryBuilder.where()
                                                      .le("paginaInicial", initialPage)
                                                      .and()
                                                      .ge("paginaFinal", initialPage)
                                                      .and()
                                                      .eq("idLinea", idBrochure);}
            }

	            // Grouping by code keeps one row per article code, and the results are sorted by
	            // name in ascending order.
	            queryBuilder.groupBy("code");
	            queryBuilder.orderBy("name",true);
	            List<GuestArticle> list = articleDao.query(queryBuilder.prepare());

	            guestArticles = new ArrayList<GuestArticle>();
	            guestArticles.addAll(list);
	        } catch (Exception e) {

	        }
	        return guestArticles;
	    }

    /***
     * Retrieves a brochure article that has the same code, this is to verify the types of brochures
     * the articles belong to.
     * @param code
     * @param paymentInstrument
     * @return
     * @throws NullPointerException
     */
    public GuestArticle findByCodeAndInstrument(String code, String paymentInstrument) throws NullPointerException
    {
        try {
            Dao<GuestArticle, Long> daoA = articleDao;
            QueryBuilder<GuestArticle, Long> pendingQuery = daoA.queryBuilder();
            // Both code and paymentInstrument must match. The first matching row is returned, or
            // null when none matches or the query fails.
            pendingQuery.where().eq("code", code).and().eq("paymentInstrument", paymentInstrument);
            
            return daoA.queryForFirst( pendingQuery.prepare() );
        } catch (Exception e) {
            return null;
        }
    }

	/**
	 * list the articles associated with the given codes
	 * @param codes
	 * @return
	 */
	public ArrayList<GuestArticle> listArticlesWithCodes(String[] codes)
	{
		ArrayList<GuestArticle> guestArticles = null;

		try {
			QueryBuilder<GuestArticle, Long> queryBuilder =
					articleDao.queryBuilder();
			// Selects articles whose code is in the given array, one row per code through groupBy.
			queryBuilder
				.groupBy("code")
				.where().in("code", codes);

			List<GuestArticle> list = articleDao.query(queryBuilder.prepare());
			guestArticles = new ArrayList<GuestArticle>();
			guestArticles.addAll(list);
		} catch (Exception e) {

		}
		// Null when the query throws, otherwise a new list holding the matched rows.
		return guestArticles;
	}
}
