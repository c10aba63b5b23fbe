package com.quatatec.deskpushpage.activity;

import android.view.Gravity;

/**
 * 桌面推送页，卡片在屏幕顶部（文字资讯、节日）
 */
public class JalneNiaViewActivity extends DeskBottomViewActivity {

    @Override
    protected int getCardGravity() {
        return Gravity.TOP;
    }
}
