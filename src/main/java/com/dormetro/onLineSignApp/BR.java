/*
 * Integer ids for bindable properties, which the binding mapper maps back to their names.
 */
package com.dormetro.onLineSignApp;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
