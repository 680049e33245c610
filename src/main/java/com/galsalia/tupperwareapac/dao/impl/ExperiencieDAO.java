/*
 * Manages experience rows and keeps their stored participant count and sales total in step with
 * the linked customer and article rows. getList and getListWS load a user's experiences. For each
 * one they ask the DatabaseHelper for the customer-link, customer-article and article DAOs,
 * compute participants and salesAmount, set them on the entity, and write them back with a raw
 * UPDATE; getListWS also attaches holder lists. Deletion through deleteExperiencie is soft: it
 * removes order details, customer links and customer articles, then sets status 3, which getList
 * filters out. saveExperiencie writes status 1, closeExperience writes status 2, and insertBulk
 * stores experiences together with their customer lists.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.dao.ExperiencieCustomer;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data access object the Experiencie entity
 */
public class ExperiencieDAO {

	// Log tag 
	private static final String LOG_TAG = "ExperiencieDAO";

	/**
	 * ORMLite DAO for experience rows keyed by _id; getDao hands this same object to outside
	 * callers.
	 */
	private Dao<Experiencie, Long> dao;
    /**
     * Source of the sibling DAOs (customer links, customer articles, articles, order details) that
     * the listing, deletion, closing and bulk-insert methods depend on.
     */
    private DatabaseHelper databaseHelper;

	/**
	 * public constructor
	 * @param dao
	 * @param databaseHelper
	 */
	public ExperiencieDAO(	Dao<Experiencie, Long> dao, 
			DatabaseHelper databaseHelper )
	{
		this.dao 				= dao;
		this.databaseHelper 	= databaseHelper;
	}

	/**
     * List the experiences belonging to a paerticular user
     * @param user
     * @return
     */
	public List<Experiencie>	getList(String user) {
		
		// Filled right after the query. If a later step throws, the experiences already copied are
		// still returned, with totals refreshed only for those processed before the failure.
		List<Experiencie> listExperiencie = new ArrayList<Experiencie>();
        
        try {
            QueryBuilder<Experiencie, Long> queryBuilder = dao.queryBuilder();

            // employ a query to find all records for a given user
            queryBuilder.where().eq("user", user).and().notIn("status", 3);
            // Newest first by dateCreate, then by status among equal dates. The where clause
            // leaves out status 3, which deleteExperiencie writes.
            queryBuilder.orderByRaw(" dateCreate desc, status"); 
            // execute query
            List<Experiencie> list = dao.query(queryBuilder.prepare());
            listExperiencie.addAll(list);

            // A null user information, or a ValorIVA that Float.parseFloat rejects, throws before
            // any experience is processed; the catch then returns the loaded experiences with
            // their old totals.
            UserInformation userInformation = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication()).getUserInformation();
            // Taxed articles cost precioCi * (1 + rate) * cantidad. For example, rate 0.16, price
            // 100 and quantity 2 give 232. If ValorIVA is null, no tax is added, so the same
            // article adds 200.
            Float rate = userInformation.getValorIVA()== null?0f:Float.parseFloat(userInformation.getValorIVA());
            // Each experience is recomputed from scratch, with salesAmount starting at zero on
            // every pass.
            for (Experiencie exp : listExperiencie) {
                List<ExperiencieCustomer> listExperiencieCustomers = databaseHelper.getExperiencieCustomerDAO().getListByExperiencie(user, exp.get_id());

                List<ArticlesByCustomer> listArticlesC = databaseHelper.getCustomerArticlesDAO().getListByExperiencie(user, exp.get_id(), 0, null);

                double salesAmount = 0;
                for (ArticlesByCustomer customerArticle : listArticlesC){
                    // Each customer article is priced from the article catalogue by its product
                    // code. When findByCode returns null, that line adds nothing to the total.
                    Article article = databaseHelper.getArticlesDAO().findByCode(customerArticle.getCveProducto());
                    if (article != null) {
                    	// The taxed flag is turned into a string, trimmed and compared to "1"
                    	// ignoring case. Any other value is added at the untaxed price.
                    	if(String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1"))
                        salesAmount += (article.getPrecioCi() * (1+rate)) * customerArticle.getCantidad();
                    	else
                    	salesAmount += article.getPrecioCi() * customerArticle.getCantidad();	
                    }
                }

                // The participant count is the number of link rows returned for this user and
                // experience.
                exp.setParticipants(listExperiencieCustomers.size());
                // Stored as String.valueOf of the double, so an untaxed total of 200 becomes
                // "200.0".
                exp.setSalesAmount(String.valueOf(salesAmount));
                // Writes the same two values back to the row with this experience's _id, so later
                // reads of the row see the totals without recomputing them.
                String query ="UPDATE experiencies SET salesAmount = '"+salesAmount+"', participants = '"+listExperiencieCustomers.size()+"' WHERE _id = "+exp.get_id()+"";
                dao.updateRaw(query);
            }
        }
        catch (Exception e) { e.printStackTrace(); }

		return listExperiencie;
	}

