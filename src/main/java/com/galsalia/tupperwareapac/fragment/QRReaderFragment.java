/*
 * Scans QR and Data Matrix codes from the camera and passes the first decoded value that matches
 * the web URL pattern to the hosting activity. onActivityCreated shows a progress dialog and
 * registers for surface events, and onResume builds the barcode detector and the camera source.
 * When the preview surface is created, the dialog is dismissed. If the camera and storage
 * permissions are held or later granted, openCameraView makes this fragment the detector's
 * processor and starts the camera. receiveDetections checks each batch and shows a delayed toast
 * for values that are not URLs. surfaceDestroyed stops the camera, onStop releases it along with
 * the detector, and onDetach clears the host callback.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Patterns;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.QRDetectorActivity;
import com.galsalia.tupperwareapac.databinding.FragmentQrReaderBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;

public class QRReaderFragment extends Fragment implements SurfaceHolder.Callback, Detector.Processor<Barcode> {

    private static final String LOG_TAG = QRDetectorActivity.class.getSimpleName();

    /**
     * Preview size requested from the camera source, 640 by 480, used both in onResume and in
     * openCameraView.
     */
    private static final int CAMERA_REQUESTED_SOURCE_WIDTH = 640;
    private static final int CAMERA_REQUESTED_SOURCE_HEIGHT = 480;

    /**
     * Request code for the permission prompt; onRequestPermissionsResult passes any other code to
     * super.
     */
    private static final int REQUEST_QR_PERMISSIONS = 21;
    /**
     * Tag under which the progress dialog is stored in the child fragment manager, so it can be
     * found again on recreation and dismissed in surfaceCreated.
     */
    private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";

    private FragmentQrReaderBinding binding;

    private Callback callback;

    /**
     * The last invalid-URL toast is kept so the next one can cancel it instead of stacking on top
     * of it.
     */
    private Toast invalidURLToast;
    private BarcodeDetector detector;
    private CameraSource cameraSource;

    public static QRReaderFragment newInstance() {
        return new QRReaderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_reader, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.callback = (Callback) context;
        } catch (ClassCastException e ) {
            throw new ClassCastException( "Calling context: " + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName() );
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // After recreation the child manager may still hold the dialog, so a new one is only shown
        // when none exists under the tag.
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag( FRAG_TAG_PROGRESS );
        if( progressDialogFragment == null ) {
            progressDialogFragment = ProgressDialogFragment.newInstance( getString( R.string.loading_qr_reader ) );
            progressDialogFragment.show( getChildFragmentManager(), FRAG_TAG_PROGRESS );
        }

        // The camera is only started from surfaceCreated, once the preview surface exists.
        binding.surfaceCameraView.getHolder().addCallback( this );
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen( getActivity(), "Codigo QR" );

        // The detector and camera source are kept until onStop releases them; a new detector is
        // then built here, limited to the two formats combined as bit flags.
        if (detector != null) {
            return;
        }
        detector = new BarcodeDetector.Builder(getContext())
                .setBarcodeFormats(Barcode.DATA_MATRIX | Barcode.QR_CODE)
                .build();

        // If the detector cannot work, a toast is shown and no camera source is built.
        if (!detector.isOperational()) {
            Toast.makeText( getContext(), R.string.error_setting_qr_reader, Toast.LENGTH_SHORT).show();
            return;
        }

        cameraSource = new CameraSource.Builder(getContext(), detector)
                .setAutoFocusEnabled(true)
                .setRequestedPreviewSize( CAMERA_REQUESTED_SOURCE_WIDTH, CAMERA_REQUESTED_SOURCE_HEIGHT )
                .build();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onResume builds a new detector and camera source after a stop, and surfaceCreated starts
        // the camera again, so the current ones are released here.
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
        if (detector != null) {
            detector.release();
            detector = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    private void openCameraView() {
        try {
            // The processor must be set before the camera starts so that each detection batch
            // reaches receiveDetections.
            detector.setProcessor( this ) ;
            // If onResume left no camera source, one is built here with the same settings.
            if (cameraSource == null) {
                cameraSource = new CameraSource.Builder(getContext(), detector)
                        .setAutoFocusEnabled(true)
                        .setRequestedPreviewSize( CAMERA_REQUESTED_SOURCE_WIDTH, CAMERA_REQUESTED_SOURCE_HEIGHT )
                        .build();
            }

            // Starting the camera needs the surface holder; any failure, such as a missing
            // permission or a camera error, is turned into the error toast below.
            cameraSource.start( binding.surfaceCameraView.getHolder() );

        } catch (Exception e) {
            Toast.makeText(getContext(), R.string.error_setting_qr_reader, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // The preview surface is ready, so the loading dialog shown in onActivityCreated is
        // dismissed.
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag( FRAG_TAG_PROGRESS );
        if( progressDialogFragment != null ) {
            progressDialogFragment.dismiss();
        }

        // Both storage and camera permissions are required; if either is missing the helper asks
        // for both, and the answer arrives in onRequestPermissionsResult.
        if( PermissionsUtil.hasPermissions( getContext(), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA" ) ) {
            openCameraView();
        } else {
            PermissionsUtil.askPermissionsFragment(this,
                    getString( R.string.qr_permissions_request_title), getString(R.string.qr_permissions_request_message),
                    REQUEST_QR_PERMISSIONS, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only stops the preview; the source is kept so surfaceCreated can start it again, and
        // onStop releases it.
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    @Override
    public void receiveDetections(Detector.Detections<Barcode> detections) {
        // Batches come from the detector's processing thread, so every toast below is posted to
        // the surface view to run on the main thread.
        SparseArray<Barcode> detectedItems =  detections.getDetectedItems();
        if ( detectedItems.size() != 0 ) {
            try {
                // Only the first detected code in the batch is used, through its display value.
                String url = detectedItems.valueAt(0).displayValue;
                // matches() requires the whole value to be a web URL, not just part of it.
                if ( Patterns.WEB_URL.matcher( url ).matches() ) {
                    detector.release();
                    if( this.callback != null ) {
                        this.callback.onOpenQRPage( url );
                    }
                }
                else {
                    // A non-URL value shows a toast after 1000 ms, and each new toast cancels the
                    // previous one.
                    binding.surfaceCameraView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if( invalidURLToast != null ) {
                                invalidURLToast.cancel();
                            }
                            invalidURLToast = Toast.makeText( getContext(), R.string.invalid_url, Toast.LENGTH_SHORT );
                            invalidURLToast.show();
                        }
                    }, 1000);
                }
            } catch( Exception e ) {
                // Any exception while handling the value becomes an error toast.
                binding.surfaceCameraView.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText( getContext(), R.string.error_processing_qr_data, Toast.LENGTH_SHORT ).show();
                    }
                });
            }
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch(requestCode) {
            case REQUEST_QR_PERMISSIONS:
                // The helper gets rationale and fallback strings for the denied case and returns
                // whether the permissions were granted; the camera opens only when it returns
                // true.
                boolean onsPermissionsGranted = PermissionsUtil.handlePermissionsResultFragment(this,
                        getString(R.string.qr_permissions_rationale_title),
                        getString(R.string.qr_permissions_rationale_message),
                        getString(R.string.qr_permissions_fallback),
                        grantResults,
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");

                if( onsPermissionsGranted ) {
                    openCameraView();
                }
                break;
            default:
                super.onRequestPermissionsResult( requestCode, permissions, grantResults );
                break;
        }
    }

    /**
     * Hosting activities must implement this, as onAttach checks; it receives a value that matched
     * the web URL pattern.
     */
    public interface Callback {
        void onOpenQRPage(String url);
    }
}
