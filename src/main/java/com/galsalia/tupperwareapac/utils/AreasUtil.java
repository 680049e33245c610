/*
 * Fetches address areas level by level from the backend and turns a list of them into spinner
 * entries. Each level is requested by its number and by the id of the parent chosen at the level
 * above. The calls run synchronously with execute(), so they block the calling thread. An
 * unsuccessful response or any exception is swallowed and turned into null.
 */
package com.galsalia.tupperwareapac.utils;

import com.galsalia.tupperwareapac.model.Area;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import java.util.List;

import retrofit2.Response;

public class AreasUtil {

    private static final String LOG_TAG = AreasUtil.class.getSimpleName();

    /**
     * Level numbers sent as the first argument of getAreas. Provinces are requested without a
     * parent, and each deeper level with the id of its parent. The India constants reuse 1 to 3
     * for state, city and area.
     */
    public static final int PROVINCE = 1;
    public static final int CITY = 2;
    public static final int DISTRICT = 3;
    public static final int SUB_DISTRICT = 4;
    public static final int POSTAL_CODE = 5;

    public static final int INDIA_STATE = 1;
    public static final int INDIA_CITY = 2;
    public static final int INDIA_AREA = 3;

    private AreasUtil() {
    }

    /**
     * Returns the response body on success, which may itself be null. It also returns null on an
     * unsuccessful response or any exception, so callers cannot tell a failure from an absence of
     * data by the return value alone.
     */
    public static List<Area> getProvinces() {
        try {
            final Response<List<Area>> response = TupperwareApiSingleton.getApiInterfaceInstance()
                    .getAreas(PROVINCE, null).execute();
            if (response != null && response.isSuccessful()) {
                return response.body();
            } else {
                return null;
            }
        } catch (Exception ex) {
            return null;
        }
    }

    public static List<Area> getCities(String parentId) {
        try {
            final Response<List<Area>> response = TupperwareApiSingleton.getApiInterfaceInstance()
                    .getAreas(CITY, parentId).execute();
            if (response != null && response.isSuccessful()) {
                return response.body();
            } else {
                return null;
            }
        } catch (Exception ex) {
            return null;
        }
    }

    public static List<Area> getDistricts(String parentId) {
        try {
            final Response<List<Area>> response = TupperwareApiSingleton.getApiInterfaceInstance()
                    .getAreas(DISTRICT, parentId).execute();
            if (response != null && response.isSuccessful()) {
                return response.body();
            } else {
                return null;
            }
        } catch (Exception ex) {
            return null;
        }
    }

    public static List<Area> getSubDistricts(String parentId) {
        try {
            final Response<List<Area>> response = TupperwareApiSingleton.getApiInterfaceInstance()
                    .getAreas(SUB_DISTRICT, parentId).execute();
            if (response != null && response.isSuccessful()) {
                return response.body();
            } else {
                return null;
            }
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Takes the name of the first area returned at the postal-code level as the code. An empty or
     * null body gives "", while a failed call gives null, so the two cases can be told apart.
     */
    public static String getPostalCode(String parentId) {
        try {
            final Response<List<Area>> response = TupperwareApiSingleton.getApiInterfaceInstance()
                    .getAreas(POSTAL_CODE, parentId).execute();
            if (response != null && response.isSuccessful()) {
                List<Area> postalList = response.body();
                if (postalList != null && !postalList.isEmpty()) {
                    return postalList.get(0).getName();
                } else {
                    return "";
                }
            } else {
                return null;
            }
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Generates a String array with the selectable items of an Area list.
     * @param defaultItem Hint to indicate the user what the field has.
     * @param areaList List of areas.
     * @return String array with the names of each {@link Area} of the Area list.
     */
    public static String[] convertAreaListToSelectable(String defaultItem, List<Area> areaList) {
        // A null or empty list gives an empty array, not an array holding only the hint.
        if (areaList == null || areaList.isEmpty()) {
            return new String[0];
        }

        // The extra slot puts the hint at index 0, so area i sits at index i + 1. For example, two
        // areas give {hint, first name, second name}, and a selected index needs 1 subtracted to
        // find its area.
        final String[] areaStringList = new String[areaList.size() + 1];
        areaStringList[0] = defaultItem;
        final int size = areaList.size();
        for (int i = 0; i < size; i++) {
            areaStringList[i + 1] = areaList.get(i).getName();
        }

        return areaStringList;
    }
}
