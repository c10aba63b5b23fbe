package com.quatatec.deskpushpage.activity;

import android.view.Gravity;

/**
 * 桌面推送页，卡片在屏幕中部（降雨、预警）
 */
public class DeskCenterViewActivity extends DeskBottomViewActivity {

    @Override
    protected int getCardGravity() {
        return Gravity.CENTER;
    }
}
