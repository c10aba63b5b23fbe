/*
 * Named list type whose elements are LifeIndexDetail entries.
 */
package home.items

class LifeItemList : ArrayList<LifeIndexDetail>()
