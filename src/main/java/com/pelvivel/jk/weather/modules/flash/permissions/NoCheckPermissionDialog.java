/*
 * A single-button, non-cancelable dialog. Callers set an HTML title, the button text and listeners
 * before the dialog is first shown. onCreate inflates dialog_no_permission and fills in the title
 * and button once. It then attaches a listener that receives this dialog, so values set after
 * creation are not displayed.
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

import com.pelvivel.jk.weather.modules.flash.listener.NoCheckYesClickListener;

import com.pelvivel.jk.weather.R;

public class NoCheckPermissionDialog extends Dialog {

    public Button yes;
    public TextView titleTV;
    public String yesStr,noStr;
    public String titleStr;
    public onNoOnclickListener noOnclickListener;
    public onYesOnclickListener yesOnclickListener;


    public NoCheckPermissionDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * 设置确定按钮的显示内容和监听
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
		// A null text leaves the layout's button text in place, while the listener is stored even
		// when null.
		if (str != null) {
			yesStr = str;
		}
        this.yesOnclickListener = onYesOnclickListener;
    }
    /**
     * 设置取消按钮的显示内容和监听
     * @param noStr
     * @param onNoOnclickListener
     */
    public void setNoOnclickListener(String noStr, onNoOnclickListener onNoOnclickListener) {
    	 if(noStr != null){
    	 	this.noStr = noStr;
    	 }
    	this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * Only stored; initData applies it during onCreate, so set it before the dialog is first
     * shown.
     */
    public void setMyTitle(String title){
        this.titleStr = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up yes and title. The two cancel flags then
        // block dismissal by outside touches and by the back key.
        setContentView(R.layout.dialog_no_permission);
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
     * 初始化界面的确定监听器
     */
    private void initEvent(){
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new NoCheckYesClickListener(this));
    }

    public interface onYesOnclickListener{
        public void onYesOnclick();
    }
    public interface onNoOnclickListener{
        public void onNoClick();
    }

    private void initView(){
        yes = (Button) findViewById(R.id.yes);
        titleTV = (TextView)findViewById(R.id.title);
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
