/*
 * An empty class with only a no-argument constructor and no fields.
 */
package com.dormetro.onLineSignApp;

public class DataBindingInfo {

  public DataBindingInfo() {
  }
}
