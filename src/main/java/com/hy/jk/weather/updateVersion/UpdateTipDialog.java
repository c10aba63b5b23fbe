/*
 * Asks the user to upgrade, showing a found-version line, a version heading, a description and an
 * optional upgraded-users line, with yes and no buttons that call back and report the click.
 * Setters only store values. onCreate finds the views, copies the stored values into them through
 * bindData and attaches the click handlers, so values must be set before it runs. show() makes the
 * dialog non-cancellable by back or an outside tap and, together with dismiss(), keeps the
 * dialog's own showing flag.
 */
package com.hy.jk.weather.updateVersion;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.widget.BaseDialog;
import com.hy.statistics.StatisticsEventReporter;

public class UpdateTipDialog extends BaseDialog {

    private Button yesButton;
    private Button noButton;
    private TextView nameView,foundView,descView,rateView;



    private String yesText;
    private String noText;
    private YesListener yesListener;
    private NoListener noListener;
    private UpdateClickListener clickListener;
    private String descText;// 版本更新内容文案
    private String versionName;// 版本更新内容版本名称 例如：V1.2.0版本更新内容
    private String userName;//已升级用户文案
    private String foundText ;//发现版本文案
    private boolean forceUpdate = false;
    public UpdateTipDialog(@NonNull Context context) {
        super(context, R.layout.version_update_dialog);
    }

    private void bindData() {
        // A null yesText or noText leaves the layout's own button text in place.
        if (yesText != null)
            yesButton.setText(yesText);
        if (noText != null)
            noButton.setText(noText);
        if (descView != null) {
            descView.setText(descText);
        }
        if (foundView != null) {
            foundView.setText(foundText);
        }
        if (nameView != null) {
            // The heading wraps the name: versionName 1.2.0 gives V1.2.0版本更新内容, and a null name is
            // printed as null.
            nameView.setText("V"+versionName+"版本更新内容");
        }
        if (rateView != null) {
            // With a user text, the view receives the text but is set INVISIBLE, keeping its
            // space; without one it is GONE and takes no space.
            if (!TextUtils.isEmpty(userName)) {
                rateView.setVisibility(View.INVISIBLE);
                rateView.setText(userName +"的用户已升级");
            }else {
                rateView.setVisibility(View.GONE);
            }
        }
    }

    private void bindClicks() {
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesListener != null) {
                    yesListener.onYes();
                }
                // The click is reported after the callback, with the button's current text and the
                // found-version text.
                StatisticsEventReporter.reportDialogClick(String.valueOf(yesButton.getText()),String.valueOf(foundView.getText()));
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noListener != null) {
                    noListener.onNo();
                }
                StatisticsEventReporter.reportDialogClick(String.valueOf(noButton.getText()),String.valueOf(foundView.getText()));

            }
        });
    }


    private void initViews() {
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);
        descView = findViewById(R.id.tv_version_upgrade_des);
        foundView = findViewById(R.id.tv_found_new_version);
        nameView = findViewById(R.id.tv_new_version_name_des);
        rateView = findViewById(R.id.tv_upgrade_rate_des);
    }


    // 设置弹框版本的名称
    public  void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    // 设置 no 按钮的文字与点击回调
    public void setNoButton(String noText, NoListener listener) {
        // Null text keeps any earlier text, but the listener is always replaced, so passing a null
        // listener clears it.
        if (noText != null) {
            this.noText = noText;
        }
        this.noListener = listener;
    }
    // 设置已升级用户文案
    public  void setUserName(String userName){
        this.userName=userName;
    }

    // 设置 yes 按钮的文字与点击回调
    public void setYesButton(String yesText, YesListener listener) {
        // Same rule as setNoButton: null text is ignored, while the listener is always
        // overwritten.
        if (yesText != null)
            this.yesText = yesText;
        yesListener = listener;
    }


    @Override
    public void dismiss() {
            // showing backs isShowing(). Clearing it here and setting it in show() means isShowing
            // reports whether show was called more recently than dismiss, rather than the base
            // window state.
            showing=false;
        super.dismiss();
    }
    private boolean showing = false;
    @Override
    public boolean isShowing(){
        return showing;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindData();
        bindClicks();
    }

    @Override
    public void show() {
        // The flag is set before super.show, so isShowing is already true while the first onCreate
        // runs.
        showing = true;
        setOutsideCancelable(false);
        setBackCancelable(false);
        super.show();
    }

    public void setClickListener(UpdateClickListener listener){
        this.clickListener = listener;
    }

    public void setForceUpdate(Boolean status){
        this.forceUpdate = status;
    }
    public void setDescription(String text){
        this.descText = text;
    }
    public void setFoundText(String text){
        this.foundText = text;
    }
    public interface YesListener {
        public void onYes();
    }
    
    public interface UpdateClickListener{
        public void onClick();
    }

    public interface NoListener {
        public void onNo();
    }
}
