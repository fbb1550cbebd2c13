/*
 * Holds the package's custom JPush message permission name as a constant.
 */
package com.application.liangketuya;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.application.liangketuya.permission.JPUSH_MESSAGE";
  }
}
