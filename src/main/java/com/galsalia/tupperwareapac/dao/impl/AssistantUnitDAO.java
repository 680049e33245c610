package com.galsalia.tupperwareapac.dao.impl;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.AsistenteUnidad;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * This class of DAO implements all the custom methods for accessing the database
 * for the AsistenteUnidad model/table.
 * 
 * No exceptions out of ORMLite will be propagate out of this class.
 *
 */
public class AssistantUnitDAO
{
	@SuppressWarnings(
	{ "unused", "hiding" })
	private static final String LOG_TAG = AssistantUnitDAO.class.getSimpleName();
	private Context daoContext;

	private Dao<AsistenteUnidad, Integer> dao;
	private DatabaseHelper databaseHelper;

	/**
	 * Public constructor which sets the received DAO in the class attribute.
	 * 
	 * @param dao
	 *            AsistenteUnidad DAO
	 */
	public AssistantUnitDAO(Dao<AsistenteUnidad, Integer> dao, DatabaseHelper helper)
	{

		this.dao = dao;
		this.databaseHelper = helper;

	}

	/**
	 * Method which gives access to the attribute dao.
	 * 
	 * @return the AsistenteUnidad DAO
	 */
	public Dao<AsistenteUnidad, Integer> getDao()
	{
		return this.dao;
	}

	/**
	 * Metodo que guarda una lista de asistentes
	 * 
	 * @param list
	 * @param idEvent
	 */
	public void saveList(List<AsistenteUnidad> list, String currentUser, boolean cleanPreviousRecords, int idEvent)
	{
		try
		{
			CurrentSessionHelper currentSessionHelper = CurrentSessionHelper
					.getInstance(daoContext);

			if (cleanPreviousRecords)
			{
				DeleteBuilder<AsistenteUnidad, Integer> builder = this.getDao().deleteBuilder();
				builder.where().eq("user", currentUser)
						.and()
						.eq("idEvent", idEvent);
				this.getDao().delete(builder.prepare());
			}

			if (list != null)
			{
				for (AsistenteUnidad au : list)
				{
					// No agregamos al user actual
					if (!au.getCveTupperware().equalsIgnoreCase(
							currentSessionHelper.getCveTupper()))
					{
						au.setUser(currentUser);
						au.setIdEvent(idEvent);
						this.getDao().createOrUpdate(au);
					}

				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Metodo que regresa la lista de asistentes dependiendo de una busqueda
	 * 
	 * @param cveTupper
	 * @param search
	 * @return
	 */
	public List<AsistenteUnidad> getList(String cveTupper, String search, long idEvent)
	{
		List<AsistenteUnidad> toReturn = new ArrayList<AsistenteUnidad>();

		try
		{
			QueryBuilder<AsistenteUnidad, Integer> query = this.getDao().queryBuilder();

			// The search text goes into a LIKE pattern, so % or _ in it act as wildcards. A null
			// or empty search lists every row for the user and event.
			if (!TextUtils.isEmpty(search))
			{
				query.where().eq("user", cveTupper)
						.and().like("name", "%" + search + "%")
						.and()
						.eq("idEvent", idEvent);
			}
			else
			{
				query.where().eq("user", cveTupper)
						.and()
						.eq("idEvent", idEvent);
			}

			PreparedQuery<AsistenteUnidad> pq = query.prepare();
			List<AsistenteUnidad> tempList = this.getDao().query(pq);

			toReturn.addAll(tempList);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return toReturn;
	}

	/**
	 * Metodo que actualiza el estatus de un asistente del evento:
	 * 
	 * @param asistent
	 * @param isIn
	 * @return
	 */
	public boolean updateStatus(AsistenteUnidad asistent, int isIn)
	{
		// Returns true even when no row matched the three keys.
		boolean returnValue = false;

		try
		{
			UpdateBuilder<AsistenteUnidad, Integer> updateBuilder = this.getDao().updateBuilder();

			updateBuilder.updateColumnValue("status", isIn)
					.where()
					.eq("cveTupperware", asistent.getCveTupperware()).and()
					.eq("user", asistent.getUser())
					.and()
					.eq("idEvent", asistent.getIdEvent());

			this.getDao().update(updateBuilder.prepare());

			returnValue = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return returnValue;
	}

	/**
	 * metodo que actualiza todos los asistentes del evento a status adentro o afuera
	 * @param isIn
	 * @param idEvent
	 * @return
	 */
	public boolean updateAllStatus(int isIn, int idEvent)
	{
		boolean returnValue = true;

		try
		{
			UpdateBuilder<AsistenteUnidad, Integer> updateBuilder = this.getDao().updateBuilder();

			// Filters only by event, so rows of every user in that event change.
			updateBuilder.updateColumnValue("status", isIn)
					.where()
					.eq("idEvent", idEvent);

			this.getDao().update(updateBuilder.prepare());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			returnValue = false;
		}
		return returnValue;
	}

	/**
	 * Metodo que regresa la lista de invitados
	 * 
	 * @param idEvent
	 * @param currentUser
	 * @param dataEntry
	 * @return
	 */
	public List<AsistenteUnidad> getListInvites(int idEvent, String currentUser,
			boolean dataEntry)
	{
		List<AsistenteUnidad> users = new ArrayList<AsistenteUnidad>();

		try
		{
			QueryBuilder<AsistenteUnidad, Integer> query = this.getDao().queryBuilder();

			Where<AsistenteUnidad, Integer> where = query.where();
			// With dataEntry every invitee is listed. Otherwise only those with status 1 are
			// listed.
			if (dataEntry)
			{
				where.eq("idEvent", idEvent).and()
						.eq("user", currentUser);
			}
			else
			{
				where.eq("idEvent", idEvent).and()
						.eq("user", currentUser)
						.and()
						.eq("status", 1);
			}
			PreparedQuery<AsistenteUnidad> pq = query.prepare();
			List<AsistenteUnidad> tempList = this.getDao().query(pq);
			users.addAll(tempList);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return users;
	}

	/**
	 * Metodo que actualiza los asistentes al evento
	 * 
	 * @param idEvent
	 * @param currentUser
	 */
	public synchronized boolean saveAssistanForEvent(int idEvent, String currentUser)
	{
		boolean returnValue = false;
		try
		{
			// Al actualizar los asistentes les cambiamos el id del evento
			UpdateBuilder<AsistenteUnidad, Integer> updateBuilder = this.getDao().updateBuilder();

			updateBuilder.updateColumnValue("idEvent", idEvent);

			updateBuilder.where().eq("status", 1)
					.and()
					.eq("user", currentUser)
					.and()
					.eq("idEvent", 0);

			this.getDao().update(updateBuilder.prepare());

			// Borramos los demas invitados
			DeleteBuilder<AsistenteUnidad, Integer> delBuilder = this.getDao().deleteBuilder();
			delBuilder.where().eq("status", 0)
					.and()
					.eq("user", currentUser)
					.and()
					.eq("idEvent", 0);

			this.getDao().delete(delBuilder.prepare());

			returnValue = true;

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return returnValue;
	}

}
