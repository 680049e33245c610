package com.galsalia.tupperwareapac.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        final String date = json.getAsString();
        // Expects text like "3/7/19 04:05 PM", read as UTC. The AM/PM marker is read in English,
        // whatever the device's locale. A new formatter is built per call because
        // SimpleDateFormat is not thread-safe.
        final SimpleDateFormat format = new SimpleDateFormat("M/d/yy hh:mm a", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date);
        } catch (ParseException e) {
            // Unparseable text yields a null date instead of failing the whole parse.
            return null;
        }
    }
}
