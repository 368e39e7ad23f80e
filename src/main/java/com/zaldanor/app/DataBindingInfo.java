/*
 * An empty class whose only member is a constructor that does nothing.
 */
package com.zaldanor.app;

public class DataBindingInfo {
  public DataBindingInfo() {

  }
}
