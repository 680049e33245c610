/*
 * Reads and writes the rows that link customers to experiences. Every query and delete filters on
 * clave_tupper, adds id_exp where one experience is meant, and adds id_cliente where one customer
 * is meant. Each method catches its own exceptions, so callers see failure only as an empty list,
 * a null, or a false return; the void methods just return. getListByExperiencieWS turns rows into
 * ExperiencieCustomerHolder objects, and the list overload of addCustomerToExperiencie turns
 * holders back into rows. ExperiencieDAO relies on both: it attaches holder lists in getListWS and
 * stores them in insertBulk.
 */
package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.dao.ExperiencieCustomer;
import com.galsalia.tupperwareapac.model.ExperiencieCustomerHolder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access object the ExperiencieCustomer entity
 */
public class ExperiencieCustomerDAO 
{
	// Log tag
	private static final String LOG_TAG = "ExperiencieCustomerDAO";
	
    /**
     * ORMLite DAO keyed by the row's long _id; every query, write and delete in this class goes
     * through it.
     */
    private Dao<ExperiencieCustomer, Long> dao;
    private DatabaseHelper databaseHelper;
	
    
	/**
	 * public constructor
	 * @param dao
	 * @param databaseHelper
	 */
	public ExperiencieCustomerDAO(	Dao<ExperiencieCustomer, Long> dao, 
			DatabaseHelper databaseHelper )
	{
		this.dao 				= dao;
		this.databaseHelper 	= databaseHelper;
	}
	
	
	/**
	 * retrieve all customers belonging to a given experience
	 * 
	 * @param user
	 * @param experiencieId
	 * @return
	 */ 
	public List<ExperiencieCustomer>	getListByExperiencie(String user, long experiencieId) 
	{
		// Created before the try, so an SQLException still gives callers an empty, non-null list.
		List<ExperiencieCustomer> listExperiencieCustomer = new ArrayList<ExperiencieCustomer>();
		try {
            QueryBuilder<ExperiencieCustomer, Long> queryBuilder = dao.queryBuilder();
            // Both columns must match, so a row with the same id_exp but another clave_tupper is
            // never returned.
            queryBuilder.where().eq("clave_tupper", user).and().eq("id_exp", experiencieId);

            List<ExperiencieCustomer> list = dao.query(queryBuilder.prepare());
            // The rows are copied into the ArrayList made above, and that list is what the caller
            // receives.
            listExperiencieCustomer.addAll(list);
        } 
		catch (SQLException e) { e.printStackTrace(); }

		return listExperiencieCustomer;
	}

    /**
     * retrieve all customers belonging to a given experience
     *
     * @param user
     * @param experiencieId
     * @return
     */
    public List<ExperiencieCustomerHolder> getListByExperiencieWS(String user, long experiencieId, String cveTuper, int tupperTip, int year)
    {
        // Created before the try, so a failed query yields an empty list rather than null.
        List<ExperiencieCustomerHolder> listExperiencieCustomer = new ArrayList<ExperiencieCustomerHolder>();
        try {
            QueryBuilder<ExperiencieCustomer, Long> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("clave_tupper", user).and().eq("id_exp", experiencieId);

            List<ExperiencieCustomer> list = dao.query(queryBuilder.prepare());

            // One holder is made per row. claveTupper, tupperTip and year come from the arguments,
            // not from the row, so every holder in the list shares them.
            for (ExperiencieCustomer expCustomer : list) {
                ExperiencieCustomerHolder holder = new ExperiencieCustomerHolder();
                holder.setIdExperience(expCustomer.getId_exp());
                holder.setIdCustomer(expCustomer.getId_cliente());
                // The row's long _id is cast to int. The list overload of addCustomerToExperiencie
                // later uses this value as the row id when it writes the holder back.
                holder.setIdExperienceDetail((int)expCustomer.get_id());
                holder.setClaveTupper(cveTuper);
                // A null name becomes an empty string, so holders built here never carry a null
                // name.
                String nombre = expCustomer.getNombre() == null ? "" : expCustomer.getNombre();
                holder.setName(nombre);
                holder.setTupperTip(tupperTip);
                holder.setYear(year);
                listExperiencieCustomer.add(holder);
            }
        }
        catch (SQLException e) { e.printStackTrace(); }

        return listExperiencieCustomer;
    }

	/**
	 * add a customer to a given experience
	 * 
	 * @param experiencieCustomer
	 * @return
	 */
	public boolean addCustomerToExperiencie(ExperiencieCustomer experiencieCustomer)
	{
		try 
		{
			QueryBuilder<ExperiencieCustomer, Long> queryBuilder =
					dao.queryBuilder();
			// Looks for an existing link with the same clave_tupper, id_exp and id_cliente as the
			// entity being saved.
			queryBuilder.where()
					.eq("clave_tupper",experiencieCustomer.getClave_tupper())
					.and()
					.eq("id_exp", experiencieCustomer.getId_exp())
					.and()
					.eq("id_cliente", experiencieCustomer.getId_cliente());
			ExperiencieCustomer experienceOld =
					dao.queryForFirst(queryBuilder.prepare());
			
			// Copying the existing row's _id makes createOrUpdate overwrite that row instead of
			// adding a second link for the same triple. When no row matches, the entity keeps its
			// own _id.
			if( experienceOld != null)
				experiencieCustomer.set_id(experienceOld.get_id());
			
			dao.createOrUpdate(experiencieCustomer);				
		}
		catch (SQLException e)
		{
			e.getLocalizedMessage();
			// A failure in either the lookup or the write makes the method return false.
			return false;
		}
		return true;
	}

