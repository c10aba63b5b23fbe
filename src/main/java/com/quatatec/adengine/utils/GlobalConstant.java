/*
 * Holds the corner radius shared by info stream ad views.
 */
package com.quatatec.adengine.utils;

public class GlobalConstant {
    /**
     * 信息流的view的圆角的宽度
     */
    public static final int infoStreamCorner = 3;
}
