/*
 * Stores and queries per-customer article assignments (rows of articlesbycustomer keyed by a Long
 * _id) through an ORMLite Dao, with most queries scoped by the user column. Writes either merge
 * into an existing row or delete by varied filters. insert adds quantities on a match, while
 * saveAndCheck replaces them. Reads return lists, a single row or summed quantities. The
 * DatabaseHelper supplies the writable database for the transactions around the bulk operations,
 * and the order-detail, article, customer and experience-customer DAOs that saveAndCheck calls to
 * create missing related records before it writes the assignment. Most methods catch failures and
 * turn them into false, null, -1 or no result.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.ExperiencieCustomer;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class of DAO is the one that implements all the custom methods for
 * accessing the database, manipulating the data in the ArticlesByCustomer
 * model/table.
 *
 */
public class ArticlesByCustomerDAO {
    private static final String LOG_TAG = ArticlesByCustomerDAO.class
            .getSimpleName();
    /**
     * ORMLite Dao for the assignment table, with Long as the _id type; every query, update and
     * delete in this class goes through it.
     */
    private Dao<ArticlesByCustomer, Long> dao;
    /**
     * Supplies the writable SQLiteDatabase for the bulk transactions and the other DAOs that
     * getArticleByCustomer and saveAndCheck consult.
     */
    private DatabaseHelper databaseHelper;

    /**
     * Public constructor which sets the received DAO in the class attribute.
     *
     * @param dao
     *            ArticlesByCustomer DAO
     */
    public ArticlesByCustomerDAO(Dao<ArticlesByCustomer, Long> dao,
                                 DatabaseHelper databaseHelper) {
        this.dao = dao;
        this.databaseHelper = databaseHelper;
    }

    /**
     * Deletes every assignment row whose user column equals the given user; any exception is
     * caught and ignored, so nothing about the outcome reaches the caller.
     */
    public void cleanToUser(String user) {
        try {
            DeleteBuilder<ArticlesByCustomer, Long> db = dao.deleteBuilder();
            db.where().eq("user", user);
            dao.delete(db.prepare());
        } catch (Exception e) {
        }
    }

    public boolean insert(ArticlesByCustomer item) {
        try {
            QueryBuilder<ArticlesByCustomer, Long> qb = dao.queryBuilder();

            Where<ArticlesByCustomer, Long> w = qb.where();

            // The four columns together act as the merge key: a second insert for the same
            // customer, experience, user and product code lands on the existing row instead of
            // adding another.
            w.eq("idCliente", item.getIdCliente()).and()
                    .eq("idExperiencie", item.getIdExperiencie()).and()
                    .eq("user", item.getUser()).and()
                    .eq("cveProducto", item.getCveProducto());
            PreparedQuery<ArticlesByCustomer> pq = qb.prepare();

            ArticlesByCustomer result = dao.queryForFirst(pq);

            if (result == null) {
                dao.create(item);
            } else {
                // Merge path: the stored quantity is added to the incoming one and the incoming
                // object takes the stored _id, so createOrUpdate overwrites that row. For example,
                // stored 3 plus incoming 2 leaves one row with 5. The passed item is modified in
                // place.
                item.setCantidad(result.getCantidad() + item.getCantidad());
                item.set_id(result.get_id());
                dao.createOrUpdate(item);
            }

        } catch (SQLException e) {

            // Only SQLException from the lookup or the write is caught here, and it yields false.
            return false;
        }

        return true;
    }

