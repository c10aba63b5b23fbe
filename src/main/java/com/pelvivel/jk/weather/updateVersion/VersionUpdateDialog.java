/*
 * Holds an update prompt with a title, a version name, change text, an upgrade rate and two
 * buttons, all filled in from values the caller stores through setters. The setters only keep
 * strings and listeners in fields. onCreate inflates the layout, blocks cancelling, then finds the
 * views, copies the stored values into them and wires the buttons. The setters must therefore be
 * called before the first show, because onCreate copies the values once and later calls do not
 * refresh the views. The button click handlers receive the dialog itself, so they can read its
 * listener fields.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.widget.Button;
import android.widget.TextView;

import app.update.version.ui.callback.NoClickListener;
import app.update.version.ui.callback.YesClickListener;

import com.pelvivel.jk.weather.R;

public class VersionUpdateDialog extends Dialog {

    public onYesOnclickListener yesOnclickListener;
    public onNoOnclickListener noOnclickListener;
    /**
     * 是否显示关闭
     */
    public boolean close = false;

    /**
     * 更新内容
     */
    public String content;
    /**
     * 新版本名称
     */
    public String newVersionName;
    /**
     * 升级比例
     */
    public String upgradeRate;
    /**
     * 标题文本
     */
    public String foundNewVersion;
    /**
     * 关闭监听器回调
     */
    public ClickCloseListener clickCloseListener;
    public Button yes;
    public Button no;
    public TextView tvVersionUpgradeDes;
    /**
     * Stays null until a non-null label is passed to setYesOnclickListener; while it is null the
     * button keeps the text from the layout.
     */
    public String yesStr;
    public TextView tvUpgradeRateDes;
    public TextView tvNewVersionNameDes;
    public TextView tvFoundNewVersion;
    public String noStr;

    public interface ClickCloseListener {
        void onClick();
    }

    public interface onNoOnclickListener {
        public void onNoClick();
    }

    public interface onYesOnclickListener {
        public void onYesOnclick();
    }

    /**
     * Uses MyDialogTheme, the same style that VersionUpgradeHelper passes to the two-argument
     * constructor.
     */
    public VersionUpdateDialog(@NonNull Context context) {
        super(context, R.style.MyDialogTheme);
    }

    public VersionUpdateDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * 设置确定按钮
     *
     * @param yesOnclickListener
     */
    public void setYesOnclickListener(String label, onYesOnclickListener yesOnclickListener) {
        // A null label leaves any earlier label in place, and only the listener is replaced.
        if (null != label) {
            yesStr = label;
        }
        this.yesOnclickListener = yesOnclickListener;
    }

    /**
     * 设置是否显示关闭
     */
    public void setCloseShow(Boolean close) {
        this.close = close;
    }

    /**
     * 设置更新内容
     *
     * @param content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 设置标题文本
     *
     * @param content
     */
    public void setFoundNewVersion(String content) {
        this.foundNewVersion = content;
    }

    /**
     * 设置升级比例
     *
     * @param upgradeRate
     */
    public void setUpgradeRate(String upgradeRate) {
        this.upgradeRate = upgradeRate;
    }
    /**
     * 设置新版本名称
     *
     * @param newVersionName
     */
    public void setNewVersionName(String newVersionName) {
        this.newVersionName = newVersionName;
    }

    /**
     * 设置取消按钮
     *
     * @param noOnclickListener
     */
    public void setNoOnclickListener(String label, onNoOnclickListener noOnclickListener) {
        // As with the yes button, a null label keeps the earlier text and only the listener is
        // swapped.
        if (null != label) {
            noStr = label;
        }
        this.noOnclickListener = noOnclickListener;
    }

    /**
     * 设置关闭监听
     */
    public void setClickCloseListener(ClickCloseListener clickCloseListener) {
        this.clickCloseListener = clickCloseListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_update_dialog);
        //按空白处不能取消
        setCanceledOnTouchOutside(false);
        // Unlike the outside-touch setting, this also blocks the back key, so the dialog closes
        // only when dismiss is called.
        setCancelable(false);

        //初始化界面控件
        initView();
        //初始化界面数据
        initData();
        //初始化界面控件的事件
        initEvent();
    }

    private void initView() {
        yes = (Button) findViewById(R.id.btn_yes);
        no = (Button) findViewById(R.id.btn_no);
        tvVersionUpgradeDes = (TextView) findViewById(R.id.tv_version_upgrade_des);
        tvFoundNewVersion = (TextView) findViewById(R.id.tv_found_new_version);
        tvNewVersionNameDes = (TextView) findViewById(R.id.tv_new_version_name_des);
        tvUpgradeRateDes = (TextView) findViewById(R.id.tv_upgrade_rate_des);

    }

    private void initData() {

        // Labels overwrite the layout text only when one was given, so a caller that passes null
        // gets the default button wording.
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }

        // Each view is written only if the layout has it. A value that was never set reaches
        // setText as null.
        if (tvVersionUpgradeDes != null) {
            tvVersionUpgradeDes.setText(content);
        }

        if (tvFoundNewVersion != null) {
            tvFoundNewVersion.setText(foundNewVersion);
        }
        if (tvNewVersionNameDes != null) {
            // With newVersionName "2.3" the text begins "V2.3" and is followed by the fixed
            // suffix.
            tvNewVersionNameDes.setText("V"+newVersionName+"版本更新内容");
        }
        if (tvUpgradeRateDes != null) {
            // The rate is shown as given with a fixed suffix. For "85%" the text starts with
            // "85%", so the caller supplies any percent sign.
            tvUpgradeRateDes.setText(upgradeRate+"的用户已升级");
        }
    }

    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new YesClickListener(this));
        //设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(new NoClickListener(this));
    }

    /**
     * 关闭dialog
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

}
