/*
 * Formats dates for display relative to the device's current day and checks whether the device
 * sets its clock automatically. Today's dates show only the time, yesterday's show a word from
 * string resources, and older ones show day, month, year and time. Each instance keeps its own
 * SimpleDateFormat objects, which are not thread-safe, so one instance should not be shared across
 * threads.
 */
package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.galsalia.tupperwareapac.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateParsingUtil {
    private Context context;
    private SimpleDateFormat hourDateFormat;
    private SimpleDateFormat fullDateFormat;

    public DateParsingUtil(Context context) {
        this.context = context;
        hourDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
        fullDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
    }

    /**
     * Today is tested first. A date from two days ago fails both tests and falls through to the
     * full "dd/MM/yyyy HH:mm" pattern. All comparisons use the device's default time zone.
     */
    public String parseDate(Date date) {
        if (isDateFromToday(date)) {
            return hourDateFormat.format(date);
        } else if (isDateFromYesterday(date)) {
            return context.getString(R.string.yesterday);
        }

        return fullDateFormat.format(date);
    }

    public String parseFullDate(Date date) {
        return fullDateFormat.format(date);
    }

    /**
     * Subtracting one day from now and comparing both year and day of year handles year
     * boundaries. On 1 January, the shifted calendar already sits in the previous year, so 31
     * December still matches.
     */
    private boolean isDateFromYesterday(Date date) {
        final Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR,  - 1);

        final Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);

        return yesterday.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR);
    }

    private boolean isDateFromToday(Date date) {
        final Calendar today = Calendar.getInstance();

        final Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);

        return today.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Reads the automatic-time setting from Settings.Global on API 17 and later and from the older
     * Settings.System key below that. A missing value counts as off.
     */
    public static boolean isTimeAutomatic(Context c) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
        } else {
            return Settings.System.getInt(c.getContentResolver(), Settings.System.AUTO_TIME, 0) == 1;
        }
    }
}
