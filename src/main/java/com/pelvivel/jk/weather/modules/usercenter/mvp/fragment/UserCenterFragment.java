/*
 * Renders a user center screen: it sizes the collapsing header and root view, shows a status view
 * with a Lottie loading animation, and asks its presenter for the operations list and for user
 * info. On every resume it records page-switch statistics, requests user info and redraws the
 * login, avatar, VIP and sign-in entry state from the UserInfoManager singleton. The presenter
 * answers through onRefreshFinish, which hides the loading view and either shows the error view or
 * marks the load successful. tokenInvalid clears the stored user and redraws. The isLoadSuccess
 * flag links the first load to later ones, so reloads after a success skip the loading state.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.config.bean.ConfigEntity;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.usercenter.mvp.presenter.UserCenterPresenter;
import com.pelvivel.jk.weather.modules.widget.radius.RadiusTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.statistics.ErrorPageStatisticUtil;
import com.quatatec.statistics.HomePageStatisticUtil;
import com.quatatec.statistics.PersonalCenterPageStatisticUtil;
import com.quatatec.statistics.UserCenterPageStatisticUtil;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

import java.util.List;

import unnamed.PreferenceHelper;
import unnamed.DensityUtils;
import unnamed.GlideUtils;
import unnamed.LottieHelper;
import unnamed.NavigationUtil;
import unnamed.StatusBarUtils;
import unnamed.TemplateItem;
import unnamed.ToastUtils;
import unnamed.UserCenterComponentBuilder;
import unnamed.UserCenterContract;
import unnamed.ClickUtils3;
import unnamed.UserInfoManager;

/**
 * View half of the user center contract; the presenter is injected in setupFragmentComponent and
 * the fields below are bound by ButterKnife from the layout returned by getLayoutId.
 */
@Deprecated
public class UserCenterFragment extends AppBaseFragment<UserCenterPresenter> implements UserCenterContract.View2 {

    @BindView(R.id.top_bg)
    public ImageView mTopBg;

