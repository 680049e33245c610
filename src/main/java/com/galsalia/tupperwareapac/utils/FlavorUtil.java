/*
 * Reports which country build is running: the two flavor checks return fixed values, and
 * getFlavorActual maps them to a country number.
 */
package com.galsalia.tupperwareapac.utils;

public class FlavorUtil {
    public static final int COUNTRYIN = 1;
    public static final int COUNTRYINDO = 2;
    public static final int COUNTRYMX = 3;
    public static final String FLAVOR_INDIA = "india";
    public static final String FLAVOR_INDONESIA = "indonesia";
    public static final String FLAVOR_MEXICO = "mexico";

    public static int getFlavorActual(){
        int flavor;

        // Mexico is checked before India, and anything else falls back to Indonesia, so with the
        // current fixed results this returns COUNTRYMX.
        if(isMexicoFlavor()){
            flavor = COUNTRYMX;
        }else if(isIndianFlavor()){
            flavor = COUNTRYIN;
        }else {
            flavor = COUNTRYINDO;
        }

        return flavor;
    }

    public static boolean isIndianFlavor() {
        return false;
    }

    public static boolean isMexicoFlavor() {
        return true;
    }
}
