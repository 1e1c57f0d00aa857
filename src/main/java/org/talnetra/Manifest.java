/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package org.talnetra;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "org.talnetra.permission.C2D_MESSAGE";
  }
}
