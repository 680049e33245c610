/*
 * Holds string values sent to or compared with the backend: the platform name, the login type and
 * the keys that tell sales-force and product group types apart. The styles key has the same text
 * in both group families.
 */
package com.galsalia.tupperwareapac.utils;

public class Constants {

    public static final String OS_PLATFORM = "android";
    public static final String GROUP_TYPE_SALESFORCE_STYLES = "estilos";
    public static final String GROUP_TYPE_SALESFORCE_HELP_SALES = "apoyo_venta";
    public static final String GROUP_TYPE_SALESFORCE_TUPPERWARE = "tupperware";

    public static final String DIS_LOGIN_TYPE_1 = "1";
    public static final String STYLES_PRODUCT_GROUP_TYPE = "estilos";
    public static final String TIP_PRODUCT_GROUP_TYPE = "tuppertip";
    public static final String OTHER_PRODUCT_GROUP_TYPE = "otros";
}
