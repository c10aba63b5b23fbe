/*
 * Runs the account screen. On start it asks the presenter for the profile and shows the avatar,
 * the nickname, a masked phone number and whether WeChat is bound. Each click first passes a
 * fast-click guard and a network check. Logout and account removal then open a confirm dialog
 * whose callback calls the presenter. Binding a phone goes through two LoginManager callbacks
 * before posting a token body, and binding WeChat goes through ShareManager authorization before
 * posting the profile body. The presenter answers through the response methods, which update
 * UserInfoManager and the views and can finish the screen.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.fission.R2;
import com.pelvivel.jk.weather.helper.DialogHelper;
import com.pelvivel.jk.weather.modules.usercenter.mvp.presenter.PersonalPresenter;
import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quatatec.statistics.UserCenterPageStatisticUtil;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import unnamed.ActionHelper;
import unnamed.ActivityLauncher;
import unnamed.ClickUtils3;
import unnamed.ComponentFactory;
import unnamed.DensityUtils;
import unnamed.DialogClickListener;
import unnamed.FlagHolder;
import unnamed.GlideUtils;
import unnamed.JsonUtils2;
import unnamed.LogUtils2;
import unnamed.LoginCallback;
import unnamed.LoginManager;
import unnamed.LoginResult;
import unnamed.NavigationUtil;
import unnamed.PersonalContract;
import unnamed.ShareAuthListener;
import unnamed.ShareManager;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;
import unnamed.UserInfo;
import unnamed.UserInfoBean2;
import unnamed.UserInfoManager;

/**
 * Personal-center screen: shows the profile from the presenter, binds a phone number or WeChat
 * account, and logs out or removes the account. Loading state is only the
 * NavigationUtil.isJalneNiaBlocked flag, so every path after startLoading() should end in
 * stopLoading().
 */
public class PersonalActivity extends BaseBusinessPresenterActivity<PersonalPresenter> implements PersonalContract.PersonalView,View.OnClickListener, ShareAuthListener {

    @BindView(R2.id.user_info_back) public ImageView backIv;
    @BindView(R2.id.user_info_avatar) public ImageView userAvatarIv;
    @BindView(R2.id.user_info_nickname) public TextView userNickNameTv;
    @BindView(R2.id.user_info_bindphone) public TextView bindPhoneTv;
    @BindView(R2.id.user_info_bindwx) public TextView bindWxTv;
    @BindView(R2.id.user_info_logoff_rlyt) public RelativeLayout logoffRlyt;
    @BindView(R2.id.user_info_logout) public TextView logoutTv;
    @BindView(R2.id.user_info_logoff_desc) public TextView logoffDescTv;

    /**
     * Fallback texts only: initData replaces all four from string resources before any listener is
     * set, so every toast shown later uses the resource versions.
     */
    public String authError = "授权失败";
    public String bindRetryError = "绑定失败，请重试！";
    public String bind4GError = "绑定失败，请连接数据网络后再重试！";
    public String bindSuccess = "绑定成功！";

    /**
     * Both dialogs are kept only so onDestroy can dismiss them if they are still open.
     */
    public Dialog mDialogHelper = null;
    public Dialog mLogoutDialog = null;

