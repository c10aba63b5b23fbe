/*
 * Drives a persistent foreground notification whose rows are filled with loaded ads. The flow runs
 * showNotification, then the HTTP fetch of a NotifyBean, then dealData. dealData stores the bean
 * and starts NotificationService and NewsInfoService, or it cancels the notification when the bean
 * is closed. The service is then expected to call init, which needs the stored bean. init builds
 * the RemoteViews and channel, registers the click receiver, and loads one ad per position id.
 * Each ad row carries a broadcast PendingIntent holding clickToken. The receiver matches that
 * token, reports the click to the stored ad model, and hands off the jump. Async image loads
 * re-post the notification through the shared builder and notificationManager.
 */
package com.quatatec.unitionadaction.notification.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import androidx.core.app.NotificationManagerCompat;

import com.pelvivel.jk.weather.fission.R;
import com.quatatec.unitionadaction.notification.bean.NotifyBean;
import com.quatatec.unitionadaction.notification.service.NewsInfoService;
import com.quatatec.unitionadaction.notification.service.NotificationService;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.http.callback.HttpCallback;
import com.quatatec.unitionadbase.http.utils.HttpHelp;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.utils.HandleUtil;
import com.quatatec.unitionadbase.utils.InvokeProxyUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class NotifyManager {
    public static final String TAG = NotifyManager.class.getName();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile NotifyManager instance = null;
    /**
     * Reused across init calls so that notifyMessage re-posts the same content. destroy nulls it,
     * so the next init creates a new one.
     */
    public Notification.Builder builder;
    public NotificationService service;
    public NotifyBean notifyBean; // 常驻通知栏数据
    public String mAppid = "";

    public NotificationManager notificationManager = null;

    public static final int FOREGROUND_ID = 12; // 前台通知栏id
    /**
     * Maps each ad position id to its loaded model. Ad callbacks write it and the receiver reads
     * it. addViewByRequest clears it before rows are rebuilt.
     */
    public Map<String, AdInfoModel> adInfoModelMaps = new ConcurrentHashMap<>();

    public static final String ACTION_EXTRA = "notify_action_extra";
    public static final String ACTION_JUMP_URL = "notify_extra_info_jump_url";
    public static final String ACTION_OPERATION_JUMP_TYPE = "operation_position_jump_type"; // 运营位跳转类型
    public static final String ACTION_DEEP_LINK = "notify_extra_deep_link";
    public static final String ACTION_OPERATION_POSITION = "operation_position";
    public static final String ACTION_OPERATION_TITLE = "operation_title";
    public static final String CHANNEL_NAME = "midas_notify_channel_name"; // 渠道名称
    public static final int EXTRA_REQUEST_CODE = 1;
    private static final String ACTION_TOKEN = "notify_extra_token";
    /**
     * Random per instance, so it lasts for the process. Broadcasts whose ACTION_TOKEN differs from
     * it are ignored by the receiver.
     */
    private final String clickToken = UUID.randomUUID().toString();
    /**
     * Registered on the service in init and unregistered in destroy.
     */
    public NotifyBroadcastReceiver notifyReceiver = new NotifyBroadcastReceiver();

    public class NotifyBroadcastReceiver extends BroadcastReceiver {
        private NotifyBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            String jumpUrl = intent.getStringExtra(ACTION_JUMP_URL);
            int operationJumpType = intent.getIntExtra(ACTION_OPERATION_JUMP_TYPE, 0);
            String deepLink = intent.getStringExtra(ACTION_DEEP_LINK);
            // This key must match the extra put on the row intent in loadNotifyAd.
            String adPosId = intent.getStringExtra("midas_adposition_id");

            // Both the action and the token must match. A plain ACTION_EXTRA broadcast without
            // this instance's token does nothing.
            if (ACTION_EXTRA.equals(action) && TextUtils.equals(clickToken, intent.getStringExtra(ACTION_TOKEN))) {
                Log.e("wwwwaa", "adpost_id：" + adPosId);
                Log.e("wwwwaa", "跳转链接：" + jumpUrl);

                //收起状态栏
                ImageUtils.collapseStatusBar();

                // Walking the entries matches the key by value. The map holds no null keys, so a
                // missing adPosId matches nothing. The jump below still runs whether or not a
                // model matched.
                if (adInfoModelMaps != null && adInfoModelMaps.size() > 0) {
                    for (Map.Entry<String, AdInfoModel> entry : adInfoModelMaps.entrySet()) {
                        if (TextUtils.equals(entry.getKey(), adPosId)) {
                            AdInfoModel adInfoModel = entry.getValue();
                            if (adInfoModel != null && adInfoModel.adEvent != null) {
                                Log.e("wwwwaa", "adInfoModel：" + adInfoModel.title);
                                adInfoModel.adEvent.onAdClick();
                            }
                        }
                    }
                }

                //处理跳转链接
                HandleUtil.handlerClick(operationJumpType, jumpUrl, deepLink, jumpUrl);
            }
        }
    }

    /**
     * 常驻通知栏改版
     *
     * @param context
     * @param appid
     */
    public void showNotification(Context context, String appid) {
        // Stored before the permission check so that initNewsNotify can pass it on later. The HTTP
        // request itself uses the app id from the global config.
        mAppid = appid;
        // When the user has disabled notifications, no request is sent and nothing is shown.
        if (isOpenNotifyPermission(context)) {
            requestNotifyData(context);
        } else {
            Log.e(TAG, "通知栏权限未开启");
        }
    }

    private boolean isOpenNotifyPermission(Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
        return isOpened;
    }

    /**
     * 请求广告数据
     *
     * @param context
     */
    private void requestNotifyData(Context context) {
        // Without a configured app id there is nothing to query, so neither service is started.
        if (GlobalConstants.sAdConfig == null || TextUtils.isEmpty(GlobalConstants.sAdConfig.getAppId())) {
            Log.e(TAG, "常驻通知栏appId为空");
            return;
        }
        // A null bean in the response is ignored. A failure is only logged and is not retried.
        HttpHelp.getInstance().get("pizarroadsenseapi/notice?appId=" + GlobalConstants.sAdConfig.getAppId(), new HttpCallback<NotifyBean>() {
            @Override
            public void onSuccess(int responceCode, String msg, NotifyBean notifyBean) {
                if (notifyBean != null) {
                    dealData(context, notifyBean);
                }
            }

            @Override
            public void onFailure(int requestCode, int errorCode, String errorMsg) {
                Log.e(TAG, "常驻通知栏接口请求失败，errorCode：" + errorCode + "，错误信息：" + errorMsg);
            }
        });
    }

    /**
     * 处理数据，弹出通知栏
     *
     * @param context
     * @param notifyBean
     */
    private void dealData(Context context, NotifyBean notifyBean) {
        // The bean is stored even when the notification is closed. init, called by the service
        // later, reads it from this field.
        this.notifyBean = notifyBean;
        if (notifyBean.isOpen()) {
            //显示通知栏
            try {
                // On O and above the service must call startForeground soon after this start. init
                // does that with FOREGROUND_ID.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(new Intent(context, NotificationService.class));
                } else {
                    context.startService(new Intent(context, NotificationService.class));
                }
                // The news service starts only if starting NotificationService did not throw. Both
                // failures share one catch.
                startNewsNotify(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A closed bean tears down any notification already shown.
            cancleNotify();
        }
    }

    /**
     * 通知前台服务显示通知栏
     *
     * @param service
     */
    public void init(NotificationService service) {
        // init can run before dealData has stored a bean. In that case it exits without posting
        // anything, and the foreground call below never happens.
        if (service == null) {
            Log.e(TAG, "NotificationService is destroy");
            return;
        }
        if (notifyBean == null) {
            Log.e(TAG, "NotifyBean is null");
            return;
        }
        // Kept so that showBitMapIcon can use it as the image-loading context and cancleNotify and
        // destroy can stop the foreground state.
        this.service = service;

        //初始化通知栏时间
        NewsInfoManager.getInstance().saveNotifyInitTime();

        // The app id is appended so each app id gets its own channel. For example, app id "abc"
        // gives "midas_notify_channel_id_abc".
        String channelId = "midas_notify_channel_id";
        if (GlobalConstants.sAdConfig != null && !TextUtils.isEmpty(GlobalConstants.sAdConfig.getAppId())) {
            channelId = channelId + "_" + GlobalConstants.sAdConfig.getAppId();
        }
        // Created lazily and kept until destroy. notifyMessage uses it too and does nothing while
        // it is null.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (builder == null) {
            builder = new Notification.Builder(service);
        }
        // The app icon is used, or the fallback drawable when no icon id can be read.
        builder.setSmallIcon(getAppIconResource());

        //注册系统广播接收器
        registerNotificationReceiver(service);

        // A new parent view is built on each init, so rows from earlier ads are not carried over.
        RemoteViews mRemoteViews = new RemoteViews(service.getPackageName(), R.layout.notify_remote_view_layout);
        mRemoteViews.setTextViewText(R.id.tv_notify_title, notifyBean.getTitle());
        mRemoteViews.setTextViewText(R.id.tv_notify_describle, notifyBean.getContent());
        // The logo is filled in later on the main thread. That callback re-posts the notification,
        // so the image appears after the first post below.
        showBitMapIcon(notifyBean.getLogo(), mRemoteViews, R.id.iv_notify_icon);

        //常驻通知栏添加子View
        addViewByRequest(mRemoteViews, service);

        // On O and above the channel must exist before the notification is posted. Creating the
        // channel again with the same id does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(service.getColor(R.color.color_FFB000));
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
            builder.setCustomContentView(mRemoteViews);
        } else {
            builder.setContent(mRemoteViews);
        }
        // Ongoing keeps the user from swiping the notification away while the service is in the
        // foreground.
        builder.setOngoing(true);
        builder.setAutoCancel(true);
        // startForeground posts the notification and satisfies the startForegroundService
        // contract. The explicit notify posts the same content through the manager as well.
        service.startForeground(FOREGROUND_ID, builder.build());
        notificationManager.notify(FOREGROUND_ID, builder.build());
    }

    /**
     * 根据请求数量添加一行数据
     *
     * @param remoteView
     */
    private void addViewByRequest(RemoteViews remoteView, NotificationService service) {
        // With no position ids, no ads load and adInfoModelMaps keeps whatever it held before.
        if (notifyBean == null || notifyBean.getNoticeOperates() == null || notifyBean.getNoticeOperates().size() == 0) {
            return;
        }
        // Clearing both first means a second init does not leave stale click targets or duplicate
        // rows.
        adInfoModelMaps.clear();
        remoteView.removeAllViews(R.id.rl_list_container);
        final List<String> noticeOperates = notifyBean.getNoticeOperates();
        Log.e(TAG, "请求广告位数量：" + noticeOperates.size());
        for (int i = 0; i < noticeOperates.size(); i++) {
            String adPositionId = noticeOperates.get(i);
            // The index is 1-based so that the fallback request code in loadNotifyAd is negative
            // and distinct per position: -1, -2, and so on.
            loadNotifyAd(service, adPositionId, remoteView, i + 1);
        }
    }

    /**
     * 加载常驻通知栏广告数据
     *
     * @param adPositionId
     */
    private void loadNotifyAd(NotificationService context, String adPositionId, RemoteViews remoteViews, int index) {
        // Callbacks arrive asynchronously, so rows are appended in load order rather than list
        // order. A failed position adds no row.
        InvokeProxyUtils.loadAd(adPositionId, new AbsAdBusinessCallback() {
            @Override
            public void onAdLoadError(String errorCode, String errorMessage) {
                super.onAdLoadError(errorCode, errorMessage);
                Log.e("777", "onAdLoadError --> errorCode" + errorCode + "msg : " + errorMessage);
            }

            @Override
            public void onAdLoaded(AdInfoModel adInfoModel) {
                super.onAdLoaded(adInfoModel);
                // A null model adds no row and no click target.
                if (adInfoModel == null) {
                    TraceAdLogger.log("notify adInfoModel is null");
                    return;
                }
                String imageUrl = adInfoModel.imageUrl;
                String adTitle = adInfoModel.title;

                //拼接子View
                RemoteViews operateRemoteView = new RemoteViews(context.getPackageName(), R.layout.extra_info_view_layout);
                //添加同级布局container，用来展示广告数据
                View containerView = LayoutInflater.from(context).inflate(operateRemoteView.getLayoutId(), null);
                operateRemoteView.setTextViewText(R.id.extra_info_title, adTitle);
                Log.e("NotifyManager", "loadNotifyAd===" + imageUrl);
                showBitMapIcon(imageUrl, operateRemoteView, R.id.extra_info_icon);
                // The row becomes visible only when the notification is re-posted. That happens
                // when the icon load below finishes and calls notifyMessage.
                remoteViews.addView(R.id.rl_list_container, operateRemoteView);
                //存储含有广告数据的配置
                adInfoModelMaps.put(adPositionId, adInfoModel);
                //由广告位id末尾计算请求码
                int requestCode = -index;
                // The fallback stays -index when the id has no "adpos_" part or its tail is 5
                // characters or fewer. For example, "adpos_12345" gives tail "12345", so the third
                // position keeps -3. If "adpos_" ends the id, split drops the trailing empty piece
                // and index 1 throws, which is caught here.
                try {
                    String adIdNo = "";
                    if (!TextUtils.isEmpty(adPositionId)) {
                        if (adPositionId.contains("adpos_")) {
                            //取出adid标识符之后的字符串
                            adIdNo = adPositionId.split("adpos_")[1];
                        }
                    }
                    if (!TextUtils.isEmpty(adIdNo)) {
                        // Only tails longer than 5 characters are parsed. The last 5 characters
                        // are read in a radix equal to the full tail length.
                        if (adIdNo.length() > 5) {
                            String adIdThirdEndNo = adIdNo.substring(adIdNo.length() - 5);
                            // The radix is the suffix length. For example, "adpos_101010" takes
                            // "01010" in base 6, giving 222. A radix above 36 or a digit outside
                            // the radix throws, and the code stays at the negative row index.
                            requestCode = Integer.parseInt(adIdThirdEndNo, adIdNo.length());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e("wwwwaa", "requestCode取值："+requestCode);
                // setPackage limits delivery to this app's receivers. The token and jump data
                // travel as extras for NotifyBroadcastReceiver.
                Intent extraIntent = new Intent(ACTION_EXTRA);
                extraIntent.setPackage(context.getPackageName());
                extraIntent.putExtra(ACTION_TOKEN, clickToken);
                extraIntent.putExtra(ACTION_OPERATION_JUMP_TYPE, adInfoModel.contentType);
                extraIntent.putExtra(ACTION_JUMP_URL, adInfoModel.contentUrl);
                extraIntent.putExtra(ACTION_DEEP_LINK, adInfoModel.deepLink);
                extraIntent.putExtra("midas_adposition_id", adPositionId);
                // PendingIntents with equal intents and the same request code are shared, and
                // FLAG_UPDATE_CURRENT replaces their extras. Intent equality ignores extras, so
                // each row needs its own request code to keep its own jump data.
                PendingIntent extraPendingIntent = PendingIntent.getBroadcast(context, requestCode, extraIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                operateRemoteView.setOnClickPendingIntent(R.id.extra_info_container, extraPendingIntent);
                //批量添加视图
                List<View> views = new ArrayList<>();
                //添加同级布局
                views.add(containerView);
                // The cast needs the row layout's root to be a ViewGroup. The list gets the
                // inflated root and then its direct children only, not deeper descendants.
                for (int i = 0; i < ((ViewGroup) containerView).getChildCount(); i++) {
                    View view = ((ViewGroup) containerView).getChildAt(i);
                    views.add(view);
                }
                // The inflated copy is handed to the ad model for binding. The notification itself
                // shows the RemoteViews, not this view.
                adInfoModel.bindAdToView((ViewGroup) containerView, views, null);
            }

            // These overrides only call the base class and add no behaviour.
            @Override
            public void onAdClick(AdInfoModel adInfoModel) {
                super.onAdClick(adInfoModel);
            }

            @Override
            public void onAdExposure(AdInfoModel adInfoModel) {
                super.onAdExposure(adInfoModel);
            }

            @Override
            public void onAdVideoComplete(AdInfoModel adInfoModel) {
                super.onAdVideoComplete(adInfoModel);
            }

            @Override
            public void onAdClose(AdInfoModel adInfoModel) {
                super.onAdClose(adInfoModel);
            }
        });
    }

    /**
     * 显示单位图片，并手动调用NotificationManager更新状态栏
     *
     * @param url
     */
    @SuppressLint("CheckResult")
    private void showBitMapIcon(String url, RemoteViews mRemoteViews, int viewId) {
        // A null URL becomes "" because Observable.just rejects null. The blocking load runs on an
        // io thread with the service stored by init as context, and the result is applied on the
        // main thread.
        Observable.just(url == null ? "" : url).subscribeOn(Schedulers.io()).map(new Function<String, Bitmap>() {
            @Override
            public Bitmap apply(String url) throws Exception {
                return ImageUtils.returnBitMap(service, url);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                Log.e("NotifyManager", "常驻通知栏showBitMapIcon===");
                // A failed load gives null, which shows the fallback drawable. Both branches
                // re-post so that the change reaches the shade.
                if (bitmap == null) {
                    mRemoteViews.setImageViewResource(viewId, R.drawable.bg_round_rect_white_icon);
                } else {
                    mRemoteViews.setImageViewBitmap(viewId, bitmap);
                }
                notifyMessage();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An exception anywhere in the chain also falls back to the placeholder instead of
                // leaving the view empty.
                mRemoteViews.setImageViewResource(viewId, R.drawable.bg_round_rect_white_icon);
                notifyMessage();
            }
        });
    }

    private void notifyMessage() {
        // The check is skipped before init and after destroy, so a late image load does not post
        // anything in those states.
        if (notificationManager != null && builder != null) {
            notificationManager.notify(FOREGROUND_ID, builder.build());
        }
    }

    /**
     * The foreground notification is cancelled only when init has stored a service. The news
     * notification is cancelled regardless.
     */
    private void cancleNotify() {
        if (notificationManager != null) {
            if (service != null) {
                service.stopForeground(true);
                notificationManager.cancel(FOREGROUND_ID);
            }
        }
        NotifyUtils.getInstance().cancleNotify();
    }

    /**
     * 获取AppIcon图标ID
     *
     * @return
     */
    public int getAppIconResource() {
        int iconID = 0;
        try {
            PackageInfo packageInfo = ContextUtils.getContext().getPackageManager().getPackageInfo(ContextUtils.getContext().getPackageName(), 0);
            // The id is set before the check below, so a failure there does not reset it. The
            // fallback is used only when the id is 0.
            iconID = packageInfo.applicationInfo.icon;

            {
                // Builds Resources from the APK path and loads the icon. The drawable is
                // discarded, and a failure is only caught and logged.
                AssetManager assetManager = AssetManager.class.newInstance();
                AssetManager.class.getMethod("addAssetPath", String.class).invoke(assetManager, packageInfo.applicationInfo.sourceDir);
                Resources res = new Resources(assetManager, ContextUtils.getContext().getResources().getDisplayMetrics(), ContextUtils.getContext().getResources().getConfiguration());
                res.getDrawable(iconID);
                assetManager.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return iconID == 0 ? R.drawable.bg_round_rect_white_icon : iconID;
    }

    /**
     * The lock is taken only while no instance exists. The second null check stops two racing
     * threads from creating two instances.
     */
    public static NotifyManager getInstance() {
        if (instance == null) {
            synchronized (NotifyManager.class) {
                if (instance == null) {
                    instance = new NotifyManager();
                }
            }
        }
        return instance;
    }

    /**
     * 关闭通知栏
     */
    public void destroy(Context context) {
        // The manager and builder are nulled so the next init recreates them. notifyBean and
        // service are kept.
        if (notificationManager != null) {
            if (service != null) {
                service.stopForeground(true);
            }
            notificationManager.cancel(FOREGROUND_ID);
            notificationManager = null;
        }
        if (builder != null) {
            builder = null;
        }
        if (notifyReceiver != null) {
            try {
                // Unregistering a receiver that is not registered on this context throws. The
                // exception is caught, so destroy can run before init or more than once.
                context.unregisterReceiver(notifyReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 注册通知栏广播
     *
     * @param context
     */
    private void registerNotificationReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_EXTRA);
        // Registered on the context passed in, which init gives as the service. destroy must
        // receive that same context to unregister it.
        context.registerReceiver(notifyReceiver, intentFilter);
    }

    /**
     * 初始化新闻通知栏
     *
     * @param service
     */
    public void initNewsNotify(NewsInfoService service) {
        // Relies on the bean from dealData and the appid from showNotification. Both stay null or
        // "" if those steps have not run.
        NotifyUtils.getInstance().initNewsNotify(service, notifyBean, mAppid);
    }

    /**
     * 启动新闻服务
     *
     * @param context
     */
    public void startNewsNotify(Context context) {
        try {
            // Uses the same version split as dealData. Failures are only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, NewsInfoService.class));
            } else {
                context.startService(new Intent(context, NewsInfoService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
