package com.pelvivel.jk.weather.modules.share.fragment.mvp.model;

/**
 * One common phrase offered when editing the share text, and whether it is the chosen one.
 */
public class ShareTextBean {
    private String text;
    private boolean choose;

    public ShareTextBean(String text, boolean choose) {
        this.text = text;
        this.choose = choose;
    }

    public String getText() {
        return text;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
