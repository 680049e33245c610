/*
 * Keeps customer records per logged user in a local table through an ORMLite Dao and tracks each
 * row's sync state with a status column. Status 1 with sync false is written on local insert or
 * save, status 2 with sync true after an update by server or local id, and status 0 marks a soft
 * delete that the listing methods hide until cleanUserDeletedCustomers removes it. Rows are
 * located by local id (generatedId) or server id (_id), and every read also filters on the user
 * column. insertBulk wraps many insertOrUpdate calls in one transaction from the helper, while
 * many other methods swallow errors and return null, an empty list, 0 or -1.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CustomerDAO {
	private static final String LOG_TAG = CustomerDAO.class.getSimpleName();

	/**
	 * ORMLite Dao that every query, update and delete in this class goes through.
	 */
	private Dao<Customer, Long> dao;
	/**
	 * Used only by insertBulk to open the database transaction.
	 */
	private DatabaseHelper helper;
	
	public CustomerDAO(Dao<Customer, Long> customerDAO, DatabaseHelper helper) {
		super();
		this.dao = customerDAO;
		this.helper = helper;
	}
  
    
    /**
	 * Save customer locally
	 * @param item Item to be saved
	 * @return item generated id
	 */
	public long save(Customer item, String loggedUser) {
		
		// A null item is not saved and yields -1, the same value as a failed write, so callers
		// cannot tell the two apart.
		if(item != null) {
			item.setUser(loggedUser);
			
			try {
                // A record missing either its local or its server id counts as new and is forced
                // to inserted, unsynced; a record with both ids keeps whatever status and sync it
                // already has.
                if(item.getLocalId()==0 || item.getServerId() ==0){
                    item.setStatus(1);
                    item.setSync(false);
                }
				// After a create the id is read from the generatedId field; after an update the
				// existing local id is returned.
				if(dao.createOrUpdate(item).isCreated()){
					return item.generatedId;
				}
				return item.getLocalId();
			} catch (SQLException e) {
				Log.e(LOG_TAG, "Could not save customer", e);

				return -1;
			}
		}
		return -1;
	}
	

    /**
     * Lists a subset of customer based on generated ids
     */
    public List<Customer> getListWithIds(String user, Long[] generatedId) {
        List<Customer> customers = null;
        try {

            QueryBuilder<Customer, Long> queryBuilder = dao.queryBuilder();
            // Deleted rows (status 0) are excluded, so a soft-deleted id in the array is silently
            // dropped from the result.
            queryBuilder.where()
                    .eq("user", user)
                    .and().ne("status", 0)
                    .and().in("generatedId", (Object[])generatedId);

            customers = dao.query(queryBuilder.prepare());
        } catch (Exception e) {
            Log.e(LOG_TAG, "Could not list customers by id", e);
            // On failure an empty list is returned rather than null, so callers can iterate
            // without a null check.
            customers = new ArrayList<Customer>();

        }
        return customers;
    }
	
	/**
	 * List all customers for the logged user
	 */
	public List<Customer> getList(String loggedUser) {
		List<Customer> customers = null;
		try {
			
			QueryBuilder<Customer, Long> queryBuilder = dao.queryBuilder();
			queryBuilder.where()
	            .eq("user", loggedUser)
	            .and().ne("status", 0);
            // Only the Mexico flavor sorts by name ascending; other flavors get no ORDER BY, so
            // row order is whatever the database returns.
            if (FlavorUtil.isMexicoFlavor()) {
                queryBuilder.orderBy("name", true);
            }

			customers = dao.query(queryBuilder.prepare());
		} catch (Exception e) {
			Log.e(LOG_TAG, "Could not list customers", e);
			customers = new ArrayList<Customer>();

		}
		return customers;
	}

    /**
     * List all customers for the logged user filtered by name
     */
    public List<Customer> getListFilter(String loggedUser, String filterString) {
        List<Customer> customers = null;
        try {

            QueryBuilder<Customer, Long> queryBuilder = dao.queryBuilder();
            if(filterString != null && !filterString.isEmpty()) {
              // Wrapping the filter gives a substring match, e.g. "ana" becomes "%ana%" and
              // matches a first or last name like "Mariana".
              filterString = "%"+ filterString +"%";
              Where<Customer, Long> where = queryBuilder.where();
              // the name filter only applies within the user's non-deleted customers
              where.and(where.eq("user", loggedUser), where.ne("status", 0),
                      where.or(where.like("name", filterString), where.like("lastName", filterString)));
            }else{
                // A null or empty filter falls back to the same user and non-deleted query as
                // getList.
                queryBuilder.where()
                        .eq("user", loggedUser)
                        .and().ne("status", 0);
            }

            if (FlavorUtil.isMexicoFlavor()) {
                queryBuilder.orderBy("name", true);
            }

            customers = dao.query(queryBuilder.prepare());
        } catch (Exception e) {
            Log.e(LOG_TAG, "Could not list customers", e);
            customers = new ArrayList<Customer>();

        }
        return customers;
    }

    /**
     * List all Customer for the logged user, this elements has been synchronized already thus not considered as deleted
     */
    public List<Customer> getSyncedList(String loggedUser) {
        List<Customer> customers = null;
        try {

            QueryBuilder<Customer, Long> queryBuilder = dao.queryBuilder();
            // Only status 2 rows are returned, so inserted-but-unsent (1) and deleted (0) rows are
            // left out; on error the result stays null.
            queryBuilder.where()
                    .eq("user", loggedUser)
                    .and().eq("status", 2);
            customers = dao.query(queryBuilder.prepare());
        } catch (Exception e) {

        }
        return customers;
    }

    /**
     * List all Customer for the logged user, this elements has been partially synchronized, contains inserted, deleted or updated.
     */
    public List<Customer> getSyncList(String loggedUser) {
        List<Customer> customers = null;
        try {

            QueryBuilder<Customer, Long> queryBuilder =  (dao).queryBuilder();
            // No status filter here, so inserted, updated and soft-deleted rows are all returned
            // for sync; null on error.
            queryBuilder.where()
                    .eq("user", loggedUser);

            customers = (dao).query(queryBuilder.prepare());
        } catch (Exception e) {

        }
        return customers;
    }

    /**
     * Find customer with the given a customer id
     * @param customerId Customer id from the server
     */
    public Customer findByServerID(long customerId, String loggedUser) throws NullPointerException {
        Customer customer = null;
        try {

            QueryBuilder<Customer, Long> queryBuilder = (dao).queryBuilder();
            // Matches on the server id column _id and the user; returns null when nothing matches
            // or the query fails.
            queryBuilder.where().eq("_id", customerId)
                    .and().eq("user", loggedUser);

            customer = (dao).queryForFirst(queryBuilder.prepare());
        } catch (Exception e) {

        }
        return customer;
    }


    /**
     * Find customer with the given a local customer id
     * @param customerId Customer id generated locally
     */
    public Customer findByLocalID(long customerId, String loggedUser) throws NullPointerException {
        Customer customer = null;
        try {

            QueryBuilder<Customer, Long> queryBuilder = (dao).queryBuilder();
            // Same lookup as findByServerID but on the local generatedId column.
            queryBuilder.where().eq("generatedId", customerId)
                    .and().eq("user", loggedUser);

            customer = (dao).queryForFirst(queryBuilder.prepare());
        } catch (Exception e) {

        }
        return customer;
    }






    /**
	 * marks a customer deleted
	 */
	public int markDeletedWithLocalID(long customerGenId) {
		int result = 0;
		try {

            // Soft delete: the row stays in the table with status 0 and sync false so a later sync
            // can see it; the update is not filtered by user and returns 0 on error.
            UpdateBuilder<Customer, Long> updateBuilder = (dao).updateBuilder();

            updateBuilder.updateColumnValue("status", 0);
            updateBuilder.updateColumnValue("sync", Boolean.FALSE);
            updateBuilder.where().eq("generatedId", customerGenId);
            result = (dao).update(updateBuilder.prepare());
		} catch (Exception e) {

		}
		return result;
	}
	/**
	 * deletes a customer 
	 */
	public int deleteWithServerID(long customerId) {
		int result = 0;
		try {

            // Hard delete by server id with no user filter; returns the number of rows removed, or
            // 0 on error.
            DeleteBuilder<Customer, Long> deleteBuilder = dao.deleteBuilder();
            deleteBuilder.where().eq("_id", customerId);
            result = dao.delete(deleteBuilder.prepare());
        } catch (Exception e) {

		}
		return result;
	}
	
	


	/**
	 * Insert or update the given customer, marking it as inserted and not synchronized
	 * @param customer customer to be updated
	 * @throws SQLException
	 */
	public int insertOrUpdate(Customer customer) throws SQLException {
		// Status and sync are overwritten even when the record already exists, so any
		// createOrUpdate here leaves the row as inserted and unsynced.
		customer.setStatus(1);
        customer.setSync(false);
		return dao.createOrUpdate(customer).getNumLinesChanged();
	}

    /**
     * Update customer
     * @param customer customer to be updated
     * @throws SQLException
     */
    public int updateViaServerID(Customer customer) throws SQLException {
        // The status and sync values are set on the object and also written as columns. Errors are
        // passed to the caller as an SQLException.
        customer.setStatus(2);
        customer.setSync(true);
        int result = 0;
        try {

            UpdateBuilder<Customer, Long> updateBuilder = (dao).updateBuilder();

            updateBuilder.updateColumnValue("status", 2);
            updateBuilder.updateColumnValue("sync", Boolean.TRUE);
            // Each listed column is copied from the object; columns not named here keep their
            // stored values.
            updateBuilder.updateColumnValue("name", customer.getName());
            updateBuilder.updateColumnValue("lastName", customer.getLastName());
            updateBuilder.updateColumnValue("address", customer.getAddress());
            updateBuilder.updateColumnValue("homePhone", customer.getHomePhone());
            updateBuilder.updateColumnValue("mobilePhone", customer.getMobilePhone());
            updateBuilder.updateColumnValue("email", customer.getEmail());
            updateBuilder.updateColumnValue("notes", customer.getNotes());
            // The Indian flavor additionally writes family size, anniversary and birthday; other
            // flavors leave those columns untouched.
            if (FlavorUtil.isIndianFlavor()) {
                updateBuilder.updateColumnValue("familySize", customer.getFamilySize());
                updateBuilder.updateColumnValue("anniversary", customer.getAnniversary());
                updateBuilder.updateColumnValue("birthday", customer.getBirthday());
            }
            // The row is matched by server id only, without a user filter.
            updateBuilder.where().eq("_id", customer.getServerId());

            result = (dao).update(updateBuilder.prepare());
        } catch (Exception e) {
            throw e instanceof SQLException ? (SQLException) e : new SQLException(e);

        }
        return result;
    }

    /**
     * Update customer
     * @param customer customer to be updated
     * @throws SQLException
     */
    public int updateViaLocalID(Customer customer) throws SQLException {
        customer.setStatus(2);
        customer.setSync(true);
        int result = 0;
        try {

            UpdateBuilder<Customer, Long> updateBuilder = (dao).updateBuilder();

            updateBuilder.updateColumnValue("status", 2);
            updateBuilder.updateColumnValue("sync", Boolean.TRUE);
            updateBuilder.updateColumnValue("name", customer.getName());
            updateBuilder.updateColumnValue("lastName", customer.getLastName());
            updateBuilder.updateColumnValue("address", customer.getAddress());
            updateBuilder.updateColumnValue("homePhone", customer.getHomePhone());
            updateBuilder.updateColumnValue("mobilePhone", customer.getMobilePhone());
            updateBuilder.updateColumnValue("email", customer.getEmail());
            updateBuilder.updateColumnValue("notes", customer.getNotes());
            // Writes the object's server id into _id, so a row first known only by its local id
            // becomes linked to its server id.
            updateBuilder.updateColumnValue("_id", customer.getServerId());
            if (FlavorUtil.isIndianFlavor()) {
                updateBuilder.updateColumnValue("familySize", customer.getFamilySize());
                updateBuilder.updateColumnValue("anniversary", customer.getAnniversary());
                updateBuilder.updateColumnValue("birthday", customer.getBirthday());
            }
            // The row is matched by local id, so this works before the row's _id has been set.
            updateBuilder.where().eq("generatedId", customer.getLocalId());

            result = (dao).update(updateBuilder.prepare());
        } catch (Exception e) {
            throw e instanceof SQLException ? (SQLException) e : new SQLException(e);

        }
        return result;
    }
	
	/**
	 * Clean resources out of the database
	 */
	public int cleanUserReference(String prevUser) {
		int result = -1;
		try {
			
			DeleteBuilder<Customer, Long> deleterBuilder = (dao).deleteBuilder();
			// Removes every row of the given user regardless of status; -1 on error.
			deleterBuilder.where().eq("user", prevUser);	
			
			result = (dao).delete(deleterBuilder.prepare());
		} catch (Exception e) {

		}
		return result;
	}

    /**
     * Clean resources out of the databases
     */
    public int cleanUserDeletedCustomers(String prevUser) {
        int result = -1;
        try {

            DeleteBuilder<Customer, Long> deleterBuilder = (dao).deleteBuilder();
            // Only rows already soft-deleted (status 0) for the user are removed.
            deleterBuilder.where().eq("user", prevUser)
                    .and().eq("status", 0);

            result = (dao).delete(deleterBuilder.prepare());
        } catch (Exception e) {

        }
        return result;
    }
	
	/**
	 * Deletes all status inserted and non synchronized items
	 */
	public int cleanInsertedElements() {
		int result = -1;
		try {
			
			DeleteBuilder<Customer, Long> deleterBuilder = (dao).deleteBuilder();
			// Rows with _id -1 have no server id; the delete is not filtered by user, so it
			// affects every user's unsent inserts.
			deleterBuilder.where().eq("_id", -1)
								.and().eq("status", 1); //same as inserted
			
			result = (dao).delete(deleterBuilder.prepare());		
		} catch (Exception e) {

		}
		return result;
	}



	/**
	 * All updates share one transaction. An SQLException skips setTransactionSuccessful, so
	 * endTransaction rolls everything back, and the exception is passed to the caller.
	 */
	public int insertBulk(List<Customer> updateList) throws SQLException {
		
		int result  = 0;
		SQLiteDatabase db = helper.getWritableDatabase();
		db.beginTransactionNonExclusive();
		
		// Called before any write, so a yield here has no pending rows to commit.
		db.yieldIfContendedSafely();
		try{
		
			
			if(updateList != null) {
				if(updateList.size() > 0) {
					for(Customer element : updateList) {
						// The result sums rows changed per element, e.g. three customers each
						// changing one row give 3.
						result += insertOrUpdate(element);
					}
				}
			}
			// Reached only when every element was written without an SQLException, which makes the
			// following endTransaction commit.
			db.setTransactionSuccessful();	
		}catch(SQLException e){
			db.endTransaction();
			throw e;
			
		}
		db.endTransaction();
		return result;
	}
	
	/**
	 * Get customer for expense fast. If there is no customer expense fast customer, then the customer expense fast is added.
	 * @return customer expense fast, or null on error
	 */
	public synchronized Customer getCustomerExpFast(String loggedUser) throws NullPointerException {
		Customer customer = null;
		try {
			// The fixed customer is found by user plus the name and last name taken from string
			// resources, so it must match those resource values exactly.
			QueryBuilder<Customer, Long> queryBuilder = dao.queryBuilder();
			queryBuilder.where()
			            .eq("user", loggedUser)
			            .and().eq("name",TupperwareApplication.getTupperwareApplication().getString(R.string.customer_exp_fast_name))
			            .and().eq("lastName",TupperwareApplication.getTupperwareApplication().getString(R.string.customer_exp_fast_lastname));

			customer = dao.queryForFirst(queryBuilder.prepare());
			
			// The method is synchronized so that, on this instance, two callers cannot both miss
			// the lookup and each create a copy.
			if (customer == null) {
				customer = new Customer();
				customer.setUser(loggedUser);
				customer.setName(TupperwareApplication.getTupperwareApplication().getString(R.string.customer_exp_fast_name));
				customer.setLastName(TupperwareApplication.getTupperwareApplication().getString(R.string.customer_exp_fast_lastname));
				customer.setNotes(TupperwareApplication.getTupperwareApplication().getString(R.string.customer_exp_fast_desc));
				// If save fails, no customer is returned.
				long localId = save(customer, loggedUser);
				if (localId == -1) {
					return null;
				}
				// The returned id is copied back onto the object so the caller receives a customer
				// that carries its local id.
				customer.setLocalId(localId);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, including one from the resource lookup, yields null rather than a
			// partly built customer.
			customer = null;
		}
		return customer;
	}
}
