package com.galsalia.tupperwareapac.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A unit member invited to a unit meeting. Rows are kept per user and event; idEvent 0 holds the
 * invitees of an event not yet saved. status 1 means invited (checked), 0 not.
 */
@DatabaseTable(tableName = "asistenteunidad")
public class AsistenteUnidad {

    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField
    private String user;
    @DatabaseField
    private int idEvent;
    @DatabaseField
    private String cveTupperware;
    @DatabaseField
    private String name;
    @DatabaseField
    private int status;

    public AsistenteUnidad() {
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getIdEvent() {
        return idEvent;
    }

    public void setIdEvent(int idEvent) {
        this.idEvent = idEvent;
    }

    public String getCveTupperware() {
        return cveTupperware;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
