package com.quatatec.deskpushpage.util;

/**
 * 桌面浮层展示的回调
 */
public class DeskViewShowHelper {

    public interface OnFloatDismissListener {
        void onDismiss();
    }
}
