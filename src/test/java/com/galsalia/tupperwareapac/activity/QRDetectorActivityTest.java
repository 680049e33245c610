/*
 * Drives the QR reader screen end to end under Robolectric. Each test raises the preview surface
 * through startCamera, which answers the permission request and pulls the opened camera out of the
 * reader by reflection. The test then feeds that camera NV21 preview frames that frame builds from
 * a ZXing-encoded QR code. The three tests cover a web address that opens once, plain text that is
 * refused while the preview keeps running, and an address that no registered activity can open.
 * The preview size is read after startCamera because frame must match it exactly.
 */
package com.galsalia.tupperwareapac.activity;

import static com.galsalia.tupperwareapac.activity.MessagesActivityTest.socialMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

public class QRDetectorActivityTest extends AppTest {

    /**
     * Order matters: startCamera compares this array, element by element, with the permissions the
     * reader requested.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Test
    public void guestScansAQrCodeThatOpensItsPage() throws Exception {
        AppCompatActivity launcher = launch();
        tap(socialMenu(launcher), app.getString(R.string.qr_reader));
        QRDetectorActivity reader = next(launcher, QRDetectorActivity.class);

        Camera camera = startCamera(reader);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code stays in frame for a while before the camera stops: the page opens once.
        byte[] code = frame("http://www.example.com/promociones", size.width, size.height);
        // The same frame is delivered every 20 ms for 1.5 s, about 75 frames, so the later null
        // check proves that repeated detections start only one activity.
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(camera).invokePreviewCallback(code);
        }
        // The first started activity must be the view intent for the decoded text, matched
        // exactly, scheme included.
        Intent page = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://www.example.com/promociones", page.getDataString());
        View surface = reader.findViewById(R.id.surface_camera_view);
        waitFor("the camera to close", () -> surface.getVisibility() == View.GONE);
        // Once the camera is hidden, the queue must be empty: a second view intent from any of the
        // repeated frames would fail here.
        assertNull(shadowOf(reader).getNextStartedActivity());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.webview_qr).getVisibility());
    }

    @Test
    public void aCodeThatIsNoWebAddressIsRefusedAndScanningGoesOn() throws Exception {
        QRDetectorActivity reader = open(new Intent(app, QRDetectorActivity.class), QRDetectorActivity.class);
        Camera camera = startCamera(reader);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The text decodes as a QR code but is no web address.
        shadowOf(camera).invokePreviewCallback(frame("Hola, soy un código", size.width, size.height));
        waitFor("the refusal", () -> {
            // Each poll advances the main looper by 200 ms, so main-thread work posted with a
            // delay up to that span runs before the latest toast is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return app.getString(R.string.invalid_url).equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(View.VISIBLE, reader.findViewById(R.id.surface_camera_view).getVisibility());
        assertTrue(shadowOf(camera).isPreviewing());
        assertNull(shadowOf(reader).getNextStartedActivity());
    }

    @Test
    public void aWebAddressThatNoAppOpensShowsTheError() throws Exception {
        QRDetectorActivity reader = open(new Intent(app, QRDetectorActivity.class), QRDetectorActivity.class);
        Camera camera = startCamera(reader);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // for an intent that no registered activity resolves, so the view intent for this address
        // fails.
        shadowOf(app).checkActivities(true);
        // The address has no scheme; the test expects the processing error here, not the
        // invalid-address toast.
        shadowOf(camera).invokePreviewCallback(frame("www.example.com/promociones", size.width, size.height));
        waitFor("the error", () -> app.getString(R.string.error_processing_qr_data).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The preview surface comes up, the reader asks for the camera and the user allows it. */
    private Camera startCamera(QRDetectorActivity reader) throws Exception {
        SurfaceView surface = reader.findViewById(R.id.surface_camera_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Calling surfaceCreated on every registered callback plays what the system does when the
        // surface is ready, and this is what makes the reader ask for permissions.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Robolectric records a permission request as a started intent, so it must be the next
        // one; the caller's own checks of started activities begin after it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(reader).getNextStartedActivity().getAction());
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(shadowOf(reader).getLastRequestedPermission().requestedPermissions));
        // Granting in the shadow application before delivering the result means that any
        // permission check the reader makes while opening the camera also passes.
        shadowOf(app).grantPermissions(PERMISSIONS);
        reader.onRequestPermissionsResult(shadowOf(reader).getLastRequestedPermission().requestCode, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        return camera(reader);
    }

    /** The camera the reader's camera source opened. */
    private static Camera camera(QRDetectorActivity reader) throws Exception {
        // getDeclaredField searches only the exact class, so renaming the reader's cameraSource
        // field or the source's camera field, or moving either into a superclass, makes this
        // lookup throw NoSuchFieldException.
        Field source = QRDetectorActivity.class.getDeclaredField("cameraSource");
        source.setAccessible(true);
        Object cameraSource = source.get(reader);
        Field camera = cameraSource.getClass().getDeclaredField("camera");
        camera.setAccessible(true);
        return (Camera) camera.get(cameraSource);
    }

    /** An NV21 preview frame showing the QR code of the text on white. */
    private static byte[] frame(String text, int width, int height) throws WriterException {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        // NV21 is a full-size luma plane followed by a half-size interleaved chroma plane; a 640
        // by 480 preview takes 307200 plus 153600 bytes, 460800 in all.
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Dark modules become luma 0 and all others 255, black on white; BitMatrix.get
                // takes x before y.
                nv21[y * width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        // Chroma 128 is neutral, so the frame has no colour and the code lives only in the luma
        // plane.
        Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        return nv21;
    }
}
