/*
 * Maps Integer fields to and from JSON booleans for Gson. Writing turns 1 into true and 0 into
 * false, reading turns true into 1 and false into 0, and JSON null stays null in both directions.
 */
package com.galsalia.tupperwareapac.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * {@link TypeAdapter} to parse the response/pass a boolean
 * as an int (1/0) to the backend.
 */

public class BooleanToIntTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        switch (value) {
            case 0:
                out.value(false);
                break;

            case 1:
                out.value(true);
                break;

            default:
                // Any value other than 0 or 1, such as 2, throws instead of being written, which
                // aborts serialization of the whole object.
                throw new IllegalArgumentException("Cannot convert " + value +
                " to a boolean literal");
        }
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // nextBoolean throws if the token is a number or a string, so the JSON must carry an
        // actual boolean literal.
        return in.nextBoolean() ? 1 : 0;
    }
}
