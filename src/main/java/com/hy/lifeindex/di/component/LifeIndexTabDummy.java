/*
 * Empty marker type, used as the unread extra parameter of a component constructor.
 */
package com.hy.lifeindex.di.component;

public final class LifeIndexTabDummy {}
