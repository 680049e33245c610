/*
 * An ORMLite row that is also a Gson payload for the logged user's customers. The local generated
 * key and the server key sit in separate columns, so a customer created offline has a local id
 * before any server id exists. getFullName and getInitialLetter build display text from the two
 * name fields, and getInitialLetter relies on getFullName.
 */
package com.galsalia.tupperwareapac.dao;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A customer of the logged user (user). generatedId is the local key (JSON localId); the server's
 * id is kept in the "_id" column (JSON serverId). status: 0 deleted, 1 inserted locally, 2 synced
 * with the server; sync follows it.
 */
@DatabaseTable(tableName = "customer")
public class Customer {

    /**
     * Public and sent as localId in JSON, so payloads carry the device key; ORMLite fills it when
     * the row is created.
     */
    @SerializedName("localId")
    @DatabaseField(generatedId = true)
    public long generatedId;

    /**
     * The column is named _id but holds the server's id, so a query on _id matches server ids, not
     * the generated local key.
     */
    @SerializedName("serverId")
    @DatabaseField(columnName = "_id")
    private long serverId;

    @DatabaseField
    private String user;

    @SerializedName("status")
    @DatabaseField
    private int status;

    /**
     * Has no SerializedName, so Gson reads and writes it under its own field name; it has a setter
     * but no getter.
     */
    @DatabaseField
    private boolean sync;

    @SerializedName("name")
    @DatabaseField
    private String name;

    @SerializedName("lastName")
    @DatabaseField
    private String lastName;

    @SerializedName("address")
    @DatabaseField
    private String address;

    @SerializedName("homePhone")
    @DatabaseField
    private String homePhone;

    @SerializedName("mobilePhone")
    @DatabaseField
    private String mobilePhone;

    @SerializedName("email")
    @DatabaseField
    private String email;

    @SerializedName("notes")
    @DatabaseField
    private String notes;

    /**
     * Kept as text exactly as received; nothing here parses or checks its date format, and the
     * same holds for anniversary.
     */
    @SerializedName("birthday")
    @DatabaseField
    private String birthday;

    @SerializedName("anniversary")
    @DatabaseField
    private String anniversary;

    /**
     * When the JSON lacks familySize the field keeps its default of 0.
     */
    @SerializedName("familySize")
    @DatabaseField
    private int familySize;

    public Customer() {
    }

    public long getLocalId() {
        return generatedId;
    }

    public void setLocalId(long localId) {
        this.generatedId = localId;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    /**
     * Name and last name, without a trailing blank when there is no last name.
     */
    public String getFullName() {
        // Example: name "Ana" with lastName null gives "Ana"; name null with lastName "Ruiz"
        // builds " Ruiz", which the trim turns into "Ruiz".
        String fullName = name == null ? "" : name;
        // TextUtils.isEmpty treats both null and "" as empty, so neither adds a blank.
        if (!TextUtils.isEmpty(lastName)) {
            fullName = fullName + " " + lastName;
        }
        return fullName.trim();
    }

    /**
     * The first letter of the full name, upper-cased; "#" when there is no name.
     */
    public String getInitialLetter() {
        String fullName = getFullName();
        // The empty case is checked first, so substring never sees an empty string; for example
        // "maría lópez" gives "M", upper-cased in the device's default locale.
        return fullName.isEmpty() ? "#" : fullName.substring(0, 1).toUpperCase();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAnniversary() {
        return anniversary;
    }

    public void setAnniversary(String anniversary) {
        this.anniversary = anniversary;
    }

    public int getFamilySize() {
        return familySize;
    }

    public void setFamilySize(int familySize) {
        this.familySize = familySize;
    }
}
