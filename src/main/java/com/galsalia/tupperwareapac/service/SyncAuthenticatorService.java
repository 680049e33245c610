/*
 * A bound service that builds the authenticator in onCreate and returns its binder from onBind.
 */
package com.galsalia.tupperwareapac.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * Binds the sync account's authenticator for the framework.
 */
public class SyncAuthenticatorService extends Service {

    private SyncAuthenticator authenticator;

    @Override
    public void onCreate() {
        authenticator = new SyncAuthenticator(this);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Android calls onCreate before onBind, so authenticator is already set here.
        return authenticator.getIBinder();
    }
}
