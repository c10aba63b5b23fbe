package com.pelvivel.jk.weather.main.bean.item;

/**
 * A card of a multi-type list. The view type picks the card's holder; refresh asks the holder to
 * reload on its next bind; a new card starts so, and the holder clears it after drawing.
 */
public abstract class CommItemBean {
    public boolean refresh = true;
    public boolean mHaveQualityValue;

    public abstract int getViewType();
}
