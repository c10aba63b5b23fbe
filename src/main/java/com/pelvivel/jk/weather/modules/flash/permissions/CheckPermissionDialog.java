/*
 * A non-cancelable dialog with a title, an HTML message, two buttons, an optional icon and a tips
 * line. Callers set the texts, icon and listeners before the dialog is first shown. onCreate then
 * inflates dialog_permission, finds the views and copies the stored values onto them once. Finally
 * it attaches click listeners that each receive this dialog. The nested interfaces type the
 * callbacks stored in yesOnclickListener and noOnclickListener.
 */
package com.pelvivel.jk.weather.modules.flash.permissions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.modules.flash.listener.CheckYesClickListener;
import com.pelvivel.jk.weather.modules.flash.listener.CheckNoClickListener;

import com.pelvivel.jk.weather.R;

public class CheckPermissionDialog extends Dialog {

    public Button yes, no;
    public TextView titleTV, message;
    /**
     * Stays null until initView runs, so setTipsVisible works only after onCreate.
     */
    public TextView mTipsTv = null;
    public String yesStr, noStr;
    public String titleStr, messageStr;
    public onNoOnclickListener noOnclickListener;
    public onYesOnclickListener yesOnclickListener;

    public ImageView mDialogIcon;

    /**
     * Zero means no icon, in which case initData leaves mDialogIcon as the layout defines it.
     */
    public int dialogResId = 0;

    public CheckPermissionDialog(@NonNull Context context) {
        super(context, R.style.MyDialogTheme);
    }

    public CheckPermissionDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Clears the tips text, then applies a View visibility constant such as View.GONE.
     */
    public void setTipsVisible(int visible){
        mTipsTv.setText("");
        mTipsTv.setVisibility(visible);
    }

    /**
     * Only stores the id; initData applies it once, so call this before the dialog is created.
     */
    public void setDialogIcon(int resId) {
        dialogResId = resId;
    }

    /**
     * 设置确定按钮的显示内容和监听
     *
     * @param yesStr
     * @param yesOnclickListener
     */
    public void setYesOnclickListener(String yesStr, onYesOnclickListener yesOnclickListener) {
        // A null text keeps the layout's button text, but the listener is replaced even when null;
        // setNoOnclickListener follows the same rule.
        if (yesStr != null) {
            this.yesStr = yesStr;
        }
        this.yesOnclickListener = yesOnclickListener;
    }

    /**
     * 设置取消按钮的显示内容和监听
     *
     * @param noStr
     * @param noOnclickListener
     */
    public void setNoOnclickListener(String noStr, onNoOnclickListener noOnclickListener) {
        if (noStr != null) {
            this.noStr = noStr;
        }
        this.noOnclickListener = noOnclickListener;
    }

    public void setMessage(String message) {
        this.messageStr = message;
    }

    public void setMyTitle(String title) {
        this.titleStr = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views, and initView must run before
        // initData and initEvent, which use those views.
        setContentView(R.layout.dialog_permission);
        // With setCancelable(false) as well, neither outside touches nor the back key dismiss the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        //初始化界面控件
        initView();
        //初始化界面数据
        initData();
        //初始化界面控件的事件
        initEvent();
    }

    /**
     * 初始化界面的确定和取消监听器
     */
    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new CheckYesClickListener(this));
        //设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(new CheckNoClickListener(this));
    }

    public interface onYesOnclickListener {
        public void onYesOnclick();
    }

    public interface onNoOnclickListener {
        public void onNoClick();
    }

    private void initView() {
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        titleTV = (TextView) findViewById(R.id.title);
        message = (TextView) findViewById(R.id.message);
        mTipsTv = (TextView) findViewById(R.id.pppp_tips);
        mDialogIcon = (ImageView) findViewById(R.id.dialog_icon);
    }

    private void initData() {
        if (titleStr != null) {
            titleTV.setText(titleStr);
        }
        if (messageStr != null) {
            // The message is parsed as HTML, so markup in it is rendered rather than shown
            // literally.
            message.setText(Html.fromHtml(messageStr));
        }
        //如果设置按钮的文字
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }

        if (dialogResId != 0) {
            // The icon view is only made visible here, never hidden.
            mDialogIcon.setVisibility(View.VISIBLE);
            mDialogIcon.setImageResource(dialogResId);
        }
    }

}
