package com.galsalia.tupperwareapac;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.task.LoginTask;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Base of the tests that run the app against the server stand-in: a fresh server, the setting that
 * points the app at it, and the app's process-wide singletons cleared between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String USER = "123456";
    public static final String PASSWORD = "secreto";

    protected StubServer server;
    protected TupperwareApplication app;

    @Before
    public void startServer() throws Exception {
        DatabaseHelper helper = (DatabaseHelper) clearStatic(DatabaseHelper.class, "sDatabaseHelper");
        if (helper != null) {
            helper.close();
        }
        clearStatic(CurrentSessionHelper.class, "sInstance");
        clearStatic(TupperwarePreferenceSingleton.class, "sInstance");
        server = new StubServer(0);
        server.start();
        System.setProperty("tupperware.server.url", server.url());
        app = (TupperwareApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        System.clearProperty("tupperware.server.url");
        server.stop();
    }

    /** Logs the seeded user in through the app's own LoginTask. */
    protected void logIn() {
        new LoginTask(USER, PASSWORD, null, app, false).execute();
        waitFor("log-in", () -> CurrentSessionHelper.getInstance(app).isUserLoggedIn());
    }

    /** Runs the main looper until the condition holds (background tasks run on real threads). */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    private static Object clearStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, null);
        return old;
    }
}
