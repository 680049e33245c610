/*
 * Checks that a different user logging in removes the customer and order records stored under the
 * earlier user. After a first log-in, one customer and one order line are saved under that
 * session's user name. LoginTask then runs with other credentials, and the test polls the events
 * buffer its callback fills before checking the outcome, the new session code and the earlier
 * user's lists.
 */
package com.galsalia.tupperwareapac.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.Test;

public class LoginTaskTest extends AppTest {

    private final StringBuilder events = new StringBuilder();

    /**
     * Only the final outcomes append text; the two progress callbacks record nothing, so they
     * never end the wait.
     */
    private final LoginTask.Callback callback = new LoginTask.Callback() {
        @Override public void onLoginSuccess() { events.append("success"); }
        @Override public void onCredentialsValidated() { }
        @Override public void onFetchUserData() { }
        @Override public void onLoginCredentialsError(String errorMsg) { events.append("error:").append(errorMsg); }
        @Override public void onLoginNetworkError() { events.append("network"); }
        @Override public void onInvalidVersion(String message, boolean isOptional) { events.append("version"); }
    };

    @Test
    public void anotherUserLoggingInClearsThePreviousUsersData() throws Exception {
        logIn();
        String previous = CurrentSessionHelper.getInstance(app).getUserName();
        DatabaseHelper db = DatabaseHelper.getInstance(app);
        Customer customer = new Customer();
        customer.setName("Rosa");
        db.getCustomerDAO().save(customer, previous);
        OrderDetail line = new OrderDetail();
        line.setArticleCode("1001");
        line.setQuantity(2);
        line.setUser(previous);
        db.getOrderDetailDAO().insertOrUpdate(line, previous);

        new LoginTask("222333", "clave2", callback, app, true).execute();
        // Ends as soon as any outcome is recorded; an error then fails the next assertion showing
        // "error:" and its message.
        waitFor("the log-in result", () -> events.length() > 0);

        assertEquals("success", events.toString());
        assertEquals("222333", CurrentSessionHelper.getInstance(app).getTupperCode());
        assertTrue(db.getCustomerDAO().getList(previous).isEmpty());
        assertTrue(db.getOrderDetailDAO().getList(previous).isEmpty());
    }
}
