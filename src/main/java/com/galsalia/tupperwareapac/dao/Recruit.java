/*
 * Database row and data-binding model for one recruitment in progress: the enroll steps write its
 * six numbered fields, two photo strings and xml through setters, and the row is stored until
 * upload. The setters only assign and never notify, which is why bound views refresh only when
 * notifyChange is called after a batch of sets. addhardCard is the one field ORMLite ignores, so
 * it is lost when the row is read back from the database.
 */
package com.galsalia.tupperwareapac.dao;

import android.databinding.BaseObservable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A recruitment filled in on the device (the enroll steps) and kept until it is uploaded. Bound to
 * the step layouts; callers call notifyChange after setting its fields.
 */
@DatabaseTable(tableName = "recruit")
public class Recruit extends BaseObservable {

    /**
     * allowGeneratedIdInsert lets an _id set through set_id be kept on insert; when _id is 0,
     * ORMLite still generates one.
     */
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true)
    private long _id;
    @DatabaseField
    private String user;
    @DatabaseField
    private String codeId;
    /**
     * Kept as text; this class neither sets nor checks its format.
     */
    @DatabaseField
    private String dateCreation;
    /**
     * The six generic text columns have no fixed meaning in this class; each holds whatever its
     * step writes, null until set.
     */
    @DatabaseField
    private String field1;
    @DatabaseField
    private String field2;
    @DatabaseField
    private String field3;
    @DatabaseField
    private String field4;
    @DatabaseField
    private String field5;
    @DatabaseField
    private String field6;
    @DatabaseField
    private String photo1;
    @DatabaseField
    private String photo2;
    /**
     * Stored as plain text; this class neither builds nor parses it.
     */
    @DatabaseField
    private String xml;
    /**
     * The scanned card number; only kept while the steps run, not a column.
     */
    private String addhardCard;

    public Recruit() {
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getDateCreation() {
        return dateCreation;
    }

    public void setDateCreation(String dateCreation) {
        this.dateCreation = dateCreation;
    }

    public String getField1() {
        return field1;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public String getField2() {
        return field2;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public String getField3() {
        return field3;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }

    public String getField4() {
        return field4;
    }

    public void setField4(String field4) {
        this.field4 = field4;
    }

    public String getField5() {
        return field5;
    }

    public void setField5(String field5) {
        this.field5 = field5;
    }

    public String getField6() {
        return field6;
    }

    public void setField6(String field6) {
        this.field6 = field6;
    }

    public String getPhoto1() {
        return photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getPhoto2() {
        return photo2;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public String getXml() {
        return xml;
    }

    public void setXml(String xml) {
        this.xml = xml;
    }

    public String getAddhardCard() {
        return addhardCard;
    }

    /**
     * Not a column, so a value set here lives only in this object and is gone once the row is read
     * again.
     */
    public void setAddhardCard(String addhardCard) {
        this.addhardCard = addhardCard;
    }
}
