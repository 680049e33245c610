package com.galsalia.tupperwareapac.utils;

import android.hardware.Camera;

/**
 * Camera parameter helpers for the recruit photo step.
 */
@SuppressWarnings("deprecation")
public class CameraOperationsUtils {

    private CameraOperationsUtils() {
    }

    /**
     * The largest supported preview size that fits within maxWidth by maxHeight; when none fits,
     * the smallest supported one.
     */
    public static Camera.Size getBestPreviewSize(int maxWidth, int maxHeight, Camera.Parameters parameters) {
        Camera.Size best = null;
        Camera.Size smallest = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (size.width <= maxWidth && size.height <= maxHeight
                    && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
            if (smallest == null || size.width * size.height < smallest.width * smallest.height) {
                smallest = size;
            }
        }
        return best != null ? best : smallest;
    }
}
