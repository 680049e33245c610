package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;

import com.galsalia.tupperwareapac.R;
import com.yalantis.ucrop.UCrop;

/**
 * Utility class to help with user profile preferences, such as default image attributes and names
 */

public class UserProfilePreferences {


    /**
     * Generate default uCrop options given app color scheme
     *
     * @return configured ucrop options
     */
    public static UCrop.Options generateProfileUCropOptions(Context context) {
        @ColorInt int colorPrimary;
        @ColorInt int colorPrimaryDark;
        // Context.getColor exists only from API 23; older devices use the deprecated
        // Resources.getColor.
        if (BuildVersionUtils.isMarshmallowOrUp()) {
            colorPrimary = context.getColor(R.color.colorPrimary);
            colorPrimaryDark = context.getColor(R.color.colorPrimaryDark);

        } else {
            //noinspection deprecation
            colorPrimary = context.getResources().getColor(R.color.colorPrimary);
            //noinspection deprecation
            colorPrimaryDark = context.getResources().getColor(R.color.colorPrimaryDark);
        }


        // Configure UCrop
        UCrop.Options uCropOptions = new UCrop.Options();
        // Cropped profile images are saved as JPEG.
        uCropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        uCropOptions.setCropGridColor(ContextCompat.getColor(context, R.color.white));
        uCropOptions.setToolbarColor(colorPrimary);
        uCropOptions.setActiveWidgetColor(colorPrimaryDark);
        uCropOptions.setToolbarTitle(context.getString(R.string.cropper_title));

        uCropOptions.setStatusBarColor(colorPrimaryDark);
        // A 3 by 3 grid, i.e. two lines in each direction, is drawn over the crop area.
        uCropOptions.setCropGridColumnCount(3);
        uCropOptions.setCropGridRowCount(3);

        uCropOptions.setActiveWidgetColor(colorPrimary);

        return uCropOptions;

    }

    public class ImageAttributes {

        /**
         * The max accepted width and height for profile images
         */
        public static final int PROFILE_MAX_WIDTH = 512;
        /**
         * Height is tied to width, so profile images are capped at 512 by 512.
         */
        public static final int PROFILE_MAX_HEIGHT = PROFILE_MAX_WIDTH;

        /**
         * The aspect ratio for cropping profile images
         */
        public static final int PROFILE_ASPECT_RATIO_X = 1;
        /**
         * Y equals X, giving a square 1:1 crop.
         */
        public static final int PROFILE_ASPECT_RATIO_Y = PROFILE_ASPECT_RATIO_X;


    }
}