    public boolean delete(long idAssignation) {
        try {
            DeleteBuilder<ArticlesByCustomer, Long> db = dao.deleteBuilder();
            // Deletes the single row with this _id, with no user filter; an id that matches
            // nothing still returns true, since only an exception yields false.
            db.where().eq("_id", idAssignation);
            dao.delete(db.prepare());

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    public boolean deleteAssignationsWithArticleCode(String cveProduct) {
        try {
            DeleteBuilder<ArticlesByCustomer, Long> db = dao.deleteBuilder();
            // No user condition, so assignments of this product code are removed for every user.
            db.where().eq("cveProducto", cveProduct);
            dao.delete(db.prepare());

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    public boolean deleteCustomerAssignation(String user, long idCustomer) {
        try {
            DeleteBuilder<ArticlesByCustomer, Long> db = dao.deleteBuilder();
            // Removes all of one customer's assignments for this user, across every experience and
            // product.
            db.where().eq("user", user).and().eq("idCliente", idCustomer);
            dao.delete(db.prepare());

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Debe de eliminar la asignación del cliente en una experiencia
     *
     * @param user
     * @param idCustomer
     * @param expCode
     * @param artCode
     *            puede ser nulo
     * @return cantidad total de las asignaciones eliminadas
     */
    public synchronized int deleteCustomerAssignationExp(String user,
                                                         long idCustomer, long expCode, String artCode) {
        // The total starts at 0, so when nothing matches, or the lookup throws before any row is
        // read, 0 is returned.
        int totCantidad = 0;

        try {

            // The same filter is built twice, once to read and sum the quantities and once to
            // delete, so the returned sum covers the rows the delete targets. A null artCode drops
            // the product condition and sweeps every product of that customer in the experience.
            // Being synchronized, two calls on the same instance cannot interleave between the sum
            // and the delete.
            QueryBuilder<ArticlesByCustomer, Long> sum = dao.queryBuilder();

            if (artCode == null) {
                sum.where().eq("user", user).and().eq("idCliente", idCustomer)
                        .and().eq("idExperiencie", expCode);
            } else {
                sum.where().eq("user", user).and().eq("idCliente", idCustomer)
                        .and().eq("idExperiencie", expCode).and()
                        .eq("cveProducto", artCode);
            }

            List<ArticlesByCustomer> toReturn = dao.query(sum.prepare());

            // Example: matching rows with quantities 2 and 4 give a return value of 6 after both
            // rows are deleted.
            for (ArticlesByCustomer articuloPorCliente : toReturn) {

                int cantidad = articuloPorCliente.getCantidad();

                totCantidad += cantidad;
            }

            DeleteBuilder<ArticlesByCustomer, Long> db = dao.deleteBuilder();

            if (artCode == null) {
                db.where().eq("user", user).and().eq("idCliente", idCustomer)
                        .and().eq("idExperiencie", expCode);
            } else {
                db.where().eq("user", user).and().eq("idCliente", idCustomer)
                        .and().eq("idExperiencie", expCode).and()
                        .eq("cveProducto", artCode);
            }
            dao.delete(db.prepare());

        } catch (Exception e) {
            // An exception raised after the summing still returns the total gathered so far.
            return totCantidad;
        }

        return totCantidad;
    }

    /**
     * Borrar todos los articulos asignados a una experiencia
     *
     * @param user
     * @param idExperiencie
     * @return
     */
    public boolean deleteFromExperiencie(String user, long idExperiencie) {
        try {
            DeleteBuilder<ArticlesByCustomer, Long> db = dao.deleteBuilder();
            // Deletes every product and customer assigned under this experience for the user.
            db.where().eq("user", user).and()
                    .eq("idExperiencie", idExperiencie);
            dao.delete(db.prepare());

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Borra todos los artículos asignados de un articulo
     *
     * @param user
     * @param cveArticulo
     * @return
     */
    public boolean deleteOfArticle(String user, String cveArticulo) {
        try {
            DeleteBuilder<ArticlesByCustomer, Long> db = dao.deleteBuilder();
            // Clears the product for the user across all customers and experiences.
            db.where().eq("user", user).and().eq("cveProducto", cveArticulo);
            dao.delete(db.prepare());

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Borra la experiencie a la que esta asignado el producto, lo asigna a -1
     *
     * @param user
     * @param cveArticulo
     * @return
     */
    public boolean deleteExperiencie(String user, String cveArticulo) {

        // Rather than deleting, this keeps the user's rows for the product with their customer and
        // quantity and sets idExperiencie to -1. That value is still matched by
        // deleteOfArticleAllActive and by the flavor query in getArticleAssignationList.
        String query = "UPDATE articlesbycustomer"
                + " SET idExperiencie = -1 WHERE cveProducto = ? AND user = ?";
        try {
            dao.updateRaw(query, cveArticulo, user);
        } catch (SQLException e) {

            e.printStackTrace();
        }
        return true;
    }

    public boolean deleteOfArticleAllActive(String user, String cveArticulo) {
        try {
            // Deletes the user's rows for this product whose experience id is in experiencies with
            // status 2 for the same user, or is -1; rows under any other experience are kept. The
            // bound values run user, cveArticulo, user, matching the two outer markers and then
            // the subquery marker.
            String del = "DELETE FROM articlesbycustomer"
                    + " WHERE user = ?"
                    + " AND cveProducto = ?"
                    + " AND (idExperiencie in"
                    + " (SELECT _id FROM experiencies WHERE status = 2 AND user = ?)"
                    + " OR idExperiencie = -1)";
            this.dao.executeRaw(del, user, cveArticulo, user);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean insertOrUpdate(ArticlesByCustomer articles) {
        try {
            // Upserts by _id without the merge lookup that insert does, so the stored quantity is
            // replaced, not added to.
            dao.createOrUpdate(articles);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    public void saveList(List<ArticlesByCustomer> lista, String user,
                         boolean preClean) {
        // With preClean, every existing row of the user is deleted first. Each item then goes
        // through insert, so items sharing customer, experience, user and product code collapse
        // into one row with the summed quantity. Items are saved with their own user field; the
        // user parameter only drives the cleanup.
        if (preClean) {
            cleanToUser(user);
        }

        if (lista != null) {
            for (ArticlesByCustomer item : lista) {
                insert(item);
            }

        }
    }

    /**
     * Operación masiva para eliminar asignaciones.
     *
     * @param articlesList
     *            Lista de articulos a eliminar.
     * @return Bool asignaciones eliminadas.
     */
    public boolean bulkDelete(List<ArticlesByCustomer> articlesList) {

        SQLiteDatabase database = this.databaseHelper.getWritableDatabase();
        // setTransactionSuccessful is reached only when every item deletes without error, so
        // endTransaction in the finally block commits in that case and otherwise ends the
        // transaction unsuccessfully.
        database.beginTransactionNonExclusive();
        // Lets other threads waiting on the database run right after the transaction begins,
        // before any delete is issued.
        database.yieldIfContendedSafely();

        try {
            // A null or empty list skips the loop, marks the empty transaction successful and
            // returns true.
            if (articlesList != null && !articlesList.isEmpty()) {

                for (ArticlesByCustomer current : articlesList) {
                    // delete catches its own exceptions and returns false, so a false result is
                    // turned into an SQLException here to leave the loop and skip
                    // setTransactionSuccessful.
                    boolean deleted = delete(current.get_id());

                    if (!deleted) {
                        throw new SQLException(
                                "Error deleting a transaction item: "
                                        + current.getIdCliente() + " : "
                                        + current.getCveProducto());
                    }
                }
            }
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            // Returning from the catch still runs the finally block, so the transaction is ended
            // on this path too.
            return false;
        } finally {
            database.endTransaction();

        }
        return true;
    }

    /**
     * Operación masiva para actualizar asignaciones.
     *
     * @param articlesList
     *            Lista de articulos a actualizar.
     * @return Bool asignaciones actualizadas.
     */
    public boolean bulkUpdate(List<ArticlesByCustomer> articlesList) {

        // Same transaction pattern as bulkDelete, but each item is upserted by _id through
        // insertOrUpdate; the first failure stops the loop and the method returns false.
        SQLiteDatabase database = this.databaseHelper.getWritableDatabase();
        database.beginTransactionNonExclusive();
        database.yieldIfContendedSafely();

        try {
            if (articlesList != null && !articlesList.isEmpty()) {

                for (ArticlesByCustomer current : articlesList) {
                    boolean deleted = insertOrUpdate(current);

                    if (!deleted) {
                        throw new SQLException(
                                "Error updating a transaction item: "
                                        + current.getIdCliente() + " : "
                                        + current.getCveProducto());
                    }
                }
            }
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            return false;
        } finally {
            database.endTransaction();

        }
        return true;
    }

    public List<ArticlesByCustomer> getArticleAssignationList(String user) {

        // Stays null if the query throws; a user with no rows gets an empty list from ORMLite
        // rather than null.
        List<ArticlesByCustomer> toReturn = null;

        try {
            QueryBuilder<ArticlesByCustomer, Long> sum = dao.queryBuilder();
            Where<ArticlesByCustomer, Long> where = sum.where();
            where.eq("user", user);
            toReturn = dao.query(sum.prepare());

        } catch (Exception e) {
            return toReturn;
        }

        return toReturn;
    }

    public List<ArticlesByCustomer> getArticleAssignationList(String user,
                                                              long idCustomer, int week, int fiscalYear) {

        List<ArticlesByCustomer> toReturn = null;

        try {
            QueryBuilder<ArticlesByCustomer, Long> sum = dao.queryBuilder();
            Where<ArticlesByCustomer, Long> where = sum.where();
            where.eq("user", user).and().eq("idCliente", idCustomer).and()
                    .eq("semana", week).and().eq("anoFiscal", fiscalYear);

            toReturn = dao.query(sum.prepare());

        } catch (Exception e) {
            return toReturn;
        }

        return toReturn;
    }

    public List<ArticlesByCustomer> getArticleAssignationList(String user,
                                                              String articleCode, int week, int fiscalYear) {

        List<ArticlesByCustomer> toReturn = null;

        try {

            // Under the Mexico flavor, week and fiscalYear are not used. The raw query returns the
            // user's rows for this product whose experience passes the experiencies subquery, plus
            // rows with idExperiencie 0 or -1, ordered by idExperiencie.
            if (FlavorUtil.isMexicoFlavor()) {

                String query = "SELECT * FROM articlesbycustomer WHERE cveProducto = ? AND user = ?"
                        + " AND (idExperiencie in (SELECT _id FROM experiencies WHERE status = 2 OR (type == 2 AND status = 1))"
                        + " OR idExperiencie in (0,-1))"
                        + " ORDER BY idExperiencie";

                // getRawRowMapper maps each raw row back into an ArticlesByCustomer, and
                // getResults reads the whole result into a list.
                toReturn = this.dao
                        .queryRaw(query, this.dao.getRawRowMapper(),
                                articleCode, user).getResults();

            } else {

                // Other flavors filter by week and fiscal year instead of by experience.
                QueryBuilder<ArticlesByCustomer, Long> sum = dao.queryBuilder();
                Where<ArticlesByCustomer, Long> where = sum.where();
                where.eq("user", user).and().eq("cveProducto", articleCode)
                        .and().eq("semana", week).and()
                        .eq("anoFiscal", fiscalYear);
                toReturn = dao.query(sum.prepare());

            }

        } catch (Exception e) {
            return toReturn;
        }

        return toReturn;
    }

    /**
     * Obtiene la lista de articulos de una experiencia
     *
     * @param user
     * @param artCode
     * @param expCode
     * @return
     */
    public List<ArticlesByCustomer> getArticleAssignationList(String user,
                                                              String artCode, String expCode) {
        List<ArticlesByCustomer> toReturn = null;

        try {
            QueryBuilder<ArticlesByCustomer, Long> sum = dao.queryBuilder();

            // expCode is a String compared against idExperiencie; null drops the experience
            // condition and returns the product's rows for the user across all experiences.
            if (expCode == null) {
                sum.where().eq("user", user).and().eq("cveProducto", artCode);
            } else {
                sum.where().eq("user", user).and().eq("cveProducto", artCode)
                        .and().eq("idExperiencie", expCode);
            }
            toReturn = dao.query(sum.prepare());

        } catch (Exception e) {
            return toReturn;
        }

        return toReturn;
    }

    public int getCountOfAssignationsOfArticle(String user, String articleCode,
                                               int week, int fiscalYear) {

        // SUM over no matching rows yields SQL NULL, which the mapper turns into 0. week and
        // fiscalYear are written into the SQL text, while user and articleCode are bound to the
        // two markers.
        String query = "SELECT SUM(cantidad) FROM articlesbycustomer"
                + " WHERE user = ? AND cveProducto = ? AND semana = " + week
                + " AND anoFiscal = " + fiscalYear;

        try {

            GenericRawResults<Integer> result = dao.queryRaw(query,
                    new RawRowMapper<Integer>() {

                        @Override
                        public Integer mapRow(String[] columnNames,
                                              String[] resultColumns) {

                            return resultColumns[0] != null ? Integer
                                    .parseInt(resultColumns[0]) : 0;
                        }

                    }, user, articleCode);

            // getFirstResult returns the mapped value of the single aggregate row.
            Integer value = result.getFirstResult();

            return (int) value;

        } catch (Exception e) {
        }

        // Reached only when the query throws, so -1 tells an error apart from a real total of 0.
        return new Integer(-1);

    }

    /**
     * Regresa la cantidad de asignaciones para un producto dependiendo de las
     * experiencias
     *
     * @param user
     * @param articleCode
     * @param exp
     *            Puede ser nulo
     * @param idCliente
     *            puede ser nulo
     * @return
     */
    public int getCountOfAssignationsOfArticle(String user,
                                               String articleCode, String exp, String idCliente) {

        // args must stay in the same order as the markers in query; each optional filter appends
        // its marker and its value together.
        List<String> args = new ArrayList<>();
        String query = "SELECT SUM(cantidad) FROM articlesbycustomer"
                + " WHERE user = ? AND cveProducto = ?";
        args.add(user);
        args.add(articleCode);

        if (exp != null) {
            query = query + " AND idExperiencie = ?";
            args.add(exp);
        }

        if (idCliente != null) {
            query = query + " AND idCliente = ?";
            args.add(idCliente);
        }

        /**
         * Si es que exp y idCliente son nulos, se regresarán todos los
         * articulos que esten asignados en cualquier experiencia
         */
        if (exp == null && idCliente == null) {
            // With both filters null, the query is replaced outright and sums the user's
            // quantities for the product only in experiences that appear on active order_detail
            // rows for the same user and article code. The two extra args fill the subquery
            // markers, giving user, articleCode, user, articleCode. Example: exp "5" with
            // idCliente null instead gives three markers and args user, articleCode, "5".
            query = "SELECT SUM(cantidad) FROM articlesbycustomer"
                    + " WHERE user  = ? AND cveProducto = ?"
                    + " AND (idExperiencie in "
                    + "(SELECT DISTINCT idExperiencie FROM order_detail"
                    + " WHERE user = ? AND active = 1 "
                    + "AND articleCode = ?))";
            args.add(user);
            args.add(articleCode);
        }

        try {

            GenericRawResults<Integer> result = dao.queryRaw(query,
                    new RawRowMapper<Integer>() {

                        @Override
                        public Integer mapRow(String[] columnNames,
                                              String[] resultColumns) {

                            return resultColumns[0] != null ? Integer
                                    .parseInt(resultColumns[0]) : 0;
                        }

                    }, args.toArray(new String[0]));

            Integer value = result.getFirstResult();

            return (int) value;

        } catch (Exception e) {
        }

        return new Integer(-1);

    }

    public List<ArticlesByCustomer> getList(String user, int week, int fiscalYear) {
        List<ArticlesByCustomer> toReturn = null;

        try {
            // All of the user's rows for one week and fiscal year, across customers and
            // experiences; null if the query throws.
            QueryBuilder<ArticlesByCustomer, Long> sum = dao.queryBuilder();
            Where<ArticlesByCustomer, Long> where = sum.where();
            where.eq("user", user).and().eq("semana", week).and()
                    .eq("anoFiscal", fiscalYear);
            toReturn = dao.query(sum.prepare());
        } catch (Exception e) {
            return toReturn;
        }

        return toReturn;
    }

    /**
     * Obtiene la lista de artículos para una experiencia especifica la cantidad
     * especifica y el articulo en un cliente especifico.
     *
     * @param user
     * @param idExperiencie
     * @param idCustomer
     *            Puede ser nulo
     * @param articleCode
     *            Puede ser nulo
     * @return
     */
    public List<ArticlesByCustomer> getListByExperiencie(String user,
                                                         long idExperiencie, long idCustomer, String articleCode) {

        List<ArticlesByCustomer> toReturn = null;

        try {
            QueryBuilder<ArticlesByCustomer, Long> sum = dao.queryBuilder();

            // idCustomer 0 means no customer filter. idExperiencie 0 means no experience filter
            // only when idCustomer is non-zero; without a customer, the experience condition is
            // always applied, even for 0. A null articleCode drops the product condition. Example:
            // idCustomer 0, idExperiencie 0 and a null articleCode return the user's rows with
            // idExperiencie 0.
            if (articleCode == null) {
                if (idCustomer != 0) {
                    if (idExperiencie == 0) {
                        sum.where().eq("user", user).and()
                                .eq("idCliente", idCustomer);
                    } else {
                        sum.where().eq("user", user).and()
                                .eq("idExperiencie", idExperiencie).and()
                                .eq("idCliente", idCustomer);
                    }
                } else {
                    sum.where().eq("user", user).and()
                            .eq("idExperiencie", idExperiencie);
                }

            } else {
                if (idCustomer != 0) {
                    if (idExperiencie == 0) {
                        sum.where().eq("user", user).and()
                                .eq("idCliente", idCustomer).and()
                                .eq("cveProducto", articleCode);
                    } else {
                        sum.where().eq("user", user).and()
                                .eq("idExperiencie", idExperiencie).and()
                                .eq("idCliente", idCustomer).and()
                                .eq("cveProducto", articleCode);
                    }
                } else {
                    sum.where().eq("user", user).and()
                            .eq("idExperiencie", idExperiencie).and()
                            .eq("cveProducto", articleCode);
                }
            }

            toReturn = dao.query(sum.prepare());
        } catch (Exception e) {
            return toReturn;
        }

        return toReturn;
    }

    /**
     * Get the first assignation per customer who had this article code
     *
     * @param currentUser
     * @param orderDetailID
     * @return
     * @throws NullPointerException
     */
    public ArticlesByCustomer getArticleByCustomer(String currentUser,
                                                   long orderDetailID, Customer selectedCustomer, long idExperiencie)
            throws NullPointerException {

        ArticlesByCustomer returnItem = null;

        try {
            // The order detail only supplies the product code; a missing order detail returns null
            // without querying assignments.
            OrderDetail order = databaseHelper.getOrderDetailDAO()
                    .getOrderDetail(orderDetailID);

            if (order != null) {

                QueryBuilder<ArticlesByCustomer, Long> sum = dao
                        .queryBuilder();

                sum.where().eq("user", currentUser).and()
                        .eq("cveProducto", order.getArticleCode()).and()
                        .eq("idCliente", selectedCustomer.getLocalId()).and()
                        .eq("idExperiencie", idExperiencie);
                // Returns the first matching row. Any exception, including one from a null
                // selectedCustomer, is printed and null is returned.
                returnItem = dao.queryForFirst(sum.prepare());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return returnItem;
    }

    /**
     * metodo que sirve para generar la cantidad indicada por el usuario
     *
     * @param articlesByCustomer
     * @return
     */
    public synchronized boolean saveAndCheck(ArticlesByCustomer articlesByCustomer) {
        try {
            // Supporting records are ensured before the write. A missing order detail for this
            // product, user and experience is created with the assignment's quantity. A positive
            // experience id then gets a customer-to-experience link if absent, and finally the
            // assignment itself is saved. Synchronized, so calls on the same instance run one at a
            // time.
            OrderDetailDAO orderDAO = databaseHelper.getOrderDetailDAO();
            ArticleDAO articleDAO = databaseHelper.getArticlesDAO();
            CustomerDAO customerDAO = databaseHelper.getCustomerDAO();

            OrderDetail order = orderDAO.getOrderDetailWithCode(
                    articlesByCustomer.getCveProducto(), articlesByCustomer.getUser(), articlesByCustomer.getIdExperiencie());
            Article article = articleDAO.findByCode(articlesByCustomer.getCveProducto());
            Customer customer = customerDAO.findByLocalID(articlesByCustomer.getIdCliente(), articlesByCustomer.getUser());
            if (order == null) {
                OrderDetail od = new OrderDetail();
                od.setQuantity(articlesByCustomer.getCantidad());
                // article is read only on this path; if it is null this throws, and the catch
                // turns that into false.
                od.setArticleCode(article.getCode());
                od.setArticleId(article.get_id());
                od.setUser(articlesByCustomer.getUser());
                od.setIdExperiencie(articlesByCustomer.getIdExperiencie());

                orderDAO.insert(od, -1L);

            }

            // Revisar si esta el cliente asignado a esta experiencia
            if (articlesByCustomer.getIdExperiencie() > 0) {
                // Experience ids of 0 and -1 skip this block, so no link is created for them.
                ExperiencieCustomerDAO expCustDAO = databaseHelper
                        .getExperiencieCustomerDAO();
                ExperiencieCustomer relation = expCustDAO
                        .getExperienceCustomer(articlesByCustomer.getUser(),
                                articlesByCustomer.getIdExperiencie(),
                                articlesByCustomer.getIdCliente());

                if (relation == null) {
                    ExperiencieCustomer expCust = new ExperiencieCustomer();
                    expCust.setId_exp(articlesByCustomer.getIdExperiencie());
                    expCust.setClave_tupper(articlesByCustomer.getUser());
                    // The link stores the customer id narrowed to int and the assignment's
                    // quantity as its article count.
                    expCust.setId_cliente((int) articlesByCustomer
                            .getIdCliente());
                    expCust.setArticulos(articlesByCustomer.getCantidad());
                    expCust.setNombre(customer.getFullName());

                    expCustDAO.addCustomerToExperiencie(expCust);

                }
            }

            QueryBuilder<ArticlesByCustomer, Long> artCust = dao
                    .queryBuilder();
            // The lookup matches user, product and customer only, not experience, so the
            // customer's existing row for this product is reused whatever experience it holds. A
            // null customer throws here and yields false.
            artCust.where().eq("user", articlesByCustomer.getUser()).and()
                    .eq("cveProducto", articlesByCustomer.getCveProducto())
                    .and().eq("idCliente", customer.getLocalId());
            PreparedQuery<ArticlesByCustomer> pq = artCust.prepare();

            ArticlesByCustomer result = dao.queryForFirst(pq);

            if (result == null) {
                // With no match, the passed object is saved as given.
                dao.createOrUpdate(articlesByCustomer);
            } else {
                // Unlike insert, an existing row gets the new quantity outright instead of a sum:
                // stored 3 and new 5 leaves 5. The stored row keeps its own experience id.
                result.setCantidad(articlesByCustomer.getCantidad());
                dao.createOrUpdate(result);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

}
