/*
 * Hosts the order sync adapter for the system sync framework, and binds every client to one
 * process-wide adapter instance.
 */
package com.galsalia.tupperwareapac.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class UpdateOrderSyncService extends Service {
    /**
     * Shared by all instances of the service; onCreate builds it once under syncAdapterLock, so
     * two adapters are never created.
     */
    private static SyncAdapterOrder syncAdapterOrder = null;
    private static final Object syncAdapterLock = new Object();

    @Override
    public void onCreate() {
        synchronized (syncAdapterLock) {
            if (syncAdapterOrder == null) {
                syncAdapterOrder = new SyncAdapterOrder(getApplicationContext(), true);
            }
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return syncAdapterOrder.getSyncAdapterBinder();
    }
}