    /**
	 * List the experiences belonging to a paerticular user
	 * @param user
	 * @return
	 */
	public List<Experiencie>	getListWS(String user) {

		List<Experiencie> listExperiencie = new ArrayList<Experiencie>();

		try {
			QueryBuilder<Experiencie, Long> queryBuilder = dao.queryBuilder();
            // Unlike getList, status is not filtered here, so experiences with status 3 are
            // included too.
            queryBuilder.where().eq("user", user);
            queryBuilder.orderByRaw(" dateCreate desc, status");
			List<Experiencie> list = dao.query(queryBuilder.prepare());
			listExperiencie.addAll(list);

            UserInformation userInformation = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication()).getUserInformation();
            Float rate = userInformation.getValorIVA()== null?0f:Float.parseFloat(userInformation.getValorIVA());
            // Fetched once for the holder lists below; the participant lists are still requested
            // through databaseHelper on every pass.
            ExperiencieCustomerDAO experiencieCustomerDAO = databaseHelper.getExperiencieCustomerDAO();
			for (Experiencie exp : listExperiencie) {

                List<ExperiencieCustomer> listExperiencieCustomers = databaseHelper.getExperiencieCustomerDAO().getListByExperiencie(user, exp.get_id());

                List<ArticlesByCustomer> listArticlesC = databaseHelper.getCustomerArticlesDAO().getListByExperiencie(user, exp.get_id(), 0, null);
                
                double salesAmount = 0;
                for (ArticlesByCustomer customerArticle : listArticlesC){
                    Article article = databaseHelper.getArticlesDAO().findByCode(customerArticle.getCveProducto());
                    if (article != null) {
                    	if(String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1"))
                    		salesAmount += (article.getPrecioCi() * (1+rate)) * customerArticle.getCantidad();
                     else
                    	 salesAmount += article.getPrecioCi() * customerArticle.getCantidad();
                    }
                }

                exp.setParticipants(listExperiencieCustomers.size());
                exp.setSalesAmount(String.valueOf(salesAmount));
                // Only the returned entity gets the session's tupper code as its user. The raw
                // UPDATE below leaves the stored user column as it was.
                exp.setUser(userInformation.getTupperCode());
                // a failure loading the customer list does not stop the update of this experience
                try {
                    // Every holder of this experience gets the session's tupper code, tip and
                    // year, whatever its row held.
                    exp.setExperiencieCustomerList(experiencieCustomerDAO.getListByExperiencieWS(user,exp.get_id(),userInformation.getTupperCode(),userInformation.getTip(),userInformation.getYear()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String query ="UPDATE experiencies SET salesAmount = '"+salesAmount+"', participants = '"+listExperiencieCustomers.size()+"' WHERE _id = "+exp.get_id()+"";
                dao.updateRaw(query);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			// a partly prepared list is not handed to the web service
			listExperiencie.clear();
		}

		// Empty after any failure outside the inner try, because the catch clears the list.
		return listExperiencie;
	}

	/**
	 * Find an experience by its local id
	 * @param localId
	 * @return
	 * @throws NullPointerException
	 */
	public Experiencie getExperiencie(long localId) throws NullPointerException
	{
		try {
			// queryForId returns null when no row has that _id, and an exception also yields null.
			return dao.queryForId(localId);
		} catch (Exception e) {
			e.printStackTrace();
			return null; 
		}
	}

    /**
     * Find an experience belonging to a particular event
     * @param eventId
     * @return
     * @throws NullPointerException
     */
    public Experiencie getExperiencieForEvent(long eventId) throws NullPointerException
    {
        try {
            // getDao returns the same dao field, so this builds against the same table as the
            // other methods.
            QueryBuilder<Experiencie, Long> queryBuilder = getDao().queryBuilder();

            queryBuilder.where().eq("idEvent", eventId);
            // If several experiences share the event id, only the first match is returned.
            return getDao().queryForFirst(queryBuilder.prepare());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

	/**
	 * delete an experience
	 * @param id
	 * @param userName
	 * @return
	 */
	public boolean deleteExperiencie(long id, String userName)
	{
		try {
			// delete experience's order details and customers
			databaseHelper.getOrderDetailDAO().deleteAllFromExperiencie(userName, id);
    		databaseHelper.getExperiencieCustomerDAO().deleteAllFromExperiencie(userName, id);
    		
    		// delete experience's articles
    		ArticlesByCustomerDAO customerArticlesDAO = databaseHelper.getCustomerArticlesDAO();
    		customerArticlesDAO.deleteFromExperiencie(userName, id);
    		
    		// The experience row itself is kept. Status 3 hides it from getList, and sincronizada
    		// is reset to false. This update matches on _id alone, not on userName.
    		UpdateBuilder<Experiencie, Long> updateBuilder = dao.updateBuilder();
    		updateBuilder.updateColumnValue("status", 3);
    		updateBuilder.updateColumnValue("sincronizada", false);
            updateBuilder.where().eq("_id", id);
    		dao.update(updateBuilder.prepare());
		} catch (Exception e) {
			e.printStackTrace();
			// Any step that throws makes the method return false, and the deletions that already
			// ran are not rolled back in this method.
			return false;
		}
		return true; 
	}

    /**
     * save an experience for the current user
     * @param experience
     * @param context
     * @return
     */
	public boolean saveExperiencie(Experiencie experience, Context context)
	{
		try {
			
			CurrentSessionHelper session = CurrentSessionHelper.getInstance(context);
            QueryBuilder<Experiencie, Long> queryBuilder =
                    dao.queryBuilder();
                // Looks for an experience of the session user with the same name whose status is
                // not 3.
                queryBuilder.where()
                .eq("name", experience.getName())
                .and()   
                .eq("user", session.getUserName())
                .and()
                .ne("status", "3");
            Experiencie experiencie = dao.queryForFirst(queryBuilder.prepare());
			// When such an experience exists, nothing is written and true is still returned, so a
			// repeated name is skipped without an error.
			if(experiencie == null)
            {
                //prepare fields
                experience.setUser(session.getUserName());
                experience.setWeek(session.getWeek());
                experience.setYear(session.getYear());
                experience.setTupperTip(session.getTip());
                // An experience already at status 2 keeps its status and creation date. Any other
                // status is reset to 1, and dateCreate is set to the current time in milliseconds.
                if( experience.getStatus() != 2) {
                    experience.setStatus(1);
                    experience.setDateCreate(new Date().getTime());
                }
                dao.createOrUpdate(experience);
            }
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}

		return true;
	}

    /**
     * look for a fast experience by the given user
     * @param user
     * @return
     */
	public Experiencie getExperiencieFast(String user) throws NullPointerException
	{
		try {
			QueryBuilder<Experiencie, Long> queryBuilder =
					dao.queryBuilder();
			// Matches the user's experiences with status 1 and type 2; the first match is
			// returned, or null if none matches or the query fails.
			queryBuilder.where()
				.eq("user", user)
				.and()
				.eq("status", 1)
                .and()
                .eq("type", 2);
			return dao.queryForFirst(queryBuilder.prepare());
		} catch (Exception e) {
			e.printStackTrace();
			return null; 
		}
	}

    /**
     * close a given experience
     * @param context
     * @param experiencieId
     * @return
     */
    public int closeExperience(String context, long experiencieId)
    {
        try {
            UpdateBuilder<Experiencie, Long> updateBuilder =
                    dao.updateBuilder();
            // Sets status 2 only when both _id and user match; the context argument is what gets
            // compared with the user column.
            updateBuilder.updateColumnValue("status", 2).where()
                    .eq("_id", experiencieId).and().eq("user", context);
            dao.update(updateBuilder.prepare());

            OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
            // The result comes from OrderDetailDAO.closeExperience. 0 is returned when either step
            // throws, even if the status update already ran.
            return orderDetailDAO.closeExperience(context, experiencieId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * validate an experience
     * @param user
     * @param rb_exp
     * @param flag
     */
	public void validateRB(String user, String rb_exp, boolean flag ) 
	{
		try 
		{
            UpdateBuilder<Experiencie, Long> updateBuilder =
                    dao.updateBuilder();
            // With rb_exp given, only the experience whose _id equals it and that belongs to user
            // is changed. With null, every experience of the user gets the same value.
            if( rb_exp != null ) {
                // flag is stored as 1 when true and 0 when false.
                updateBuilder.updateColumnValue("rb_validado", flag ? 1 : 0 ).where()
                        .eq("_id", rb_exp)
                        .and()
                        .eq("user", user);
            }else{
                updateBuilder.updateColumnValue("rb_validado", flag ? 1 : 0 ).where()
                        .eq("user", user);
            }
            dao.update(updateBuilder.prepare());
        } 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

    /**
     * delete experiences belonging to a given user
     * @param cveTuper
     */
	public void cleanToUser(String cveTuper) 
	{
		try 
		{
			DeleteBuilder<Experiencie, Long> deleteBuilder = dao.deleteBuilder();
		    // A hard delete of every experience row for this user, unlike the status change in
		    // deleteExperiencie. Customer link rows are not touched by this method.
		    deleteBuilder.where().eq("user",cveTuper);
		    
			dao.delete(deleteBuilder.prepare());
		} 
		catch (Exception e) 
		{
			e.printStackTrace();

		}
	}

	/**
	 * bulk insert of experiences
	 * @param listExperiencie
	 */
	public void insertBulk(List<Experiencie> listExperiencie, String claveTupper) {
		// A null list does nothing.
		if(listExperiencie != null)
			try {
                ExperiencieCustomerDAO experiencieCustomerDAO = databaseHelper.getExperiencieCustomerDAO();
                for (Experiencie experienceInternal : listExperiencie) {
                    // The inner try lets one failing experience be skipped while the remaining
                    // ones are still stored.
                    try {
                        dao.createOrUpdate(experienceInternal);
                        // Customer links are written after their experience row, each tagged with
                        // claveTupper.
                        experiencieCustomerDAO.addCustomerToExperiencie(experienceInternal.getExperiencieCustomerList(), claveTupper);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
			}catch(Exception e){
				e.printStackTrace();
			}
		
}

	
	/**
	 * get associated data access object
	 * @return
	 */
	public Dao<Experiencie, Long> getDao() 
	{
		// Returns the wrapped DAO itself, so callers can build their own queries against the
		// experience table.
		return dao;
	}

	
}
