// Stand-in for Play services' GoogleCloudMessaging (not served): hands a push message to the app's receiver and tells its type.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * deliver(data) broadcasts the message the way the push service would: action
 * com.google.android.c2dm.intent.RECEIVE, limited to this app, with the message's key/values as
 * extras. The app's receiver (manifest filter on that action) then reads it with getMessageType.
 */
public class GoogleCloudMessaging {

    public static final String INSTANCE_ID_SCOPE = "GCM";
    public static final String MESSAGE_TYPE_MESSAGE = "gcm";

    private static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final String EXTRA_MESSAGE_TYPE = "message_type";

    private final Context context;

    private GoogleCloudMessaging(Context context) {
        this.context = context;
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context.getApplicationContext());
    }

    /**
     * The type of a received push intent: its message_type extra, or a plain message when it has
     * none. null for any intent that did not come from the push service.
     */
    public String getMessageType(Intent intent) {
        if (!ACTION_RECEIVE.equals(intent.getAction())) {
            return null;
        }
        String type = intent.getStringExtra(EXTRA_MESSAGE_TYPE);
        return type != null ? type : MESSAGE_TYPE_MESSAGE;
    }

    /** Broadcasts a data message (e.g. "payload" -> JSON) to this app's push receiver. */
    public void deliver(Bundle data) {
        Intent intent = new Intent(ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtras(data);
        context.sendBroadcast(intent);
    }
}
