/*
 * Three integer view type codes, numbered 1 through 3.
 */
package com.hy.lifeindex.holder;

public interface LifeIndexViewType {
    int VIEW_TYPE_ONE = 1;
    int VIEW_TYPE_TWO = 2;
    int VIEW_TYPE_THREE = 3;
}
