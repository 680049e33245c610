/*
 * Maps a zero-based month index to its localized name from string resources.
 */
package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.content.res.Resources;

import com.galsalia.tupperwareapac.R;

public class MonthLocalizationUtil {


    /**
     * Position 0 gives R.string.month_1 and 11 gives month_12, so a zero-based value such as one
     * read from Calendar.MONTH can be passed as is.
     */
    public static String getMonthName(Context context, int position) {

        // Resources come from the given context, so the names follow that context's current locale
        // configuration.
        Resources resources = context.getResources();

        String monthName;
        switch (position) {

            case 0:
                monthName = resources.getString(R.string.month_1);

                break;
            case 1:
                monthName = resources.getString(R.string.month_2);
                break;
            case 2:
                monthName = resources.getString(R.string.month_3);

                break;
            case 3:
                monthName = resources.getString(R.string.month_4);

                break;
            case 4:
                monthName = resources.getString(R.string.month_5);

                break;
            case 5:
                monthName = resources.getString(R.string.month_6);

                break;

            case 6:
                monthName = resources.getString(R.string.month_7);

                break;

            case 7:
                monthName = resources.getString(R.string.month_8);

                break;
            case 8:
                monthName = resources.getString(R.string.month_9);

                break;
            case 9:
                monthName = resources.getString(R.string.month_10);

                break;
            case 10:
                monthName = resources.getString(R.string.month_11);

                break;

            case 11:
                monthName = resources.getString(R.string.month_12);

                break;
            // Any index outside 0 to 11, such as -1 or 12, yields an empty string instead of
            // throwing, so callers must check for an empty result themselves.
            default:
                monthName = "";
        }

        return monthName;
    }

}
