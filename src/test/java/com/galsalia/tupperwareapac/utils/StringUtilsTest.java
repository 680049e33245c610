/*
 * Checks that capitalizeAllCapsText turns all-capitals names into capitalised words, keeping
 * accents, and leaves mixed-case text as written.
 */
package com.galsalia.tupperwareapac.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void onlyNamesWrittenInCapitalsAreReshaped() {
        assertEquals("María De La Luz Peña", StringUtils.capitalizeAllCapsText("MARÍA DE LA LUZ PEÑA"));
        assertEquals("Ana de la O", StringUtils.capitalizeAllCapsText("Ana de la O"));
    }
}
