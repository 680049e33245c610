/*
 * Carries one record that Gson reads from JSON, filling the fields by reflection from the keys
 * named in the @SerializedName annotations rather than from the Java field names. A key missing
 * from the JSON leaves its int at 0 and its String at null.
 */
package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;

public class ExperiencieCustomerHolder {

    @SerializedName("idExperienciaDetalle")
    private int idExperienceDetail;
    @SerializedName("clave_tupper")
    private String claveTupper;
    @SerializedName("id_experiencia")
    private int idExperience;
    @SerializedName("id_cliente")
    private int idCustomer;
    @SerializedName("nombre")
    private String name;
    /**
     * The JSON key "tip" lands in tupperTip and "anio" in year; renaming these fields keeps
     * parsing working, but changing the annotation strings stops those keys from being read.
     */
    @SerializedName("tip")
    private int tupperTip;
    @SerializedName("anio")
    private int year;


    public int getIdExperienceDetail() {
        return idExperienceDetail;
    }

    public void setIdExperienceDetail(int idExperienceDetail) {
        this.idExperienceDetail = idExperienceDetail;
    }

    public String getClaveTupper() {
        return claveTupper;
    }

    public void setClaveTupper(String claveTupper) {
        this.claveTupper = claveTupper;
    }

    public int getIdExperience() {
        return idExperience;
    }

    public void setIdExperience(int idExperience) {
        this.idExperience = idExperience;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTupperTip() {
        return tupperTip;
    }

    public void setTupperTip(int tupperTip) {
        this.tupperTip = tupperTip;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * String fields are wrapped in single quotes, so a missing name prints as name='null'.
     */
    @Override
    public String toString() {
        return "ExperiencieCustomerHolder{" +
                "idExperienceDetail=" + idExperienceDetail +
                ", claveTupper='" + claveTupper + '\'' +
                ", idExperience=" + idExperience +
                ", idCustomer=" + idCustomer +
                ", name='" + name + '\'' +
                ", tupperTip=" + tupperTip +
                ", year=" + year +
                '}';
    }
}
