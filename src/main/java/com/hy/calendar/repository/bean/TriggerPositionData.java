/*
 * Holds one configurable position entry: strings for icon, code, title, subtitle and catecory,
 * plus int flags. Setters store the raw ints, and the is* methods turn them into booleans. isOpen
 * and isMask are true only for 1, while isJumpTrigger is read as two separate modes.
 */
package com.hy.calendar.repository.bean;

public class TriggerPositionData {
    private int isOpen;
    private String iconUrl;
    private String positionCode;
    private String title;
    private String subtitle;
    private String catecory;
    private int mid;
    private int isMask;
    /**
     * One int carries two modes: 1 makes isJump true, 2 makes isTrigger true, and any other value,
     * including the default 0, makes both false.
     */
    private int isJumpTrigger;

    public String getCatecory() {
        return catecory;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIsJumpTrigger() {
        return isJumpTrigger;
    }

    public int getIsMask() {
        return isMask;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getMid() {
        return mid;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isJump() {
        return isJumpTrigger == 1;
    }

    /**
     * Compares the raw flag with 1 only, so values such as 2 or -1 count as false, the same as in
     * isOpen.
     */
    public boolean isMask() {
        return isMask == 1;
    }

    public boolean isOpen() {
        return isOpen == 1;
    }

    public boolean isTrigger() {
        return isJumpTrigger == 2;
    }

    public void setCatecory(String catecory) {
        this.catecory = catecory;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsJumpTrigger(int isJumpTrigger) {
        this.isJumpTrigger = isJumpTrigger;
    }

    public void setIsMask(int isMask) {
        this.isMask = isMask;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
