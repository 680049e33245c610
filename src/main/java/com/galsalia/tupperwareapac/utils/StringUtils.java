package com.galsalia.tupperwareapac.utils;

/**
 * Text shaping for names the server sends in capitals.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * Text written all in capitals gets a capital only at the start of each word, e.g. "MARIA DE
     * LA LUZ" becomes "Maria De La Luz"; text that already mixes cases is returned as it is.
     * null gives "".
     */
    public static String capitalizeAllCapsText(String text) {
        if (text != null && !text.equals(text.toUpperCase())) {
            return text;
        }
        return Utils.capitalizeString(text);
    }
}
