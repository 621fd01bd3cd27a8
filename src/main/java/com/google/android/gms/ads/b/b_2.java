/*
 * Single-method interface whose method takes no arguments and returns a boolean.
 */
package com.google.android.gms.ads.b;

public interface b_2 {
  boolean a();
}
