/*
 * Tests the profile section: the user's data is shown and a contact edit is saved to the server, a
 * KYC document photo is picked, cropped, uploaded and previewed, and an upload still ends when the
 * screen is recreated while it runs. Results are delivered with the same lifecycle calls Android
 * makes: save state, restart, start, receive the result, resume. Gallery rows come from the nested
 * MediaStoreOfThePlatform provider. In each document flow, the gallery answer comes first, the app
 * then asks for a crop, and the test writes the cropped bytes to the crop's output file before
 * returning the crop result.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.galsalia.tupperwareapac.BuildConfig;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.EditMyInformationMXActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.PreviewDocumentActivity;
import com.galsalia.tupperwareapac.fragment.dialog.UploadProfileDialogFragmentTest;
import com.galsalia.tupperwareapac.gcm.NotificationsReceiverTest;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.service.SyncIntentServiceTest;
import com.galsalia.tupperwareapac.task.SaveDocumentTask;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import com.yalantis.ucrop.UCrop;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyProfileFragmentTest extends HomeJobTest {

    @Test
    public void profileShowsTheUserAndKeepsNewContactData() throws Exception {
        HomeActivity home = logInFromLauncher();
        // Selecting the drawer item directly and then idling the main looper lets the fragment
        // transaction complete before any text is read.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_my_profile));
        shadowOf(Looper.getMainLooper()).idle();
        UserInformation user = CurrentSessionHelper.getInstance(app).getUserInformation();
        // Collects the texts shown in the window; the name, mobile phone and email must be among
        // them.
        List<String> shown = DashboardFragmentTest.shown(home.getWindow().getDecorView(), new ArrayList<String>());
        assertTrue(shown.contains(user.getName()));
        assertTrue(shown.contains(user.getMobilePhone()));
        assertTrue(shown.contains(user.getEmail()));

        shadowOf(home).clickMenuItem(R.id.action_edit_my_information);
        // The editor is started for a result, so the request is kept to deliver its answer later.
        ShadowActivity.IntentForResult editing = shadowOf(home).getNextStartedActivityForResult();
        UploadProfileDialogFragmentTest.leave(home);
        EditMyInformationMXActivity edit = open(editing.intent, EditMyInformationMXActivity.class);
        ((EditText) edit.findViewById(R.id.ed_txt_mobile_phone)).setText("5598765432");
        ((EditText) edit.findViewById(R.id.ed_txt_mail)).setText("ana.nueva@correo.example");
        // Saving may finish the editor only later, so the test waits for it instead of asserting
        // at once.
        shadowOf(edit).clickMenuItem(R.id.action_save_my_info);
        waitFor("the saved data", edit::isFinishing);
        shadowOf(home).receiveResult(editing.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        UploadProfileDialogFragmentTest.comeBack(home);

        // Reads the customer data the server now holds for the user; mobilePhone and correo must
        // carry the new values, and the screen must show them too.
        JsonObject onServer = SyncIntentServiceTest.get(server.url(), "datosService/getDatosCliente?clave_tupperware=" + USER).getAsJsonObject();
        assertEquals("5598765432", onServer.get("mobilePhone").getAsString());
        assertEquals("ana.nueva@correo.example", onServer.get("correo").getAsString());
        shown = DashboardFragmentTest.shown(home.getWindow().getDecorView(), new ArrayList<String>());
        assertTrue(shown.contains("5598765432"));
        assertTrue(shown.contains("ana.nueva@correo.example"));
    }

    @Test
    public void documentPhotoIsUploadedThenPreviewed() throws Exception {
        // Registers MediaStoreOfThePlatform under the media store authority, so the app's and the
        // test's inserts and queries reach it.
        Robolectric.setupContentProvider(MediaStoreOfThePlatform.class, MediaStore.AUTHORITY);
        HomeActivity home = logInFromLauncher();
        runStartedSync();
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_my_profile));
        shadowOf(Looper.getMainLooper()).idle();
        // A visit to Settings, whose page detaches My information, and back.
        ViewPager pages = home.findViewById(R.id.profile_view_pager);
        // Switching without smooth scroll changes pages at once; idling after each switch lets the
        // pages detach and attach.
        pages.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationsReceiverTest.tapRow(home.getWindow().getDecorView(), app.getString(R.string.profile_kyc));

        // Tapping the KYC row first asks for permissions; all of them are granted, and a result of
        // the same length is built.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The permission dialog only pauses the activity, so the pages stay as the visit left them.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(home);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        instrumentation.callActivityOnResume(home);
        shadowOf(Looper.getMainLooper()).idle();
        // Once permissions are granted, the picker dialog offers the gallery.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.select_from_gallery));

        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        // The first insert into the provider creates row 1, which is backed by image1.jpg.
        Uri photo = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        // The gallery answer makes the app start a crop request next, with the output URI it
        // expects.
        answer(home, gallery, new Intent().setData(photo));
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        byte[] document = "the cropped document".getBytes(StandardCharsets.UTF_8);
        // The test writes the cropped bytes to the output file itself before the crop result comes
        // back.
        write(output, document);
        answer(home, crop, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        // The upload is over when the user information reports the KYC document as synced.
        waitFor("the upload", () -> CurrentSessionHelper.getInstance(app).getUserInformation().isKycSynced());
        // The server's file for the user and document type must hold exactly the bytes that were
        // written.
        assertArrayEquals(document, SyncIntentServiceTest.download(server.url() + "files/documents/" + USER + "_" + BuildConfig.FILE_TYPE_KYC + ".jpg"));
        // A sync stores the server's data as the user's: the sent document stays on file.
        openSection(home, R.id.nav_dashboard);
        // A manual sync must be confirmed in a dialog before it runs.
        tapMenu(home, R.id.action_sync);
        tapDialog(app.getString(R.string.dialog_ok));
        runStartedSync();
        openSection(home, R.id.nav_my_profile);
        NotificationsReceiverTest.tapRow(home.getWindow().getDecorView(), app.getString(R.string.profile_kyc));
        // The KYC row now opens the preview for a result instead of the picker.
        PreviewDocumentActivity preview = open(shadowOf(home).getNextStartedActivityForResult().intent, PreviewDocumentActivity.class);
        assertEquals(app.getString(R.string.preview_kyc_title),
                ((TextView) preview.findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void documentSentFromMyInformationReachesItTurnedMeanwhile() throws Exception {
        Robolectric.setupContentProvider(MediaStoreOfThePlatform.class, MediaStore.AUTHORITY);
        // Permissions are granted up front, so no permission request comes between the tap and the
        // picker.
        logIn();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A controller is kept so the screen can be recreated later.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        openSection(screen.get(), R.id.nav_my_profile);
        NotificationsReceiverTest.tapRow(screen.get().getWindow().getDecorView(), app.getString(R.string.profile_kyc));
        HomeActivity turned = sendANewDocumentWhileTurning(screen);

        // The ViewPager's first page is found by the FragmentPagerAdapter tag
        // "android:switcher:<pager id>:0" on the recreated screen.
        Fragment page = turned.getSupportFragmentManager().findFragmentById(R.id.frame_home).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.profile_view_pager + ":0");
        // The upload has ended once the page's progress dialog is gone.
        waitFor("the upload", () -> page.getChildFragmentManager().findFragmentByTag("FRAG_TAG_PROGRESS_DIALOG") == null);
    }

    @Test
    public void documentSentFromThePreviewReachesItTurnedMeanwhile() throws Exception {
        Robolectric.setupContentProvider(MediaStoreOfThePlatform.class, MediaStore.AUTHORITY);
        logIn();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The preview is built for the KYC photo document type; its edit action opens the picker.
        ActivityController<PreviewDocumentActivity> screen = Robolectric.buildActivity(PreviewDocumentActivity.class,
                new Intent(app, PreviewDocumentActivity.class).putExtra(PreviewDocumentActivity.EXTRA_DOCUMENT_TYPE, SaveDocumentTask.DOCUMENT_KYC_PHOTO)).setup();
        shadowOf(screen.get()).clickMenuItem(R.id.action_edit_my_information);
        PreviewDocumentActivity turned = sendANewDocumentWhileTurning(screen);

        waitFor("the upload", () -> turned.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_PROGRESS_DIALOG") == null);
        // After the upload, the recreated preview reports RESULT_CODE_INFO_UPDATED as its result.
        assertEquals(PreviewDocumentActivity.RESULT_CODE_INFO_UPDATED, shadowOf(turned).getResultCode());
    }

    /**
     * Picks a gallery photo in the screen's picker and crops it; the crop comes back, the upload
     * starts as the screen resumes, and the screen is turned before anything else runs. Returns the
     * turned screen.
     */
    private <A extends Activity> A sendANewDocumentWhileTurning(ActivityController<A> screen) throws Exception {
        A activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker dialog is already up when this is called; idling first lets it show.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.select_from_gallery));
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        answer(activity, gallery, new Intent().setData(app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues())));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        write(output, "the new document".getBytes(StandardCharsets.UTF_8));

        // comeBackWith is used instead of answer, so the work posted on resume has not run when
        // the screen is recreated.
        comeBackWith(activity, crop, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        // Finishes the controller's resume steps, then recreates the screen before the main looper
        // idles.
        screen.postResume();
        return screen.recreate().get();
    }

    private void write(Uri image, byte[] bytes) throws Exception {
        // The provider answers a single row holding the file path, and the bytes are written to
        // that file.
        try (Cursor row = app.getContentResolver().query(image, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
             OutputStream out = new FileOutputStream(row.moveToFirst() ? row.getString(0) : null)) {
            out.write(bytes);
        }
    }

    /** As Android does: the activity is stopped, then restarted and started, gets the result, then resumes. */
    private static void answer(Activity activity, ShadowActivity.IntentForResult request, Intent result) {
        // Idles after the lifecycle steps, so the work the result posts runs before the test goes
        // on.
        comeBackWith(activity, request, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The same steps as answer, with nothing that they post run yet. */
    private static void comeBackWith(Activity activity, ShadowActivity.IntentForResult request, Intent result) {
        // State is saved before the restart, as Android does when it stops an activity that was
        // left.
        UploadProfileDialogFragmentTest.leave(activity);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnSaveInstanceState(activity, new Bundle());
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        // The result is always delivered as RESULT_OK with the given data.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        instrumentation.callActivityOnResume(activity);
    }

    /** The platform's media store: each new image row is a file the row's DATA column names. */
    public static class MediaStoreOfThePlatform extends ContentProvider {
        /**
         * Index i holds the file for row id i + 1.
         */
        private final List<File> images = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The file name uses the new count, so the first insert makes image1.jpg in the
            // external files directory.
            images.add(new File(getContext().getExternalFilesDir(null), "image" + (images.size() + 1) + ".jpg"));
            // The id returned equals the list size after the add, so ids start at 1 and run in
            // insert order.
            return ContentUris.withAppendedId(uri, images.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // Projection and selection are ignored: every query gives one row with the image's
            // path.
            cursor.addRow(new Object[]{image(uri).getPath()});
            return cursor;
        }

        private File image(Uri uri) {
            // The id is turned back into an index, so id 1 maps to 0; an id with no insert behind
            // it throws IndexOutOfBoundsException.
            return images.get((int) ContentUris.parseId(uri) - 1);
        }

        @Override
        public String getType(Uri uri) {
            // Every row is reported as JPEG, whatever the URI.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Delete changes nothing and reports 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Update changes nothing and reports 0 rows.
            return 0;
        }
    }
}
