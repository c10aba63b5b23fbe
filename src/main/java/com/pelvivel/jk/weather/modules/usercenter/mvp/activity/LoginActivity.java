/*
 * Logs the user in by WeChat or by one-tap phone number, then closes with the result broadcast. A
 * WeChat tap checks the app is installed and starts authorization, and authorizeSuccess sends
 * openId, nickname, avatar and token to the presenter's wxLogin. A phone tap first queries phone
 * info, then opens the carrier auth page, and sends the returned token to the presenter's syLogin.
 * The presenter answers through loginRespose, which stores the user and finishes. Every path that
 * ends in finish posts a LoginResultEvent, and the loading overlay and the global
 * NavigationUtil.isLoading flag are set and cleared together.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.fission.R2;
import com.pelvivel.jk.weather.modules.events.LoginResultEvent;
import com.pelvivel.jk.weather.modules.usercenter.mvp.presenter.LoginPresenter;
import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quatatec.statistics.UserCenterPageStatisticUtil;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import unnamed.FlagHolder;
import unnamed.JsonUtils2;
import unnamed.ClickUtils3;
import unnamed.LogUtils2;
import unnamed.LottieHelper;
import unnamed.LoginComponentBuilder;
import unnamed.LoginContract;
import unnamed.LoginCallback;
import unnamed.LoginManager;
import unnamed.LoginResult;
import unnamed.NavigationUtil;
import unnamed.ShareAuthListener;
import unnamed.ShareManager;
import unnamed.ShareResultHelper;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;
import unnamed.UserInfo;
import unnamed.UserInfoManager;

/**
 * 登陆界面
 * 1、支持微信登陆，2、支持闪验登陆
 */
public class LoginActivity extends BaseBusinessPresenterActivity<LoginPresenter> implements LoginContract.LoginViewCallback, View.OnClickListener, ShareAuthListener {

    @BindView(R2.id.login_app_back)
    public ImageView backIv;
    @BindView(R2.id.login_app_wx_login_rlyt)
    public TextView wxLoginRlyt;
    @BindView(R2.id.login_app_other_login_rlyt)
    public RelativeLayout otherLoginRlyt;
    @BindView(R2.id.login_app_ks_login)
    public TextView ksLoginTv;
    @BindView(R2.id.login_app_loading)
    public LottieAnimationView lottieView;
    @BindView(R2.id.login_app_loading_rlyt)
    public RelativeLayout loadingRlyt;

    /**
     * This and the three message fields below stay empty until initLogoView loads them from
     * resources in initData.
     */
    public String autherError = "";

    public String login4GError = "";

    public String loginErrorRetry = "";

    public String networkError = "";

    /**
     * Created in initLogoView; startLoadingAnimation uses it without a null check, so it must not
     * run before initData.
     */
    public LottieHelper mLottieHelper = null;

