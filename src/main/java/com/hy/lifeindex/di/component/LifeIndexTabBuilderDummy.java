/*
 * Empty marker type whose shown use is an unread Builder constructor parameter.
 */
package com.hy.lifeindex.di.component;

public final class LifeIndexTabBuilderDummy {}
