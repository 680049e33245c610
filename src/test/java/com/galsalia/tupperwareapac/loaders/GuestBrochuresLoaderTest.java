/*
 * Checks that the guest brochures loader falls back to what it stored. A first load with the
 * server up returns one brochure. A load after the server stops still reports success and returns
 * the same brochure names in the same order.
 */
package com.galsalia.tupperwareapac.loaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.loaders.payload.GuestBrochuresPayload;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class GuestBrochuresLoaderTest extends AppTest {

    @Test
    public void theStoredGuestBrochuresShowWhenTheServerCannotBeReached() {
        GuestBrochuresPayload online = new GuestBrochuresLoader(app).loadInBackground();
        assertEquals(1, online.getBrochures().size());
        server.stop();
        GuestBrochuresPayload offline = new GuestBrochuresLoader(app).loadInBackground();
        assertTrue(offline.wasSuccessful());
        // Comparing lists checks the order of the brochures as well as their names.
        assertEquals(names(online.getBrochures()), names(offline.getBrochures()));
    }

    private static List<String> names(List<Brochure> brochures) {
        List<String> names = new ArrayList<>();
        for (Brochure brochure : brochures) {
            names.add(brochure.getName());
        }
        return names;
    }
}
