/*
 * Fetches one level of an administrative area list from the service on a background thread and
 * hands it to an AreaCallback on the UI thread. doInBackground picks the fetch method from the
 * type code given to the constructor. Each method makes one synchronous getAreas call with that
 * code and the parent name, and a null result is reported as an error. getPostalCode uses the same
 * call but returns a single name, and doInBackground never reaches it.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;

import com.galsalia.tupperwareapac.model.Area;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import java.util.List;

import retrofit2.Response;

public class AreaFetchTask extends AsyncTask<Void, Void, List<Area>> {

    private static final String LOG_TAG = AreaFetchTask.class.getSimpleName();

	/**
	 * Codes passed as the first argument of getAreas; each fetch method below sends one of them.
	 */
	public static final int PROVINCE = 1;
	public static final int CITY = 2;
	public static final int DISTRICT = 3;
	public static final int SUB_DISTRICT = 4;
    public static final int POSTAL_CODE = 5;
	
	/**
	 * Selects the branch in doInBackground and is passed back in every callback together with
	 * areaName.
	 */
	private int areaType;
	private String areaName;
	private AreaCallback callback;

    /**
     * Creates a {@link AsyncTask} instance to fetch a given area type
     * @param type type of the area to fetch
     * @param name name of the parent area to fetch childs of
     * @param taskCallback {@link AreaFetchTask.AreaCallback} instance to communicate with caller
     */
	public AreaFetchTask(int type, String name, AreaCallback taskCallback) {
		this.areaType = type;
		this.areaName = name;
		this.callback = taskCallback;
	}
	
	@Override
	protected List<Area> doInBackground(Void... params) {
        List<Area> result;
        // Only codes 1 to 4 are handled; any other value, POSTAL_CODE included, reaches default
        // and throws out of doInBackground, so onPostExecute is not reached.
        switch(areaType) {
            case PROVINCE:
                result = getProvinces();
                break;
            case CITY:
                result = getCities(areaName);
                break;
            case DISTRICT:
                result = getDistricts(areaName);
                break;
            case SUB_DISTRICT:
                result = getSubDistricts(areaName);
                break;
            default:
                throw new IllegalStateException("Invalid area type provided: "+areaType);
        }
		return result;
	}
	
	@Override
	protected void onPostExecute(List<Area> result) {
		if(callback != null)
        {
            // A null result covers an exception, a non-2xx status and a 2xx reply with no body
            // alike; an empty list counts as success.
            if(result == null)
                callback.onAreaFetchError(areaType, areaName);
            else
			    callback.onAreaFetch(areaType, areaName, result);
        }
	}

    /**
     * The province lookup sends a null parent; every failure is swallowed and returns null.
     */
    public List<Area> getProvinces()
    {
        List<Area> result = null;
        try
        {
            BaseService apiInterfaceInstance = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<List<Area>> areas = apiInterfaceInstance.getAreas(PROVINCE, null).execute();
            if(areas != null && areas.isSuccessful())
                result = areas.body();
        }
        catch (Exception e)
        {
        }
        return result;
    }

    /**
     * getCities, getDistricts and getSubDistricts differ only in the code they send; param is the
     * parent area name, passed through as given.
     */
    public List<Area> getCities(String param)
    {
        List<Area> result = null;
        try
        {
            BaseService apiInterfaceInstance = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<List<Area>> areas = apiInterfaceInstance.getAreas(CITY, param).execute();
            if(areas != null && areas.isSuccessful())
                result = areas.body();
        }
        catch (Exception e)
        {
        }
        return result;
    }

    public List<Area> getDistricts(String param)
    {
        List<Area> result = null;
        try
        {
            BaseService apiInterfaceInstance = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<List<Area>> areas = apiInterfaceInstance.getAreas(DISTRICT, param).execute();
            if(areas != null && areas.isSuccessful())
                result = areas.body();
        }
        catch (Exception e)
        {
        }
        return result;
    }

    public List<Area> getSubDistricts(String param)
    {
        List<Area> result = null;
        try
        {
            BaseService apiInterfaceInstance = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<List<Area>> areas = apiInterfaceInstance.getAreas(SUB_DISTRICT, param).execute();
            if(areas != null && areas.isSuccessful())
                result = areas.body();
        }
        catch (Exception e)
        {
        }
        return result;
    }

    /**
     * Runs synchronously on the caller's thread. It returns the name of the first area, "" when
     * the reply is 2xx but empty or has no body, and null on a non-2xx status or an exception; for
     * example, a reply of two areas yields only the first one's name.
     */
    public String getPostalCode(String param)
    {
        String result = null;
        try
        {
            BaseService apiInterfaceInstance = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<List<Area>> areas = apiInterfaceInstance.getAreas(POSTAL_CODE, param).execute();
            if(areas != null && areas.isSuccessful())
            {
                List<Area> body = areas.body();
                if (body != null && !body.isEmpty())
                    result = body.get(0).getName();
                else
                    result = "";
            }
        }
        catch (Exception e)
        {
        }
        return result;
    }

    /**
     * Callback used by {@link AreaFetchTask} to communicate with caller
     */
    public interface AreaCallback {

        public void onAreaFetch(int areaType, String parent, List<Area> result);

        public void onAreaFetchError(int areaType, String parent);
    }
	
}
