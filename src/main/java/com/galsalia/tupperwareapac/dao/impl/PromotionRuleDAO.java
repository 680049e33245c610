/*
 * Saves and reads promotion rules for each user through an ORMLite Dao. Bulk loading runs inside
 * one SQLite transaction on the DatabaseHelper's writable database, and reads return the rules
 * sorted by description.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.PromotionRule;

import java.sql.SQLException;
import java.util.List;

public class PromotionRuleDAO {

	private static final String LOG_TAG = "PromotionRuleDAO";
	private Dao<PromotionRule, Long> dao;
	private DatabaseHelper helper; 
	
	public PromotionRuleDAO(Dao<PromotionRule, Long> dao , DatabaseHelper helper){
		this.dao= dao;
		this.helper = helper;
	}
	
	/**
	 * Unlike the other methods here, a failure is rethrown as a RuntimeException, so callers see
	 * it.
	 */
	public void cleanToUser(String user){
		try {
			DeleteBuilder<PromotionRule, Long> deleteBuilder = dao.deleteBuilder();
			Where<PromotionRule, Long> where = deleteBuilder.where();
			where.eq("user", user);
			PreparedDelete<PromotionRule> preparedDelete = deleteBuilder.prepare();
			dao.delete(preparedDelete);
			
		} catch (Exception e) {
			throw new RuntimeException("Could not delete promotion rules for user", e);
		}
	}
	
	
	/**
	 * The id argument is not used; createOrUpdate chooses create or update from the rule's own id.
	 */
	public boolean insert(PromotionRule promotionRule , long id) {
		try {
			dao.createOrUpdate(promotionRule);
			return true;
		} catch (SQLException e) {
			return false;
		}
	}
	
	/**
	 * All rules commit together. The first failed insert ends the transaction without marking it
	 * successful, which rolls back the earlier inserts, and -1 is returned. A null or empty list
	 * returns 0.
	 */
	public int insertBulk(List<PromotionRule> list){
		SQLiteDatabase database = helper.getWritableDatabase();
		int count = 0;
		database.beginTransactionNonExclusive();
		database.yieldIfContendedSafely();
		if(list != null && list.size()>0){
			for (PromotionRule promotionRule : list) {
				if(insert(promotionRule, -1)){
					count ++;
				} else {
					database.endTransaction();
					return -1;
				}
			}
		}
		database.setTransactionSuccessful();
		database.endTransaction();
		return count;
	}
	
	public List<PromotionRule> getPromotionRules(String user ){
		List<PromotionRule> promotionRules = null;
		try {
			QueryBuilder<PromotionRule, Long> queryBuilder = dao.queryBuilder();
			Where<PromotionRule, Long> where = queryBuilder.where();
			where.eq("user", user);
			// Ascending by description. The method returns null if the query throws.
			queryBuilder.orderBy("description", true);
	        PreparedQuery<PromotionRule> query = queryBuilder.prepare();
	        promotionRules = dao.query(query);
		} catch (Exception e) {}
		return promotionRules;
	}

}
