/*
 * Promotion progress for one unit: an owner, a status code, a promotion week, and pairs of actual
 * and target sales for total, personal and recruit sales, with last-month pairs for total and
 * personal. Gson fills it from JSON, ORMLite stores it in the promoteUpData table, and Parcelable
 * lets it travel between Android components. As a ParentListItem for an expandable RecyclerView,
 * each object is its own only child, so expanding a row shows a detail view built from the same
 * data. The Parcel constructor and writeToParcel must read and write fields in the same order.
 */
package com.galsalia.tupperwareapac.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "promoteUpData")
public class PromoteUpData implements ParentListItem, Parcelable {

    /**
     * Status codes compared against status. canPromote treats only ELEGIBLE and
     * MANTAINED_AS_MANAGER as promotable.
     */
    public static final int STATUS_NOT_ELEGIBLE_FOR_PROMOTION = 0;
    public static final int STATUS_ELEGIBLE_FOR_PROMOTION = 1;
    public static final int STATUS_MANTAINED_AS_MANAGER = 2;
    public static final int STATUS_NOT_MANTAINED_AS_MANAGER = 3;

    /**
     * Generated by ORMLite, with no JSON name, but it is still written to and read from the Parcel
     * so it survives the trip.
     */
    @DatabaseField(generatedId = true)
    private long id;

    @SerializedName("id_unidad")
    @DatabaseField()
    private long unitID;

    //Propietario Unidad
    @SerializedName("nombre")
    @DatabaseField()
    private String owner;

    //Estatus
    @SerializedName("estatus")
    @DatabaseField()
    private int status;

    //Semana de Promocion
    @SerializedName("semana_promocion")
    @DatabaseField()
    private String promotionWeek;

    @SerializedName("ventas_totales_mes_anterior")
    @DatabaseField()
    private double totalLastMonthSales;

    @SerializedName("ventas_totales_mes_anterior_objetivo")
    @DatabaseField()
    private double totalLastMonthTargetSales;

    @SerializedName("ventas_personales_mes_anterior")
    @DatabaseField()
    private double personalLastMonthSales;

    @SerializedName("ventas_personales_mes_anterior_objetivo")
    @DatabaseField()
    private double personalLastMonthTargetSales;

    @SerializedName("ventas_totales")
    @DatabaseField()
    private double totalSales;

    @SerializedName("ventas_totales_objetivo")
    @DatabaseField()
    private double totalTargetSales;

    @SerializedName("ventas_personales_mes")
    @DatabaseField()
    private double personalSales;

    @SerializedName("ventas_personales_mes_objetivo")
    @DatabaseField()
    private double personalTargetSales;

    @SerializedName("ventas_reclutas")
    @DatabaseField()
    private double recruitsSales;

    @SerializedName("ventas_reclutas_objetivo")
    @DatabaseField()
    private double recruitsTargetSales;


    /**
     * ORMLite needs a no-argument constructor to build objects from rows.
     */
    public PromoteUpData() {
    }

    /**
     * Sets only the six current-month figures. Status stays 0 (not eligible), owner and
     * promotionWeek stay null, and the ids and last-month values stay 0.
     */
    public PromoteUpData(double totalSales, double totalTargetSales, double personalSales, double personalTargetSales, double recruitsSales, double recruitsTargetSales) {
        this.totalSales = totalSales;
        this.totalTargetSales = totalTargetSales;
        this.personalSales = personalSales;
        this.personalTargetSales = personalTargetSales;
        this.recruitsSales = recruitsSales;
        this.recruitsTargetSales = recruitsTargetSales;
    }

    /**
     * Reads in the order writeToParcel writes: both ids, owner, status, week, then the total,
     * personal and recruit pairs, with last month after current month. This is not the field
     * declaration order, and any change must be made in both places or the values shift.
     */
    protected PromoteUpData(Parcel in) {
        id = in.readLong();
        unitID = in.readLong();
        owner = in.readString();
        status = in.readInt();
        promotionWeek = in.readString();
        totalSales = in.readDouble();
        totalTargetSales = in.readDouble();
        totalLastMonthSales = in.readDouble();
        totalLastMonthTargetSales = in.readDouble();
        personalSales = in.readDouble();
        personalTargetSales = in.readDouble();
        personalLastMonthSales = in.readDouble();
        personalLastMonthTargetSales = in.readDouble();
        recruitsSales = in.readDouble();
        recruitsTargetSales = in.readDouble();
    }

