/*
 * Five integer item type codes, numbered 1 through 5.
 */
package com.hy.lifeindex.holder;

public interface LifeIndexItemType {
    int ITEM_TYPE_ONE = 1;
    int ITEM_TYPE_TWO = 2;
    int ITEM_TYPE_THREE = 3;
    int ITEM_TYPE_FOUR = 4;
    int ITEM_TYPE_FIVE = 5;
}
