/*
 * Maps one recruit record both to the ORMLite table "recruits" and to JSON through Gson's
 * @SerializedName keys. Each annotated field is a column. Most of them also take a JSON key such
 * as "idRecluta" or "cveTupper", but user, idApp, week and syncronized have no custom key. Two
 * identifiers sit side by side: id holds the value read from JSON, while idApp is the table's
 * generated key. The syncronized column carries a boolean flag, read and written through isSync
 * and setSync.
 */
package com.galsalia.tupperwareapac.dto;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "recruits")
public class Recruit {

    /**
     * Values meant for the status field; the setter stores any int without checking it against
     * them.
     */
    public static final int RECRUIT_IN_PROGRESS_STATUS         = 0;
    public static final int RECRUIT_SUCCESS_STATUS             = 1;
    public static final int RECRUIT_CANCELED_STATUS            = 2;
    public static final int RECRUIT_DELETE_STATUS            = 3;

    /**
     * Plain column, not the table key; stays 0 until JSON or setId fills it.
     */
    @SerializedName("idRecluta")
    @DatabaseField
    private int    id = 0;

    /**
     * Generated primary key; allowGeneratedIdInsert lets an insert keep a nonzero idApp set
     * through setIdApp instead of generating a new one.
     */
    @DatabaseField(allowGeneratedIdInsert = true, generatedId = true)
    private int    idApp = 0;

    @DatabaseField
    private String user;

    @SerializedName("idEventoAgenda")
    @DatabaseField
    private int event = 0;

    @SerializedName("name")
    @DatabaseField
    private String name = "";

    @SerializedName("phone")
    @DatabaseField
    private String phone = "";

    @SerializedName("status")
    @DatabaseField
    private int status = 0;

    @SerializedName("fechaReclutamiento")
    @DatabaseField
    private String recruitDate = "";

    @SerializedName("tipoReclutamiento")
    @DatabaseField
    private String recruitType = "";

    @DatabaseField
    private int week = 0;

    @SerializedName("tip")
    @DatabaseField
    private int tip = 0;

    @SerializedName("anio")
    @DatabaseField
    private int year = 0;

    @SerializedName("cveTupper")
    @DatabaseField
    private int cve = 0;

    /**
     * Stored as a boolean column whose table default is 0, i.e. false.
     */
    @DatabaseField(defaultValue = "0", dataType = DataType.BOOLEAN)
    private boolean syncronized = false;

    /**
     * ORMLite needs this no-argument constructor to build rows read from the table.
     */
    public Recruit(){

    }

    /**
     * Sets only name and phone; the ints stay 0, the other strings stay "", and user stays null.
     */
    public Recruit(String name, String phone){
        this.name = name;
        this.phone = phone;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRecruitDate() {
        return recruitDate;
    }

    public void setRecruitDate(String recruitDate) {
        this.recruitDate = recruitDate;
    }

    public String getRecruitType() {
        return recruitType;
    }

    public void setRecruitType(String recruitType) {
        this.recruitType = recruitType;
    }

    public int getCve() {
        return cve;
    }

    public void setCve(int cve) {
        this.cve = cve;
    }

    public boolean isSync() {
        return syncronized;
    }

    public void setSync(boolean syncronized) {
        this.syncronized = syncronized;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getIdApp() {
        return idApp;
    }

    public void setIdApp(int idApp) {
        this.idApp = idApp;
    }

    /**
     * Lists every field; an unset user prints as 'null'.
     */
    @Override
    public String toString() {
        return "Recruit{" +
                "idApp=" + idApp +
                ", id=" + id +
                ", user='" + user + '\'' +
                ", event=" + event +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", status=" + status +
                ", recruitDate='" + recruitDate + '\'' +
                ", recruitType='" + recruitType + '\'' +
                ", week=" + week +
                ", tip=" + tip +
                ", year=" + year +
                ", cve=" + cve +
                ", syncronized=" + syncronized +
                '}';
    }
}
