package com.galsalia.tupperwareapac.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.File;

/**
 * Bitmap helpers for brochure pages.
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Decodes both images and places them side by side, left then right, as one double spread.
     * The result is as wide as both and as tall as the taller one.
     */
    public static Bitmap joinImages(File leftImage, File rightImage) {
        Bitmap left = BitmapFactory.decodeFile(leftImage.getAbsolutePath());
        Bitmap right = BitmapFactory.decodeFile(rightImage.getAbsolutePath());

        Bitmap joined = Bitmap.createBitmap(left.getWidth() + right.getWidth(),
                Math.max(left.getHeight(), right.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(joined);
        canvas.drawBitmap(left, 0f, 0f, null);
        canvas.drawBitmap(right, left.getWidth(), 0f, null);

        left.recycle();
        right.recycle();
        return joined;
    }
}