    /**
     * Content type used for both bind request bodies, the phone token and the WeChat profile.
     */
    public static final String MediaType_Json = "application/json;charset=utf-8";
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These assignments run before initListener, so no click or auth callback can read the
        // fallback strings.
        authError = getResources().getString(R.string.auth_error_retry);
        bindRetryError = getResources().getString(R.string.bind_error_retry);
        bind4GError = getResources().getString(R.string.bind_4g_error);
        bindSuccess = getResources().getString(R.string.bind_success);
        initListener();
        requestUserInfo();
    }

    private void initListener() {
        backIv.setOnClickListener(this);
        bindPhoneTv.setOnClickListener(this);
        bindWxTv.setOnClickListener(this);
        logoffRlyt.setOnClickListener(this);
        logoutTv.setOnClickListener(this);
        // Registers this activity for WeChat auth results; onDestroy removes it again.
        ShareManager.getInstance().setAuthListener(this);
    }

    private void requestUserInfo(){
        // Offline, no request is sent and the views keep whatever the layout shows.
        if(!XNNetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showShortToast(getString(R.string.comm_network_error_tips));
            return;
        }
        // mPresenter is filled by the injection in setupActivityComponent, so each use of it is
        // guarded against null.
        if(mPresenter!=null){
            mPresenter.userInfo();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this activity's dependency component and injects its fields, including the
        // presenter.
        ComponentFactory
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ActivityLauncher.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void userInfoResponse(UserInfoBean2 userInfoBean, boolean isSuccess) {
        // A failed call or a null bean only shows a toast and leaves the current views unchanged.
        if (isSuccess && userInfoBean != null){

            if (!TextUtils.isEmpty(userInfoBean.avatarUrl)) {
                // Draws the avatar with corners of 13dp, converted to pixels, and the default
                // image as placeholder. It also caches the URL in UserInfoManager.
                GlideUtils.loadRounded(this, userAvatarIv, userInfoBean.avatarUrl, R.mipmap.user_avatar_def,DensityUtils.dp2px(MainApp.getContext(),13.0F));
                UserInfoManager.getInstance().setAvatar(userInfoBean.avatarUrl);
            } else {
                userAvatarIv.setImageResource(R.mipmap.user_avatar_def);
            }
            if(!TextUtils.isEmpty(userInfoBean.nickname)){
                userNickNameTv.setText(userInfoBean.nickname);
                UserInfoManager.getInstance().setNickname(userInfoBean.nickname);
            }else{
                userNickNameTv.setText("未设置");
            }
            // updatePhone and updateWechat also write to UserInfoManager, so a loaded profile
            // overwrites the stored nickname with the phone number when one is present.
            updatePhone(userInfoBean.phone);
            updateWechat(userInfoBean.wechat);
            logoffDescTv.setText(getResources().getString(R.string.login_logoff_tips));
        }else {
            ToastUtils.showShortToast("获取用户信息失败");
        }
    }

    @Override
    public void bindResponse(UserInfo userInfo, boolean isSuccess,String msg) {
        // The server message is shown and the loading flag is cleared before the checks, so a
        // failed bind also ends loading.
        ToastUtils.showShortToast(msg);
        stopLoading();
        if (userInfo == null || !isSuccess){
            return;
        }

        updatePhone(userInfo.phone);
        if(!TextUtils.isEmpty(userInfo.phone)){
            // Repeats what updatePhone just stored; the phone number becomes the stored nickname.
            UserInfoManager.getInstance().setNickname(userInfo.phone);
        }

        // WeChat state is only updated when the response carries a value, so an empty wechat field
        // does not reset an already bound row.
        if(!TextUtils.isEmpty(userInfo.wechat)){
            updateWechat(userInfo.wechat);
            UserInfoManager.getInstance().setRegion(userInfo.wechat);
        }

    }

    @Override
    public void logoutResponse(boolean isSuccess) {
        if (isSuccess) {
            UserInfoManager.getInstance().clearUserInfo();
            try{
                // A failure in release is only logged, so logout still clears the state, posts the
                // event and closes the screen.
                LoginManager.release();
            }catch(Exception e){
                e.printStackTrace();
            }
            // FlagHolder(false) is posted on the default EventBus after user data is cleared, so
            // subscribers see the logged-out state. Logoff below posts the same event but does not
            // release LoginManager.
            EventBus.getDefault().post(new FlagHolder(false));
            finish();
        }else{
            ToastUtils.showShortToast("退出失败");
        }
    }

    @Override
    public void logoffResponse(boolean isSuccess) {
        if (isSuccess) {
            UserInfoManager.getInstance().clearUserInfo();
            EventBus.getDefault().post(new FlagHolder(false));
            finish();
        }else{
            ToastUtils.showShortToast("注销失败");
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.jk_comm_bg_color),0);
        StatusBarUtils.setStatusBarMode(this,true,isUseFullScreenMode());
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any dialog or bind flow starts.
        if (ClickUtils3.isFastClick()) {
            return;
        }
        int i = view.getId();
        // Back works offline; every other action needs a network connection.
        if (i == backIv.getId()){
            finish();
        }else{
            if(!XNNetworkUtils.isNetworkAvailable(this)){
                ToastUtils.showShortToast(getString(R.string.comm_network_error_tips));
                return;
            }
            if (i == logoffRlyt.getId()){
                UserCenterPageStatisticUtil.userinfoClick("removeaccount");
                // In this dialog clickCancel is the callback that sends the logoff request, while
                // onConfirm only passes the listener to ActionHelper.release.
                mDialogHelper = DialogHelper.showLogoffDialog(PersonalActivity.this, new DialogClickListener() {
                    @Override
                    public void clickCancel() {
                        if(mPresenter!=null){
                            UserCenterPageStatisticUtil.userinfoClick("confirm_removeaccount");
                            mPresenter.logoff();
                        }
                    }

                    @Override
                    public void onConfirm() {
                        ActionHelper.release(this);
                    }
                });
            }else if (i == logoutTv.getId()){
                UserCenterPageStatisticUtil.userinfoClick("logout");
                // Here onConfirm sends the logout request, and clickCancel passes the listener to
                // ActionHelper.prepare.
                mLogoutDialog = DialogHelper.showLogoutDialog(PersonalActivity.this, new DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        if (mPresenter != null) {
                            UserCenterPageStatisticUtil.userinfoClick("confirm_logout");
                            mPresenter.logout();
                        }
                    }

                    @Override
                    public void clickCancel() {
                        ActionHelper.prepare(this);
                    }
                });
            }else if (i == bindPhoneTv.getId()){
                // Loading starts before the first LoginManager callback; every branch of that
                // callback and of loginByPhone either clears it or leaves it to bindResponse.
                startLoading();
                UserCenterPageStatisticUtil.userinfoClick("bindphone");
                    LoginManager.login(new LoginCallback() {
                        @Override
                        public void onLoginResult(int loginType, int networkType, String message) {
                            // Only networkType 1022 continues to the second stage, which is
                            // loginByPhone; any other value ends loading with the mobile-data
                            // error.
                            if(networkType == 1022){
                                loginByPhone();
                            }else{
                                stopLoading();
                                ToastUtils.showShortToast(bind4GError);
                            }
                        }
                    });
            }else if (i == bindWxTv.getId()){
                UserCenterPageStatisticUtil.userinfoClick("bindwx");
                // The install check runs before startLoading, so a missing app never leaves the
                // flag set.
                if (!ShareManager.getInstance().isWeChatInstalled(this)) {
                    ToastUtils.showShortToast("请检查是否安装微信");
                    return;
                }
                startLoading();
                // The result arrives in authorizeSuccess or authorizeCancel through the listener
                // set in initListener.
                ShareManager.getInstance().authorize(this, SHARE_MEDIA.WEIXIN);
            }
        }
    }

    @Override
    public void authorizeSuccess(SHARE_MEDIA platform, Map<String, String> data) {
        // Each early exit below shows the auth error and clears loading, because no bind request
        // will follow to clear it.
        if (data == null){
            ToastUtils.showShortToast(authError);
            stopLoading();
            return;
        }
        if (mPresenter == null){
            ToastUtils.showShortToast(authError);
            stopLoading();
            return;
        }
        String nickName = data.get("name");
        String avatar = data.get("iconurl");
        String openId = data.get("openid");
        String wechatAccessToken = data.get("accessToken");
        // openId is the only value that must be present; the name, avatar and token may be
        // missing.
        if (TextUtils.isEmpty(openId)){
            ToastUtils.showShortToast(authError);
            stopLoading();
            return;
        }
        // With org.json, putting a null value removes the key, so a missing name, avatar or token
        // is left out of the body instead of being sent as null.
        JSONObject param = new JSONObject();
        try {
            param.put("openId",openId );
            param.put("nickName",nickName );
            param.put("avatar",avatar );
            param.put("wechatToken",wechatAccessToken );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse(MediaType_Json), param.toString());
        // Loading stays on until the presenter answers through bindResponse.
        mPresenter.bindWechat(body);
    }

    @Override
    public void authorizeCancel() {
        ToastUtils.showShortToast(authError);
        stopLoading();
    }

    private void updateDrawable(TextView textView,boolean isShow){
        if(isShow){
            // setCompoundDrawables draws with the drawable's own bounds, which start empty, so the
            // bounds are set to its minimum size first. The arrow marks a row that can still be
            // tapped to bind.
            Drawable drawable=getResources().getDrawable(R.mipmap.user_info_jiantou);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null,null,drawable,null);
        }else{
            textView.setCompoundDrawables(null,null,null,null);
        }
    }

    private void updatePhone(String phone){
        // The fields are null after the view binding is cleared, so a late response does nothing
        // instead of touching views.
        if(bindPhoneTv == null){
            return;
        }
        if (!TextUtils.isEmpty(phone)){
            // A bound phone disables the row, so it can no longer start a bind flow.
            bindPhoneTv.setEnabled(false);
            // The phone number needs at least 7 characters. Example: 13812345678 keeps 138, adds
            // ****, then keeps 5678, giving 138****5678.
            String hidePhone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            bindPhoneTv.setText(hidePhone);
            UserInfoManager.getInstance().setNickname(phone);
            updateDrawable(bindPhoneTv,false);
        }else{
            bindPhoneTv.setEnabled(true);
            bindPhoneTv.setText("未设置");
            updateDrawable(bindPhoneTv,true);
        }
    }

    private void updateWechat(String wechat){
        if(bindWxTv == null){
            return;
        }
        if(!TextUtils.isEmpty(wechat)){
            bindWxTv.setEnabled(false);
            bindWxTv.setText("已绑定");
            UserInfoManager.getInstance().setRegion(wechat);
            updateDrawable(bindWxTv,false);
        }else{
            bindWxTv.setEnabled(true);
            bindWxTv.setText("未设置");
            updateDrawable(bindWxTv,true);
        }
    }

    private void loginByPhone(){
        // Replaces the LoginManager callback for the second stage of phone login; the first stage
        // was started in onClick.
        LoginManager.setCallback(new LoginCallback() {
            @Override
            public void onLoginResult(int loginType, int networkType, String message) {
                try{
                    LogUtils2.e("dkk", "===>>> 闪 type = "+loginType + " code = "+networkType);
                    // A message that cannot be parsed ends loading with the retry error.
                    LoginResult loginResult = JsonUtils2.fromJson(message, LoginResult.class);
                    if(loginResult == null){
                        ToastUtils.showShortToast(bindRetryError);
                        stopLoading();
                        return;
                    }
                    // For loginType 102, any networkType other than 1000 ends loading with the
                    // mobile-data error. With 1000, the callback returns without a request and
                    // without clearing loading.
                    if(loginType == 102){
                        if(networkType != 1000) {
                            ToastUtils.showShortToast(bind4GError);
                            stopLoading();
                            return;
                        }
                    }else{
                        // Any other loginType needs a non-empty token and a presenter. Otherwise
                        // loading ends and LoginManager is released.
                        if(TextUtils.isEmpty(loginResult.token) || mPresenter == null){
                            ToastUtils.showShortToast(bindRetryError);
                            stopLoading();
                            LoginManager.release();
                            return;
                        }
                        JSONObject param = new JSONObject();
                        try {
                            param.put("token",loginResult.token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        RequestBody body = RequestBody.create(MediaType.parse(MediaType_Json), param.toString());
                        LogUtils2.e("dkk", "===>>> 闪 token received");
                        // LoginManager is released right after the request is handed to the
                        // presenter, and loading is cleared later in bindResponse.
                        mPresenter.bindPhone(body);
                        LoginManager.release();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    stopLoading();
                    LoginManager.release();
                    ToastUtils.showShortToast(bindRetryError);
                    return;
                }
            }
        });

    }

    private void startLoading(){
        NavigationUtil.isJalneNiaBlocked = true;
    }

    private void stopLoading(){
        NavigationUtil.isJalneNiaBlocked = false;
    }

    /**
     * Left empty; progress is tracked only by startLoading and stopLoading.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void tokenInvalid() {
        // Same cleanup as logout, but without the EventBus event; the loading flag is also
        // cleared, since this can arrive during a bind.
        UserInfoManager.getInstance().clearUserInfo();
        ToastUtils.showShortToast(getResources().getString(R.string.logout_tips));
        stopLoading();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any confirm dialog still showing before the activity goes away.
        dismiss(mDialogHelper);
        dismiss(mLogoutDialog);
        //移除微信授权回调
        ShareManager.getInstance().removeAuthListener(this);
    }

    private void dismiss(Dialog dialog){
        if(dialog != null){
            dialog.dismiss();
        }
    }
}
