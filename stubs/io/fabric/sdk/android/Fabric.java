// Stand-in for Fabric's SDK (not served by any registry): starts the kits it is given, no reporting.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    /** A kit that Fabric starts. */
    public interface Kit {
        void onStart(Context context);
    }

    private static Fabric singleton;

    public static Fabric with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            kit.onStart(context.getApplicationContext());
        }
        singleton = new Fabric();
        return singleton;
    }
}
