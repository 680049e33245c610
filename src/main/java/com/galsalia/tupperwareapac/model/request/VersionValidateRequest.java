/*
 * Builds the body of a version check: the platform, fixed to android, and the version name of the
 * installed app, read once when the object is created.
 */
package com.galsalia.tupperwareapac.model.request;

import com.galsalia.tupperwareapac.TupperwareApplication;

@SuppressWarnings("unused")
public class VersionValidateRequest {

    private static final String PLATFORM_ANDROID = "android";

    private String platform;
    private String version_name;

    /**
     * The fixed fallback name is set first and replaced by the installed package's versionName;
     * any exception from the lookup leaves the fallback in place.
     */
    public VersionValidateRequest() {
        this.platform = PLATFORM_ANDROID;
        this.version_name = "2.1.7";

        try {
            // Flag 0 asks for no extra package data, and only versionName is read; a package
            // without one sets null here instead of the fallback.
            version_name = TupperwareApplication.getTupperwareApplication().getPackageManager()
                    .getPackageInfo(TupperwareApplication.getTupperwareApplication().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }
}
