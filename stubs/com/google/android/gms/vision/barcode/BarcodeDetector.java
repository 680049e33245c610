// Stand-in for Play services' BarcodeDetector (not served): decodes QR and Data Matrix codes in camera frames with zxing core.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the luminance plane of each frame and looks for one code of the formats it was built
 * with; a frame without one gives no items.
 */
public class BarcodeDetector extends Detector<Barcode> {

    private final MultiFormatReader reader = new MultiFormatReader();

    private BarcodeDetector(int formats) {
        List<BarcodeFormat> zxingFormats = new ArrayList<>();
        if ((formats & Barcode.QR_CODE) != 0) {
            zxingFormats.add(BarcodeFormat.QR_CODE);
        }
        if ((formats & Barcode.DATA_MATRIX) != 0) {
            zxingFormats.add(BarcodeFormat.DATA_MATRIX);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, zxingFormats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    @Override
    protected synchronized SparseArray<Barcode> detect(byte[] nv21, int width, int height) {
        SparseArray<Barcode> items = new SparseArray<>();
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            items.append(0, new Barcode(result.getText()));
        } catch (NotFoundException noCode) {
            // Nothing readable in this frame.
        } finally {
            reader.reset();
        }
        return items;
    }

    public static class Builder {

        private int formats = Barcode.QR_CODE | Barcode.DATA_MATRIX;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
