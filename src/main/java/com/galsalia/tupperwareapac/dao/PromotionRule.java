/*
 * Maps one promotion rule to the ORMLite table promotion, and to JSON through Gson, where the key
 * is the server's definitionId and the code, description and type come from the ruleCode,
 * ruleDescription and ruleType keys. The validity window is kept as separate from and to year and
 * week integers. The rule's numbers, such as the coefficient, multiple, quantity and personal
 * sale, are held only as values; no logic in this class reads or checks them.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "promotion")
public class PromotionRule {
    /**
     * With id = true, ORMLite uses the given value as the primary key instead of generating one,
     * so two rules with the same definitionId share one row.
     */
    @DatabaseField(id = true)
    @SerializedName("definitionId")
    private long id;

    /**
     * Year and week are stored separately; a caller that tests whether a date falls inside the
     * rule must compare both pairs, because nothing here checks that the start comes before the
     * end.
     */
    @DatabaseField
    private int fromYear;

    @DatabaseField
    private String itemCode;

    @DatabaseField
    private int toYear;

    @DatabaseField
    private String itemPromoType;

    @DatabaseField
    @SerializedName("ruleCode")
    private String code;

    @DatabaseField
    private int toWeek;

    @DatabaseField
    private double cofValue;

    @DatabaseField
    @SerializedName("ruleDescription")
    private String description;

    @DatabaseField
    private int fromWeek;

    @DatabaseField
    private int level;

    /**
     * An int status with no conversion, so any value the JSON carries is stored as it is.
     */
    @DatabaseField
    private int status;

    @DatabaseField
    @SerializedName("ruleType")
    private String type;

    @DatabaseField
    private double multiple;

    @DatabaseField
    private double personalSale;

    @DatabaseField
    private int quantity;

    /**
     * remark is a double, so a non-numeric remark in the JSON cannot be stored in this field.
     */
    @DatabaseField
    private double remark;

    /**
     * No JSON key is given, so user is filled by setUser or from a JSON key named user, which ties
     * a stored rule to a consultant.
     */
    @DatabaseField
    private String user;

    public int getToYear() {
        return toYear;
    }

    public int getToWeek() {
        return toWeek;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public double getRemark() {
        return remark;
    }

    public double getPersonalSale() {
        return personalSale;
    }

    public double getMultiple() {
        return multiple;
    }

    public double getCofValue() {
        return cofValue;
    }

    public long getId() {
        return id;
    }

    public int getFromYear() {
        return fromYear;
    }

    public int getFromWeek() {
        return fromWeek;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemPromoType() {
        return itemPromoType;
    }

    public int getLevel() {
        return level;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setToYear(int toYear) {
        this.toYear = toYear;
    }

    public void setToWeek(int toWeek) {
        this.toWeek = toWeek;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRemark(double remark) {
        this.remark = remark;
    }

    public void setPersonalSale(double personalSale) {
        this.personalSale = personalSale;
    }

    public void setMultiple(double multiple) {
        this.multiple = multiple;
    }

    public void setCofValue(double cofValue) {
        this.cofValue = cofValue;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setFromYear(int fromYear) {
        this.fromYear = fromYear;
    }

    public void setFromWeek(int fromWeek) {
        this.fromWeek = fromWeek;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemPromoType(String itemPromoType) {
        this.itemPromoType = itemPromoType;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
