/*
 * Stores and reads order lines for each user through an ORMLite Dao keyed by a long _id. Rows are
 * always filtered by the user column, and often also by article code and idExperiencie. Single-row
 * writes go through insert, whose createOrUpdate uses any id already set on the object to choose
 * the row to overwrite; insertOrUpdate, saveList, insertBulk and createOrderFast all build on it.
 * createOrderFast also updates the customer-article and experience-customer records it reaches
 * through the DatabaseHelper. The totals methods read the session user's lines and look each one
 * up in the article table. Most methods catch their exceptions and return null, false, zero or -1
 * instead of throwing.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.ExperiencieCustomer;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.model.OrderDetailHolder;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.sql.SQLException;
import java.util.List;

public class OrderDetailDAO {

	private static final String LOG_TAG = "OrderDetailDAO";
	private Dao<OrderDetail, Long> orderDetailDao;
	/**
	 * Supplies the other DAOs (articles, customers, customer articles, experience customers) and
	 * the writable SQLite database used for bulk transactions.
	 */
	private DatabaseHelper databaseHelper;
	
	
	public OrderDetailDAO(Dao<OrderDetail, Long> orderDetailDao , DatabaseHelper databaseHelper){
		this.orderDetailDao = orderDetailDao;
		this.databaseHelper = databaseHelper;
	}
	
	/**
	 * Deletes every row whose user equals user. Any failure is ignored, so callers cannot tell
	 * whether rows were removed.
	 */
	public void cleanToUser(String user){
		try {
			DeleteBuilder<OrderDetail, Long> deleteBuilder = orderDetailDao.deleteBuilder();
			Where<OrderDetail, Long> where = deleteBuilder.where();
			where.eq("user", user);
			PreparedDelete<OrderDetail> preparedDelete = deleteBuilder.prepare();
			orderDetailDao.delete(preparedDelete);
			
		} catch (Exception e) {}
	}
	
	/**
	 * Merges on the key (articleCode, user, idExperiencie). The lookup reads the object's own user
	 * field, before the user argument is assigned to it.
	 */
	public long insertOrUpdate(OrderDetail orderDetail , String user) throws SQLException{
		
		QueryBuilder<OrderDetail, Long> queryBuilder;
		Where<OrderDetail, Long> where2;
		
		queryBuilder = orderDetailDao.queryBuilder();
		where2 = queryBuilder.where();
		where2.eq("articleCode", orderDetail.getArticleCode()).and().
		eq("user", orderDetail.getUser()).and().
		eq("idExperiencie", orderDetail.getIdExperiencie());
		
		
		
		PreparedQuery<OrderDetail> preparedQuery2 = queryBuilder.prepare();

		OrderDetail orderDetail2 = orderDetailDao.queryForFirst(preparedQuery2);
		
		// With no match, the line is stored as a new row. createOrUpdate puts the generated _id on
		// the object, and the row is then re-read by that id.
		if(orderDetail2==null) {
			orderDetail.setUser(user);
			insert(orderDetail, -1);
			return getOrderDetail(orderDetail.get_id()).get_id();
			
		} else{
			
			orderDetail.setUser(user);
			// Taking the existing _id makes createOrUpdate overwrite that row instead of adding
			// one. The quantities are summed: an existing 3 plus an incoming 2 stores 5.
			orderDetail.set_id(orderDetail2.get_id());
			orderDetail.setQuantity(orderDetail.getQuantity() + orderDetail2.getQuantity() );
			insert(orderDetail, orderDetail2.get_id());
			return orderDetail.get_id();
			
		}

	}

	/**
	 * Matches _id with a LIKE comparison. Returns null when no row matches, and an empty new
	 * OrderDetail only when the query throws.
	 */
	public OrderDetail getOrderDetail(long id){
		OrderDetail orderDetail = new OrderDetail();
		try {
			QueryBuilder<OrderDetail, Long> qb = orderDetailDao.queryBuilder();
			Where<OrderDetail, Long> where = qb.where();
	        where.like("_id", id);
	        PreparedQuery<OrderDetail> query = qb.prepare();
	        orderDetail = orderDetailDao.queryForFirst(query);
		} catch (SQLException e) {}
		return orderDetail;
	}
	
	/**
	 * An id of -1 keeps whatever _id the object already has; any other value is forced onto it
	 * first. createOrUpdate then updates the row with that id if it exists and creates one
	 * otherwise. Returns false only on SQLException.
	 */
	public boolean insert(OrderDetail orderDetail , long id) {
		try {
			if(id != -1){
				orderDetail.set_id(id);
			} 
			orderDetailDao.createOrUpdate(orderDetail);
			return true;
		} catch (SQLException e) {
			return false;
		}
	}
	
	/**
	 * When cleaned is true, the user's rows are wiped first, so the list replaces them. When
	 * upsert is true, each item is merged through insertOrUpdate and any failure skips just that
	 * item; otherwise each item's own id decides create or update. A null list writes nothing.
	 */
	public void saveList(List<OrderDetail> list ,String user ,boolean cleaned , boolean upsert  ){
		if(cleaned){
			cleanToUser(user);
		}
		if(list != null ){
			for (OrderDetail orderDetail : list) {
				// Setting the user here, before insertOrUpdate runs, makes the merge key use this
				// user.
				orderDetail.setUser(user);
				if(!upsert){
					insert(orderDetail, -1);
				} else {
					try {
						insertOrUpdate(orderDetail, user); 
					} catch (Exception e) {}
				}
			}
		}
	}
	
	/**
	 * All of the user's rows, in query order. Returns null if the query throws.
	 */
	public List<OrderDetail> getList(String user){
		List<OrderDetail> list = null;
		try {
			QueryBuilder<OrderDetail, Long> queryBuilder = orderDetailDao.queryBuilder();
			Where<OrderDetail, Long> where = queryBuilder.where();
	        where.eq("user", user);
	        PreparedQuery<OrderDetail> query = queryBuilder.prepare();
			list = orderDetailDao.query(query);
		} catch (Exception e) {}
		
		return list;
	}
	
	public List<OrderDetail> getList(String user , long idExperiencie , boolean excludeInactive){
		List<OrderDetail> list = null;
		try {
			QueryBuilder<OrderDetail, Long> queryBuilder = orderDetailDao.queryBuilder();
			Where<OrderDetail, Long> where = queryBuilder.where();
			
			// An idExperiencie other than -1 or 0 restricts the rows to that experience. Otherwise
			// excludeInactive true returns all of the user's rows, and false returns only rows
			// with active true.
			if(idExperiencie != -1 && idExperiencie != 0){
				where.eq("user", user).and().
				eq("idExperiencie", idExperiencie);
			} else {
				if(excludeInactive){
					where.eq("user", user);
				} else {
					where.eq("user", user).and().
					eq("active", true);
				}
			}

			queryBuilder.orderBy("articleId", true);
	        PreparedQuery<OrderDetail> query = queryBuilder.prepare();
			list = orderDetailDao.query(query);
		} catch (Exception e) {}
		return list;
	}

	
	/**
	 * Sums quantities over the user's active rows. Active rows of 2 and 3 plus an inactive row of
	 * 4 give 5.
	 */
	public int getCountArticles(String user){
		int count = 0;
		
		List<OrderDetail> list = getList(user);
		
		for (OrderDetail orderDetail : list) {
			if(orderDetail.isActive()){
				count = count + orderDetail.getQuantity();
			}
		}
		return count;
	}
	
	/**
	 * The idCliente argument is compared against the idExperiencie column. Returns null when
	 * nothing matches or the query fails.
	 */
	public OrderDetail getOrderDetailWithCode(String code ,String user , long idCliente )
	{
		
		OrderDetail orderDetail = null;
		
		try {
			QueryBuilder<OrderDetail, Long> queryBuilder = orderDetailDao.queryBuilder();
			Where<OrderDetail, Long> where = queryBuilder.where();
			where.eq("articleCode", code).and().
			eq("user", user).and().
			eq("idExperiencie", idCliente);
			PreparedQuery<OrderDetail> query = queryBuilder.prepare();
			orderDetail = orderDetailDao.queryForFirst(query);
			
		} catch (SQLException e) {}
        
		return orderDetail;
	}
	
	/**
	 * Returns the active rows for this code across all of the user's experiences.
	 */
	public List<OrderDetail> getOrderDetailWithCode(String code ,String user ){
		List<OrderDetail> orderDetails = null;
		try {
			QueryBuilder<OrderDetail, Long> queryBuilder = orderDetailDao.queryBuilder();
			Where<OrderDetail, Long> where = queryBuilder.where();
			where.eq("articleCode", code).and().eq("active", true).and().
			eq("user", user);
			PreparedQuery<OrderDetail> query = queryBuilder.prepare();
			orderDetails = orderDetailDao.query(query);
		} catch (SQLException e) {}
    	return orderDetails;
	}
	
	/**
	 * Finds the row by user, _id and experience, and returns false when it is absent. With
	 * subtract set, the stored value is quantity minus the quantity of another active row with the
	 * same code. If several other rows exist, the last one in the list is used, not their sum:
	 * quantity 10 with one other row of 4 stores 6.
	 */
	public  boolean updateQuantity(long id , int quantity  , String user ,  long idExperiencie , boolean subtract){
		try {
			int oneTime= 0;
			QueryBuilder<OrderDetail, Long> queryBuilder = orderDetailDao.queryBuilder();
			Where<OrderDetail, Long> where = queryBuilder.where();
			where.eq("user", user).and().
			eq("_id", id).and().
			eq("idExperiencie", idExperiencie);
			PreparedQuery<OrderDetail> preparedQuery = queryBuilder.prepare();
			OrderDetail one = orderDetailDao.queryForFirst(preparedQuery);
			if(one != null){
				if(subtract){
					List<OrderDetail> list = getOrderDetailWithCode(one.getArticleCode(), one.getUser());
					System.out.println("This is list " + list.size() );
					if(!list.isEmpty()){
						for (OrderDetail orderDetail : list) {
							if(orderDetail.get_id() != one.get_id()){
								oneTime =  orderDetail.getQuantity();
							}
						}
					}
				}
				
				UpdateBuilder<OrderDetail, Long> updateBuilder = orderDetailDao.updateBuilder();
				// Writing the column directly, instead of saving the whole entity, changes only
				// quantity.
				updateBuilder.updateColumnValue("quantity", quantity - oneTime );
				updateBuilder.where().eq("user", user).and().
				eq("_id", id).and().
				eq("idExperiencie", idExperiencie);
				PreparedUpdate<OrderDetail> preparedUpdate = updateBuilder.prepare();
				orderDetailDao.update(preparedUpdate);
				
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Sets the quantity of an article in one experience. synchronized keeps calls on this instance
	 * from interleaving their reads and writes. With filter set, active quantities in other
	 * experiences (oneTime) are subtracted, and the quantity already held in this experience
	 * (mainId) is noted. Example: a request of 10, 3 held elsewhere and 2 held here gives a stored
	 * quantity of 7 and a customer-article quantity of 5.
	 */
	public synchronized boolean createOrderFast(OrderDetailHolder orderDetailHolder , int experiencia  , boolean filter , int quantity){
		try {
			CurrentSessionHelper helper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
			QueryBuilder<OrderDetail, Long> queryBuilder = orderDetailDao.queryBuilder();
			Where<OrderDetail, Long> where = queryBuilder.where();
			where.eq("user", helper.getUserName()).and().
			eq("articleCode", orderDetailHolder.getArticleCode()).and().
			eq("idExperiencie", experiencia);
			PreparedQuery<OrderDetail> preparedQuery = queryBuilder.prepare();
			// An existing row for this user, code and experience decides between creating and
			// updating at the branch below.
			OrderDetail one = orderDetailDao.queryForFirst(preparedQuery);
					
			int oneTime= 0;
			int mainId = 0;
			if(filter){
				List<OrderDetail> list = getOrderDetailWithCode(orderDetailHolder.getArticleCode(), helper.getUserName());
				if(!list.isEmpty()){
					for (OrderDetail orderDetail : list) {
						if(orderDetail.getIdExperiencie() != experiencia){
							oneTime =  oneTime + orderDetail.getQuantity();
						} else {
							mainId = mainId + orderDetail.getQuantity();
						}
					}
				}
			}
			// An unknown article code returns false without writing anything.
			Article article = databaseHelper.getArticlesDAO().findByCode(orderDetailHolder.getArticleCode());
			if(article != null){
				int subtractQuantity = quantity - oneTime;
				// When other experiences already cover the request (a result of zero or less),
				// nothing is written and true is returned.
				if(subtractQuantity > 0){
					if(one == null){
						OrderDetail orderDetail = new OrderDetail();
						orderDetail.setIdExperiencie(experiencia); 
						// The line is active when the experience equals the application's
						// getidExperiencieFast value for this user, or when the experience is -1.
						orderDetail.setActive(TupperwareApplication.getTupperwareApplication().getidExperiencieFast(helper.getUserName()) == experiencia || experiencia == -1? true : false );
						orderDetail.setArticleCode(orderDetailHolder.getArticleCode());
						orderDetail.setArticleId(article.get_id());
						orderDetail.setOfferCode("");
						orderDetail.setRegalob(false);
						orderDetail.setReplaced("");
						orderDetail.setReserved("");
						orderDetail.setSync(false);
						orderDetail.setUser(helper.getUserName());
						orderDetail.setWithTax(0);
						orderDetail.setQuantity(subtractQuantity);
						insert(orderDetail, -1);
						
					}else {
						one.setQuantity(subtractQuantity);
						insert(one, one.get_id());
					}
					// Queries again, now including articleId, to fetch the stored row with its
					// _id.
					queryBuilder = orderDetailDao.queryBuilder();
					where = queryBuilder.where();
					where.eq("idExperiencie", experiencia).and().
					eq("articleCode", orderDetailHolder.getArticleCode()).and().
					eq("articleId", article.get_id()).and().
					eq("user", helper.getUserName());
					preparedQuery = queryBuilder.prepare();
					OrderDetail orderDetail2 = orderDetailDao.queryForFirst(preparedQuery);
					
					if(orderDetail2 != null){
						
					    // Only positive experience ids update the customer-side records; 0 and -1
					    // return true here.
					    if(experiencia > 0){
							Customer customer = databaseHelper.getCustomerDAO().getCustomerExpFast(helper.getUserName());
							
							ArticlesByCustomer customerArticles = databaseHelper.getCustomerArticlesDAO().getArticleByCustomer(helper.getUserName(), orderDetail2.get_id(), customer, experiencia);
							
							if(customerArticles == null){
								customerArticles = new ArticlesByCustomer();
								customerArticles.setCveProducto(orderDetailHolder.getArticleCode());
								// Stores only the increase over what this experience held before
								// the write.
								customerArticles.setCantidad(subtractQuantity-mainId);
								customerArticles.setAnoFiscal(helper.getYear());
								customerArticles.setIdExperiencie(experiencia);
								customerArticles.setSemana(helper.getWeek());
								customerArticles.setUser(helper.getUserName());
								customerArticles.setIdCliente(customer.getLocalId());
							} else {
								customerArticles.setCantidad(subtractQuantity-mainId);
							}
							
							ExperiencieCustomer experiencieCustomer = databaseHelper.getExperiencieCustomerDAO().getExperienceCustomer(helper.getUserName(), experiencia, customer.getLocalId());
							// Links the customer to the experience the first time the experience
							// is used for that customer.
							if(experiencieCustomer == null){
								experiencieCustomer = new ExperiencieCustomer(); 
								experiencieCustomer.setClave_tupper(helper.getUserName());
								experiencieCustomer.setId_cliente((int) customer.getLocalId());
								experiencieCustomer.setNombre(customer.getFullName());
								databaseHelper.getExperiencieCustomerDAO().addCustomerToExperiencie(experiencieCustomer);
							} 
							// The result of the whole call is the result of the customer-article
							// write.
							return databaseHelper.getCustomerArticlesDAO().insertOrUpdate(customerArticles);
						} else {
							return true;
						}
					} else {
						return false;
					}
				}
				return true;
			} else {
				return false;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Returns false only on an exception, and true even when no row matched.
	 */
	public boolean delete(long id , String user){
		try{
			DeleteBuilder<OrderDetail, Long> deleteBuilder = orderDetailDao.deleteBuilder();
			Where<OrderDetail, Long> where = deleteBuilder.where();
			where.eq("user", user).and().
			eq("_id", id);
			PreparedDelete<OrderDetail> preparedDelete = deleteBuilder.prepare();
			orderDetailDao.delete(preparedDelete);
		}catch (Exception e) {
			return false;
		}
		 return true;
	}
	
	/**
	 * Removes only the active rows of this code for the user; inactive rows stay.
	 */
	public boolean deleteAllActive(String user , String code){
		try{
			DeleteBuilder<OrderDetail, Long> deleteBuilder = orderDetailDao.deleteBuilder();
			Where<OrderDetail, Long> where = deleteBuilder.where();
			where.eq("user", user).and().
			eq("articleCode", code).and().
			eq("active", true);
			PreparedDelete<OrderDetail> preparedDelete = deleteBuilder.prepare();
			orderDetailDao.delete(preparedDelete);
		}catch (Exception e) {
			return false;
		}
		 return true;
	}
	
	/**
	 * Inserts every item in one transaction so that they commit together. Items with articleId 0
	 * get it looked up from the article table by code when the article exists. Returns the number
	 * inserted, and 0 for a null or empty list.
	 */
	public int insertBulk(List<OrderDetail> list){
		SQLiteDatabase database = databaseHelper.getWritableDatabase();
		int count = 0;
		
		ArticleDAO articleDAO = null;
		
		try {
			articleDAO = databaseHelper.getArticlesDAO();
		} catch (Exception e) 
		{	
			e.printStackTrace();
		}
		
		database.beginTransactionNonExclusive();
		// If another thread is waiting for the database, the transaction may briefly end and
		// restart here, before anything has been written.
		database.yieldIfContendedSafely();
		if(list != null && list.size()>0){
			for (OrderDetail orderDetail : list) 
			{	
				if(orderDetail.getArticleId() == 0 && articleDAO != null) {
					Article article = articleDAO.findByCode(orderDetail.getArticleCode());
					if(article != null)
						orderDetail.setArticleId(article.get_id());
				}
				
				// Each item keeps its own _id, so createOrUpdate may update an existing row
				// instead of adding one.
				if(insert(orderDetail, -1)){
					count ++;
				} else {
					// Ending the transaction without marking it successful rolls back the earlier
					// inserts; -1 tells the caller the whole batch failed.
					database.endTransaction();
					return -1;
				}
			}
		}
		database.setTransactionSuccessful();
		database.endTransaction();
		 
		return count;
	}
	
	
	/**
	 * Uses the same filter as cleanToUser but reports a failure as false.
	 */
	public boolean deleteAllFromUser(String user){
		try{
			DeleteBuilder<OrderDetail, Long> deleteBuilder = orderDetailDao.deleteBuilder();
			Where<OrderDetail, Long> where = deleteBuilder.where();
			where.eq("user", user);
			PreparedDelete<OrderDetail> preparedDelete = deleteBuilder.prepare();
			orderDetailDao.delete(preparedDelete);
		}catch (Exception e) {
			return false;
		}
		 return true;
	}
	
	public boolean deleteAllFromExperiencie(String user , long idExperiencie){
		try{
			DeleteBuilder<OrderDetail, Long> deleteBuilder = orderDetailDao.deleteBuilder();
			Where<OrderDetail, Long> where = deleteBuilder.where();
			where.eq("user", user).and().
			eq("idExperiencie", idExperiencie);
			PreparedDelete<OrderDetail> preparedDelete = deleteBuilder.prepare();
			orderDetailDao.delete(preparedDelete);
		}catch (Exception e) {
			return false;
		}
		 return true;
	}
	
	
	/**
	 * Sets active to true on all of the user's rows for experience id. Returns the number of rows
	 * updated, or 0 on failure.
	 */
	public int closeExperience(String user , long id){
		try{
			UpdateBuilder<OrderDetail, Long> updateBuilder = orderDetailDao.updateBuilder();
			updateBuilder.updateColumnValue("active" , true).where().eq("user", user).and().eq("idExperiencie", id);
			PreparedUpdate<OrderDetail> preparedUpdate = updateBuilder.prepare();
			return orderDetailDao.update(preparedUpdate);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	/**
	 * Computes a total only under the Mexico flavor, and returns 0.0 otherwise. Each of the user's
	 * active lines adds price times quantity, and lines whose article is missing are skipped. If
	 * an exception is raised partway, the partial sum is returned.
	 */
	public Double getTOtalCost(){
		 Double total = 0.0;
		try {
			CurrentSessionHelper helper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());

			if(FlavorUtil.isMexicoFlavor()){

				ArticleDAO articlesDao = databaseHelper.getArticlesDAO();
				List<OrderDetail> list = getList(helper.getUserName(), -1 , false);
				if((list != null || !list.isEmpty())){
					Float iva = null;
					if(helper.getUserInformation().getValorIVA() == null){
						// A missing IVA value adds no tax.
						iva = Float.valueOf(0);
					} else {
						// A value that cannot be parsed throws before the loop starts, so 0.0 is
						// returned.
						iva = Float.parseFloat(helper.getUserInformation().getValorIVA());
					}
					for (OrderDetail orderDetail : list) {
						Article sku = articlesDao.findByCode(orderDetail.getArticleCode());
						if(sku == null)
							continue;
						double price = sku.getPrecioCi();
						// A taxed article (gravado "1") costs price times (1 + IVA): a price of
						// 100 with IVA 0.16 and quantity 2 adds 232.
						if(String.valueOf(sku.getGravado()).trim().equalsIgnoreCase("1")){
							price = sku.getPrecioCi() * (iva + 1);
						}
						price = price * orderDetail.getQuantity();
						total = total + price;
					}
				}
			}
		}catch (Exception e) {
		}
		return total;
	}
	
	/**
	 * Sums only commissionable articles (comisionable "1") at retail price, applying tax from
	 * getFixedIva to taxed ones. Mexico flavor only; an exception returns the partial sum.
	 */
	public Double getTotalArchimentsCost(){
		 Double total =0.0;
		try {
			CurrentSessionHelper helper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
			UserInformation userInformation = helper.getUserInformation();
			if(FlavorUtil.isMexicoFlavor()){

				ArticleDAO articlesDao = databaseHelper.getArticlesDAO();
				List<OrderDetail> list = getList(helper.getUserName(), -1 , false);
				if((list != null || !list.isEmpty())){
					for (OrderDetail orderDetail : list) {
						Article sku = articlesDao.findByCode(orderDetail.getArticleCode());
						if(sku == null)
							continue;
						if(sku.getComisionable().equalsIgnoreCase("1")){
							double price = sku.getPrecioRetail();
							if(String.valueOf(sku.getGravado()).trim().equalsIgnoreCase("1")){
								price = sku.getPrecioRetail() * (userInformation.getFixedIva() + 1);
							}
							
							price = price * orderDetail.getQuantity();
							total = total + price;
						}
					}
				}
			}
		}catch (Exception e) {
		}
		return total;
	}
	
	
	/**
	 * Counts the quantities of the user's active lines whose article exists in the article table.
	 * Mexico flavor only, and 0 otherwise.
	 */
	public int getTotalArticle(){
		int quantity = 0;
		try {
			CurrentSessionHelper helper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());

			if(FlavorUtil.isMexicoFlavor()){

				ArticleDAO articlesDao = databaseHelper.getArticlesDAO();

				List<OrderDetail> list = getList(helper.getUserName(), -1 , false);
				if((list != null || !list.isEmpty())){
					Float iva = null;
					if(helper.getUserInformation().getValorIVA() == null){
						iva = Float.valueOf(0);
					} else {
						iva = Float.parseFloat(helper.getUserInformation().getValorIVA());
					}
					for (OrderDetail orderDetail : list) {
						Article sku = articlesDao.findByCode(orderDetail.getArticleCode());
						if(sku == null)
							continue;

						quantity = (quantity + orderDetail.getQuantity());
					}
				}
			}
		}catch (Exception e) {
		}
		return quantity;
	}
	
	/**
	 * Rows are not removed; idExperiencie of this user's rows with this article code is set to -1.
	 * Returns true even when the update fails.
	 */
	public boolean deleteArticleFromExperiencie(String user ,  String code){
		// Parameters bind by position: code fills the first ? and user the second.
		String update = "UPDATE order_detail SET idExperiencie = -1 WHERE articleCode = ? AND user = ?";
		Dao<OrderDetail, Long> dailySales  = orderDetailDao;
		try {
			dailySales.updateRaw(update, code, user);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		 return true;
	}
	
	/**
	 * Deletes the user's rows for this code whose idExperiencie is not in array, so only rows of
	 * the listed experiences remain.
	 */
	public void deleteAllWhereNotIntExperience(String[] array ,  String code , String user){
        try {
            DeleteBuilder<OrderDetail, Long> deleteBuilder = orderDetailDao.deleteBuilder();
            Where<OrderDetail, Long> where = deleteBuilder.where();
            where.eq("user", user).and().
                    eq("articleCode", code).and().notIn("idExperiencie",array);
            PreparedDelete<OrderDetail> preparedDelete = deleteBuilder.prepare();
            orderDetailDao.delete(preparedDelete);
        }catch (Exception e) {
            e.printStackTrace();
        }
	}
	
}
