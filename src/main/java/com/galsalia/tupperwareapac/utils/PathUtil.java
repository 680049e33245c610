/*
 * Resolves a content or file Uri to a filesystem path string, or returns null when no path is
 * found. On KitKat and later, document Uris from the external storage, downloads and media
 * providers are rewritten first. External storage Uris become a path directly, while downloads and
 * media Uris become a content Uri, plus a selection for media, for the shared query step. That
 * step reads the data column of the first row, and file Uris return their own path.
 */
package com.galsalia.tupperwareapac.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

/**
 * Path util to get file path from URI across all platforms versions.
 */
public class PathUtil {

    @SuppressLint("NewApi")
    public static String getPath(final Context context, Uri uri) throws URISyntaxException {

        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        String selection = null;
        String[] selectionArgs = null;

        if (isKitKat && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // A document id such as "primary:DCIM/a.jpg" splits into the volume and
                // "DCIM/a.jpg", and only the second part is appended; an id with no colon throws
                // here, outside the try block.
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The id must be numeric, since Long.valueOf throws NumberFormatException
                // otherwise.
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];

                // For an id such as "image:42" the Uri becomes the image collection with selection
                // _id=? and argument 42; a type other than the three listed leaves the document
                // Uri unchanged but still applies the selection.
                switch (type) {
                    case "image": {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    }
                    case "video": {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    }
                    case "audio": {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                    }
                }

                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {

            final String column = MediaStore.Images.Media.DATA;
            final String[] projection = {column};

            Cursor cursor = null;
            try {
                // A null cursor or a missing data column throws inside the try, and the catch
                // turns that into a null result; the finally block closes any cursor that was
                // opened.
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                final int cIndex = cursor.getColumnIndexOrThrow(column);
                if (cursor.moveToFirst()) {
                    return cursor.getString(cIndex);
                }
            } catch (final Exception e) {
                // Fall through and return null
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    public static boolean isExternalStorageDocument(final Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(final Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(final Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }


}
