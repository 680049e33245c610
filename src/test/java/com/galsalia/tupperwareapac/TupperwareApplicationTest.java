/*
 * Checks that the application keeps a pending-order transaction number and a send-pending flag for
 * each account id. An account never set reads 0 and false, setting one account leaves another at
 * those defaults, and the flag can be cleared again.
 */
package com.galsalia.tupperwareapac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TupperwareApplicationTest {

    @Test
    public void pendingOrderStateIsKeptPerAccount() {
        TupperwareApplication app = (TupperwareApplication) RuntimeEnvironment.getApplication();
        assertEquals(0, app.getOrderTrans("1001"));
        assertFalse(app.checkOrderSendPending("1001"));

        app.setOrderTrans("1001", 77);
        app.sendOrderPending("1001", true);

        assertEquals(77, app.getOrderTrans("1001"));
        assertTrue(app.checkOrderSendPending("1001"));
        assertEquals(0, app.getOrderTrans("1002"));
        assertFalse(app.checkOrderSendPending("1002"));

        app.sendOrderPending("1001", false);
        assertFalse(app.checkOrderSendPending("1001"));
    }
}