	/**
	 * add a customer to a given experience
	 *
	 * @param experiencieCustomerHolder, idCostumer and idExperience to associate
	 * @param claveTupper
	 * @return
	 */
	public boolean addCustomerToExperiencie(List<ExperiencieCustomerHolder> experiencieCustomerHolder, String claveTupper)
	{
		try
		{
			// A null list writes nothing and still returns true.
			if( experiencieCustomerHolder != null ) {
				for (ExperiencieCustomerHolder holder : experiencieCustomerHolder) {
					ExperiencieCustomer experiencieCustomer = new ExperiencieCustomer();
					// The holder's detail id becomes the row _id, so createOrUpdate updates that
					// row if it exists and creates it otherwise. Unlike the single-entity
					// overload, there is no lookup by clave_tupper, id_exp and id_cliente.
					experiencieCustomer.set_id(holder.getIdExperienceDetail());
					experiencieCustomer.setNombre(holder.getName());
					// Every row gets the claveTupper argument rather than a value taken from the
					// holder.
					experiencieCustomer.setClave_tupper(claveTupper);
					experiencieCustomer.setId_exp(holder.getIdExperience());
					experiencieCustomer.setId_cliente(holder.getIdCustomer());
					// Rows are written one at a time. If a later write throws, the rows written
					// before it stay stored and the method returns false.
					dao.createOrUpdate(experiencieCustomer);
				}
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}


    /**
     * delete a customer from a given experience
     *
     * @param experience
     * @param customer
     * @return
     */
    public boolean   deleteCustomer(Experiencie experience, Customer customer)
    {
        try
        {
            // construct deletion query
            DeleteBuilder<ExperiencieCustomer, Long> deleteBuilder = dao.deleteBuilder();

            // apply search criteria
            deleteBuilder.where().eq("clave_tupper", experience.getUser())
                    .and().eq("id_exp", experience.get_id())
                    .and().eq("id_cliente", customer.getLocalId());

            // Removes only the link matching the experience's user, its _id and the customer's
            // local id. The experience and customer rows are left as they are.
            dao.delete(deleteBuilder.prepare());

        }
        catch (SQLException e)
        {
            e.printStackTrace();
            return false;
        }
        return true;
    }
	
	/**
	 * delete all customers from a given experience
	 * 
	 * @param cveTupper
	 * @param _id_experiencie
	 */
	public void   		deleteAllFromExperiencie(String cveTupper, long _id_experiencie)
	{
		try 
		{
			// construct deletion query
			DeleteBuilder<ExperiencieCustomer, Long> deleteBuilder = dao.deleteBuilder();
	
			// apply search criteria
		    deleteBuilder.where().eq("clave_tupper",cveTupper).and().eq("id_exp", _id_experiencie);
				
		    // Removes every link of the experience for that user. ExperiencieDAO.deleteExperiencie
		    // calls this before changing the experience's status. Failures are only printed, so
		    // callers cannot tell whether any rows were removed.
		    dao.delete(deleteBuilder.prepare());
			
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * find the record that correlates a customer with an experience
	 * 
	 * @param user
	 * @param experiencieId
	 * @param customerId
	 * @return
	 * @throws NullPointerException
	 */
	public 
	ExperiencieCustomer getExperienceCustomer(String user,long experiencieId,long customerId) throws NullPointerException
	{
		try {
			
            QueryBuilder<ExperiencieCustomer, Long> queryBuilder = dao.queryBuilder();
            // Uses the same three columns as the lookup in addCustomerToExperiencie, so it returns
            // the row that method would overwrite. queryForFirst gives null when nothing matches.
            queryBuilder.where().eq("id_exp", experiencieId).and().eq("id_cliente", customerId).and().eq("clave_tupper", user);
            return dao.queryForFirst(queryBuilder.prepare());
            
        } 
		catch (SQLException e) 
		{
           e.printStackTrace();
        }
		// Reached only after an SQLException, so a null result means either no match or a failed
		// query.
		return null;
	}
	
	/**
	 * delete all experience customers belonging to a given user
	 * 
	 * @param cveTuper
	 */
	public void   		cleanUser(String cveTuper)
	{
		try 
		{
			DeleteBuilder<ExperiencieCustomer, Long> deleteBuilder = dao.deleteBuilder();
		    // Only clave_tupper is matched, so the user's links are removed across all
		    // experiences.
		    deleteBuilder.where().eq("clave_tupper",cveTuper);
			
			dao.delete(deleteBuilder.prepare());
		}
		catch (Exception e)
		{
			// Catches any Exception, not only SQLException, and only prints it.
			e.printStackTrace();
		}
	}
}