    /**
     * Expanded-state user block; its alpha is the inverse of the toolbar's as the app bar
     * collapses, and tapping it opens the login or user info page.
     */
    @BindView(R.id.user_center_user_rlyt)
    public RelativeLayout userCenterUserRlyt;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.appbar)
    public AppBarLayout mAppBarLayout;

    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;

    /**
     * VIP badge in the expanded header, paired with the collapsed-header badge below; updateUI
     * shows both only for a VIP user with a non-empty user id.
     */
    @BindView(R.id.user_center_memeber_icon)
    public ImageView mIconVipSign;

    @BindView(R.id.user_top_memeber_icon)
    public ImageView mImageTopSign;

    @BindView(R.id.image_not_member_top)
    public ImageView imageNotMemberTop;

    /**
     * Collapsed header bar; setStatusBar gives it the status bar height plus 44dp, and its alpha
     * follows the app bar offset.
     */
    @BindView(R.id.tool_bar)
    public ConstraintLayout toolBar;

    @BindView(R.id.user_top_user_icon)
    public ImageView mImageTopAvatar;

    @BindView(R.id.icon_not_member_left)
    public ImageView iconNotMemberLeft;

    @BindView(R.id.text_go_to_pay)
    public TextView textGoToPay;

    @BindView(R.id.face_recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.text_not_member_desc)
    public TextView textNotMemberDesc;

    @BindView(R.id.text_not_member_to_pay)
    public TextView textNotMemberToPay;

    /**
     * Set in initData to 70dp converted to pixels.
     */
    public float scrollHeight = 0.0f;
    /**
     * Becomes true once a non-empty list arrives; initCurrentData passes it as hasCache, so
     * reloads after a success skip showLoading.
     */
    public boolean isLoadSuccess = false;
    /**
     * App bar collapse ratio: 0 when fully expanded, reaching 1 after 44dp of collapse.
     */
    public float alpha = 0.0f;
    /**
     * 165dp in pixels, set by setStatusBar; initRecyclerView uses it as the height of its
     * transparent header view, so setStatusBar must run first.
     */
    public int mTopLayoutHeight;

    public int toolBarHeight;
    public LinearLayoutManager mLinearLayoutManager = null;
    /**
     * Created on the first startLoadingAnimation and reused afterwards.
     */
    public LottieHelper mLottieHelper;
    public LottieAnimationView mLottieView;
    /**
     * Tab id that was active before this page resumed; captured in onResume and reported in
     * onPause.
     */
    public String mSourcePageId;
    @BindView(8169)
    public ImageView avatarIv;
    @BindView(R.id.image_operate_sign)
    public ImageView imageOperateSign;
    @BindView(8182)
    public TextView nameTv;
    @BindView(8177)
    public TextView descTv;
    @BindView(R.id.layout_user_not_member)
    public ConstraintLayout layoutUserNotMember;
    @BindView(R.id.layout_user_member)
    public ConstraintLayout layoutUserMember;
    @BindView(R.id.text_invalidate_tips)
    public RadiusTextView textInvalidateTips;
    @BindView(R.id.text_validate_time)
    public TextView textValidateTime;
    @BindView(R.id.root_view)
    public RelativeLayout mRootView;
    @BindView(R.id.status_view)
    public StatusView mStatusView;

    /**
     * Built lazily on the first updateUI with the sign switch on, then reused for every later icon
     * load.
     */
    public RequestOptions mRequestOptions;
    @BindView(R.id.text_vip_title)
    public TextView textVipTitle;
    @BindView(R.id.user_top_user_name)
    public TextView mTextTopUserName;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_center_new;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with the app component and this view, which sets
        // mPresenter; methods that use the presenter check it for null.
        UserCenterComponentBuilder.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void setupView(View v) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: setStatusBar and resetHeight size the views, and initStatusView
        // configures the status view before any loading is shown.
        scrollHeight = DensityUtils.dip2px(MainApp.getContext(), 70f);
        setStatusBar();
        resetHeight();
        initStatusView();
        showLoading();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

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
        getActivity().finish();
    }

    /**
     * 顶部背景设置
     */
    public void setCurrentTopBg() {
        // Returns early when the view is not bound.
        if (mTopBg == null) {
            return;
        }
        UserInfoManager userInfoManager = UserInfoManager.getInstance();
        // Needs both login and VIP; a VIP flag without a login still gets the plain background.
        if (userInfoManager.isLogin() && userInfoManager.isVip()) {
            mTopBg.setImageResource(R.drawable.bg_usercenter_top_vip);
        } else {
            mTopBg.setImageResource(R.drawable.bg_usercenter_top);
        }
    }

    /**
     * hasCache true means data is already on screen, so the loading state is skipped; without a
     * presenter nothing is requested.
     */
    private void loadUserCenterData(boolean hasCache) {
        if (mPresenter == null) {
            return;
        }

        if (!hasCache) {
            showLoading();
        }

        mPresenter.getYunyingCenterList(hasCache);
    }

    private void showLoadingView() {
        if (mStatusView != null)
            mStatusView.showLoadingView();

        startLoadingAnimation();
    }

    /**
     * Sets the loading layout, which holds the view_lottie view that startLoadingAnimation looks
     * up. An error retry reloads with hasCache false, so the loading state shows again.
     */
    private void initStatusView() {
        mStatusView.setLoadingView(R.layout.jk_user_center_loading_layout);

        mStatusView.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(v -> {
                    // The empty-state retry only applies the fast-click throttle.
                    if (ClickUtils3.isFastClick()) return;
                })
                .setOnErrorRetryClickListener(v -> {
                    if (ClickUtils3.isFastClick()) return;
                    loadUserCenterData(false);
                })
                .build());
    }

    /**
     * Looks up the Lottie view inside the status view on every call, but the helper is bound only
     * to the view found the first time.
     */
    private void startLoadingAnimation() {
        if (mStatusView != null) {
            mLottieView = mStatusView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder("loading");
            // Loops without end until stopLoadingView stops the helper; frames come from the
            // "loading" assets folder and the animation from loading.json.
            mLottieView.setRepeatCount(LottieDrawable.INFINITE);
            if (mLottieHelper == null) {
                mLottieHelper = new LottieHelper(mLottieView);
            }
            mLottieHelper.playAnimation(getContext(), null, "loading.json");
        }
    }

    /**
     * Hides the whole status view, so onRefreshFinish must make it visible again before showing
     * the error view.
     */
    private void stopLoadingView() {
        if (mLottieHelper != null) {
            mLottieHelper.stopAnimation();
        }

        if (mStatusView != null) {
            mStatusView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onRefreshFinish(List<TemplateItem> templateItemList, boolean isCache) {
        // Data counts as present only when the list is non-null and non-empty.
        boolean hasData = (templateItemList != null && templateItemList.size() > 0);
        stopLoadingView();

        // The error view appears only for a failed fresh load; an empty cached result (isCache
        // true) leaves the status view hidden.
        if (!hasData && !isCache) {
            ErrorPageStatisticUtil.errorShowPageStart();

            mStatusView.setVisibility(View.VISIBLE);
            mStatusView.showErrorView();
        }

        // The offline toast depends only on missing data and the network state, not on the cache
        // flag, so an empty cached result while offline still toasts.
        if (!hasData && !XNNetworkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.showShort(mContext.getResources().getString(R.string.comm_network_error_tips));
        }

        if (hasData) {
            isLoadSuccess = true;

            TemplateItem templateItem = new TemplateItem();
            templateItem.templateStyle = "user_center_info";
            TemplateItem templateItem1 = new TemplateItem();
            templateItem1.templateStyle = "user_center_vip";

            // hasData guarantees at least one item, so size() - 1 is a valid index.
            templateItemList.get(templateItemList.size() - 1).isLastItem = true;
            setCurrentTopBg();
        }
    }

    /**
     * 根据top内容计算top高度，toolbar的最小高度
     */
    public void setStatusBar() {
        // Example with a 24dp status bar at density 3: status bar 72px, app bar 209*3 + 72 =
        // 699px, toolbar 72 + 44*3 = 204px.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);//状态栏高度
        mTopLayoutHeight = DensityUtils.dp2px(mContext, 165f);

        if (mAppBarLayout != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
            if (layoutParams != null) {
                int topBgHeight = DensityUtils.dp2px(mContext, 209f) + statusBarHeight;
                layoutParams.height = topBgHeight;
                mAppBarLayout.setLayoutParams(layoutParams);
            }
        }

        /** 此处设置状态栏的距离 */
        toolBarHeight = statusBarHeight + DensityUtils.dp2px(mContext, 44f);
        // Matching the collapsing layout's minimum height to the toolbar height makes the app bar
        // stop collapsing exactly at the toolbar.
        mCollapsingToolbarLayout.setMinimumHeight(toolBarHeight);
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) toolBar.getLayoutParams();
        params.height = toolBarHeight;
        toolBar.setLayoutParams(params);

    }

    //重设高度
    private void resetHeight() {
        // Root height is the screen height minus a 50dp bottom area, minus the navigation bar only
        // when the "isNavigationBar" preference is true. Example: a 2340px screen at density 3
        // with a 130px nav bar gives 2340 - 150 - 130 = 2060.
        int screenH = DensityUtils.getScreenHeight(MainApp.getContext());
        int mBottomHeight = DensityUtils.dp2px(MainApp.getContext(), 50f);
        int navigatinBarHeight = 0;
        boolean mHasShow = PreferenceHelper.getInstance().getBoolean("isNavigationBar", false);
        if (mHasShow) {
            navigatinBarHeight = DeviceUtils.getNavigationHeight(MainApp.getContext());
        }
        int finalH = screenH - mBottomHeight - navigatinBarHeight;
        ViewGroup.LayoutParams mParams = mRootView.getLayoutParams();
        if (mParams != null) {
            mParams.height = finalH;
        } else {
            // Without existing params, new ones are created with full width and the computed
            // height.
            mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, finalH);
        }
        mRootView.setLayoutParams(mParams);
    }

    @Override
    public void refreshUserInfo() {
        updateUI();
    }

    @Override
    public void tokenInvalid() {
        // The toast shows only when a user id was stored, so a user who was never logged in is not
        // told they were logged out; the info is cleared and the view redrawn either way.
        if (!TextUtils.isEmpty(UserInfoManager.getInstance().getUserId())) {
            ToastUtils.showShort(getResources().getString(R.string.logout_tips));
        }
        UserInfoManager.getInstance().clearUserInfo();
        refreshUserInfo();
    }

    @Override
    public void updateNetwork(boolean isConnected, boolean isWifi) {
    }

    @Override
    public void initCurrentData() {
        // After a successful load this passes true, so the reload runs silently.
        loadUserCenterData(isLoadSuccess);
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public String getCurrentPageId() {
        return UserCenterPageStatisticUtil.currentPageId;
    }

    @Override
    public void onStatisticResume(String sourcePageId) {
        // Reports a tab click into the personal center from the given source page.
        HomePageStatisticUtil.tabClick(sourcePageId, "personal_center_tab");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The previous tab id must be read before it is overwritten with this page's id.
        mSourcePageId = MainActivity.currentSelectTab;
        MainActivity.currentSelectTab = getCurrentPageId(); //更改当前页面id
        //自然流量-用户中心打点
        UserCenterPageStatisticUtil.userCenterShowPageStart();
        Log.w("dkk", "=------------------------>>>> resume");
        // The user info request is not awaited; refreshUserInfo right after draws whatever
        // UserInfoManager already holds.
        checkToken();
        refreshUserInfo();
        setCurrentTopBg();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-show statistic, paired with the start call in onResume, reporting the
        // source tab captured there.
        UserCenterPageStatisticUtil.userCenterShowPageEnd(mSourcePageId);
    }

    private void initRecyclerView() {
        // Vertical, non-reversed list layout.
        mLinearLayoutManager = new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        View headView = new View(mContext);
        headView.setBackgroundColor(Color.TRANSPARENT);

        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mTopLayoutHeight));
        headView.setClickable(false);

        // Example at density 3: totalDimens is 132; an offset of -66 gives alpha 0.5 and -132
        // gives 1, so the toolbar fades in while the user block fades out.
        final float totalDimens = (float) DensityUtils.dp2px(mContext, 44f);

        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            //verticalOffset始终是<=0的数字。
            //此处totalDimens是appbarlayout收缩的高度，需要用verticalOffset除。
            //toolbar alpha 从 0 到 1
            alpha = -((float) verticalOffset / totalDimens);
            if (toolBar != null) {
                toolBar.setAlpha(alpha);
                userCenterUserRlyt.setAlpha(1 - alpha);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    @OnClick({R.id.image_operate_sign, R.id.user_center_user_rlyt, R.id.text_go_to_pay, R.id.text_not_member_to_pay})
    public void onViewClicked(View view) {
        // Taps arriving too fast after the previous one are dropped for every bound view.
        if (ClickUtils3.isFastClick())  return;

        switch (view.getId()) {
            case R.id.user_center_user_rlyt:
                // Logged-out taps go to login; logged-in taps need a network connection before the
                // user info page opens.
                if (!UserInfoManager.getInstance().isLogin()) {//未登录-跳转到登陆界面
                    //自然流量-用户中心打点
                    UserCenterPageStatisticUtil.personalCenterClick("login");
                    NavigationUtil.toLoginPage(mContext);
                } else {
                    if (!XNNetworkUtils.isNetworkAvailable(mContext)) {
                        ToastUtils.showShort(mContext
                                .getResources().getString(R.string.personal_net_error));
                        return;
                    }
                    //自然流量-用户中心打点
                    UserCenterPageStatisticUtil.personalCenterClick("userhead");
                    NavigationUtil.toUserInfoPage(mContext);

                }
                break;
            case R.id.image_operate_sign:
                if (UserInfoManager.getInstance().isLogin()) {//已登录
                    //运营版个人中心打点
                    ConfigEntity.AttributeMapBean attributeMapBean = new ConfigEntity.AttributeMapBean();
                    if (!TextUtils.isEmpty(attributeMapBean.url)) {
                        //如果跳转地址不为空
                        NavigationUtil.openUrl(mContext, attributeMapBean.url);
                        PersonalCenterPageStatisticUtil.signboardEntranceClick();
                    }
                } else {
                    //自然流量-用户中心打点
                    UserCenterPageStatisticUtil.personalCenterClick("login");
                    NavigationUtil.toLoginPage(mContext);
                }
                break;
            case R.id.text_go_to_pay:
            // Both pay buttons share one route; the statistic label depends on isVip alone,
            // without a login check.
            case R.id.text_not_member_to_pay:
                //自然流量-用户中心打点
                NavigationUtil.toVipPage(mContext);
                PersonalCenterPageStatisticUtil.vipEntranceClick(UserInfoManager.getInstance().isVip() ? "vip" : "vip_no");
                break;
        }
    }

    private void checkToken() {
        if (mPresenter != null) {
            mPresenter.requestUserInfo();
        }
    }

    /**
     * Redraws in three steps: identity (name, avatar, badges), the sign-in entry, then the member
     * or non-member panel.
     */
    private void updateUI() {
        Log.w("dkk", "=------------------------>>>> \u66f4\u65b0\u4e00\u6b21");
        String userId = UserInfoManager.getInstance().getUserId();
        String userName = UserInfoManager.getInstance().getUserName();
        String imgUrl = UserInfoManager.getInstance().getAvatarUrl();
        // A non-empty user id is the logged-in test here, while the VIP panel below uses
        // isLogin().
        if (!TextUtils.isEmpty(userId)) {
            nameTv.setText(userName);
            mTextTopUserName.setText(userName);
            descTv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(imgUrl)) {
                // Both avatars load with 25dp rounded corners and the default avatar as the
                // fallback image.
                GlideUtils.loadCornerImage(mContext, avatarIv, imgUrl, R.mipmap.user_avatar_def, DensityUtils.dip2px(MainApp.getContext(), 25f));
                GlideUtils.loadCornerImage(mContext, mImageTopAvatar, imgUrl, R.mipmap.user_avatar_def, DensityUtils.dip2px(MainApp.getContext(), 25f));
            } else {
                avatarIv.setImageResource(R.mipmap.user_avatar_def);
                mImageTopAvatar.setImageResource(R.mipmap.user_avatar_def);
            }
            if (UserInfoManager.getInstance().isVip()) {
                //vip
                mIconVipSign.setVisibility(View.VISIBLE);
                mImageTopSign.setVisibility(View.VISIBLE);
                nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                mIconVipSign.setVisibility(View.GONE);
                mImageTopSign.setVisibility(View.GONE);
                nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_3C3E4F));
            }

        } else {
            avatarIv.setImageResource(R.mipmap.user_avatar_def);
            mImageTopAvatar.setImageResource(R.mipmap.user_avatar_def);
            nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_3C3E4F));
            descTv.setVisibility(View.VISIBLE);
            nameTv.setText("\u7acb\u5373\u767b\u5f55");
            descTv.setText("\u767b\u5f55\u66f4\u7cbe\u5f69");
            mTextTopUserName.setText("\u7acb\u5373\u767b\u5f55");
            mIconVipSign.setVisibility(View.GONE);
            mImageTopSign.setVisibility(View.GONE);
        }
        /* 运营签到  */
        boolean switchUserSign = AppConfigMgr.getSwitchUserSign();
        ConfigEntity.AttributeMapBean attributeMapBean = new ConfigEntity.AttributeMapBean();
        if (switchUserSign) {
            imageOperateSign.setVisibility(View.VISIBLE);
            String iconUrl = attributeMapBean.iconUrl;
            if (mRequestOptions == null) {
                mRequestOptions = new RequestOptions()
                        .placeholder(R.mipmap.icon_user_sign)
                        .error(R.mipmap.icon_user_sign)
                        .transform(new CenterCrop());
            }
            GlideUtils.loadImage(mContext, imageOperateSign, iconUrl, mRequestOptions);
        } else {
            imageOperateSign.setVisibility(View.GONE);
        }
        /* 显示vip状态 */
        UserInfoManager userInfoManager = UserInfoManager.getInstance();
        if (userInfoManager.isLogin() && userInfoManager.isVip()) {
            //vip
            layoutUserNotMember.setVisibility(View.GONE);
            layoutUserMember.setVisibility(View.VISIBLE);
            int validTime = userInfoManager.getVipRemainingDays();
            // The expiry tip shows only for 0 to 7 remaining days without auto-renew. Example: 3
            // days gives the tip with 3 and an unselected pay button; 10 days, -1 or auto-renew
            // hide it and select the button.
            if (validTime > 7 || validTime < 0 || userInfoManager.isAutoRenew()) {
                textInvalidateTips.setVisibility(View.GONE);
                textGoToPay.setTextColor(ContextCompat.getColor(MainApp.getContext(), R.color.color_743F22));
                textGoToPay.setSelected(true);
            } else {
                textInvalidateTips.setVisibility(View.VISIBLE);
                // The remaining day count fills the %d slot of the tip text.
                textInvalidateTips.setText(String.format("\u8fd8\u6709%d\u5929\u5230\u671f\uff0c\u4eb2\u53ef\u4ee5\u7eed\u8d39\u54e6\uff5e", validTime));
                textGoToPay.setTextColor(ContextCompat.getColor(MainApp.getContext(), R.color.color_F9DAA6));
                textGoToPay.setSelected(false);
            }
            // The expiry time string is shown exactly as UserInfoManager returns it.
            textValidateTime.setText(userInfoManager.getVipExpireTime());


        } else {
            // Logged-out users and non-VIP users both get the non-member panel.
            layoutUserNotMember.setVisibility(View.VISIBLE);
            layoutUserMember.setVisibility(View.GONE);

        }
    }
}
