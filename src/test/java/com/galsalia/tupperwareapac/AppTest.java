package com.galsalia.tupperwareapac;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.PrivacyPolicyValidationActivity;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.service.SyncIntentService;
import com.galsalia.tupperwareapac.task.LoginTask;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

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
    private ExecutorService tasks;

    @Before
    public void startServer() throws Exception {
        DatabaseHelper helper = (DatabaseHelper) clearStatic(DatabaseHelper.class, "sDatabaseHelper");
        if (helper != null) {
            helper.close();
        }
        clearStatic(CurrentSessionHelper.class, "sInstance");
        clearStatic(TupperwarePreferenceSingleton.class, "sInstance");
        // One per process: the screens of earlier tests would stay registered and answer broadcasts.
        clearStatic(LocalBroadcastManager.class, "mInstance");
        // AsyncTask's serial executor is one per process: a task of an earlier test still waiting on
        // its server would hold this test's tasks back.
        tasks = Executors.newSingleThreadExecutor();
        AsyncTask.setDefaultExecutor(tasks);
        server = new StubServer(0);
        server.start();
        System.setProperty("tupperware.server.url", server.url());
        app = (TupperwareApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() throws InterruptedException {
        // The tasks a test leaves running end against its own server; their results then go with
        // its main looper and reach no screen of the next test, whose session they would not find.
        tasks.shutdown();
        tasks.awaitTermination(20, TimeUnit.SECONDS);
        System.clearProperty("tupperware.server.url");
        server.stop();
    }

    /**
     * Starts the program as a user does: the activity the manifest marks MAIN/LAUNCHER, with the
     * privacy policy it asks for on the first start accepted.
     */
    protected AppCompatActivity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        AppCompatActivity launcher;
        try {
            launcher = (AppCompatActivity) Robolectric.buildActivity(
                    Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class)).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        if (privacy != null && PrivacyPolicyValidationActivity.class.getName().equals(privacy.getComponent().getClassName())) {
            PrivacyPolicyValidationActivity policy = open(privacy, PrivacyPolicyValidationActivity.class);
            policy.findViewById(R.id.checkbox_validation).performClick();
            policy.findViewById(R.id.btn_continue).performClick();
            shadowOf(launcher).receiveResult(privacy, shadowOf(policy).getResultCode(), shadowOf(policy).getResultIntent());
        }
        return launcher;
    }

    /** From the launcher, logs the seeded user in through the log-in dialog and opens the home screen. */
    protected HomeActivity logInFromLauncher() {
        return logInFromLauncherAs(USER, PASSWORD);
    }

    /** From the launcher, logs a seeded user in through the log-in dialog and opens the home screen. */
    protected HomeActivity logInFromLauncherAs(String user, String password) {
        AppCompatActivity launcher = launch();
        tap(launcher.getWindow().getDecorView(), app.getString(R.string.button_log_in));
        DialogFragment dialog = (DialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_LOGIN_DIALOG");
        View form = dialog.getDialog().getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.edit_txt_user)).setText(user);
        ((EditText) form.findViewById(R.id.edit_txt_password)).setText(password);
        form.findViewById(R.id.btn_login).performClick();
        waitFor("the home screen", () -> shadowOf(launcher).peekNextStartedActivity() != null);
        return next(launcher, HomeActivity.class);
    }

    /** Taps the view (in the tree under root) that shows the text, as a user would. */
    public static void tap(View root, CharSequence text) {
        View view = find(root, text);
        if (view == null) {
            fail("nothing shows \"" + text + "\"");
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View find(View view, CharSequence text) {
        if (view instanceof TextView && view.isShown() && text.toString().contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Builds the activity that the given one started last, checking its class. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail("nothing was started by " + from.getClass().getSimpleName());
        }
        return open(intent, expected);
    }

    /** Builds and resumes the activity the intent names, checking its class. */
    protected static <T extends Activity> T open(Intent intent, Class<T> expected) {
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Logs the seeded user in through the app's own LoginTask. */
    protected void logIn() {
        new LoginTask(USER, PASSWORD, null, app, false).execute();
        waitFor("log-in", () -> CurrentSessionHelper.getInstance(app).isUserLoggedIn());
    }

    /**
     * Runs the sync service the app asked the platform to start, until it publishes its end;
     * returns the progress codes it published. The platform lists a started service as running
     * at once, so the app's later checks would not have asked for it again: such repeated
     * requests are dropped.
     */
    protected List<Integer> runStartedSync() {
        Intent started = null;
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (started == null && SyncIntentService.class.getName().equals(intent.getComponent().getClassName())) {
                started = intent;
            }
        }
        assertNotNull("the app started no sync", started);
        final List<Integer> progress = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(intent.getIntExtra(SyncIntentService.EXTRA_PROGRESS, 0));
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter(SyncIntentService.ACTION_SYNC_PROGRESS_PUBLISH));
        // While it runs the platform lists it among the running services.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = started.getComponent();
        ShadowActivityManager services = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        services.setServices(Collections.singletonList(running));
        Robolectric.buildService(SyncIntentService.class, started).create().startCommand(0, 1);
        // An error before the experiences step ends the run; later ones do not.
        waitFor("the end of the sync", () -> progress.contains(SyncIntentService.PROGRESS_SYNC_ENDED)
                || progress.contains(SyncIntentService.PROGRESS_SYNC_ERROR) && !progress.contains(SyncIntentService.PROGRESS_EXPERIENCES_SYNCED));
        services.setServices(Collections.<ActivityManager.RunningServiceInfo>emptyList());
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
        return progress;
    }

    /** Runs the service of that class the app started last, as Android would, to its end. */
    protected void runStarted(Class<? extends IntentService> kind) {
        Intent last = null;
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (kind.getName().equals(started.getComponent().getClassName())) {
                last = started;
            }
        }
        if (last == null) {
            fail(kind.getSimpleName() + " was not started");
        }
        final IntentService service = Robolectric.buildService(kind, last).create().startCommand(0, 1).get();
        waitFor(kind.getSimpleName(), () -> shadowOf(service).isStoppedBySelf());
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
