// Stand-in for Play services' vision Detector (not served): finds items in camera frames and hands them to its processor.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {

    public interface Processor<T> {
        void receiveDetections(Detections<T> detections);

        void release();
    }

    /** The items found in one frame. */
    public static class Detections<T> {

        private final SparseArray<T> detectedItems;

        Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }

    private Processor<T> processor;
    private boolean released;

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    /** Whether the detector can run; the stand-in's decoders are always present. */
    public boolean isOperational() {
        return true;
    }

    /** Stops handing frames on; the processor is released too. */
    public void release() {
        released = true;
        if (processor != null) {
            processor.release();
            processor = null;
        }
    }

    /** The items in a greyscale-first (NV21) camera frame of the given size. */
    protected abstract SparseArray<T> detect(byte[] nv21, int width, int height);

    /** Called by CameraSource for each frame, off the main thread. */
    void receiveFrame(byte[] nv21, int width, int height) {
        Processor<T> current = processor;
        if (released || current == null) {
            return;
        }
        current.receiveDetections(new Detections<>(detect(nv21, width, height)));
    }
}
