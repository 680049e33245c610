/*
 * Holds a password-reset request with a Tupperware code, a distributor id, a pattern string and a
 * delivery method, all filled through setters because the class declares no constructor.
 */
package com.galsalia.tupperwareapac.model.request;

public class ResetPasswordRequestMX {

    /**
     * The two method codes this class defines are 1 for SMS and 2 for mail. setMethod accepts any
     * int, and an instance whose method is never set keeps 0, which matches neither code.
     */
    public static final int METHOD_SMS = 1;
    public static final int METHOD_MAIL = 2;

    private String cveTupperware;
    private int idDistributor;
    private String pattern;
    private int method;

    public String getCveTupperware() {
        return cveTupperware;
    }

    public void setCveTupperware(String cveTupperware) {
        this.cveTupperware = cveTupperware;
    }

    public int getIdDistributor() {
        return idDistributor;
    }

    public void setIdDistributor(int idDistributor) {
        this.idDistributor = idDistributor;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    @Override
    public String toString() {
        return "ResetPasswordRequestMX{" +
                "cveTupperware='" + cveTupperware + '\'' +
                ", idDistributor=" + idDistributor +
                ", pattern='" + pattern + '\'' +
                ", method=" + method +
                '}';
    }

    /**
     * These static accessors return the same values as METHOD_SMS and METHOD_MAIL, so callers can
     * read the codes without naming the constants.
     */
    public static int getMethodSms() {
        return METHOD_SMS;
    }

    public static int getMethodMail() {
        return METHOD_MAIL;
    }
}
