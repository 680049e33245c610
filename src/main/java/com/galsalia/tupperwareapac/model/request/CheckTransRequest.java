/*
 * Carries the four values of a transaction check (a Tupperware code, a year, a week and a
 * transaction number), set through the constructor and serialized by Gson under the keys given in
 * the annotations.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;

public class CheckTransRequest {
    /**
     * The JSON keys differ from the field names, so renaming a field leaves the wire format
     * unchanged, while editing an annotation changes it.
     */
    @SerializedName("cve_tupper")
    private String tupperCode;
    @SerializedName("anio")
    private int year;
    @SerializedName("semana")
    private int week;
    @SerializedName("tran")
    private int tran;

    /**
     * Applies no defaults or range checks; year, week and tran are sent exactly as passed.
     */
    public CheckTransRequest(final String tupperCode, final int year, final int week, final int tran) {
        this.tupperCode = tupperCode;
        this.year = year;
        this.week = week;
        this.tran = tran;
    }

    public String getTupperCode() {
        return tupperCode;
    }

    public void setTupperCode(final String tupperCode) {
        this.tupperCode = tupperCode;
    }

    public int getYear() {
        return year;
    }

    public void setYear(final int year) {
        this.year = year;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(final int week) {
        this.week = week;
    }

    public int getTran() {
        return tran;
    }

    public void setTran(final int tran) {
        this.tran = tran;
    }

    @Override
    public String toString() {
        return "CheckTransRequest{" +
                "tupperCode='" + tupperCode + '\'' +
                ", year=" + year +
                ", week=" + week +
                ", tran=" + tran +
                '}';
    }
}
