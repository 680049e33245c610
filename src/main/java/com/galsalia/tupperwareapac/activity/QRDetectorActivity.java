/*
 * Scans QR and Data Matrix codes from a live camera preview and acts on the first code in a frame,
 * in one of two modes chosen by the ARG_OPEN_WEB extra. In URL mode a web address is opened,
 * either in the embedded web view or, in the Mexico flavor, in an outside app, with a local
 * placeholder page left in the web view. In the other mode the text is split on '|' and its first
 * three fields are returned to the caller as an activity result. The camera starts only after the
 * preview surface exists and the storage and camera permissions are granted. The detector then
 * pushes frames to receiveDetections on its own thread, which posts all UI work and camera
 * teardown to views.
 */
package com.galsalia.tupperwareapac.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityQrDetectorBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.web.QRWebViewClient;

public class QRDetectorActivity extends AppCompatActivity
        implements SurfaceHolder.Callback, Detector.Processor<Barcode> {
    /**
     * Boolean extra read in onCreate. False switches from URL mode to returning the three
     * '|'-separated fields, and a missing extra keeps URL mode.
     */
    public static final String ARG_OPEN_WEB = "ARG_OPEN_WEB";
    /**
     * Result extra keys for the first, second and third '|'-separated fields of a scanned code.
     * They are set only together with RESULT_OK.
     */
    public static final String RESULT_ID_DISTRIBUTOR = "RESULT_ID_DISTRIBUTOR";
    public static final String RESULT_CVE_TUPPER = "RESULT_CVE_TUPPER";
    public static final String RESULT_CVE_OTHER = "RESULT_CVE_OTHER";

    /**
     * Preview size requested from CameraSource, passed to the builder width first as 640 by 480.
     */
    private static final int CAMERA_REQUESTED_SOURCE_HEIGHT = 480;
    private static final int CAMERA_REQUESTED_SOURCE_WIDTH = 640;
    private static final String LOG_TAG = QRDetectorActivity.class.getSimpleName();
    private static final int REQUEST_QR_PERMISSIONS = 21;
    /**
     * Tag used to find the loading dialog again, both to avoid a second copy after recreation and
     * to dismiss it in surfaceCreated.
     */
    private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";
    private ActivityQrDetectorBinding binding;
    // Gms QR code related
    private CameraSource cameraSource;
    private BarcodeDetector detector;
    /**
     * Kept so the next invalid-code toast can cancel the one still on screen. It is read and
     * written only inside runnables posted to the UI thread.
     */
    private Toast invalidURLToast;
    private MenuInflater menuInfla;
    /**
     * Scan-again item used in the Mexico flavor. It is null in other flavors, and every use of it
     * sits behind the flavor check.
     */
    private MenuItem qrItem;
    /**
     * Mode switch from ARG_OPEN_WEB: true validates and opens URLs, false parses '|'-separated
     * fields.
     */
    private boolean readUrl = true;
    /** Set on the detector's thread once a valid URL is opened, so later frames are ignored. */
    private boolean urlOpened;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_detector);
        binding.webviewQr.setWebViewClient(new QRWebViewClient());
        binding.webviewQr.getSettings().setJavaScriptEnabled(true);
        setSupportActionBar(binding.defaultToolbar.toolbar);
        binding.defaultToolbar.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        TextView title = binding.defaultToolbar.txtTitle;
        title.setText(R.string.qr_reader);
        title.setTypeface(TypefaceUtils.getLightTypeface(this));

        // The format bit flags are OR'd so one detector recognizes both QR and Data Matrix codes.
        detector = new BarcodeDetector.Builder(getApplicationContext())
                .setBarcodeFormats(Barcode.QR_CODE | Barcode.DATA_MATRIX)
                .build();

        // If the detector cannot run, onCreate stops here. No surface callback or processor is
        // registered, so the camera never starts, and cameraSource stays null for onDestroy and
        // surfaceDestroyed to check.
        if (!detector.isOperational()) {
            Toast.makeText(this, R.string.error_setting_qr_reader, Toast.LENGTH_SHORT).show();
            return;
        }

        ProgressDialogFragment progressDialog =
                (ProgressDialogFragment) getSupportFragmentManager()
                        .findFragmentByTag(FRAG_TAG_PROGRESS);
        // The dialog is looked up by tag first, because after a configuration change the fragment
        // manager restores it and a new one would stack on top.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFragment.newInstance(getString(R.string.loading_qr_reader));
            progressDialog.show(getSupportFragmentManager(), FRAG_TAG_PROGRESS);
        }

        cameraSource = new CameraSource.Builder(this, detector)
                .setAutoFocusEnabled(true)
                .setRequestedPreviewSize(CAMERA_REQUESTED_SOURCE_WIDTH, CAMERA_REQUESTED_SOURCE_HEIGHT)
                .build();

        // Starting the camera waits for surfaceCreated, since CameraSource.start needs a ready
        // SurfaceHolder.
        binding.surfaceCameraView.getHolder().addCallback(this);
        detector.setProcessor(this);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            readUrl = extras.getBoolean(ARG_OPEN_WEB, true);
        }
    }


    /**
     * Any exception from starting the preview is reported with a toast instead of propagating.
     */
    private void openCameraView() {
        try {
            cameraSource.start(binding.surfaceCameraView.getHolder());
        } catch (Exception e) {
            Toast.makeText(this, R.string.error_setting_qr_reader, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (FlavorUtil.isMexicoFlavor()) {
            getMenuInflater().inflate(R.menu.activity_login, menu);
            // The login menu is reused here. Item 1 is hidden for good, and item 0 becomes the
            // scan-again button, kept hidden until a URL has been opened.
            menu.getItem(1).setVisible(false);
            qrItem = menu.getItem(0);
            qrItem.setVisible(false);
            qrItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // After a scan the camera and detector are released, so scanning again needs a
                    // fresh activity.
                    restartCamera();
                    return false;
                }
            });
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases both objects when they were created. After a URL scan they have already been
        // released by the posted teardown, and any exception raised here is swallowed.
        try {
            if (cameraSource != null) {
                cameraSource.release();
            }

            if (detector != null) {
                detector.release();
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the web view's history first and leaves the activity only when there
        // is no page to return to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webviewQr.canGoBack()) {
            binding.webviewQr.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This runs once per processed frame on the detector's thread, not the UI thread, so all view
     * and camera work is posted to a view. While a code stays in frame, this fires repeatedly with
     * the same value; once a valid URL is opened, the frames that come before the camera stops are
     * ignored.
     */
    @Override
    public void receiveDetections(Detector.Detections<Barcode> detections) {
        SparseArray<Barcode> barcodes = detections.getDetectedItems();
        // Empty frames, and every frame after a URL has been opened, fall through with nothing
        // done.
        if (barcodes.size() != 0 && !urlOpened) {
            String qrURLText;

            try {
                // When several codes are in view, only the first item of the frame is used.
                qrURLText = barcodes.valueAt(0).displayValue;

                if (readUrl) {
                    // Patterns.WEB_URL must match the whole text, so a code holding a URL plus
                    // extra words is treated as invalid.
                    boolean isValidUrl = Patterns.WEB_URL.matcher(qrURLText).matches();
                    if (isValidUrl) {
                        if (FlavorUtil.isMexicoFlavor()) {
                            // The Mexico flavor hands the URL to whichever app handles
                            // ACTION_VIEW, then fills the web view with a local page.
                            startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(qrURLText)));
                            binding.webviewQr.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The asset base URL makes the relative image name resolve
                                    // inside the app's images asset folder. The page asks the user
                                    // to pick the QR menu item to scan another code.
                                    binding.webviewQr.loadDataWithBaseURL("file:///android_asset/images/","<html><style> img {\n" +
                                            "   position: absolute;\n" +
                                            "   top: 50%;\n" +
                                            "   left: 50%;\n" +
                                            "   width: 100px;\n" +
                                            "   height: 100px;\n" +
                                            "   margin-top: -50px; /* Half the height */\n" +
                                            "   margin-left: -50px; /* Half the width */\n" +
                                            "}p {   position: absolute;\n" +
                                            "   top: 70%;   width: 100%;\n" +
                                            "   height: 100px;\n" +
                                            "}</style><body><center><img src='ic_loading_error.png'><p>Selecciona el QR para escanear otro código</p></center></body></html>","text/html", "UTF-8", null);
                                    binding.webviewQr.setVisibility(View.VISIBLE);
                                }
                            });
                        } else {
                            binding.webviewQr.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Other flavors load the scanned URL in the embedded web view.
                                    binding.webviewQr.loadUrl(qrURLText);
                                    binding.webviewQr.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                        // Set on the detector thread at once, before the posted teardown runs, so
                        // frames still arriving do not open the URL a second time.
                        urlOpened = true;
                        binding.surfaceCameraView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Teardown on the UI thread: hide the preview, stop and release
                                // the camera, show the scan-again item in the Mexico flavor, then
                                // release the detector. An exception at any step skips the steps
                                // after it.
                                binding.surfaceCameraView.setVisibility(View.GONE);
                                try {
                                    cameraSource.stop();
                                    if (cameraSource != null) {
                                        cameraSource.release();
                                    }
                                    if (FlavorUtil.isMexicoFlavor()) {
                                        qrItem.setVisible(true);
                                    }
                                    detector.release();

                                } catch (Exception ignored) {
                                }
                            }
                        });


                    } else {
                        // Invalid text only shows a toast after a one-second delay while scanning
                        // goes on. A code held in view keeps posting toasts, and each one cancels
                        // the one before.
                        binding.surfaceCameraView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (invalidURLToast != null) {
                                    invalidURLToast.cancel();
                                }
                                invalidURLToast = Toast
                                        .makeText(QRDetectorActivity.this, R.string.invalid_url,
                                                Toast.LENGTH_SHORT);
                                invalidURLToast.show();
                            }
                        }, 1000L);
                    }
                } else {
                    // Null or empty text gets the same not-valid toast as a code with too few
                    // fields.
                    if (!TextUtils.isEmpty(qrURLText)){

                         // split takes a regex, so the pipe is escaped: "123|ABC|X9" gives three
                         // fields. Trailing empty fields are dropped, so "123|ABC|" gives only two
                         // and is rejected, while fields past the third are ignored.
                         String QrDetectPSStep1[] = String.valueOf(qrURLText).split("\\|");

                        // Three fields are read below, so all of them must be present
                        if(QrDetectPSStep1.length > 2){

                            binding.surfaceCameraView.post(new Runnable() {

                                @Override
                                public void run() {
                                    binding.surfaceCameraView.setVisibility(View.GONE);
                                    try {
                                        cameraSource.stop();
                                        if (cameraSource != null) {
                                            cameraSource.release();
                                        }
                                        if (FlavorUtil.isMexicoFlavor()) {
                                            qrItem.setVisible(true);
                                        }
                                        detector.release();

                                    } catch (Exception ignored) {
                                    }finally {
                                        // This runs in finally, so the result is returned and the
                                        // activity finishes even when stopping or releasing the
                                        // camera throws.
                                        String str1 = QrDetectPSStep1[0];
                                        Intent intent = new Intent();
                                        intent.putExtra(RESULT_ID_DISTRIBUTOR, String.valueOf(str1));
                                        String str2 = QrDetectPSStep1[1];
                                        intent.putExtra(RESULT_CVE_TUPPER, String.valueOf(str2));
                                        String str3 = QrDetectPSStep1[2];
                                        intent.putExtra(RESULT_CVE_OTHER, String.valueOf(str3));
                                        // For "123|ABC|X9" the caller receives
                                        // RESULT_ID_DISTRIBUTOR "123", RESULT_CVE_TUPPER "ABC" and
                                        // RESULT_CVE_OTHER "X9".
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }

                                }
                            });



                        }else {
                            binding.surfaceCameraView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (invalidURLToast != null) {
                                        invalidURLToast.cancel();
                                    }
                                    invalidURLToast = Toast
                                            .makeText(QRDetectorActivity.this, R.string.not_valid_passport_success,
                                                    Toast.LENGTH_SHORT);
                                    invalidURLToast.show();
                                }
                            }, 1000L);
                        }


                    }else {
                        binding.surfaceCameraView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (invalidURLToast != null) {
                                    invalidURLToast.cancel();
                                }
                                invalidURLToast = Toast
                                        .makeText(QRDetectorActivity.this, R.string.not_valid_passport_success,
                                                Toast.LENGTH_SHORT);
                                invalidURLToast.show();
                            }
                        }, 1000L);
                    }

                }
            } catch (Exception e) {
                // Any exception while reading or routing the detection is reported on the UI
                // thread as a generic processing error.
                binding.surfaceCameraView.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(QRDetectorActivity.this, R.string.error_processing_qr_data, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Left empty; the camera and detector are released in the scan teardown and in onDestroy
     * instead.
     */
    @Override
    public void release() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_QR_PERMISSIONS:
                // Opens the camera only when PermissionsUtil.handlePermissionsResult returns true
                // for the storage and camera permissions.
                if (PermissionsUtil.handlePermissionsResult(this,
                        getString(R.string.qr_permissions_rationale_title),
                        getString(R.string.qr_permissions_rationale_message),
                        getString(R.string.qr_permissions_fallback),
                        grantResults, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)) {
                    openCameraView();
                }

                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A ready surface means loading is over, so the dialog shown in onCreate is dismissed
        // here.
        ProgressDialogFragment progressDialog =
                (ProgressDialogFragment) getSupportFragmentManager()
                        .findFragmentByTag(FRAG_TAG_PROGRESS);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // With both permissions already granted the camera starts at once. Otherwise the request
        // finishes in onRequestPermissionsResult under REQUEST_QR_PERMISSIONS.
        if (PermissionsUtil.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)) {
            openCameraView();
        } else {
            PermissionsUtil.askPermissions(this,
                    getString(R.string.qr_permissions_request_title),
                    getString(R.string.qr_permissions_request_message),
                    REQUEST_QR_PERMISSIONS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops without releasing, so the same source can start again when the surface is
        // recreated. The null check covers a detector that was not operational.
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    /**
     * Recreates this screen from its own intent, keeping the same ARG_OPEN_WEB extra. Passing 0, 0
     * to overridePendingTransition removes the close and open animations, so the restart looks
     * like a reset.
     */
    public void restartCamera() {
        finish();
        overridePendingTransition(0, 0);
        Intent intent = getIntent();
        startActivity(intent);
        overridePendingTransition(0, 0);
    }
}
