package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.CustomerHistoryArticle;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;

/**
 * Stores and retrieves the articles of the customer history.
 *
 */
public class CustomerHistoryArticleDAO {

	@SuppressWarnings("unused")
	private static final String LOG_TAG = CustomerHistoryArticleDAO.class.getSimpleName();
	
	private DatabaseHelper databaseHelper;
	private Dao<CustomerHistoryArticle, Long> customerArticlesDAO;
	
	public CustomerHistoryArticleDAO(Dao<CustomerHistoryArticle, Long> customerArticlesDAO,DatabaseHelper databaseHelper){
		this.customerArticlesDAO = customerArticlesDAO;
		this.databaseHelper = databaseHelper;
	}
	
	

	/**
	 * Deletes every history article of the user. Errors are ignored.
	 */
	public void cleanCustomerHistoryArticles(String loggedUser) {
		try {
			DeleteBuilder<CustomerHistoryArticle, Long> deleterBuilder = (customerArticlesDAO).deleteBuilder();
			deleterBuilder.where().eq("user", loggedUser);
			
			customerArticlesDAO.delete(deleterBuilder.prepare());
		} catch (Exception e) {

		}		
	}
		
	/**
	 * Inserts a list of customer history articles
	 * But there is the possibility to fail while insert the any item, if that is the case all inserted records are removed
	 * @param articles History article list to insert
	 * @return The number of inserted history articles, -1 otherwise
	 */
	public int insertBulk(List<CustomerHistoryArticle> articles) {
		// A failed insert ends the transaction without marking it successful, which rolls back the
		// earlier inserts and makes the method return -1. A null or empty list commits nothing and
		// returns 0.
		int result  = 0;
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		db.beginTransactionNonExclusive();
		
		db.yieldIfContendedSafely();
		
		if(articles != null) {
			if(articles.size() > 0) {
				for(CustomerHistoryArticle element : articles) {
					if(insert(element, -1L)){
						result++;
					}else{
						db.endTransaction();
						return -1;
					}
				}
			}	
		}		
		db.setTransactionSuccessful();	
		db.endTransaction();
		return result;
	}




    /**
     * Because this uses createOrUpdate, a row whose id already exists is updated instead of
     * duplicated. The method returns false only when an SQLException occurs.
     */
    public boolean insert(CustomerHistoryArticle customerArticle, long specificID) {
        try{

            customerArticle.setNameExperience(customerArticle.getNameExperience());
            customerArticlesDAO.createOrUpdate(customerArticle);
            return true;
        } catch (SQLException e) {
            return false;
        }
	}
	
	/**
	 * Return a list of CustomerHistoryArticles for a specific document.
	 * @param user The logged user. It cannot be null.
	 * @param documentCode Code of the document. It cannot be null.
	 * @param partNumber Then number of part. It cannot be null.
	 * @return List of articles of the document, or null on error
	 */
	public List<CustomerHistoryArticle> getCustomerHistoryArticles(String user, String documentCode, String partNumber) {
		List<CustomerHistoryArticle> result = null;
		
		try {
			
			QueryBuilder<CustomerHistoryArticle, Long> queryBuilder = customerArticlesDAO.queryBuilder();
			// documentCode is matched against "orderId" and partNumber against "articleCode".
			// Results are ordered by ascending idExperiencie.
			queryBuilder.where().eq("user", user).and().eq("orderId", documentCode).and().eq("articleCode", partNumber);
			queryBuilder.orderBy("idExperiencie", true);
			
			result = customerArticlesDAO.query(queryBuilder.prepare());
		} catch (Exception e) {

		}
		
		return result;
	}

	/**
	 * Return a list of customer history articles of a customer
	 * @param user The logged user. It cannot be null.
	 * @param customerName Name of the customer
	 * @return List of customer history articles, or null on error
	 */
	public List<CustomerHistoryArticle> getCustomerHistoryItems(String user, String customerName) {
		
		List<CustomerHistoryArticle> result = null;
		
		try {
			
			QueryBuilder<CustomerHistoryArticle, Long> queryBuilder = customerArticlesDAO.queryBuilder();
			// The customer name must match exactly; there is no partial matching.
			queryBuilder.where().eq("user", user).and().eq("customerName", customerName);
	        
			result = customerArticlesDAO.query(queryBuilder.prepare());
			
		} catch (SQLException e) {
			
		}
		return result;
		
	}
	
}
