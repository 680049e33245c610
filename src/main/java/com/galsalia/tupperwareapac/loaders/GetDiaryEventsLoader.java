/*
 * Loads the digital diary data for the signed-in user by refreshing three local tables from the
 * server in sequence (event types, then events, then the current year's event calendar) and
 * answering with the lists read back from the local database. An unsuccessful HTTP reply at any
 * step ends the chain, and the payload is read from the database as it stands. An IOException from
 * any request does the same. Only a failure to read the database yields an error payload, and
 * successful payloads are kept so a restarted loader redelivers them without touching the network.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.DiaryEventDAO;
import com.galsalia.tupperwareapac.dao.impl.EventTypeDAO;
import com.galsalia.tupperwareapac.dao.impl.EventsCalendarDAO;
import com.galsalia.tupperwareapac.loaders.payload.DigitalDiaryPayload;
import com.galsalia.tupperwareapac.model.response.EventTypesResponse;
import com.galsalia.tupperwareapac.model.response.EventsCalendarResponse;
import com.galsalia.tupperwareapac.model.response.EventsResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Response;

public class GetDiaryEventsLoader extends AsyncTaskLoader<DigitalDiaryPayload> {

    /**
     * Last successful payload, set only in deliverResult; an error payload never replaces it, so
     * onStartLoading can redeliver the last good data.
     */
    private DigitalDiaryPayload digitalDiaryPayload;

    public GetDiaryEventsLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        // A cached result is delivered at once; otherwise forceLoad starts loadInBackground, and
        // because errors are never cached, a previous failure leads to a fresh load here.
        if (digitalDiaryPayload != null) {
            deliverResult(digitalDiaryPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public DigitalDiaryPayload loadInBackground() {
        final BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();

        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            CurrentSessionHelper csh = CurrentSessionHelper.getInstance(getContext());
            String userName = csh.getUserName();

            // Event types are requested first with the user's promoter flag; execute() runs the
            // call synchronously on the loader's background thread, and an IOException from it
            // jumps to the outer catch.
            Response<EventTypesResponse> responseEventTypes = service.getEventTypes(csh.getUserInformation().getIsPromoter()).execute();
            if (responseEventTypes.isSuccessful()) {
                // Any exception while saving, including one from a missing body, is only printed,
                // so a failed save does not stop the events and calendar requests that follow.
                try {
                    EventTypesResponse eventTypesResponse = responseEventTypes.body();
                    EventTypeDAO eventTypeDAO = databaseHelper.getEventTypeDAO();
                    eventTypeDAO.saveList(eventTypesResponse.getTypes(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // An unsuccessful reply ends the refresh: the events and calendar requests are
                // skipped and the payload is built from whatever the three tables already hold.
                try {
                    EventTypeDAO eventTypeDAO = databaseHelper.getEventTypeDAO();
                    DiaryEventDAO diaryEventDAO = databaseHelper.getDiaryEventDAO();
                    EventsCalendarDAO eventsCalendarDAO = databaseHelper.getEventsCalendarDAO();
                    return DigitalDiaryPayload.buildSuccessPayload(diaryEventDAO.getListEventsParse(userName),
                            eventTypeDAO.getTypesEvent(), eventsCalendarDAO.getEventCalendars());
                } catch (SQLException e) {
                    e.printStackTrace();
                    return DigitalDiaryPayload.buildErrorPayload();
                }
            }

            // Events are requested with the session's CveTupper, distributor id and unit id; this
            // runs only after the event-types request returned a successful reply.
            Response<EventsResponse> responseEvents = service.getEvents(csh.getCveTupper(), csh.getDistributorId(), csh.getUserInformation().getUnitID()).execute();
            if (responseEvents.isSuccessful()) {
                EventsResponse eventsResponse = responseEvents.body();
                try {
                    DiaryEventDAO diaryEventDAO = databaseHelper.getDiaryEventDAO();
                    // deleteAllSync runs for this user before the server list is saved, so
                    // whatever it removes is gone before the new rows are written. Only
                    // SQLException is caught here; unchecked exceptions leave loadInBackground.
                    diaryEventDAO.deleteAllSync(userName);
                    diaryEventDAO.saveList(eventsResponse.getEvents(), userName, true);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    EventTypeDAO eventTypeDAO = databaseHelper.getEventTypeDAO();
                    DiaryEventDAO diaryEventDAO = databaseHelper.getDiaryEventDAO();
                    EventsCalendarDAO eventsCalendarDAO = databaseHelper.getEventsCalendarDAO();
                    return DigitalDiaryPayload.buildSuccessPayload(diaryEventDAO.getListEventsParse(userName),
                            eventTypeDAO.getTypesEvent(), eventsCalendarDAO.getEventCalendars());
                } catch (SQLException e) {
                    e.printStackTrace();
                    return DigitalDiaryPayload.buildErrorPayload();
                }
            }

            // The year comes from a default-locale Calendar, so a device clock set in year Y
            // requests year Y's calendar.
            Response<EventsCalendarResponse> responseEventCalendars =
                    service.getEventsCalendar(Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR),
                            csh.getDistributorId(), csh.getUserInformation().getIsPromoter()).execute();
            if (responseEventCalendars.isSuccessful()) {
                try {
                    EventsCalendarResponse eventsCalendarResponse = responseEventCalendars.body();
                    EventsCalendarDAO eventsCalendarDAO = databaseHelper.getEventsCalendarDAO();
                    eventsCalendarDAO.saveList(eventsCalendarResponse.getEventsCalendars(), true);
                } catch (SQLException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        EventTypeDAO eventTypeDAO = databaseHelper.getEventTypeDAO();
                        DiaryEventDAO diaryEventDAO = databaseHelper.getDiaryEventDAO();
                        EventsCalendarDAO eventsCalendarDAO = databaseHelper.getEventsCalendarDAO();
                        return DigitalDiaryPayload.buildSuccessPayload(diaryEventDAO.getListEventsParse(userName),
                                eventTypeDAO.getTypesEvent(), eventsCalendarDAO.getEventCalendars());
                    } catch (SQLException e) {
                        e.printStackTrace();
                        return DigitalDiaryPayload.buildErrorPayload();
                    }
                }
            } else {
                try {
                    EventTypeDAO eventTypeDAO = databaseHelper.getEventTypeDAO();
                    DiaryEventDAO diaryEventDAO = databaseHelper.getDiaryEventDAO();
                    EventsCalendarDAO eventsCalendarDAO = databaseHelper.getEventsCalendarDAO();
                    return DigitalDiaryPayload.buildSuccessPayload(diaryEventDAO.getListEventsParse(userName),
                            eventTypeDAO.getTypesEvent(), eventsCalendarDAO.getEventCalendars());
                } catch (SQLException e) {
                    e.printStackTrace();
                    return DigitalDiaryPayload.buildErrorPayload();
                }
            }
        } catch (IOException e) {
            // The helpers are fetched again because the ones from the try block are out of scope
            // here; a network failure at any request lands here, and the read still reflects
            // whatever earlier steps saved.
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            CurrentSessionHelper csh = CurrentSessionHelper.getInstance(getContext());
            try {
                EventTypeDAO eventTypeDAO = databaseHelper.getEventTypeDAO();
                DiaryEventDAO diaryEventDAO = databaseHelper.getDiaryEventDAO();
                EventsCalendarDAO eventsCalendarDAO = databaseHelper.getEventsCalendarDAO();
                return DigitalDiaryPayload.buildSuccessPayload(diaryEventDAO.getListEventsParse(csh.getUserName()),
                        eventTypeDAO.getTypesEvent(), eventsCalendarDAO.getEventCalendars());
            } catch (SQLException e1) {
                e1.printStackTrace();
                return DigitalDiaryPayload.buildErrorPayload();
            }
        }
    }

    @Override
    public void deliverResult(DigitalDiaryPayload data) {
        // Only successful payloads are cached, so an error reaches the client once but is never
        // redelivered from onStartLoading.
        if (data.isWasSuccessful()) {
            digitalDiaryPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Stopping cancels a load in progress; the cached payload stays for the next start.
        cancelLoad();
    }
}
