// Stand-in for Play services' InstanceID (not served): a push token derived from the app's package and the sender id.
package com.google.android.gms.iid;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class InstanceID {

    private final String packageName;

    private InstanceID(String packageName) {
        this.packageName = packageName;
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context.getApplicationContext().getPackageName());
    }

    /**
     * The same app, sender and scope always give the same token; another sender or app another
     * one. The token is the URL-safe base64 of SHA-256 over "package:sender:scope".
     */
    public String getToken(String authorizedEntity, String scope) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest((packageName + ":" + authorizedEntity + ":" + scope)
                    .getBytes(Charset.forName("UTF-8")));
            return Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
