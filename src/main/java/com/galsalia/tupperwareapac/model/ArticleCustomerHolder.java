/*
 * Describes one row of a per-customer article list, which is either a header or a customer entry
 * with a quantity, and turns customer rows into ArticlesByCustomer records for storage.
 * referenceId shows whether the row already matches a stored record; rows built without one carry
 * ID_REFERENCE_NOT_SET, which toDAOObject turns into 0.
 */
package com.galsalia.tupperwareapac.model;

import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;

public class ArticleCustomerHolder {

    /**
     * Sentinel for rows with no stored record yet; only the first constructor can set any other
     * value.
     */
    public static final long ID_REFERENCE_NOT_SET = -1;

    private long referenceId;
    private Customer customer;
    private int quantity;
    private int idExperience;
    private String nameExperience;
    private String nameCustomerHistory;
    private boolean isHeader;

    public ArticleCustomerHolder(long referenceId, Customer customer, int quantity, int idExperience, boolean isHeader) {
        this.referenceId = referenceId;
        this.customer = customer;
        this.quantity = quantity;
        this.idExperience = idExperience;
        this.isHeader = isHeader;
    }

    public ArticleCustomerHolder(Customer customer, int quantity, int idExperience, boolean isHeader) {
        this.referenceId = ID_REFERENCE_NOT_SET;
        this.customer = customer;
        this.quantity = quantity;
        this.idExperience = idExperience;
        this.isHeader = isHeader;
    }

    /**
     * Header form: only the experience id and name are set, so customer is null and quantity is 0.
     */
    public ArticleCustomerHolder(int idExperience, boolean isHeader, String nameExperience) {
        this.referenceId = ID_REFERENCE_NOT_SET;
        this.nameExperience = nameExperience;
        this.idExperience = idExperience;
        this.isHeader = isHeader;
    }

    /**
     * History form: keeps a customer name string instead of a Customer object, so customer stays
     * null.
     */
    public ArticleCustomerHolder(String nameCustomerHistory, int quantity, int idExperience, boolean isHeader) {
        this.referenceId = ID_REFERENCE_NOT_SET;
        this.nameCustomerHistory = nameCustomerHistory;
        this.quantity = quantity;
        this.idExperience = idExperience;
        this.isHeader = isHeader;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public Customer getCustomer() {
        return customer;
    }

    public String getNameExperience() {
        return nameExperience;
    }

    public void setNameExperience(String nameExperience) {
        this.nameExperience = nameExperience;
    }

    public int getIdExperience() {
        return idExperience;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public String getNameCustomerHistory() {
        return nameCustomerHistory;
    }

    /**
     * Builds the storage record from the given article code, article name and week range; for
     * example, a row with referenceId -1 gets id 0. It needs a non-null customer, so calling it on
     * rows from the last two constructors throws NullPointerException.
     */
    public ArticlesByCustomer toDAOObject(String articlesCode, String articlesName, int startWeek, int endWeek) {
        return new ArticlesByCustomer((referenceId == ID_REFERENCE_NOT_SET ? 0 : referenceId), articlesCode,
                articlesName, customer.getLocalId(), quantity, startWeek, endWeek, idExperience);
    }

    @Override
    public String toString() {
        return "ArticleCustomerHolder{" +
                "referenceId=" + referenceId +
                ", customer=" + customer +
                ", quantity=" + quantity +
                ", idExperience=" + idExperience +
                ", nameExperience='" + nameExperience + '\'' +
                ", isHeader=" + isHeader +
                '}';
    }
}
