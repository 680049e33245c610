// Stand-in for Play services' PlaceAutocomplete (not served): opens a screen to type a place and returns a Place built from what was typed.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

/**
 * The result of PlaceAutocompleteActivity: RESULT_OK with the typed text, or RESULT_ERROR with a
 * Status when nothing was typed. The place's name and address are the typed text; its position
 * is read from the text when it is written as "latitude, longitude", else it is 0, 0 (unknown).
 */
public class PlaceAutocomplete {

    public static final int MODE_OVERLAY = 2;
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;

    static final String EXTRA_MODE = "place_autocomplete_mode";
    static final String EXTRA_TEXT = "place_autocomplete_text";
    static final String EXTRA_STATUS = "place_autocomplete_status";

    private PlaceAutocomplete() {
    }

    public static Place getPlace(Context context, Intent intent) {
        String text = intent.getStringExtra(EXTRA_TEXT);
        return new Place(text, text, readLatLng(text));
    }

    public static Status getStatus(Context context, Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    private static LatLng readLatLng(String text) {
        String[] parts = text.split(",");
        if (parts.length == 2) {
            try {
                return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
            } catch (NumberFormatException notCoordinates) {
                // An address with one comma in it.
            }
        }
        return new LatLng(0d, 0d);
    }

    public static class IntentBuilder {

        private final int mode;

        public IntentBuilder(int mode) {
            this.mode = mode;
        }

        /** The screen needs no service, so neither exception is ever thrown here. */
        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(activity, PlaceAutocompleteActivity.class).putExtra(EXTRA_MODE, mode);
        }
    }
}
