package com.hy.jk.weather.main.bean.item;

/**
 * An entry of a multi-type list; its view type picks the holder that shows it.
 */
public abstract class CommItemBean {
    public abstract int getViewType();
}
