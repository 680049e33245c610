// Stand-in for Play services' vision CameraSource (not served): runs the back camera's preview on a surface and feeds its frames to a detector.
package com.google.android.gms.vision;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Frames go to the detector on one worker thread; frames that arrive while it is busy are
 * dropped. stop() frees the camera, so start() can run again; release() also ends the worker.
 */
@SuppressWarnings("deprecation")
public class CameraSource {

    private final Detector<?> detector;
    private final boolean autoFocusEnabled;
    private final int requestedWidth;
    private final int requestedHeight;
    private final ExecutorService frameWorker = Executors.newSingleThreadExecutor();
    private final AtomicBoolean busy = new AtomicBoolean(false);
    private Camera camera;

    private CameraSource(Builder builder) {
        detector = builder.detector;
        autoFocusEnabled = builder.autoFocusEnabled;
        requestedWidth = builder.requestedWidth;
        requestedHeight = builder.requestedHeight;
    }

    /**
     * Opens the back camera and shows its preview on the surface. Throws IOException when the
     * surface cannot take it, and RuntimeException when the camera cannot be opened (no camera, or
     * no CAMERA permission).
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (camera != null) {
            return this;
        }
        Camera opened = Camera.open();
        if (opened == null) {
            throw new IOException("No back camera");
        }
        Camera.Parameters parameters = opened.getParameters();
        Camera.Size size = closestPreviewSize(parameters.getSupportedPreviewSizes());
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        if (autoFocusEnabled && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        opened.setParameters(parameters);
        try {
            opened.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            opened.release();
            throw e;
        }
        final Camera.Size previewSize = opened.getParameters().getPreviewSize();
        opened.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera camera) {
                if (data == null || !busy.compareAndSet(false, true)) {
                    return;
                }
                frameWorker.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            detector.receiveFrame(data, previewSize.width, previewSize.height);
                        } finally {
                            busy.set(false);
                        }
                    }
                });
            }
        });
        opened.startPreview();
        camera = opened;
        return this;
    }

    /** Stops the preview and frees the camera. */
    public void stop() {
        if (camera == null) {
            return;
        }
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    public void release() {
        stop();
        frameWorker.shutdown();
    }

    /** The supported size nearest to the requested one. */
    private Camera.Size closestPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null) {
            return null;
        }
        Camera.Size closest = null;
        int closestDifference = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int difference = Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
            if (difference < closestDifference) {
                closest = size;
                closestDifference = difference;
            }
        }
        return closest;
    }

    public static class Builder {

        private final Detector<?> detector;
        private boolean autoFocusEnabled;
        private int requestedWidth = 1024;
        private int requestedHeight = 768;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            this.autoFocusEnabled = autoFocusEnabled;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            requestedWidth = width;
            requestedHeight = height;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }
}
