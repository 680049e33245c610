/*
 * Loads the unit resume for one week and year. When the requested week is the session's current
 * week, it reads the resume and its unit information from the database and falls back to the API
 * if that fails; for any other week it calls the API directly. Network results are stamped with
 * the requested week and year before delivery. A successful payload is cached with the week and
 * year it was loaded for, and onStartLoading reuses it only when both still match.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.UnitInformation;
import com.galsalia.tupperwareapac.dao.UnitWeekResume;
import com.galsalia.tupperwareapac.dao.UnitWeekResumeDAO;
import com.galsalia.tupperwareapac.dao.impl.UnitInformationDAO;
import com.galsalia.tupperwareapac.loaders.payload.UnitWeekLoaderPayload;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;

import retrofit2.Response;

/**
 * Loader that gets the unit resume of a week, from the database for the current week
 * and from the network otherwise.
 */
public class UnitWeekLoader extends AsyncTaskLoader<UnitWeekLoaderPayload> {

    /**
     * Debug notation tag.
     */
    private static final String LOG_TAG = UnitWeekLoader.class.getSimpleName();

    /**
     * The payload that is being loaded.
     */
    private UnitWeekLoaderPayload loadedPayload;

    private int week;
    private int year;

    private int loadedWeek;
    private int loadedYear;

    public UnitWeekLoader(Context context, int week, int year) {
        super(context);
        this.week = week;
        this.year = year;
    }

    @Override
    protected void onStartLoading() {
        if(loadedPayload != null && loadedPayload.wasSuccessful() &&
                loadedWeek == week && loadedYear == year) {
            deliverResult(loadedPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public UnitWeekLoaderPayload loadInBackground() {
        try{
                CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance
                        (getContext());
                // Only the week number is compared with the session's. When the database holds no
                // resume for the requested year, the network is used instead.
                if (week == currentSessionHelper.getWeek()) {
                    // Example: with the session at week 12, a request for week 12 tries the
                    // database first and reaches the network only if that throws. A request for
                    // week 11 goes straight to the network.
                    try {
                        return loadFromDatabase();
                    } catch (Exception databaseException) {
                        return loadFromNetwork();
                    }
                } else {
                    return loadFromNetwork();
                }
            } catch (Exception e) {
                // Reached only when getting the session helper or its week throws, because both
                // load paths catch their own failures.
                return UnitWeekLoaderPayload.buildErrorPayload();
            }
    }

    private UnitWeekLoaderPayload loadFromDatabase() throws SQLException {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
        UnitWeekResumeDAO unitWeekResumeDAO = databaseHelper.getUnitWeekResumeDAO();
        UnitInformationDAO unitInformationDAO = databaseHelper.getUnitInformationDAO();
        // The result is dereferenced on the next line, so a null resume throws. loadInBackground
        // then loads the week from the network.
        UnitWeekResume unitWeekResume = unitWeekResumeDAO.getUnitWeekResumes(week, year);
        // Unit information is read with the same week and year and attached to the resume before
        // it is wrapped in the payload.
        unitWeekResume.setUnitInformationHolders(unitInformationDAO.getUnitInformation(week, year));
        return UnitWeekLoaderPayload.buildSuccessPayload(unitWeekResume);
    }

    private UnitWeekLoaderPayload loadFromNetwork() {
        try {
            String tupperCode = CurrentSessionHelper.getInstance(getContext()).getTupperCode();
            // The call runs synchronously on the loader's background thread and is keyed by the
            // session's tupper code plus the requested week and year.
            Response<UnitWeekResume> unitWeekResumeResponse =
                    TupperwareApiSingleton.getApiInterfaceInstance().getUnitInformation(tupperCode,
                            week, year).execute();
            // Both the HTTP status and the response's own success flag must pass; if either fails,
            // the error payload is returned.
            if (unitWeekResumeResponse.isSuccessful() &&
                    unitWeekResumeResponse.body().wasResponseSuccessful()) {
                UnitWeekResume unitWeekResume = unitWeekResumeResponse.body();
                // The week and year are written onto the resume and onto every unit information
                // entry, so each one carries the period it was requested for.
                unitWeekResume.setWeek(week);
                unitWeekResume.setYear(year);
                for(UnitInformation unitInformation : unitWeekResume.getUnitInformationHolders()) {
                    unitInformation.setWeek(week);
                    unitInformation.setYear(year);
                }
                return UnitWeekLoaderPayload.buildSuccessPayload(unitWeekResume);
            }

            return UnitWeekLoaderPayload.buildErrorPayload();
        } catch (Exception exception) {
            // Any exception, such as a null body or null unit list on a successful status, becomes
            // the error payload.
            return UnitWeekLoaderPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(UnitWeekLoaderPayload data) {
        if(data.wasSuccessful()) {
            loadedPayload = data;
            // The loader's own week and year are recorded here, not values read from the payload.
            loadedWeek = week;
            loadedYear = year;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
