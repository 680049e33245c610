/*
 * Holds a sales and promotion reply that Gson fills from Spanish JSON keys. It carries personal,
 * recruit and total sales, each paired with its target, plus an integer eligibility flag, the
 * caller's own unit entries and references to other units. The scalar figures travel on together
 * through generateMyPromotion, while the two lists are read through their getters. Reading the
 * caller's unit list also rewrites each entry's unit id.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.MyPromotion;
import com.galsalia.tupperwareapac.dao.PromoteUpData;
import com.galsalia.tupperwareapac.dao.UnitReference;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

/**
 * This class manages the sales and promotion information returned by the server.
 *
 */
public class PromoteUpResponse extends BaseResponse {
    @SerializedName("ventas_personales")
    private double personalSales;
    @SerializedName("ventas_personales_objetivo")
    private double personalTargetSales;
    @SerializedName("ventas_reclutas")
    private double recruitsSales;
    @SerializedName("ventas_reclutas_objetivo")
    private double recruitsTargetSales;
    @SerializedName("ventas_totales")
    private double totalSales;
    @SerializedName("ventas_totales_objetivo")
    private double totalTargetSales;
    /**
     * Eligibility arrives as an integer, not a boolean, and getCanPromote and generateMyPromotion
     * pass it on unchanged, so a missing key reads as 0.
     */
    @SerializedName("elegible_promocion")
    private int canPromote;
    @SerializedName("dtsUnit")
    private List<PromoteUpData> myUnitPromoteInfo;
    @SerializedName("dtsOtrasUnidades")
    private List<UnitReference> othersUnitsPromoteInfo;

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

    public double getTotalSales() {
        return totalSales;
    }

    public double getTotalTargetSales() {
        return totalTargetSales;
    }

    public int getCanPromote() {
        return canPromote;
    }

    /**
     * Sets the unit id of every entry to 0 in place before returning the same list, so each call
     * changes the stored objects and any earlier reference to them sees the change; a null or
     * empty list is returned as it is.
     */
    public List<PromoteUpData> getMyUnitPromoteInfo() {
        if(myUnitPromoteInfo != null && !myUnitPromoteInfo.isEmpty())
        {
            for (PromoteUpData p : myUnitPromoteInfo)
                p.setUnitID(0L);
        }
        return myUnitPromoteInfo;
    }

    public List<UnitReference> getOthersUnitsPromoteInfo() {
        return othersUnitsPromoteInfo;
    }

    public void setPersonalSales(double personalSales) {
        this.personalSales = personalSales;
    }

    public void setPersonalTargetSales(double personalTargetSales) {
        this.personalTargetSales = personalTargetSales;
    }

    public void setRecruitsSales(double recruitsSales) {
        this.recruitsSales = recruitsSales;
    }

    public void setRecruitsTargetSales(double recruitsTargetSales) {
        this.recruitsTargetSales = recruitsTargetSales;
    }

    public void setTotalSales(double totalSales) {
        this.totalSales = totalSales;
    }

    public void setTotalTargetSales(double totalTargetSales) {
        this.totalTargetSales = totalTargetSales;
    }

    public void setCanPromote(int canPromote) {
        this.canPromote = canPromote;
    }

    public void setMyUnitPromoteInfo(List<PromoteUpData> myUnitPromoteInfo) {
        this.myUnitPromoteInfo = myUnitPromoteInfo;
    }

    public void setOthersUnitsPromoteInfo(List<UnitReference> othersUnitsPromoteInfo) {
        this.othersUnitsPromoteInfo = othersUnitsPromoteInfo;
    }

    /**
     * Copies the six sales figures and the eligibility flag, in this constructor order, into a new
     * MyPromotion; the unit lists are left out, and setter calls made afterwards do not reach an
     * object already built.
     */
    public MyPromotion generateMyPromotion() {
        return new MyPromotion(personalSales, personalTargetSales, recruitsSales, recruitsTargetSales,
                totalSales, totalTargetSales, canPromote);
    }
}
