/*
 * Declares binding id ALL as 0, which BrIdLookup names "_all".
 */
package com.pelvivel.jk.shell;

public class BrIds {
  
  public static final int ALL = 0;
}
