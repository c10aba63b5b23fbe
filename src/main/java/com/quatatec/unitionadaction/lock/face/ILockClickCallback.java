package com.quatatec.unitionadaction.lock.face;

/**
 * 锁屏资讯页的点击回调
 */
public interface ILockClickCallback {
    void newsItemClick();

    void lockBottomClick();
}
