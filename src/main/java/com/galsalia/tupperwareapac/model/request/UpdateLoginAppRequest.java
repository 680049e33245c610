/*
 * Plain holder of seven strings for a login-update request: key, distributor id, platform, OS
 * version, device model, app version and a push token, all set by the caller.
 */
package com.galsalia.tupperwareapac.model.request;

@SuppressWarnings("unused")
public class UpdateLoginAppRequest {

    private String cveTupperware;
    private String id_distribuidor;
    private String plataform;
    private String versionOs;
    private String modelo;
    private String appVersion;
    /**
     * Stored exactly as given, with no check for a null or empty token.
     */
    private String tokenGCM;

    public String getCveTupperware() {
        return cveTupperware;
    }

    public void setCveTupperware(String cveTupperware) {
        this.cveTupperware = cveTupperware;
    }

    public String getId_distribuidor() {
        return id_distribuidor;
    }

    public void setId_distribuidor(String id_distribuidor) {
        this.id_distribuidor = id_distribuidor;
    }

    public String getPlataform() {
        return plataform;
    }

    public void setPlataform(String plataform) {
        this.plataform = plataform;
    }

    public String getVersionOs() {
        return versionOs;
    }

    public void setVersionOs(String versionOs) {
        this.versionOs = versionOs;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getTokenGCM() {
        return tokenGCM;
    }

    public void setTokenGCM(String tokenGCM) {
        this.tokenGCM = tokenGCM;
    }

    @Override
    public String toString() {
        // Every value is wrapped in quotes, so a field that was never set prints as 'null' inside
        // the quotes.
        return "UpdateLoginAppRequest{" +
                "cveTupperware='" + cveTupperware + '\'' +
                ", id_distribuidor='" + id_distribuidor + '\'' +
                ", plataform='" + plataform + '\'' +
                ", versionOs='" + versionOs + '\'' +
                ", modelo='" + modelo + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", tokenGCM='" + tokenGCM + '\'' +
                '}';
    }
}
