package com.galsalia.tupperwareapac.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * DatabaseHelper creates this table; nothing reads or writes it. An ORMLite table needs at least
 * one column, so it holds only its id.
 */
@DatabaseTable(tableName = "orders")
public class Order {

    @DatabaseField(generatedId = true)
    private long _id;
}
