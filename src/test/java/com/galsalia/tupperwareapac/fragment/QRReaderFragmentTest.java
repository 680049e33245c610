/*
 * A Robolectric test that feeds QR codes into the QR screen's camera preview and checks the
 * outcome. With camera permission granted, the test starts the surface by hand, reaches the camera
 * through reflection, and hands it frames built by frame. Text with no web address must raise the
 * invalid_url toast and start nothing. A web address must start a VIEW intent for that address.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galsalia.tupperwareapac.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

public class QRReaderFragmentTest extends DrawerJobTest {

    /**
     * With the camera allowed, a QR code without a web address is refused with a message; one
     * holding a web address opens that address.
     */
    @Test
    public void scannedAddressOpensInTheBrowser() throws Exception {
        // Permissions are granted before the fragment opens so it can start the camera when its
        // surface is created.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QRReaderFragment fragment = (QRReaderFragment) openFromDrawer(R.id.nav_qr_reader);
        SurfaceView surface = fragment.getView().findViewById(R.id.surface_camera_view);
        SurfaceHolder holder = surface.getHolder();
        // The fake holder only records callbacks, so surfaceCreated is called by hand to start the
        // camera source.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Reads the private cameraSource field, then its private camera field. Renaming either one
        // makes getDeclaredField throw.
        Camera camera = (Camera) field(field(fragment, "cameraSource"), "camera");
        // Frames are sized to the camera's own preview size, so the decoder reads them with the
        // dimensions it expects.
        Camera.Size size = camera.getParameters().getPreviewSize();

        shadowOf(camera).invokePreviewCallback(frame("Tupperware 2026", size.width, size.height));
        waitFor("the refusal", () -> {
            // Each poll moves the main looper forward a second, so delayed work posted by the
            // scanner runs and its toast can appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return home.getString(R.string.invalid_url).equals(ShadowToast.getTextOfLatestToast());
        });
        assertNull(shadowOf(home).peekNextStartedActivity());

        String address = "https://www.example.com/catalogo";
        shadowOf(camera).invokePreviewCallback(frame(address, size.width, size.height));
        // peek leaves the intent queued, so the next line can take it with getNextStartedActivity.
        waitFor("the scanned page", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(address, browser.getDataString());
    }

    /** An NV21 camera frame showing the text as a QR code on a white background. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // The code is a square whose side is the shorter frame edge, drawn from the top-left
        // corner. For 640x480 it is 480 by 480.
        int side = Math.min(width, height);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 is a full luma plane followed by half as many chroma bytes. 640x480 gives 307200 +
        // 153600 = 460800 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // The fill covers the chroma bytes too, and the loop below then overwrites only the luma
        // plane.
        java.util.Arrays.fill(nv21, (byte) 0x80);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels outside the square are always light, so the code sits on a white
                // background.
                boolean dark = x < side && y < side && code.get(x, y);
                nv21[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return nv21;
    }

    /**
     * getDeclaredField looks only at the object's own class, so a field declared in a superclass
     * is not found.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
