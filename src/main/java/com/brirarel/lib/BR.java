/*
 * Binding variable id table; its only entry, _all, is 0.
 */
package com.brirarel.lib;

public class BR {
  public static final int _all = 0;
}
