/*
 * Stores and lists ActiveGirls rows through an ORMLite Dao. Errors are printed and swallowed, so
 * neither method reports a failure to its caller.
 */
package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dto.ActiveGirls;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ActiveGirlsDAO {

	private static final String LOG_TAG = ActiveGirlsDAO.class.getSimpleName();
	private Dao<ActiveGirls, Long> mActiveGirls;
	private DatabaseHelper helper;

	public ActiveGirlsDAO(Dao<ActiveGirls, Long> dao, DatabaseHelper helper) {
		this.mActiveGirls = dao;
		this.helper = helper;
	}

	public Dao<ActiveGirls, Long> getActiveGirls() {
		return mActiveGirls;
	}

	/**
	 * A null list changes nothing, not even the clear, but with clean true every row is deleted
	 * even when the list is empty. Each item is saved by its own createOrUpdate outside any
	 * transaction, so a failing row is logged and the rest are still saved.
	 */
	public void saveList(List<ActiveGirls> girls, boolean clean) {
		if (girls != null) {
			if (clean) {
				try {
					DeleteBuilder<ActiveGirls, Long> deleteBuilder = getActiveGirls().deleteBuilder();
					getActiveGirls().delete(deleteBuilder.prepare());
				} catch (SQLException ex) {
					ex.printStackTrace();
				}
			}
			if (!girls.isEmpty()) {
				for (ActiveGirls age : girls) {
					try {
						getActiveGirls().createOrUpdate(age);
					} catch (SQLException e) {
						e.printStackTrace();
					}
				}
			}

		}
	}

	/**
	 * Returns every row unfiltered, or an empty list on error, never null.
	 */
	public List<ActiveGirls> getActiveGirlsList() {
		List<ActiveGirls> actives = new ArrayList<>();
		try {
			QueryBuilder<ActiveGirls, Long> builder = getActiveGirls().queryBuilder();
			actives.addAll(builder.query());
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return actives;
	}
}
