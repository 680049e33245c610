/*
 * Tests the per-customer article assignations stored through DatabaseHelper. assigned builds the
 * rows, saveList stores them, and they are read back by customer and week, by week alone, and as
 * totals per article. The assertions require that rows for the same user, customer, article, week
 * and year add up into one, and that cleanToUser removes only one user's rows.
 */
package com.galsalia.tupperwareapac.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class ArticlesByCustomerDAOTest extends AppTest {

    /**
     * Builds one assignation for a fixed fiscal year with experience id -1; only user, customer,
     * article, quantity and week vary.
     */
    private static ArticlesByCustomer assigned(String user, long customerId, String code, int quantity, int week) {
        ArticlesByCustomer row = new ArticlesByCustomer();
        row.setUser(user);
        row.setIdCliente(customerId);
        row.setCveProducto(code);
        row.setCantidad(quantity);
        row.setSemana(week);
        row.setAnoFiscal(2026);
        row.setIdExperiencie(-1);
        return row;
    }

    @Test
    public void customerAndItsArticlesOfTheWeekReadBack() throws Exception {
        DatabaseHelper helper = DatabaseHelper.getInstance(app);
        Customer customer = new Customer();
        customer.setName("Rosa");
        customer.setLastName("Díaz");
        // The id returned on save is the local id that the assignations refer to and that
        // findByLocalID reads back.
        long id = helper.getCustomerDAO().save(customer, "ana");
        ArticlesByCustomerDAO dao = helper.getCustomerArticlesDAO();

        dao.saveList(Arrays.asList(assigned("ana", id, "1001", 1, 30), assigned("ana", id, "1001", 4, 30),
                assigned("ana", id, "1002", 2, 29)), "ana", false);

        assertEquals("Rosa Díaz", helper.getCustomerDAO().findByLocalID(id, "ana").getFullName());
        List<ArticlesByCustomer> week = dao.getArticleAssignationList("ana", id, 30, 2026);
        // Two rows of the same article in week 30, with 1 and 4 pieces, come back as a single row
        // of 5.
        assertEquals(1, week.size());
        assertEquals(5, week.get(0).getCantidad());
        assertEquals(1, dao.getList("ana", 29, 2026).size());
        assertEquals(5, dao.getCountOfAssignationsOfArticle("ana", "1001", 30, 2026));
        // Article 1002 is assigned in week 29 only, so week 30 counts 0 and week 29 counts its 2
        // pieces.
        assertEquals(0, dao.getCountOfAssignationsOfArticle("ana", "1002", 30, 2026));
        assertEquals(2, dao.getCountOfAssignationsOfArticle("ana", "1002", 29, 2026));
    }

    @Test
    public void cleanToUserLeavesTheOtherUsersRows() throws Exception {
        ArticlesByCustomerDAO dao = DatabaseHelper.getInstance(app).getCustomerArticlesDAO();
        // Both users assign to customer id 1, so the cleanup has to tell rows apart by user, not
        // by customer.
        dao.saveList(Arrays.asList(assigned("ana", 1, "1001", 2, 30)), "ana", false);
        dao.saveList(Arrays.asList(assigned("carla", 1, "1001", 3, 30)), "carla", false);

        dao.cleanToUser("ana");

        assertTrue(dao.getArticleAssignationList("ana").isEmpty());
        assertEquals(3, dao.getArticleAssignationList("carla").get(0).getCantidad());
    }
}
