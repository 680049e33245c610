/*
 * Saves, searches and deletes recruits through an ORMLite Dao. Each save stamps the user and the
 * current time. The read methods return a new list that stays empty on error instead of null.
 */
package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Recruit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecruitDAO {

	private static final String LOG_TAG = "RecruitDAO";
	private Dao<Recruit, Long> dao;
	private DatabaseHelper databaseHelper; 
	
	public RecruitDAO(Dao<Recruit, Long> dao , DatabaseHelper databaseHelper) {
		this.dao = dao;
		this.databaseHelper = databaseHelper;
	}	
	
	/**
	 * Sets the creation time on every save, so updating a recruit replaces its earlier time. The
	 * time uses the default locale and time zone. An id of -1 keeps the object's id; any other
	 * value is forced on, and createOrUpdate then updates that row if it exists.
	 */
	public boolean saveRecruit(Recruit recruit , String user ,long id){
		try {
			recruit.setUser(user);
			recruit.setDateCreation(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(System.currentTimeMillis())));			
			if(id != -1){
				recruit.set_id(id);
			}
			dao.createOrUpdate(recruit);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public List<Recruit> getListRecruitByUser(String user){
		List<Recruit> list = new ArrayList<>();
		try {
			QueryBuilder<Recruit, Long> queryBuilder = dao.queryBuilder();
			Where<Recruit, Long> where = queryBuilder.where();
			where.eq("user", user);
			PreparedQuery<Recruit> query= queryBuilder.prepare();
			list.addAll(dao.query(query));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * Matches value as a substring of codeId: "12" matches "A123". Any % or _ in value also act as
	 * LIKE wildcards.
	 */
	public List<Recruit> searchLike(String user , String value) {
		List<Recruit> list = new ArrayList<>();
		try {
			QueryBuilder<Recruit, Long> queryBuilder = dao.queryBuilder();
			Where<Recruit, Long> where = queryBuilder.where();
			where.eq("user", user).and().like("codeId", "%"+value+"%");
			PreparedQuery<Recruit> query = queryBuilder.prepare();
			list.addAll(dao.query(query));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * Filters on _id only, not on user. Returns true only when at least one row was deleted.
	 */
	public boolean deleteRecruit(long id){
		try {
			DeleteBuilder<Recruit, Long> deleteBuilder = dao.deleteBuilder();
			Where<Recruit, Long> where = deleteBuilder.where();
			where.eq("_id", id);
			PreparedDelete<Recruit> preparedDelete = deleteBuilder.prepare();
			return dao.delete(preparedDelete) > 0 ? true:false;
			
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	
	}
	
	
}
