/*
 * Holds the string codes of operation positions as compile-time constants; SOURCE retention means
 * the annotation itself is dropped by the compiler, while the constant values are inlined wherever
 * they are used.
 */
package com.hy.calendar.ui.operation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OperationPosition {
    /**
     * The INDEX_BLOCK values repeat the HUANGLI_BLOCK values below, so INDEX_BLOCK1 and
     * HUANGLI_BLOCK1 are both "block1", and so on up to block8; a code string alone does not show
     * which group it came from.
     */
    String INDEX_NAV = "nav";
    String INDEX_BLOCK1 = "block1";
    String INDEX_BLOCK2 = "block2";
    String INDEX_BLOCK3 = "block3";
    String INDEX_BLOCK4 = "block4";
    String INDEX_CARD = "card";
    /**
     * 首页大运营位1
     */
    String INDEX_BIGBLOCK1 = "bigblock1";
    /**
     * 首页大运营位2
     */
    String INDEX_BIGBLOCK2 = "bigblock2";
    /**
     * 首页大运营位3
     */
    String INDEX_BIGBLOCK3 = "bigblock3";
    /**
     * 首页大运营位4
     */
    String INDEX_BIGBLOCK4 = "bigblock4";
    String INDEX_BLOCK5 = "block5";
    String INDEX_BLOCK6 = "block6";
    String INDEX_BLOCK7 = "block7";
    String INDEX_BLOCK8 = "block8";

    /**
     *  黄历-block1位置
     */
    String HUANGLI_BLOCK1 = "block1";
    /**
     *  黄历-block2位置
     */
    String HUANGLI_BLOCK2 = "block2";
    /**
     *  黄历-block3位置
     */
    String HUANGLI_BLOCK3 = "block3";
    /**
     *  黄历-block4位置
     */
    String HUANGLI_BLOCK4 = "block4";
    /**
     *  黄历-block5位置
     */
    String HUANGLI_BLOCK5 = "block5";
    /**
     *  黄历-block6位置
     */
    String HUANGLI_BLOCK6 = "block6";
    /**
     *  黄历-block7位置
     */
    String HUANGLI_BLOCK7 = "block7";
    /**
     *  黄历-block8位置
     */
    String HUANGLI_BLOCK8 = "block8";
}
