/*
 * A stored wish-list line: one article code with its quantity, keyed by a generated id.
 */
package com.galsalia.tupperwareapac.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A wish list entry: an article code and the wanted quantity.
 */
@DatabaseTable(tableName = "wishList")
public class WishList {

    @DatabaseField(generatedId = true)
    private long _id;
    @DatabaseField
    private String code;
    /**
     * A plain int with no bounds check, so zero or negative quantities are stored as given.
     */
    @DatabaseField
    private int quantity;

    public WishList() {
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
