/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.galsalia.tupperwareapac;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.galsalia.tupperware.permission.C2D_MESSAGE";
  }
}
