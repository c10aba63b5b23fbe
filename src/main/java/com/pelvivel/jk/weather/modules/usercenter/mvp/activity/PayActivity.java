/*
 * Shows membership plans and privileges, lets the user choose a plan and a payment type, places
 * the order, and then checks the membership status until the purchase appears. initData runs
 * initView, which sets up the two lists, selects payment type 1 and records the current expiry
 * time. It then runs requestInfo, whose presenter result reaches ChannelListResponse; that fills
 * the lists and preselects a plan through defaultPrice. The pay button goes through login check,
 * animClick, applyPayInfo, presenter.dopay, dopay(String), pay and finally the PayManager
 * callback. A successful payment starts a check loop shared between getVipsStatus and mHandler,
 * using mCount and mVipExpireAt. Plan choice lives in SpecsItem and mSpecsId, and payment choice
 * in payType.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.fission.R2;
import com.pelvivel.jk.weather.modules.usercenter.adapter.PayTypeAdapter;
import com.pelvivel.jk.weather.modules.usercenter.adapter.PrivilegeAdapter;
import com.pelvivel.jk.weather.modules.usercenter.adapter.holder.PayTypeViewHolder;
import com.pelvivel.jk.weather.modules.usercenter.adapter.holder.PrivilegeViewHolder;
import com.pelvivel.jk.weather.modules.usercenter.mvp.presenter.PayPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.statistics.VipDetailPageStatisticUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import unnamed.ListBean;
import unnamed.CustomerServiceDialog;
import unnamed.PreferenceHelper;
import unnamed.PayCallback;
import unnamed.PayComponent;
import unnamed.PayContract;
import unnamed.PayManager;
import unnamed.PayTypeItem;
import unnamed.PrivilegeItem;
import unnamed.UserInfo;
import unnamed.DensityUtils;
import unnamed.ClipboardUtils;
import unnamed.FlagHolder;
import com.hy.jk.weather.utils.SpanUtils;
import unnamed.StatusBarUtils;
import unnamed.NavigationUtil;
import unnamed.ToastUtils;
import unnamed.TipDialog;
import unnamed.UserInfoManager;

@Route(path = "/app/PayActivity")
public class PayActivity extends BaseBusinessPresenterActivity<PayPresenter> implements PayContract.View, View.OnClickListener {


    @BindView(R2.id.price_select_rv)
    public RecyclerView recyclerView;

    @BindView(R2.id.discount_price)
    public TextView mDiscountPrice;

    //原价
    @BindView(R2.id.orginal_price)
    public TextView mOriginalPrice;

    //支付按钮
    @BindView(R2.id.pay_tv)
    public TextView mPayTv;

    //支付按钮背后条
    @BindView(R2.id.pay_pay_ll)
    public RelativeLayout mPayLl;

    //微信支付选择按钮
    @BindView(R2.id.wx_cb)
    public ImageView mWxCb;

    //微信支付布局
    @BindView(R2.id.wx_rl)
    public RelativeLayout mWxRl;

    //支付选择按钮
    @BindView(R2.id.pay_cb)
    public ImageView mPayCb;

    //支付布局
    @BindView(R2.id.pay_rl)
    public RelativeLayout mPayRl;

    //支付协议
    @BindView(R2.id.pay_protocol)
    public TextView mPayProtocol;

    //常见问题
    @BindView(R2.id.issue_tv)
    public TextView mIssueTv;

    //特权列表
    @BindView(R2.id.privilege_select_rv)
    public RecyclerView mPrivilegeSelectRV;

    //返回按钮
    @BindView(R2.id.user_info_back)
    public ImageView UserInfoBack;

    @BindView(R2.id.user_info_titlerlyt)
    public RelativeLayout mUserInfoTitle;

    @BindView(R2.id.parent_ll)
    public NestedScrollView mNestParentView;

    @BindView(R2.id.title_ll)
    public LinearLayout mTitleLL;

    public GridLayoutManager gridLayoutManager;

    //微信 支付宝类型 1微信，2支付宝
    public int payType = 0;

    //会员类型Code
    public String mVipTypeCode = "";

    //价格和类型
    public int mSpecsId = 0;

    //会员领取渠道
    public int sourceType = 0;

    public LinearLayoutManager mLayoutManager;

    public PayTypeAdapter adapter;

    public PrivilegeAdapter privilegeAdapter;

    //默认选中支付方式
    public PayTypeItem SpecsItem;

    /**
     * Mirrors the plan list given to the adapter, so defaultPrice can flip the selected flags on
     * the same items the adapter shows.
     */
    public List<PayTypeItem> itemList = new ArrayList<>();

    /**
     * Baseline expiry time: a later status check counts as a successful purchase only if the new
     * expiry time is greater than this value.
     */
    public long mVipExpireAt;  //初始进来,申请后台接口,获取会员过期时间
    /**
     * 请求计数器
     */
    public int mCount = 0;
    public final int ASK_STATUS = 1;
    public final int SHOW_DIALOG = 2;
    /**
     * Runs on the main thread's looper and drives two delayed actions: repeated status checks
     * after payment, and the retry dialog after a failed payment.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ASK_STATUS:
                    // While the counter is at most 5, each message asks again and queues the next
                    // check two seconds later. Example: counts 0 through 5 each trigger a request.
                    if (mCount <= 5) {
                        applyVipStatus(false);
                        mCount++;
                        mHandler.sendEmptyMessageDelayed(ASK_STATUS, 2 * 1000);

                    }
                    break;
                case SHOW_DIALOG:
                    // Non-cancellable prompt after a failed payment; confirming dismisses it and
                    // submits the same plan and payment type again through applyPayInfo.
                    TipDialog dialog = new TipDialog(PayActivity.this);
                    dialog.setCancelable(false);
                    dialog.setContent(null);
                    dialog.setOnConfirmListener(new TipDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            applyPayInfo();
                        }
                    });
                    dialog.show();
                    break;

            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dependency injection supplies mPresenter; the presenter calls below rely on it having
        // run.
        PayComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView must run before requestInfo, because ChannelListResponse writes into the
        // adapters that initView creates.
        initView();
        requestInfo();
        initStatusBar();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void initStatusBar() {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarDarkFont(this, false);
    }

    private void initView() {
        // Plans scroll horizontally in one row, and privileges sit in a three-column grid.
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLayoutManager);
        mPrivilegeSelectRV.setLayoutManager(gridLayoutManager);
        adapter = new PayTypeAdapter(this);
        privilegeAdapter = new PrivilegeAdapter(this);
        recyclerView.setAdapter(adapter);
        mPrivilegeSelectRV.setAdapter(privilegeAdapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
        mPrivilegeSelectRV.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 20 pixels above every privilege cell, including the first row.
                outRect.top = 20;
            }
        });
        adapter.setCallBackListener(new PayTypeViewHolder.PayTypeClickListener() {
            @Override
            public void onItemClick(View view, PayTypeItem item) {
                // Tapping a plan makes it the current selection, updating the price text, mSpecsId
                // and the highlighted item.
                defaultPrice(item);
            }
        });

        privilegeAdapter.setCallBackListener(new PrivilegeViewHolder.PrivilegeClickListener() {
            @Override
            public void onItemClick(View view, PrivilegeItem item, int index) {
                // Opens the privilege page with its position appended. Example: url "…/p" at index
                // 2 opens "…/p?index=2".
                NavigationUtil.openWebPageNamed(PayActivity.this, item.getName(), item.getUrl() + "?index=" + index, false);
            }
        });

        //详情列表会上拉下拉①：
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mNestParentView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                //第一个参数 View v是ScrollView自己
                //第二个参数 scrollX是x轴距离
                //第三个参数 scrollY是Y轴距离
                //第四个参数 oldScrollX是原来x轴距离
                //第五个参数 oldScrollY是原来Y轴距离
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Log.d("devlog", "scrollY=" + scrollY);
                    // The title bar appears while scrolling down and hides only when scrolled back
                    // to the very top. Scrolling up elsewhere leaves it as it is.
                    if (scrollY > oldScrollY) {
                        mTitleLL.setVisibility(View.VISIBLE);
                    } else if (scrollY == 0) {
                        mTitleLL.setVisibility(View.GONE);
                    }
                }
            });
        }
        String PayProtocolStr = mPayProtocol.getText().toString();
        SpannableStringBuilder PayProtocolStrBuilder = new SpannableStringBuilder(PayProtocolStr);
        // Colours the protocol text from character index 7 to the end, so the layout's text must
        // be at least 7 characters long.
        SpanUtils.setColorSpan(this, PayProtocolStrBuilder, 7, PayProtocolStr.length(), mPayProtocol, R.color.color_67C9F9);

        // Payment type 1 is selected by default, so animClick's "choose a type" toast appears only
        // if payType is reset to 0.
        payType = 1;
        changPayType();
        // The first status request only records mVipExpireAt as the baseline; it does not start
        // the check loop.
        applyVipStatus(true);
        initListener();

        // Runs last so the pay bar's height is set after the other view setup.
        resetHeight();
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        mIssueTv.setOnClickListener(this);
        UserInfoBack.setOnClickListener(this);
        mPayProtocol.setOnClickListener(this);
        mPayTv.setOnClickListener(this);
        mWxRl.setOnClickListener(this);
        mPayRl.setOnClickListener(this);
    }


    /**
     * 默认选择价格
     *
     * @param item
     */
    private void defaultPrice(PayTypeItem item) {
        this.SpecsItem = item;
        String periodType = "";
        // Maps the period code to a unit label. Any other code leaves the label empty, giving text
        // such as "￥18/".
        switch (item.getPeriodType()) {
            case "1":
                periodType = "小时";
                break;
            case "2":
                periodType = "日";
                break;
            case "3":
                periodType = "月";
                break;
            case "4":
                periodType = "季";
                break;
            case "5":
                periodType = "年";
                break;
        }
        // Example: price "18" with code "3" gives "￥18/月". The size span then covers only index 0
        // to 1, the currency sign, at size 12.
        String discountStr = "￥" + item.getPrice() + "/" + periodType;
        SpannableStringBuilder mDiscountBuilder = new SpannableStringBuilder(discountStr);
        SpanUtils.setAbsoluteSizeSpan(this, mDiscountBuilder, 0, 1, mDiscountPrice, 12);
        mOriginalPrice.setText("￥" + item.getOriginalPrice());
        mSpecsId = item.getSpecsId();

        // Selection is matched by type key, not by identity, so every item sharing the tapped
        // item's key is marked selected.
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getTypeKey().equals(item.getTypeKey())) {
                itemList.get(i).setSelected(true);
            } else {
                itemList.get(i).setSelected(false);
            }
        }

        adapter.notifyDataChanged();
    }

    /**
     * 请求网络数据
     */
    private void requestInfo() {
        // With no network, the plan list is never requested, so no plan is selected and paying
        // sends nothing.
        if (!XNNetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showShortToast(getString(R.string.comm_network_error_tips));
            return;
        }
        if (mPresenter != null) {
            mPresenter.getVipList();
        }
    }

    private void animClick() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator anim_plus_objectAnimatorX = ObjectAnimator.ofFloat(mPayTv, "scaleX", 1.0f, 1.1f).setDuration(200);
        ObjectAnimator anim_plus_objectAnimatorY = ObjectAnimator.ofFloat(mPayTv, "scaleY", 1f, 1.2f).setDuration(200);
        ObjectAnimator anim_minus_objectAnimatorX = ObjectAnimator.ofFloat(mPayTv, "scaleX", 1.1f, 1f).setDuration(200);
        ObjectAnimator anim_minus_objectAnimatorY = ObjectAnimator.ofFloat(mPayTv, "scaleY", 1.2f, 1f).setDuration(200);
        // Grows to 1.1× width and 1.2× height over 200 ms, then shrinks back over another 200 ms.
        // The order is placed only when the 400 ms sequence ends.
        animatorSet.play(anim_plus_objectAnimatorX).with(anim_plus_objectAnimatorY).before(anim_minus_objectAnimatorX).with(anim_minus_objectAnimatorY);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The order is built in onAnimationEnd, so a cancelled animation (which also calls
                // onAnimationEnd) still reaches this check.
                if (payType == 0) {
                    ToastUtils.showLongToastWithGravity("请先选择支付类型", Gravity.CENTER);
                } else {
                    //直接调用支付
                    applyPayInfo();
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    private void applyPayInfo() {
        if (SpecsItem != null) {
            String type = "";
            // Same period codes as defaultPrice, mapped here to the statistics period names.
            switch (SpecsItem.getPeriodType()) {
                case "1":
                    type = "temporary";
                    break;
                case "2":
                    type = "day";
                    break;
                case "3":
                    type = "month";
                    break;
                case "4":
                    type = "quarter";
                    break;
                case "5":
                    type = "year";
                    break;
            }

            VipDetailPageStatisticUtil.ParameterDataBean parameterData = new VipDetailPageStatisticUtil.ParameterDataBean();
            parameterData.vip_period = (type); // 1:temporary: 小时 2:day:日 3：month：月 4： quarte：季度 5:year:年
            // Any payType other than 1, including 0, is reported as "alipay".
            parameterData.vip_paytype = (payType == 1 ? "wechat" : "alipay"); // 1:wechat 2:alipay
            parameterData.price = (SpecsItem.getPrice());
            VipDetailPageStatisticUtil.vipBuyClick(parameterData);

            JSONObject params = new JSONObject();
            try {

                // Long.parseLong throws NumberFormatException on a missing or non-numeric user id.
                // That exception is not caught here, since only JSONException is handled.
                params.put("userId", Long.parseLong(UserInfoManager.getInstance().getUserId()));
                params.put("vipTypeCode", mVipTypeCode);
                params.put("payType", payType);
                params.put("specsId", mSpecsId);
                params.put("sourceType", sourceType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The JSON object is sent as the request body with a UTF-8 JSON media type. The order
            // string comes back through dopay(String).
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    params.toString());
            mPresenter.dopay(body);
        }
    }

    /**
     * 获取会员信息状态
     *
     * @param start ture 为第一次进页面的请求，false 为 支付完后校验时使用
     */
    private void applyVipStatus(boolean start) {
        // The presenter answers through getVipsStatus with the same start flag, which chooses
        // between recording the baseline and checking for success.
        mPresenter.getVipStatus(start);
    }

    /**
     * Updates the two check marks and reports the choice to statistics. Values other than 1 or 2
     * change nothing.
     */
    private void changPayType() {
        if (payType == 1) {
            mWxCb.setSelected(true);
            mPayCb.setSelected(false);
            VipDetailPageStatisticUtil.vipPaymentClick("wechat");
        } else if (payType == 2) {
            mWxCb.setSelected(false);
            mPayCb.setSelected(true);
            VipDetailPageStatisticUtil.vipPaymentClick("alipay");
        }
    }

    @Override
    public void getVipsStatus(UserInfo userInfo, long now, boolean start) {
        //start为true，表示只是查看当前用户的vip过期时间
        if (start) {
            mVipExpireAt = userInfo.expireTime;
        } else {
            //start为false,需要比对结果返回给用户
            if (mCount == 5) {
                CustomerServiceDialog dialog = new CustomerServiceDialog(PayActivity.this);
                dialog.show();
                dialog.setOnCopyListener(new CustomerServiceDialog.OnCopyListener() {
                    @Override
                    public void onCopy() {
                        ClipboardUtils.copyText(PayActivity.this, "ServiceDesk01");
                        ToastUtils.showLongToastWithGravity("客服微信号ServiceDesk01已经复制好啦，快去微信咨询客服吧", Gravity.CENTER);
                        finish();
                    }
                });

                mHandler.removeCallbacksAndMessages(null);
                return;
            }

            // Success needs a non-empty token and an expiry time that is both later than the
            // server's now and later than the baseline. Example: baseline 1000, now 2000, expiry
            // 5000 means success. Otherwise another check is queued two seconds later.
            if (!TextUtils.isEmpty(userInfo.token) && (userInfo.expireTime > now && mVipExpireAt < userInfo.expireTime)) {
                sendMessage(userInfo);
            } else {
                mHandler.sendEmptyMessageDelayed(ASK_STATUS, 2000);
            }
        }
    }

    /**
     * Stores the new user info, tells other screens through the event bus, cancels pending checks
     * and closes the page.
     */
    private void sendMessage(UserInfo info) {
        if (info != null) {
            UserInfoManager.getInstance().updateUserInfo(info);
        }
        ToastUtils.showLongToastWithGravity("开通会员成功", Gravity.CENTER);

        EventBus.getDefault().post(new FlagHolder());
        mHandler.removeCallbacksAndMessages(null);
        finish();
        releaseResources();
    }


    @Override
    public void ChannelListResponse(ListBean bean) {
        // The list is cleared before the null check, so a null response also empties the stored
        // plans.
        itemList.clear();
        if (bean == null) {
            return;
        }
        mVipTypeCode = bean.getVipTypeCode();
        // Integer.parseInt throws NumberFormatException if the source type is missing or not
        // numeric.
        sourceType = Integer.parseInt(bean.getSourceType());

        // An empty or missing privilege list leaves the privilege grid as it was.
        if (null != bean.getPrivilegeList() && !bean.getPrivilegeList().isEmpty()) {
            privilegeAdapter.setDatas(bean.getPrivilegeList());
            privilegeAdapter.notifyDataChanged();
        }

        List<PayTypeItem> payTypeList = bean.getPayTypeList();
        if (null == payTypeList || payTypeList.isEmpty()) {
            return;
        }
        itemList.addAll(payTypeList);

        adapter.setDatas(bean.getPayTypeList());
        adapter.notifyDataChanged();

        // Only the first plan whose default flag is "1" is selected. If none has it, no plan is
        // selected until the user taps one.
        for (int i = 0; i < bean.getPayTypeList().size(); i++) {
            if (!TextUtils.isEmpty(bean.getPayTypeList().get(i).getDefaultFlag())) {
                if (bean.getPayTypeList().get(i).getDefaultFlag().equals("1")) {
                    defaultPrice(bean.getPayTypeList().get(i));
                    return;
                }
            }
        }
    }

    @Override
    public void dopay(String str) {
        // An empty order string from the presenter means no payment is started.
        if (!TextUtils.isEmpty(str)) {
            pay(payType, str);
        }
    }


    private void pay(final int pay_type, String result) {

        VipDetailPageStatisticUtil.vipPaymentClick(pay_type == 1 ? "wechat" : "alipay");

        Bundle bundle = new Bundle();
        bundle.putInt("type", pay_type);
        bundle.putString("orderInfo", result);
        // The bundle carries the payment type and the server's order string under "type" and
        // "orderInfo". Success starts a status check, and failure shows the retry dialog after one
        // second.
        PayManager.getInstance().pay(PayActivity.this, bundle, new PayCallback() {
            @Override
            public void onSuccess() {
                applyVipStatus(false);

                VipDetailPageStatisticUtil.vipBuyResult("success");
            }

            @Override
            public void onFailure(String message) {
                VipDetailPageStatisticUtil.vipBuyResult("fail");
                mHandler.sendEmptyMessageDelayed(SHOW_DIALOG, 1000);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also clears queued handler messages, so no delayed check or dialog runs after the
        // activity is gone.
        releaseResources();
    }

    private void releaseResources() {
        // Resets the check counter, drops the presenter and cancels all queued handler messages.
        // It runs both after a successful purchase and in onDestroy.
        mCount = 0;
        mPresenter = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page start and end statistics are paired with onResume and onPause.
        VipDetailPageStatisticUtil.vipDetailPagePageEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        VipDetailPageStatisticUtil.vipDetailPagePageStart();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the listeners set in initListener.
        int id = v.getId();
        if (id == R.id.issue_tv) {
            NavigationUtil.gotoVipFaqPage(this);
        } else if (id == R.id.user_info_back) {
            this.finish();
        } else if (id == R.id.pay_tv) {
            // Logged-out users are sent to login instead of placing an order.
            if (UserInfoManager.getInstance().isLoggedIn()) {
                animClick();
            } else {
                NavigationUtil.gotoLoginActivity(this);
            }
        } else if (id == R.id.pay_protocol) {
            NavigationUtil.gotoVipServicePage(this);
        } else if (id == R.id.wx_rl) {
            payType = 1;
            changPayType();
        } else if (id == R.id.pay_rl) {
            payType = 2;
            changPayType();
        }
    }

    /**
     * 重设基本高度
     */
    private void resetHeight() {
        ViewGroup.LayoutParams params = mPayLl.getLayoutParams();
        // The pay bar gets the full screen height, minus the navigation bar height when the stored
        // "isNavigationBar" flag is true. Example: screen 2340 and bar 130 gives 2210.
        int height = DensityUtils.getScreenHeight(MainApp.getContext()) -
                (!PreferenceHelper.getInstance().getBoolean("isNavigationBar", false) ? 0 :
                        DeviceUtils.getNavigationHeight(MainApp.getContext())
                );
        // Keeps the existing layout params type when there is one, and creates plain params only
        // when the view has none.
        if (null != params) {
            params.height = height;
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        mPayLl.setLayoutParams(params);
    }
}
