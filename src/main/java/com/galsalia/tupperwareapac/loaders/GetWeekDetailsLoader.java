/*
 * Builds a week-details payload for one tip and year, refreshing the local tables from the server
 * when it can and otherwise answering from what is already stored. When the device is online,
 * loadInBackground runs the week-detail request on the loader thread. On a 2xx response it copies
 * each week's week, tip and year onto its nested recruits, experiences, assembly events and
 * active-girls entry, saves four tables, and then reads all four back into a success payload. A
 * non-2xx response, an IOException or no connection skips the save and reads the stored rows
 * instead. deliverResult keeps the last successful payload so that onStartLoading can return it
 * without loading again.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.ActiveGirlsDAO;
import com.galsalia.tupperwareapac.dao.impl.RecruitsDAO;
import com.galsalia.tupperwareapac.dao.impl.WeekDetailsDAO;
import com.galsalia.tupperwareapac.dao.impl.WeekEventDAO;
import com.galsalia.tupperwareapac.dto.ActiveGirls;
import com.galsalia.tupperwareapac.dto.Recruit;
import com.galsalia.tupperwareapac.dto.WeekDetailEvent;
import com.galsalia.tupperwareapac.dto.WeekEvent;
import com.galsalia.tupperwareapac.loaders.payload.WeekDetailsPayLoad;
import com.galsalia.tupperwareapac.model.response.WeekDetailResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetWeekDetailsLoader extends AsyncTaskLoader<WeekDetailsPayLoad> {

    /**
     * Both values are passed unchanged to the week-detail request; the DAO reads that build every
     * payload take no arguments, so they do not filter the rows returned.
     */
    private int mTip, mYear;
    /**
     * Last successful payload. deliverResult stores only successful ones, so a non-null value here
     * is always a success.
     */
    private WeekDetailsPayLoad weekDetailsPayload;

    public GetWeekDetailsLoader(Context context, int tip, int mYear) {
        super(context);
        this.mTip = tip;
        this.mYear = mYear;
    }

    @Override
    protected void onStartLoading() {
        // A restart after a successful load reuses the cache. Before any load, or after one that
        // failed, the background work runs again.
        if (weekDetailsPayload != null) {
            deliverResult(weekDetailsPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public WeekDetailsPayLoad loadInBackground() {

        BaseService basService = TupperwareApiSingleton.getApiInterfaceInstance();

        // With no connection the request is skipped, and the final else branch answers from the
        // local tables only.
        if(ConnectivityUtils.isInternetConnectionAvailable(getContext())) {

            try {

                DatabaseHelper helper = DatabaseHelper.getInstance(getContext());

                CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());

                currentSessionHelper.getUserName();

                // The request combines the session's Tupper key, distributor id and promoter flag
                // with the constructor's tip and year. execute() blocks, which is acceptable here
                // because loadInBackground runs off the main thread.
                Call<WeekDetailResponse> call = basService.getWeeksDetail(currentSessionHelper.getCveTupper(),
                        currentSessionHelper.getDistributorId(), mTip, mYear, currentSessionHelper.getUserInformation().getIsPromoter());

                Response<WeekDetailResponse> response = call.execute();


                // Only a 2xx response is written to the database; any other status falls through
                // to reading what is already stored.
                if (response.isSuccessful()) {

                    // Any exception in this block ends in an error payload rather than a fallback
                    // read. This includes a failed save and a null body or null nested list.
                    try {

                        List<WeekDetailEvent> weekDetailEvents = response.body().getAllWeeksDetail();

                        List<ActiveGirls> activeGirlsList = new ArrayList<>();
                        List<WeekEvent> weekEventsList = new ArrayList<>();
                        List<Recruit> recruitsList = new ArrayList<>();

                        WeekDetailsDAO weekDetailsDAO = helper.getWeekDetailsDAO();
                        WeekEventDAO weekEventsDAO = helper.getWeekEventsDAO();
                        RecruitsDAO recruitsDAO = helper.getRecruitsDAO();
                        ActiveGirlsDAO activeGirlsDAO = helper.getActiveGirlsDAO();

                        // The top-level events are saved before the loop, but the nested lists are
                        // collected during the loop and saved only after it.
                        weekDetailsDAO.saveList(weekDetailEvents, true);

                        // Every nested item gets its parent's week, tip and year, because the
                        // children are saved as separate flat lists. For example, a detail with
                        // two recruit events holding 3 and 1 recruits adds 2 entries to
                        // weekEventsList and 4 to recruitsList.
                        for (WeekDetailEvent weekDetail : weekDetailEvents) {

                            for (WeekEvent recruit : weekDetail.getRecruits()) {

                                for (Recruit item : recruit.getRecruits()) {
                                    item.setWeek(weekDetail.getWeek());
                                    item.setTip(weekDetail.getTupperTip());
                                    item.setYear(weekDetail.getYear());
                                }

                                recruitsList.addAll(recruit.getRecruits());
                                recruit.setWeek(weekDetail.getWeek());
                                recruit.setTip(weekDetail.getTupperTip());
                                recruit.setYear(weekDetail.getYear());
                            }

                            // Recruit events, experiences and assembly events all go into the same
                            // weekEventsList, so one save covers all three kinds.
                            weekEventsList.addAll(weekDetail.getRecruits());


                            for (WeekEvent xpt : weekDetail.getExperiences()) {
                                xpt.setWeek(weekDetail.getWeek());
                                xpt.setTip(weekDetail.getTupperTip());
                                xpt.setYear(weekDetail.getYear());
                            }

                            weekEventsList.addAll(weekDetail.getExperiences());


                            for (WeekEvent asm : weekDetail.getAssembly()) {
                                asm.setWeek(weekDetail.getWeek());
                                asm.setTip(weekDetail.getTupperTip());
                                asm.setYear(weekDetail.getYear());
                            }

                            weekEventsList.addAll(weekDetail.getAssembly());

                            // Each detail contributes one active-girls entry, stamped with the
                            // same week, year and tip as its siblings.
                            weekDetail.getActiveGirls().setWeek(weekDetail.getWeek());
                            weekDetail.getActiveGirls().setYear(weekDetail.getYear());
                            weekDetail.getActiveGirls().setTip(weekDetail.getTupperTip());

                            activeGirlsList.add(weekDetail.getActiveGirls());

                        }

                        // The recruits list is saved with false while the other three pass true;
                        // what the flag changes is decided inside each DAO.
                        weekEventsDAO.saveList(weekEventsList, true);
                        recruitsDAO.saveList(recruitsList, false);
                        activeGirlsDAO.saveList(activeGirlsList, true);

                        // The payload is rebuilt from all stored rows, not from the response, so
                        // it shows what the tables hold after the save.
                        return WeekDetailsPayLoad.buildSuccessPayload(
                                weekDetailsDAO.getWeekDetailEvents(),
                                weekEventsDAO.getWeekEventsList(),
                                recruitsDAO.getRecruitsList(),
                                activeGirlsDAO.getActiveGirlsList());
                    } catch (Exception ex) {

                        ex.printStackTrace();

                        return WeekDetailsPayLoad.buildErrorPayload();
                    }
                } else {

                    // A non-2xx status is not treated as a failure. Whatever is already stored is
                    // returned as a success payload.
                    try {

                        WeekDetailsDAO weekDetailsDAO = helper.getWeekDetailsDAO();
                        WeekEventDAO weekEventsDAO = helper.getWeekEventsDAO();
                        RecruitsDAO recruitsDAO = helper.getRecruitsDAO();
                        ActiveGirlsDAO activeGirlsDAO = helper.getActiveGirlsDAO();

                        return WeekDetailsPayLoad.buildSuccessPayload(
                                weekDetailsDAO.getWeekDetailEvents(),
                                weekEventsDAO.getWeekEventsList(),
                                recruitsDAO.getRecruitsList(),
                                activeGirlsDAO.getActiveGirlsList());
                    } catch (SQLException ex) {
                        ex.printStackTrace();
                        return WeekDetailsPayLoad.buildErrorPayload();
                    }
                }
            } catch (IOException e) {

                // An IOException from execute() lands here and also falls back to the stored rows;
                // only an SQLException from that read produces an error payload.
                DatabaseHelper helper = DatabaseHelper.getInstance(getContext());

                try {

                    WeekDetailsDAO weekDetailsDAO = helper.getWeekDetailsDAO();
                    WeekEventDAO weekEventsDAO = helper.getWeekEventsDAO();
                    RecruitsDAO recruitsDAO = helper.getRecruitsDAO();
                    ActiveGirlsDAO activeGirlsDAO = helper.getActiveGirlsDAO();

                    return WeekDetailsPayLoad.buildSuccessPayload(
                            weekDetailsDAO.getWeekDetailEvents(),
                            weekEventsDAO.getWeekEventsList(),
                            recruitsDAO.getRecruitsList(),
                            activeGirlsDAO.getActiveGirlsList());
                } catch (SQLException ex) {
                    ex.printStackTrace();
                    return WeekDetailsPayLoad.buildErrorPayload();
                }
            }

        }else {

            // The offline path gives the same result as a failed request: stored rows on success,
            // an error payload if the read throws SQLException.
            DatabaseHelper helper = DatabaseHelper.getInstance(getContext());

            try {

                WeekDetailsDAO weekDetailsDAO = helper.getWeekDetailsDAO();
                WeekEventDAO weekEventsDAO = helper.getWeekEventsDAO();
                RecruitsDAO recruitsDAO = helper.getRecruitsDAO();
                ActiveGirlsDAO activeGirlsDAO = helper.getActiveGirlsDAO();

                return WeekDetailsPayLoad.buildSuccessPayload(
                        weekDetailsDAO.getWeekDetailEvents(),
                        weekEventsDAO.getWeekEventsList(),
                        recruitsDAO.getRecruitsList(),
                        activeGirlsDAO.getActiveGirlsList());
            } catch (SQLException ex) {
                ex.printStackTrace();
                return WeekDetailsPayLoad.buildErrorPayload();
            }
        }

    }

    @Override
    public void deliverResult(WeekDetailsPayLoad data) {

        // A failed payload still reaches the listener but is never cached, so the next start
        // triggers a fresh load.
        if (data.isWasSuccessful()) {
            weekDetailsPayload = data;
        }

        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        super.onStopLoading();
    }
}
