package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.WishList;

import java.sql.SQLException;
import java.util.List;

public class WishListDAO {

    private Dao<WishList, Long> dao;
    private DatabaseHelper helper;

    public WishListDAO(Dao<WishList, Long> dao, DatabaseHelper helper) {
        this.dao = dao;
        this.helper = helper;
    }

    public List<WishList> getWishListItems() throws SQLException {
        return dao.queryForAll();
    }

    public void removeWishListItem(String code) throws SQLException {
        DeleteBuilder<WishList, Long> deleteBuilder = dao.deleteBuilder();
        deleteBuilder.where().eq("code", new SelectArg(code));
        dao.delete(deleteBuilder.prepare());
    }

    /**
     * Adds the quantity to the entry of the article code, or creates the entry.
     */
    public void addWishListItem(String code, int quantity) throws SQLException {
        WishList item = dao.queryBuilder().where().eq("code", new SelectArg(code)).queryForFirst();
        if (item == null) {
            item = new WishList();
            item.setCode(code);
        }
        item.setQuantity(item.getQuantity() + quantity);
        dao.createOrUpdate(item);
    }

    /**
     * True when the entry with the id was found and updated. Found by a query first: the count an
     * update returns is not reliable with write-ahead logging on.
     */
    public boolean updateQuantity(long id, int quantity) throws SQLException {
        WishList item = dao.queryForId(id);
        if (item == null) {
            return false;
        }
        item.setQuantity(quantity);
        dao.update(item);
        return true;
    }
}
