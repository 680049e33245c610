/*
 * A content provider that stores nothing and answers each call as empty: no cursor, no MIME type,
 * no inserted URI and zero rows changed.
 */
package com.galsalia.tupperwareapac.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Provider for TupperwareApplication.AUTHORITY. The order sync adapter needs an authority, but the
 * order lives in the app's own database, so this provider holds no data.
 */
public class OrderStubProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // True reports a successful start; there is no database or file to open.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // No rows exist, so there is no cursor to return.
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // No row is ever created, so no URI is returned.
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Zero rows deleted, since nothing is stored.
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        // Zero rows updated, for the same reason.
        return 0;
    }
}
