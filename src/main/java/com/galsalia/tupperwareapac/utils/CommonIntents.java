package com.galsalia.tupperwareapac.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ShareCompat;

/**
 * Builds the intents that hand work to other apps: dialer, mail, share, browser and store.
 * Starting them throws ActivityNotFoundException when no app handles them; callers catch it.
 */
public class CommonIntents {

    private static final String TEXT_MIME_TYPE = "text/plain";

    private CommonIntents() {
    }

    /**
     * Calls the number directly, so the caller must hold CALL_PHONE.
     */
    public static Intent makePhoneCall(String phone) {
        return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
    }

    /**
     * A mailto: intent reaches mail apps only. An empty recipient list lets the user pick.
     */
    public static Intent makeSendMailIntent(String[] recipients, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        return intent;
    }

    /**
     * Plain text share through a chooser, built with ShareCompat so the receiving app knows the
     * calling activity.
     */
    public static Intent makeShareTextIntentCompat(Activity activity, String text) {
        return ShareCompat.IntentBuilder.from(activity)
                .setType(TEXT_MIME_TYPE)
                .setText(text)
                .createChooserIntent();
    }

    public static Intent makeWebPageIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Opens this app's page in the store app.
     */
    public static Intent openGooglePlayPage(Context context) {
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
    }

    /**
     * Saves the image to the device's pictures, then shares it with the text through a chooser.
     * Runs off the main thread (ShareDoubleSpreadTask).
     */
    public static Intent shareBitmap(Context context, String text, Bitmap bitmap) {
        String imageUrl = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                bitmap, text, text);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (imageUrl != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUrl));
        }
        return Intent.createChooser(intent, text);
    }
}
