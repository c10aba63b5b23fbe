/*
 * Mutable holder that pairs a ShowInfoEntity with two int states, yesState and noState. The
 * constructor sets all three fields, and the getters and setters expose them without any checks.
 */
package com.common.upgrade.bean;

/**
 *  弹窗的动态UI提示
 */
public class DialogShowEntity {
    private ShowInfoEntity showInfoEntity;
    private int yesState;
    private int noState;

    public DialogShowEntity(ShowInfoEntity showInfoEntity, int yesState, int noState) {
        this.showInfoEntity = showInfoEntity;
        this.yesState = yesState;
        this.noState = noState;
    }

    public int getNoState() {
        return noState;
    }

    public ShowInfoEntity getShowInfoEntity() {
        return showInfoEntity;
    }

    public int getYesState() {
        return yesState;
    }

    public void setNoState(int noState) {
        this.noState = noState;
    }

    public void setShowInfoEntity(ShowInfoEntity showInfoEntity) {
        this.showInfoEntity = showInfoEntity;
    }

    public void setYesState(int yesState) {
        this.yesState = yesState;
    }
}