    /**
     * Sent with the LoginResultEvent in finish.
     */
    public String loginMessage = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as the view and injects it, which
        // supplies the presenter used by both login paths.
        LoginComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_FDFDFD), 0);
        StatusBarUtils.setStatusBarMode(this, true, isUseFullScreenMode());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Strings and the Lottie helper are set up before listeners are attached, so no click can
        // reach a handler before its messages exist.
        initLogoView();
        initListener();
    }

    private void initListener() {
        wxLoginRlyt.setOnClickListener(this);
        otherLoginRlyt.setOnClickListener(this);
        ksLoginTv.setOnClickListener(this);
        backIv.setOnClickListener(this);
        // Registers this activity for the share SDK's authorize callbacks; onDestroy removes it so
        // the singleton does not keep a finished activity.
        ShareManager.getInstance().setAuthListener(this);
    }

    private void initLogoView() {
        autherError = getResources().getString(R.string.auth_error_retry);
        login4GError = getResources().getString(R.string.login_4g_error);
        loginErrorRetry = getResources().getString(R.string.login_failed_retry);
        networkError = getResources().getString(R.string.personal_net_error);
        mLottieHelper = new LottieHelper(lottieView);
    }

    /**
     * Loading is shown by startLoadingAnimation and stopLoadingAnimation instead of this contract
     * hook.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void loginRespose(UserInfo userInfo, String loginFrom, String showMessage) {
        // The presenter's message is toasted on both success and failure.
        ToastUtils.showShortToast(showMessage);
        // A null user is treated as failure: the overlay stops and the carrier auth page closes,
        // but this screen stays open so the user can retry.
        if (userInfo == null) {
            stopLoadingAnimation();
            LoginManager.finishAuthActivity();
            return;
        }
        // Only the two known sources are counted as login successes; any other loginFrom still
        // logs in but records no success statistic.
        if (TextUtils.equals(loginFrom, "shanyan")) {
            UserCenterPageStatisticUtil.loginSuccess("sylogin_success");
        } else if (TextUtils.equals(loginFrom, "wechat")) {
            UserCenterPageStatisticUtil.loginSuccess("wxlogin_success");
        }
        // The source is stamped on the user before it is stored, so later readers of
        // UserInfoManager see how the login happened.
        userInfo.loginFrom = loginFrom;
        UserInfoManager.getInstance().setUserInfo(userInfo);
        // Guarded so a failure closing the auth page cannot keep this screen from finishing.
        try {
            LoginManager.finishAuthActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopLoadingAnimation();
        // finish runs after the user is stored, so the LoginResultEvent it posts reports a
        // logged-in state.
        finish();
        try {
            LoginManager.finishAuthActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK helper; without this the WeChat authorize flow would
        // not deliver its outcome to authorizeSuccess or authorizeCancel.
        ShareResultHelper.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Taps that come too soon after the last one are dropped, so a double tap cannot start two
        // logins.
        if (ClickUtils3.isFastClick()) {
            return;
        }
        int eventId = view.getId();
        // Back is handled before the network check, so it still works offline.
        if (eventId == backIv.getId()) {
            finish();
            return;
        }

        // Every login button needs a network connection; without one a toast appears and nothing
        // starts.
        if (!XNNetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showShortToast(networkError);
            return;
        }

        if (eventId == wxLoginRlyt.getId()) {
            loginByWechat();
            UserCenterPageStatisticUtil.personalCenterClick("wxlogin");
        } else if (eventId == ksLoginTv.getId()) {
            startLoadingAnimation();
            UserCenterPageStatisticUtil.personalCenterClick("sylogin");
            // Phone info must be fetched before the auth page can open; only result code 1022
            // proceeds, and any other code stops the overlay and shows the 4G error.
            LoginManager.getPhoneInfo(new LoginCallback() {
                @Override
                public void onResult(int event, int code, String messsge) {
                    if (code == 1022) {
                        loginByPhone();
                    } else {
                        stopLoadingAnimation();
                        ToastUtils.showShortToast(login4GError);
                    }
                }
            });
        }
    }

    private void loginByPhone() {
        // The callback may fire more than once with different event ids; event 102 reports the
        // page opening, and anything else is read as a login result carrying a token.
        LoginManager.openLoginAuth(new LoginCallback() {
            @Override
            public void onResult(int eventId, int code, String message) {
                try {
                    LogUtils2.e("dkk", "===>>> 闪 type = " + eventId + " code = " + code);
                    // The message is parsed as JSON first; if parsing yields null, the attempt
                    // ends with a retry toast.
                    LoginResult resopnse = JsonUtils2.fromJson(message, LoginResult.class);
                    if (resopnse == null) {
                        ToastUtils.showShortToast(loginErrorRetry);
                        stopLoadingAnimation();
                        return;
                    }

                    if (eventId == 102) {
                        // With event 102, only a code other than 1000 is an error; code 1000
                        // leaves the overlay running while the user completes the page.
                        if (code != 1000) {
                            ToastUtils.showShortToast(login4GError);
                            stopLoadingAnimation();
                        }
                    } else {
                        // A missing token or missing presenter ends the attempt and closes the
                        // auth page, since there is nothing to send.
                        if (TextUtils.isEmpty(resopnse.token) || mPresenter == null) {
                            stopLoadingAnimation();
                            LoginManager.finishAuthActivity();
                            ToastUtils.showShortToast(loginErrorRetry);
                            return;
                        }
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("token", resopnse.token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The body is sent as JSON of the form {"token": "<value>"}; the overlay
                        // keeps running until loginRespose stops it.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

                        mPresenter.syLogin(requestBody);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoginManager.finishAuthActivity();
                    stopLoadingAnimation();
                    ToastUtils.showShortToast(loginErrorRetry);
                }
            }
        });
    }

    private void loginByWechat() {
        // Checked before the overlay starts, so a missing WeChat app shows only a toast.
        if (!ShareManager.getInstance().isWeChatInstalled(this)) {
            ToastUtils.showShortToast("请检查是否安装微信");
            return;
        }
        startLoadingAnimation();
        ShareManager.getInstance().setPlatform(this, SHARE_MEDIA.WEIXIN);
        // The outcome returns through authorizeSuccess or authorizeCancel, relayed by
        // onActivityResult.
        ShareManager.getInstance().authorize(this);
    }

    @Override
    public void authorizeSuccess(SHARE_MEDIA platform, Map<String, String> data) {
        // Missing data or a missing presenter both end with the same auth error toast and stop the
        // overlay.
        if (data == null) {
            ToastUtils.showShortToast(autherError);
            stopLoadingAnimation();
            return;
        }
        if (mPresenter == null) {
            ToastUtils.showShortToast(autherError);
            stopLoadingAnimation();
            return;
        }
        String nickName = data.get("name");
        String headImgPath = data.get("iconurl");
        String openId = data.get("openid");
        String accessToken = data.get("accessToken");

        // Only openId is required; name, avatar and token may be null.
        if (TextUtils.isEmpty(openId)) {
            ToastUtils.showShortToast(autherError);
            stopLoadingAnimation();
            return;
        }
        // Android's JSONObject.put with a null value removes the key, so absent profile fields are
        // simply left out of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("openId", openId);
            jsonObject.put("nickName", nickName);
            jsonObject.put("avatar", headImgPath);
            jsonObject.put("wechatToken", accessToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        // The overlay stays on until the presenter replies through loginRespose.
        mPresenter.wxLogin(requestBody);
    }

    @Override
    public void authorizeCancel() {
        // Cancelling WeChat authorization is reported with the same message as a failure.
        ToastUtils.showShortToast(autherError);
        stopLoadingAnimation();
    }

    @Override
    public void finish() {
        // Every exit, including back, stops the overlay so NavigationUtil.isLoading is not left
        // set.
        stopLoadingAnimation();
        // Posted on every finish, with the current login state, so listeners learn the outcome
        // whether the user logged in or left.
        EventBus.getDefault().post(new LoginResultEvent(UserInfoManager.getInstance().isLoggedIn(), loginMessage));
        // The extra FlagHolder event is posted only when the stored user has an active membership.
        if (UserInfoManager.getInstance().isMembershipActive()) {
            EventBus.getDefault().post(new FlagHolder());
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        // The superclass runs first, then the auth listener is removed.
        super.onDestroy();
        //移除微信授权回调
        ShareManager.getInstance().removeAuthListener(this);
    }

    public void startLoadingAnimation() {
        // Does nothing if the views are not bound yet; otherwise it shows the overlay, plays
        // loading.json on infinite repeat and raises the global loading flag.
        if (loadingRlyt != null && lottieView != null) {
            loadingRlyt.setVisibility(View.VISIBLE);
            lottieView.setImageAssetsFolder("loading");
            lottieView.setRepeatCount(LottieDrawable.INFINITE);
            mLottieHelper.startAnimation(LoginActivity.this, null, "loading.json");
            NavigationUtil.isLoading = true;
        }
    }

    /**
     * 停止播放加载动画
     */
    public void stopLoadingAnimation() {
        // Can be called repeatedly, as several failure paths and finish do; each call hides the
        // overlay and clears the flag.
        LogUtils2.e("dkk", "loading.json 停止播放...");
        if (mLottieHelper != null) {
            mLottieHelper.stopAnimation();
        }
        if (loadingRlyt != null) {
            loadingRlyt.setVisibility(View.GONE);
        }
        // Cleared even when the views are gone, so the global flag cannot stay stuck after the
        // screen is torn down.
        NavigationUtil.isLoading = false;
    }
}
