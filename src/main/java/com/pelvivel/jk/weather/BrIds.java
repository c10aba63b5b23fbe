/*
 * Declares binding id ALL as 0, which this package's BrIdLookup names "_all".
 */
package com.pelvivel.jk.weather;

public class BrIds {
  
  public static final int ALL = 0;
}
