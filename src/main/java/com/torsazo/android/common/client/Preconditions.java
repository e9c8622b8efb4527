/*
 * Returns its argument unchanged, throwing NullPointerException when it is null.
 */
package com.torsazo.android.common.client;

public class Preconditions {
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
