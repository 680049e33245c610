/*
 * Checks that a photo picked from the gallery and cropped becomes the user's profile photo on the
 * server, and that a failed upload leaves the profile path empty. cropAPickedPhoto plays every
 * outside screen: it grants the storage permission, answers the gallery pick with a cache file,
 * and answers the crop request by writing the cropped bytes where the crop intent asks. leave and
 * comeBack pause and resume the home activity around each answer, as when another screen covers
 * it.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;

import androidx.test.platform.app.InstrumentationRegistry;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.service.SyncIntentServiceTest;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class UploadProfileDialogFragmentTest extends AppTest {

    @Test
    public void pickedAndCroppedPhotoBecomesTheProfilePhoto() throws Exception {
        HomeActivity home = logInFromLauncher();
        // The profile path starts empty, so a non-empty path later can only come from this upload.
        assertEquals("", profilePhoto());
        byte[] square = cropAPickedPhoto(home);

        waitFor("the upload", () -> app.getString(R.string.upload_profile_image_success).equals(ShadowToast.getTextOfLatestToast()));
        // The uploaded file must hold exactly the cropped bytes, not the whole photo, so the crop
        // output is what gets sent.
        assertArrayEquals(square, SyncIntentServiceTest.download(profilePhoto()));
    }

    @Test
    public void failedUploadTellsTheUserAndKeepsThePhoto() throws Exception {
        HomeActivity home = logInFromLauncher();
        // With the server stopped, the crop still runs but the upload fails; the error toast shows
        // and the path stays empty.
        server.stop();
        cropAPickedPhoto(home);

        waitFor("the upload", () -> app.getString(R.string.upload_profile_image_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", profilePhoto());
    }

    /** Taps the drawer's photo, allows storage, picks a gallery photo and crops it; returns the crop. */
    private byte[] cropAPickedPhoto(HomeActivity home) throws Exception {
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.mgv_user_profile).performClick();
        // The requested permissions are granted in the shadow app, then answered as all granted
        // while the activity is paused and stopped around the callback.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        leave(home);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        comeBack(home);
        // The image-source picker is looked up only after the permission result has been handled.
        DialogFragment picker = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_DIALOG_IMAGE_PICKER");
        tap(picker.getDialog().getWindow().getDecorView(), app.getString(R.string.select_from_gallery));

        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // The picked photo is a real file in the cache directory, so the app can read it through
        // its file URI.
        Uri photo = Uri.fromFile(write(new File(app.getCacheDir(), "foto.jpg"), "the whole photo".getBytes(StandardCharsets.UTF_8)));
        answer(home, gallery, new Intent().setData(photo));

        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        // The crop request must carry the picked URI as input; its output URI tells where to write
        // the cropped bytes before the crop result is returned.
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(photo, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        byte[] square = "the square crop".getBytes(StandardCharsets.UTF_8);
        write(new File(output.getPath()), square);
        answer(home, crop, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        return square;
    }

    private String profilePhoto() {
        return CurrentSessionHelper.getInstance(app).getUserInformation().getProfileImageRelativePath();
    }

    /** The other app returns its result while the activity is away, then the activity comes back. */
    private static void answer(Activity activity, ShadowActivity.IntentForResult request, Intent result) {
        leave(activity);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        comeBack(activity);
    }

    public static void leave(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
    }

    public static void comeBack(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
        // Idling the main looper runs work posted during these callbacks before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File write(File file, byte[] bytes) throws Exception {
        // Try-with-resources closes the stream, so the bytes are on disk before the app reads the
        // file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }
}
