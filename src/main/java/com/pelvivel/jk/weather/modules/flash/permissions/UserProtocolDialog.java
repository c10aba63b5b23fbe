/*
 * A non-cancelable two-button dialog with a title and a tappable user-protocol text. Callers
 * register the yes, no and protocol listeners and the title before the dialog is first shown.
 * onCreate inflates dialog_user_protocol, finds the views and renders the title as HTML. It then
 * gives each of the three clickable views its own listener object holding this dialog. The three
 * nested interfaces type the stored callbacks.
 */
package com.pelvivel.jk.weather.modules.flash.permissions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import com.pelvivel.jk.weather.modules.flash.listener.UserProtocolYesClickListener;
import com.pelvivel.jk.weather.modules.flash.listener.UserProtocolNoClickListener;
import com.pelvivel.jk.weather.modules.flash.listener.UserProtocolLinkClickListener;

import com.pelvivel.jk.weather.R;

/**
 * 用户协议 Dialog
 */
public class UserProtocolDialog extends Dialog {

    public Button yes, no;
    public TextView titleTV;
    public TextView tv_user_protocol;
    public String yesStr,noStr;
    public String titleStr;
    public onNoOnclickListener noOnclickListener;
    public onYesOnclickListener yesOnclickListener;
    public onUserProtocolOnclickListener userProtocolOnclickListener; //用户协议监听


    public UserProtocolDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * 设置确定按钮的监听
     * @param onYesOnclickListener
     */
    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        // Only stores the listener; unlike the other dialogs' setters, this one takes no button
        // text.
        this.yesOnclickListener = onYesOnclickListener;
    }
    /**
     * 设置取消按钮的监听
     * @param onNoOnclickListener
     */
    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
    	this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * 设置用户协议点击监听
     * @param onUserProtocolOnclickListener
     */
    public void setUserProtocolOnclickListener(onUserProtocolOnclickListener onUserProtocolOnclickListener) {
        this.userProtocolOnclickListener = onUserProtocolOnclickListener;
    }

    public void setMyTitle(String title){
        this.titleStr = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView. With both cancel flags off, neither outside
        // touches nor the back key dismiss the dialog.
        setContentView(R.layout.dialog_user_protocol);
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
    private void initEvent(){
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new UserProtocolYesClickListener(this));
        // Each clickable view gets a separate listener object built with this dialog.
        no.setOnClickListener(new UserProtocolNoClickListener(this));

        // Setting a click listener also makes the protocol TextView clickable, so taps on the text
        // reach the listener.
        tv_user_protocol.setOnClickListener(new UserProtocolLinkClickListener(this));
    }

    public interface onYesOnclickListener{
        public void onYesOnclick();
    }
    public interface onNoOnclickListener{
        public void onNoClick();
    }

    public interface onUserProtocolOnclickListener {
        public void onUserProtocolOnclick();
    }

    private void initView(){
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        titleTV = (TextView)findViewById(R.id.title);
        // All four views must exist in dialog_user_protocol, because initEvent calls
        // setOnClickListener on three of them without null checks.
        tv_user_protocol = (TextView)findViewById(R.id.tv_user_protocol);
    }

    private void initData(){
        if(titleStr != null){
            // The title is parsed as HTML, so markup in it is rendered.
            titleTV.setText(Html.fromHtml(titleStr));
        }
        //如果设置按钮的文字
        if(yesStr != null){
            yes.setText(yesStr);
        }
    }

}
