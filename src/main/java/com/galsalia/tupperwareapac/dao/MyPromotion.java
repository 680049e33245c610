/*
 * Stores one snapshot of the consultant's sales against targets in three pairs, personal, recruits
 * and total, plus the eligibility flag. The full constructor sets every figure at once; the
 * recruits pair has no getters.
 */
package com.galsalia.tupperwareapac.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The consultant's own promotion progress, built from PromoteUpResponse.generateMyPromotion.
 */
@DatabaseTable(tableName = "myPromotion")
public class MyPromotion {

    /**
     * A new object has id 0 and gets a fresh id when it is created in the table.
     */
    @DatabaseField(generatedId = true)
    private long _id;
    @DatabaseField
    private double personalSales;
    @DatabaseField
    private double personalTargetSales;
    @DatabaseField
    private double recruitsSales;
    @DatabaseField
    private double recruitsTargetSales;
    @DatabaseField
    private double totalSales;
    @DatabaseField
    private double totalTargetSales;
    /**
     * The server's elegible_promocion; 1 means the consultant can be promoted.
     */
    @DatabaseField
    private int canPromote;

    public MyPromotion() {
    }

    /**
     * All six figures are doubles in a fixed order, so swapping a sale with its target still
     * compiles; keep each pair as sales then target.
     */
    public MyPromotion(double personalSales, double personalTargetSales, double recruitsSales,
                       double recruitsTargetSales, double totalSales, double totalTargetSales,
                       int canPromote) {
        this.personalSales = personalSales;
        this.personalTargetSales = personalTargetSales;
        this.recruitsSales = recruitsSales;
        this.recruitsTargetSales = recruitsTargetSales;
        this.totalSales = totalSales;
        this.totalTargetSales = totalTargetSales;
        this.canPromote = canPromote;
    }

    /**
     * Any value other than 1, including 0 or a negative value, reads as not eligible.
     */
    public boolean canPromote() {
        return canPromote == 1;
    }

    public double getPersonalSales() {
        return personalSales;
    }

    public double getPersonalTargetSales() {
        return personalTargetSales;
    }

    public double getTotalSales() {
        return totalSales;
    }

    public double getTotalTargetSales() {
        return totalTargetSales;
    }
}
