package com.comm.ads.core.commbean;

/**
 * 一个运营位广告：点击后的动作类型（0 无，1 外链，2 网页）
 */
public class AdInfo {
    private int actionType;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
