// Stand-in for Crashlytics (not served by any registry): a Fabric kit that keeps the app's context and sends nothing.
package com.crashlytics.android;

import android.content.Context;

import io.fabric.sdk.android.Fabric;

public class Crashlytics implements Fabric.Kit {

    private Context context;

    @Override
    public void onStart(Context context) {
        this.context = context;
    }
}
