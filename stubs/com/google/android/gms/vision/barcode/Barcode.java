// Stand-in for Play services' vision Barcode (not served): a decoded code and the format flags a detector is built with.
package com.google.android.gms.vision.barcode;

public class Barcode {

    public static final int DATA_MATRIX = 16;
    public static final int QR_CODE = 256;

    /** The decoded text. */
    public final String displayValue;

    Barcode(String displayValue) {
        this.displayValue = displayValue;
    }
}
