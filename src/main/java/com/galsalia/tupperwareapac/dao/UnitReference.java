package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * Another unit of the promote-up data (dtsOtrasUnidades): its id, name and manager. Its promote
 * data rows are stored in the PromoteUpData table under the unit's id.
 */
@DatabaseTable(tableName = "unitReference")
public class UnitReference {

    @SerializedName("id_unidad")
    @DatabaseField(id = true)
    private long id;

    @SerializedName("nombre_unidad")
    @DatabaseField
    private String name;

    @SerializedName("gerente")
    @DatabaseField
    private String unitManager;

    /**
     * Not a column.
     */
    @SerializedName("dtsUnit")
    private List<PromoteUpData> promoteData;

    public UnitReference() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUnitManager() {
        return unitManager;
    }

    /**
     * Stamps this unit's id on every row, so the rows can be found again by unit.
     */
    public List<PromoteUpData> getPromoteData() {
        if (promoteData != null) {
            for (PromoteUpData data : promoteData) {
                data.setUnitID(id);
            }
        }
        return promoteData;
    }
}
