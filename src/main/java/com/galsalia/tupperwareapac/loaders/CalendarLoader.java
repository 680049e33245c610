/*
 * Fetches calendar events for the session's year and distributor from the remote API in the
 * background and expands each one into one CalendarEvent per day. parseCalendarEvents builds these
 * day entries and gives each source event a color from a randomly shuffled palette.
 * mapEventsToMonths then groups them into a year-keyed SparseArray of month-keyed lists. The
 * nested structure is returned in a CalendarFetchPayload; successful payloads are cached and
 * replayed on the next start.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.loaders.payload.CalendarFetchPayload;
import com.galsalia.tupperwareapac.model.CalendarEvent;
import com.galsalia.tupperwareapac.model.TipDatesReference;
import com.galsalia.tupperwareapac.model.response.CalendarFetchResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import retrofit2.Response;

public class CalendarLoader extends AsyncTaskLoader<CalendarFetchPayload> {

  private static final String LOG_TAG = CalendarLoader.class.getSimpleName();

  private CalendarFetchPayload loadedPayload;

  public CalendarLoader(Context context) {
    super(context);
  }

  @Override
  protected void onStartLoading() {
    if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
      forceLoad();
    } else {
      deliverResult(loadedPayload);
    }
  }

  @Override
  public CalendarFetchPayload loadInBackground() {
    try {
      BaseService apiService = TupperwareApiSingleton.getApiInterfaceInstance();
      CurrentSessionHelper session = CurrentSessionHelper.getInstance(getContext());
      // execute() runs the Retrofit call synchronously, which works here because loadInBackground
      // runs off the main thread.
      Response<CalendarFetchResponse> response = apiService.getCalendarEvents(session.getYear(), session.getDistributorId()).execute();
      if (response == null) {
        return CalendarFetchPayload.buildErrorPayload();
      } else {
        // A non-2xx response becomes an error payload; a success has its date references expanded
        // and grouped.
        if (response.isSuccessful()) {
          ArrayList<CalendarEvent> eventList = parseCalendarEvents(response.body().getTipDatesReferences());
          SparseArray<SparseArray<ArrayList<CalendarEvent>>> data = mapEventsToMonths(eventList);
          return CalendarFetchPayload.buildSuccessPayload(data);
        } else {
          return CalendarFetchPayload.buildErrorPayload();
        }
      }
    } catch (Exception e) {
      // Any exception, including network or parsing failures, becomes an error payload that is not
      // cached.
      return CalendarFetchPayload.buildErrorPayload();
    }
  }

  private ArrayList<CalendarEvent> parseCalendarEvents(List<TipDatesReference> calendarEvents) {
    ArrayList<CalendarEvent> eventList = new ArrayList<>();

    if (calendarEvents == null || calendarEvents.isEmpty()) {
      return eventList;
    } else {
      // One color per source event, indexed by i, so every day generated from the same event
      // shares a color.
      ArrayList<Integer> colorReferences = generateRandomColorReference(calendarEvents.size());
      SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
      String tipTags;
      Date startDate;
      Date endDate;
      String currentDate;
      Calendar dateReference;
      int length = calendarEvents.size();
      int colorReference;

      for (int i = 0; i < length; i++) {
        TipDatesReference event = calendarEvents.get(i);
        colorReference = ContextCompat.getColor(getContext(), colorReferences.get(i));

        // The label differs by flavor: the Mexico flavor uses the event's tupper tip, others use
        // its begin week.
        if (FlavorUtil.isMexicoFlavor()) {
          tipTags = getContext().getString(R.string.label_start_tt, event.getTupperTip());
        } else {
          tipTags = getContext().getString(R.string.week_tag, event.getWeekBegin());
        }

        startDate = event.getConvertedStartDate();
        endDate = event.getConvertedEndDate();

        // A fresh Calendar is created because the start entry keeps this instance.
        dateReference = Calendar.getInstance();
        dateReference.setTime(startDate);

        // The start day is added with the last flag true; the loop then adds each following day up
        // to and including the end date with false. E.g. start 01/03 and end 03/03 give three
        // entries: 01/03 true, then 02/03 and 03/03 false.
        eventList.add(new CalendarEvent(tipTags, sdf.format(startDate), dateReference, startDate, colorReference, true));

        // A second instance walks the range so that the Calendar held by the start entry is not
        // moved.
        dateReference = Calendar.getInstance();
        dateReference.setTime(startDate);

        Calendar endRange = Calendar.getInstance();
        endRange.setTime(endDate);

        dateReference.add(Calendar.DAY_OF_MONTH, 1);
        // If the end date is on or before the start date, the loop adds nothing and the event is
        // only its start day.
        while (!dateReference.after(endRange)) {
          currentDate = sdf.format(dateReference.getTime());
          // Each day gets its own copy because dateReference keeps advancing after the entry is
          // stored.
          Calendar tempCalendar = Calendar.getInstance();
          tempCalendar.setTime(dateReference.getTime());
          CalendarEvent newEvent = new CalendarEvent(tipTags, currentDate, tempCalendar, tempCalendar.getTime(), colorReference, false);
          eventList.add(newEvent);
          dateReference.add(Calendar.DAY_OF_MONTH, 1);
        }
      }
    }

    return eventList;
  }

  private ArrayList<Integer> generateRandomColorReference(int size) {
    ArrayList<Integer> colors = new ArrayList<>();
    colors.add(R.color.tupper_yellow);
    colors.add(R.color.tupper_lime);
    colors.add(R.color.tupper_green);
    colors.add(R.color.tupper_teal);
    colors.add(R.color.tupper_plum);
    colors.add(R.color.tupper_magenta);
    colors.add(R.color.tupper_red);
    colors.add(R.color.tupper_orange);
    colors.add(R.color.tupper_brown);
    colors.add(R.color.tupper_purple);
    colors.add(R.color.tupper_turquoise);
    colors.add(R.color.tupper_blue);

    // Ensure at least as many colors as requested are returned
    ArrayList<Integer> result = new ArrayList<>();
    result.addAll(colors);
    // Whole copies of the 12-color palette are appended until the list reaches size. E.g. size 13
    // gives 24 entries, so colors repeat once there are more than 12 events.
    while (result.size() < size) {
      result.addAll(colors);
    }

    // Shuffle the list
    Random rand = new Random();
    // Fisher-Yates shuffle: each position i, going from the end, swaps with a random index in
    // 0..i.
    for (int i = result.size() - 1; i > 0; i--) {
      int index = rand.nextInt(i + 1);
      int swapped = result.get(index);
      result.set(index, result.get(i));
      result.set(i, swapped);
    }

    return result;
  }

  private SparseArray<SparseArray<ArrayList<CalendarEvent>>> mapEventsToMonths(ArrayList<CalendarEvent> eventList) {
    SparseArray<SparseArray<ArrayList<CalendarEvent>>> eventsMap = new SparseArray<>();
    CalendarEvent currentEvent;
    ArrayList<CalendarEvent> eventsList;

    int currentYear;
    int currentMonth;

    for (CalendarEvent event : eventList) {
      currentEvent = event;

      // Calendar.MONTH is zero-based, so January is key 0 in the inner array.
      currentYear = currentEvent.getDate().get(Calendar.YEAR);
      currentMonth = currentEvent.getDate().get(Calendar.MONTH);

      // The first event of a year creates both that year's month array and the month's list.
      if (eventsMap.get(currentYear) == null) {
        // Generate a new data structure for this year
        SparseArray<ArrayList<CalendarEvent>> yearValues = new SparseArray<>();

        eventsList = new ArrayList<>();
        eventsList.add(currentEvent);
        yearValues.put(currentMonth, eventsList);

        eventsMap.put(currentYear, yearValues);
      } else {
        SparseArray<ArrayList<CalendarEvent>> yearValues = eventsMap.get(currentYear);
        if (yearValues.get(currentMonth) == null) {
          eventsList = new ArrayList<>();
          eventsList.add(currentEvent);
          yearValues.put(currentMonth, eventsList);
        } else {
          // Later events of a known year and month are appended, keeping the order of eventList.
          eventsList = yearValues.get(currentMonth);
          eventsList.add(currentEvent);
        }
      }
    }

    return eventsMap;
  }

  @Override
  public void deliverResult(CalendarFetchPayload data) {
    if (data.wasSuccessful()) {
      loadedPayload = data;
    }
    super.deliverResult(data);
  }

  @Override
  protected void onStopLoading() {
    cancelLoad();
  }
}
