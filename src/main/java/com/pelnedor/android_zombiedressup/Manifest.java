/*
 * Exposes the app's C2D_MESSAGE permission name as a compile-time constant.
 */
package com.pelnedor.android_zombiedressup;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.pelnedor.android_zombiedressup.permission.C2D_MESSAGE";
  }
}
