/*
 * Describes one dashboard tile as an achieved value, an optional target, a title, a color and an
 * icon URL. It is both an ORMLite row in "dashboardEntry" and a Gson model whose JSON keys are
 * mapped by @SerializedName. The tile's display mode and unit are plain ints compared against the
 * class constants. groupName has no JSON key, so it is assigned with setGroupName after parsing.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "dashboardEntry")
public class DashboardEntry {

    /**
     * The two pairs share the values 0 and 1, so a type constant passed where a value-type
     * constant is expected still compiles and compares equal.
     */
    public static final int ENTRY_TYPE_GRAPHIC = 0;
    public static final int ENTRY_TYPE_NUMBER = 1;
    public static final int ENTRY_VALUE_TYPE_MONEY = 0;
    public static final int ENTRY_VALUE_TYPE_NUMBER = 1;

    /**
     * Generated by the database on insert; a freshly parsed entry holds 0 until it is saved.
     */
    @DatabaseField(generatedId = true)
    private long id;

    @SerializedName("displayType")
    @DatabaseField
    private int type; //0: graphic, 1: number

    @SerializedName("title")
    @DatabaseField
    private String name;

    @SerializedName("achievedValue")
    @DatabaseField
    private double total;

    @SerializedName("targetValue")
    @DatabaseField
    private double graphTarget;

    @SerializedName("displayValue")
    @DatabaseField
    private int valueType; //0: money, 1: number

    @SerializedName("colorGraphic")
    @DatabaseField
    private String color;

    @SerializedName("iconUrl")
    @DatabaseField
    private String imageURL;

    @DatabaseField
    private String groupName;

    /**
     * Only type 0 counts as graphic; 1 and any unexpected value are treated as a number tile.
     */
    public boolean isEntryGraphic(){
        return type == DashboardEntry.ENTRY_TYPE_GRAPHIC;
    }

    /**
     * Returns whether the values of this entry are money rather than a plain number
     *
     * @return true if the value type is {@link #ENTRY_VALUE_TYPE_MONEY}
     */
    public boolean areEntryValuesMoney() {
        // Only 0 means money; 1 and any other value fall through to false.
        return valueType == DashboardEntry.ENTRY_VALUE_TYPE_MONEY;
    }

    /**
     * The comparison is inclusive: total 100 with target 100 gives true, and a target of 0 is met
     * by any total of 0 or more.
     */
    public boolean isTargetReached() {
        return total >= graphTarget;
    }

    public long getId() {
        return id;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public double getTotal() {
        return total;
    }

    public double getGraphTarget() {
        return graphTarget;
    }

    public int getValueType() {
        return valueType;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setGraphTarget(double graphTarget) {
        this.graphTarget = graphTarget;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }
}