    /**
     * Status 0, 3 or any other value gives false.
     */
    public boolean canPromote() {
        return status == STATUS_ELEGIBLE_FOR_PROMOTION || status == STATUS_MANTAINED_AS_MANAGER;
    }

    public long getId() {
        return id;
    }

    public long getUnitID() {
        return unitID;
    }

    public void setUnitID(long unitID) {
        this.unitID = unitID;
    }

    public String getOwner() {
        return owner;
    }

    public int getStatus() {
        return status;
    }

    public String getPromotionWeek() {
        return promotionWeek;
    }

    public double getTotalLastMonthSales() {
        return totalLastMonthSales;
    }

    public double getTotalLastMonthTargetSales() {
        return totalLastMonthTargetSales;
    }

    public double getPersonalLastMonthSales() {
        return personalLastMonthSales;
    }

    public double getPersonalLastMonthTargetSales() {
        return personalLastMonthTargetSales;
    }

    public double getTotalSales() {
        return totalSales;
    }

    public double getTotalTargetSales() {
        return totalTargetSales;
    }

    public double getPersonalSales() {
        return personalSales;
    }

    public double getPersonalTargetSales() {
        return personalTargetSales;
    }

    public double getRecruitsSales() {
        return recruitsSales;
    }

    public double getRecruitsTargetSales() {
        return recruitsTargetSales;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPromotionWeek(String promotionWeek) {
        this.promotionWeek = promotionWeek;
    }

    public void setTotalSales(double totalSales) {
        this.totalSales = totalSales;
    }

    public void setTotalTargetSales(double totalTargetSales) {
        this.totalTargetSales = totalTargetSales;
    }

    public void setTotalLastMonthSales(double totalLastMonthSales) {
        this.totalLastMonthSales = totalLastMonthSales;
    }

    public void setTotalLastMonthTargetSales(double totalLastMonthTargetSales) {
        this.totalLastMonthTargetSales = totalLastMonthTargetSales;
    }

    public void setPersonalSales(double personalSales) {
        this.personalSales = personalSales;
    }

    public void setPersonalTargetSales(double personalTargetSales) {
        this.personalTargetSales = personalTargetSales;
    }

    public void setPersonalLastMonthSales(double personalLastMonthSales) {
        this.personalLastMonthSales = personalLastMonthSales;
    }

    public void setPersonalLastMonthTargetSales(double personalLastMonthTargetSales) {
        this.personalLastMonthTargetSales = personalLastMonthTargetSales;
    }

    public void setRecruitsSales(double recruitsSales) {
        this.recruitsSales = recruitsSales;
    }

    public void setRecruitsTargetSales(double recruitsTargetSales) {
        this.recruitsTargetSales = recruitsTargetSales;
    }

    /**
     * Builds a new one-element list on each call. The expandable adapter therefore shows exactly
     * one child row, and that row is this same object.
     */
    @Override
    public List<?> getChildItemList() {
        List<PromoteUpData> list = new ArrayList<>();
        list.add(this);
        return list;
    }

    /**
     * Rows start collapsed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    /**
     * No file descriptors are written, so there are no special content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor. The order
     * here is the reference.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(unitID);
        dest.writeString(owner);
        dest.writeInt(status);
        dest.writeString(promotionWeek);
        dest.writeDouble(totalSales);
        dest.writeDouble(totalTargetSales);
        dest.writeDouble(totalLastMonthSales);
        dest.writeDouble(totalLastMonthTargetSales);
        dest.writeDouble(personalSales);
        dest.writeDouble(personalTargetSales);
        dest.writeDouble(personalLastMonthSales);
        dest.writeDouble(personalLastMonthTargetSales);
        dest.writeDouble(recruitsSales);
        dest.writeDouble(recruitsTargetSales);
    }

    /**
     * Android looks up this static field by name to rebuild objects from a Parcel, and newArray
     * supplies typed arrays.
     */
    public static final Creator<PromoteUpData> CREATOR = new Creator<PromoteUpData>() {
        @Override
        public PromoteUpData createFromParcel(Parcel in) {
            return new PromoteUpData(in);
        }

        @Override
        public PromoteUpData[] newArray(int size) {
            return new PromoteUpData[size];
        }
    };
}
