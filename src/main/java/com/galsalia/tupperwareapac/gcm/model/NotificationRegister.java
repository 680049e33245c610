/*
 * Registration record for push notifications: channel, device mac, token, filter key, platform and
 * app id. These are set once in the constructor and read back through getters, with no setters.
 * The static constants give the channel codes (salesforce 1, consumer 2), app id 1 and the
 * "android" platform string that a caller can pass when building one.
 */
package com.galsalia.tupperwareapac.gcm.model;

public class NotificationRegister {
    public static final int CHANNEL_TYPE_SALESFORCE = 1;
    public static final int CHANNEL_TYPE_CONSUMER = 2;

    public static final int APP_ID = 1;
    public static final String PLATFORM_ANDROID = "android";

    private int channel;
    private String mac;
    private String token;
    private String filtroKey;
    private String platform;
    private int id_app;

    public NotificationRegister(int channel, String mac, String token, String filtroKey,
                                String platform, int id_app) {
        this.channel = channel;
        this.mac = mac;
        this.token = token;
        this.filtroKey = filtroKey;
        this.platform = platform;
        this.id_app = id_app;
    }

    public int getChannel() {
        return channel;
    }

    public String getMac() {
        return mac;
    }

    public String getToken() {
        return token;
    }

    public String getFiltroKey() {
        return filtroKey;
    }

    public String getPlatform() {
        return platform;
    }

    public int getId_app() {
        return id_app;
    }
}
