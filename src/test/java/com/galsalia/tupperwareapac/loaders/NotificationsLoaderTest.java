/*
 * Checks the notifications loader in user mode and in guest mode after a login. The user's list
 * must hold the three expected titles, and the guest list must be exactly the two messages for
 * everyone. The user's list must also match what the database stores for the session user.
 */
package com.galsalia.tupperwareapac.loaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotificationsLoaderTest extends AppTest {

    @Test
    public void guestsGetTheMessagesForEveryoneKeptApartFromTheUsers() throws Exception {
        logIn();
        List<String> mine = titles(new NotificationsLoader(app, false).loadInBackground().getNotifications());
        List<String> guest = titles(new NotificationsLoader(app, true).loadInBackground().getNotifications());

        assertTrue(mine.containsAll(Arrays.asList("Bienvenida", "Cierre de pedidos", "Felicidades")));
        // The guest titles are sorted before the comparison, so only their set and count are
        // checked, while the user's list must match the stored list in order.
        assertEquals(Arrays.asList("Bienvenida", "Folleto de la temporada"), sorted(guest));
        String user = CurrentSessionHelper.getInstance(app).getUserName();
        assertEquals(mine, titles(DatabaseHelper.getInstance(app).getNotificationDAO().getListByUser(user)));
    }

    private static List<String> titles(List<Notification> notifications) {
        List<String> titles = new ArrayList<>();
        for (Notification notification : notifications) {
            titles.add(notification.getTitle());
        }
        return titles;
    }

    private static List<String> sorted(List<String> titles) {
        List<String> copy = new ArrayList<>(titles);
        java.util.Collections.sort(copy);
        return copy;
    }
}
