/*
 * Shows an ongoing foreground notification whose custom view carries one item, a title and an
 * icon, taken either from an ad loaded for the bean's flow operating id or from the news data held
 * by NewsInfoManager. initNewsNotify fills the shared state (service, bean, builder, RemoteViews
 * and an inflated copy of the same layout), then wires a click on the container to a broadcast
 * aimed at this package. NotifyBroadcastReceiver handles that broadcast, forwards the click to the
 * ad or news item, then refreshes or cancels the notification; ScreenStartReceiver refreshes after
 * the screen stayed off long enough. One shared instance holds this state: the refresh and cancel
 * paths do nothing until initNewsNotify has run, and destroyNotifyNews undoes what it set up.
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

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.pelvivel.jk.weather.fission.R;
import com.quatatec.unitionadaction.notification.bean.NotifyBean;
import com.quatatec.unitionadaction.notification.contants.ContantsUtils;
import com.quatatec.unitionadaction.notification.listener.BqtDataLoadedListener;
import com.quatatec.unitionadaction.notification.service.NewsInfoService;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.utils.HandleUtil;
import com.quatatec.unitionadbase.utils.InvokeProxyUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NotifyUtils {
    public static final String TAG = NotifyUtils.class.getName();


    /**
     * Published through getInstance with double-checked locking; volatile makes the fully built
     * object visible to other threads. The constructor is public, so other instances can still be
     * created directly.
     */
    public static volatile NotifyUtils instance = null;
    /**
     * Both receivers are created with the object, so initNewsNotify registers and
     * destroyNotifyNews unregisters the same instances.
     */
    public NotifyBroadcastReceiver notifyReceiver = new NotifyBroadcastReceiver();
    public ScreenStartReceiver screenStartReceiver = new ScreenStartReceiver();
    /**
     * Replaced on every initNewsNotify call. view is a real inflated copy of the same layout,
     * because ad binding, impressions and clicks need a View and a RemoteViews is not one.
     */
    public RemoteViews remoteViews;
    public NotificationManager notificationManager;
    public NewsInfoService context;
    public NotifyBean notifyBean;
    public Notification.Builder builder;
    public View view;
    /**
     * True while the shown item came from the ad path. The first ad click clears it, so later
     * clicks take the news branch, and while it is set the unlock refresh in ScreenStartReceiver
     * is skipped.
     */
    public boolean isNewsFromService;
    /**
     * Set only when an ad loads and cleared when initNewsNotify takes the ad path; the click
     * receiver treats a null value as "no ad".
     */
    public AdInfoModel mAdInfoModel;

    /**
     * Suffixed with the ad config's app id when one is set, so each app id gets its own channel.
     */
    private static final String CHANNEL_NOTIFY_ID = "midas_notify_channel_new_id";
    public static final String CHANNEL_NAME = "midas_news_notify_channel_name";

    //调回链接
    public static final String ACTION_JUMP_URL = "notify_news_extra_info_jump_url";
    //广告深度链接
    public static final String ACTION_DEEP_LINK = "operation_news_action_deep_link";
    //跳转类型
    public static final String ACTION_OPERATION_JUMP_TYPE = "operation_news_position_jump_type";
    //广播匹配扩展字段
    public static final String ACTION_EXTRA = "notify_news_action_extra";


    /**
     * Used for startForeground and for every notify and cancel, so each update replaces the same
     * entry instead of adding a new one.
     */
    public static final int FOREGROUND_ID = 16;
    //息屏到解锁后刷新数据的最小间隔
    public static final long TIME_DIFF = 1000 * 60 * 3;
    //广播请求requestCode
    public static final int EXTRA_REQUEST_CODE = 2;

    public NotifyUtils() {
    }

    public static NotifyUtils getInstance() {
        if (instance == null) {
            synchronized (NotifyUtils.class) {
                if (instance == null) {
                    instance = new NotifyUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 服务数据加载
     *
     * @param operatingId
     */
    private void loadFlowInfoAd(String operatingId, final RemoteViews remoteViews, Intent intent) {
        // When the ad arrives, its title and icon go into the views and the container's click
        // broadcast is rebuilt with the ad's url, jump type and deep link.
        InvokeProxyUtils.loadAd(operatingId, new AbsAdBusinessCallback() {
            @Override
            public void onAdLoaded(AdInfoModel adInfoModel) {
                super.onAdLoaded(adInfoModel);
                String iconUrl = adInfoModel.imageUrl;
                String title = adInfoModel.title;
                // Kept so the click receiver can fire the ad's click event later.
                mAdInfoModel = adInfoModel;

                int jumpType = adInfoModel.contentType;
                remoteViews.setTextViewText(R.id.notify_news_title, title);
                showBitMapIcon(iconUrl, remoteViews, R.id.notify_news_icon);
                Log.e("NotifyUtils", "常驻通知栏广告加载===" + iconUrl);
                // Same formula as in initNewsNotify, e.g. bean id 5 gives 7, so
                // FLAG_UPDATE_CURRENT below replaces the extras of the pending intent set there
                // instead of making a second one.
                int requestCode = notifyBean.getId() + EXTRA_REQUEST_CODE;
                Intent intent = new Intent(ACTION_EXTRA);
                intent.setPackage(context.getPackageName());
                intent.putExtra(ACTION_JUMP_URL, adInfoModel.contentUrl);
                intent.putExtra(ACTION_OPERATION_JUMP_TYPE, jumpType);
                intent.putExtra(ACTION_DEEP_LINK, adInfoModel.deepLink);
                // Writes to the field remoteViews, which initNewsNotify passes in as the
                // parameter, so both names point at one object on that path.
                NotifyUtils.this.remoteViews.setOnClickPendingIntent(R.id.notify_news_container, PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT));

                //注册广告点击区域
                List<View> listAll = new ArrayList<View>();
                // Click targets are the root plus its direct children only; deeper descendants are
                // not registered. The casts need the layout root to be a ViewGroup, otherwise a
                // ClassCastException ends the callback.
                listAll.add(view);
                for (int i = 0, j = ((ViewGroup) view).getChildCount(); i < j; i++) {
                    listAll.add(((ViewGroup) view).getChildAt(i));
                }
                adInfoModel.bindAdToView((ViewGroup) view, listAll, null);

            }

            @Override
            public void onAdLoadError(String adapterError, String adError) {
                super.onAdLoadError(adapterError, adError);
                Log.e("777", "onAdLoadError --> errorCode" + adapterError + "msg : " + adError);
            }

            // The remaining callbacks only delegate to the base class.
            @Override
            public void onAdClick(AdInfoModel adInfoModel) {
                super.onAdClick(adInfoModel);
            }

            @Override
            public void onAdVideoComplete(AdInfoModel adInfoModel) {
                super.onAdVideoComplete(adInfoModel);
            }

            @Override
            public void onAdExposure(AdInfoModel adInfoModel) {
                super.onAdExposure(adInfoModel);
            }

            @Override
            public void onAdClose(AdInfoModel adInfoModel) {
                super.onAdClose(adInfoModel);
            }
        });
    }

    /**
     * Returns the app's launcher icon id for the small icon. If getPackageInfo throws, the id
     * stays 0 and the white rounded drawable is used. A failure after the id was read (reflection,
     * resource loading) leaves that id in place.
     */
    private int getAppIconResource() {
        PackageInfo packageInfo = null;
        int thememiuires = 0;
        try {
            packageInfo = ContextUtils.getContext().getPackageManager().getPackageInfo(ContextUtils.getContext().getPackageName(), 0);
            //默认图标
            thememiuires = packageInfo.applicationInfo.icon;

            // Builds a separate AssetManager over the APK path through reflection and loads the
            // icon drawable from it. The result is not kept, so it does not change the returned
            // id.
            AssetManager assetManager = AssetManager.class.newInstance();
            AssetManager.class.getMethod("addAssetPath", String.class).invoke(assetManager, packageInfo.applicationInfo.sourceDir);
            Resources res = ContextUtils.getContext().getResources();
            Resources newres = new Resources(assetManager, res.getDisplayMetrics(), res.getConfiguration());
            newres.getDrawable(thememiuires);
            assetManager.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (thememiuires == 0) {
            thememiuires = R.drawable.bg_round_rect_white_icon;
        }
        return thememiuires;
    }

    /**
     * 初始化通知
     *
     * @param service  service
     * @param notifyBean notifyBean
     * @param json     json
     */
    public void initNewsNotify(NewsInfoService service, NotifyBean notifyBean, String json) {
        if (service == null) {
            Log.e(TAG, "NotificationService is destroy");
            return;
        }
        if (notifyBean == null) {
            Log.e(TAG, "NotifyBean is null");
            return;
        }
        this.context = service;
        this.notifyBean = notifyBean;

        // The click counter is reset before the open check, which passes the bean's max-click
        // value to NewsInfoManager.
        NewsInfoManager.getInstance().resetClickNum();
        // When the feature is off, the notification is cancelled and the method returns before any
        // receiver, channel or view is set up.
        if (!isOpenFlowNews()) {
            cancleNotify();
            return;
        }

        // Runs when news data arrives, possibly later. It refreshes only on the news path while
        // the feature is still open. refreshNewsInfoNotify does nothing while remoteViews is null,
        // so a callback before the views below exist on a first call changes nothing.
        NewsInfoManager.getInstance().initBqt(service, json, new BqtDataLoadedListener() {
            @Override
            public void onBqtData(IBasicCPUData bean) {
                if (!hasDatasFromService() && isOpenFlowNews()) {
                    refreshNewsInfoNotify();
                }
            }
        });
        // The manager and builder survive between calls, so a reused builder keeps the settings
        // from the previous call until they are overwritten below.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        if (builder == null) {
            builder = new Notification.Builder(service);
        }
        builder.setSmallIcon(getAppIconResource());

        // Both receivers are registered on every call. destroyNotifyNews is the only place that
        // unregisters them.
        registerNotificationReceiver(service);
        startScreenReceiver(service);
        remoteViews = new RemoteViews(service.getPackageName(), R.layout.notify_remote_news_view_layout);
        view = LayoutInflater.from(service).inflate(remoteViews.getLayoutId(), null);
        // The request code is the bean id plus 2. The ad callback rebuilds its broadcast with the
        // same code, so the two map to one pending intent.
        int requestCode = notifyBean.getId() + EXTRA_REQUEST_CODE;
        Intent intent = new Intent(ACTION_EXTRA);
        intent.setPackage(service.getPackageName());
        // A non-empty flow operating id selects the ad path. Otherwise the current cached news
        // item is shown right away, if there is one.
        if (hasDatasFromService()) {
            isNewsFromService = true;
            mAdInfoModel = null;
            loadFlowInfoAd(notifyBean.getFlowOperatingId(), remoteViews, intent);

        } else {
            isNewsFromService = false;
            // An empty url makes the receiver's ad condition fail, so clicks on news take the news
            // branch.
            intent.putExtra(ACTION_JUMP_URL, "");
            IBasicCPUData data = NewsInfoManager.getInstance().getIBasicCPUData();
            if (data != null) {
                String urls = NewsInfoManager.getInstance().getImageUrls(data);
                String newsTitle = data.getTitle();
                remoteViews.setTextViewText(R.id.notify_news_title, newsTitle);
                showBitMapIcon(urls, remoteViews, R.id.notify_news_icon);
            }
        }

        // On the ad path this first sets a broadcast with no extras; the ad callback later
        // replaces its extras in place.
        remoteViews.setOnClickPendingIntent(R.id.notify_news_container, PendingIntent.getBroadcast(service, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        String channelId;
        // With app id "abc" the channel id becomes CHANNEL_NOTIFY_ID + "_abc". With no config or
        // an empty app id, the bare constant is used.
        if (GlobalConstants.sAdConfig != null && !TextUtils.isEmpty(GlobalConstants.sAdConfig.getAppId())) {
            channelId = CHANNEL_NOTIFY_ID + "_" + GlobalConstants.sAdConfig.getAppId();
        } else {
            channelId = CHANNEL_NOTIFY_ID;
        }

        // Channels exist only from Android O. This one is high importance but has lights,
        // vibration and sound turned off, and shows only a private version on the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(service.getColor(R.color.color_FFB000));
            notificationChannel.enableLights(false);
            //是否推送静音
            notificationChannel.enableVibration(false);
            //修改通知推送静音
            notificationChannel.setSound(null, null);
            //锁屏显示（隐藏敏感内容）
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            // Creating a channel whose id already exists does not change the importance or sound
            // settings the system already holds for it.
            notificationManager.createNotificationChannel(notificationChannel);

            builder.setChannelId(channelId);
            builder.setCustomContentView(remoteViews);
        } else {
            builder.setContent(remoteViews);
        }
        // Ongoing keeps the entry from being swiped away. Auto-cancel only removes it when the
        // notification body itself is tapped.
        builder.setOngoing(true);
        builder.setAutoCancel(true);
        // Puts the service in the foreground with the notification, then posts it again under the
        // same id so later notifyMessage calls update one entry.
        service.startForeground(FOREGROUND_ID, builder.build());
        notificationManager.notify(FOREGROUND_ID, builder.build());

    }

    /**
     * A non-empty flow operating id on the bean is what selects the ad path over cached news.
     */
    private boolean hasDatasFromService() {
        return notifyBean != null && !TextUtils.isEmpty(notifyBean.getFlowOperatingId());

    }

    /**
     * Example: isOpen true and flow status 1 give true; status 2 gives false. NewsInfoManager then
     * makes the final call using the bean's max-click value. A null bean always reads as closed.
     */
    private boolean isOpenFlowNews() {
        if (notifyBean == null) {
            return false;
        }
        boolean status = notifyBean.isOpen() && notifyBean.getFlowStatus() == 1;
        return NewsInfoManager.getInstance().checkNewsInfoStatus(status, notifyBean.getMaxClick());
    }

    /**
     * Does nothing before initNewsNotify has stored the service. The manager check keeps it from
     * stopping the foreground state after destroyNotifyNews has cleared the manager.
     */
    public void cancleNotify() {

        if (context != null) {
            context.cancleEmptyNotify();
            if (notificationManager != null) {
                context.stopForeground(true);
                notificationManager.cancel(FOREGROUND_ID);
            }
        }
    }


    /**
     * 根据条件刷新数据库缓存数据数据通知，来自于广播接收器中
     *
     * @param context
     * @param isClick 是否是点击触发动作
     */
    private void updateNotifyNewsByCache(Context context, boolean isClick) {
        NewsInfoManager.getInstance().getNewsDataByCache(context, isClick);
    }

    /**
     * Uses getShowNotifyData, not getIBasicCPUData. Posts the new title at once and posts again
     * when the icon arrives, then reports an impression against the inflated view and traces a
     * "view" event.
     */
    private void refreshNewsInfoNotify() {
        IBasicCPUData data = NewsInfoManager.getInstance().getShowNotifyData();
        if (remoteViews != null && data != null) {
            String urls = NewsInfoManager.getInstance().getImageUrls(data);
            remoteViews.setTextViewText(R.id.notify_news_title, data.getTitle());
            showBitMapIcon(urls, remoteViews, R.id.notify_news_icon);
            notifyMessage();
            data.onImpression(view);
            TraceNiuUtils.traceNiuClick("view", "cztzl_xxl");
        }
    }


    @SuppressLint("CheckResult")
    private void showBitMapIcon(String iconUrl, RemoteViews views, int icon) {
        // A null url becomes "" because RxJava 2 rejects null in just. The bitmap is fetched on
        // the io scheduler and applied on the main thread, and each outcome reposts the
        // notification.
        Observable.just(iconUrl == null ? "" : iconUrl)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String s) throws Exception {

                        return ImageUtils.returnBitMap(context, s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        Log.e("NotifyUtils", "常驻通知栏showBitMapIcon===");

                        if (bitmap == null) {
                            views.setImageViewResource(icon, R.drawable.bg_round_rect_white_icon);
                        } else {
                            views.setImageViewBitmap(icon, bitmap);
                        }
                        notifyMessage();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached when the fetch throws, and also when returnBitMap yields null,
                        // since RxJava 2 map turns a null result into an error. Either way the
                        // fallback drawable is shown.
                        views.setImageViewResource(icon, R.drawable.bg_round_rect_white_icon);
                        notifyMessage();
                    }
                });

    }

    /**
     * 显示通知，每次更新通知的时候，系统都会根据notifyId来处理更新
     */
    private void notifyMessage() {
        // Rebuilds from the shared builder and posts under FOREGROUND_ID, so the shown entry is
        // replaced. Does nothing after destroyNotifyNews has cleared the manager or builder.
        if (notificationManager != null && builder != null) {
            notificationManager.notify(FOREGROUND_ID, builder.build());
        }
    }

    /**
     * Handles only ACTION_EXTRA broadcasts sent by the container click. The extras are read before
     * the action check, and a missing jump type defaults to 0.
     */
    public class NotifyBroadcastReceiver extends BroadcastReceiver {
        private NotifyBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            Log.e(TAG, "点击广播回调");
            String actionName = intent.getAction();
            String url = intent.getStringExtra(ACTION_JUMP_URL);
            int position = intent.getIntExtra(ACTION_OPERATION_JUMP_TYPE, 0);
            String deepLink = intent.getStringExtra(ACTION_DEEP_LINK);

            if (ACTION_EXTRA.equals(actionName)) {

                // The status bar is collapsed first, so the target of the click opens over an
                // unobstructed screen.
                ImageUtils.collapseStatusBar();
                // The ad branch runs only if an ad loaded, its url is non-empty and the ad path is
                // still active. The flag is cleared first, so the next click goes to news.
                if (mAdInfoModel != null && !TextUtils.isEmpty(url) && isNewsFromService) {
                    isNewsFromService = false;
                    updateNotifyNewsByCache(context, true);
                    if (mAdInfoModel.adEvent != null) {
                        Log.e("wwwwaa", "NotifyUtils --> adInfoModel：" + mAdInfoModel.title);
                        mAdInfoModel.adEvent.onAdClick();
                    }
                    // The url is passed twice together with the jump type and deep link.
                    // HandleUtil decides how to open the target.
                    HandleUtil.handlerClick(position, url, deepLink, url);
                    showNotifyOrCancle();
                } else {

                    // Stored flow data is saved to shared preferences only when the list is
                    // non-empty.
                    if (NewsInfoManager.getInstance().getFlowDatas() != null && NewsInfoManager.getInstance().getFlowDatas().size() > 0) {
                        NewsInfoManager.getInstance().updateSharedPreferencesData();
                    }
                    updateNotifyNewsByCache(context, false);
                    IBasicCPUData data = NewsInfoManager.getInstance().getIBasicCPUData();
                    if (data != null) {
                        DeviceUtils.closeBqtAppDetail();
                        // The click is reported against the inflated copy of the layout, the same
                        // view used for the impression in refreshNewsInfoNotify.
                        data.handleClick(view);
                        TraceNiuUtils.traceNiuClick("click", "cztzl_xxl");
                    }
                    showNotifyOrCancle();

                }


            }
        }
    }

    /**
     * Checks the open state again after a click or unlock, because that check includes the
     * max-click limit; a closed state removes the notification.
     */
    private void showNotifyOrCancle() {

        if (isOpenFlowNews()) {
            refreshNewsInfoNotify();
        } else {
            cancleNotify();
        }
    }

    /**
     * Screen-off stores a timestamp. On unlock, the cache is refreshed only if at least TIME_DIFF
     * (180000 ms) has passed and no ad is showing: off at t and unlocked at t+200000 refreshes,
     * unlocked at t+60000 does nothing. Screen-on only logs.
     */
    public class ScreenStartReceiver extends BroadcastReceiver {
        private ScreenStartReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            try {
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    Log.e(TAG, "开屏");
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    Log.e(TAG, "息屏开始计时");
                    ContantsUtils.screenOffActionTime = System.currentTimeMillis();
                } else if (TextUtils.equals(Intent.ACTION_USER_PRESENT, action)) {
                    Log.e(TAG, "解锁");
                    //解锁时若息屏已超过三分钟，再刷新一次通知栏状态
                    if ((System.currentTimeMillis() - ContantsUtils.screenOffActionTime) >= TIME_DIFF && !isNewsFromService) {
                        Log.e(TAG, "解锁，用户息屏亮屏时间大约三分钟，更新数据");
                        updateNotifyNewsByCache(context, false);
                        showNotifyOrCancle();

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void registerNotificationReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_EXTRA);
        // From API 33, receiver registration needs an exported flag. Not exported means only this
        // app can deliver ACTION_EXTRA, which matches the package set on the click intents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(notifyReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(notifyReceiver, intentFilter);
        }
    }

    /**
     * Screen on and off broadcasts reach only receivers registered at runtime, which is why this
     * one is registered here and not in the manifest.
     */
    private void startScreenReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(screenStartReceiver, filter);
    }

    /**
     * 注销
     *
     * @param context context
     */
    public void destroyNotifyNews(Context context) {

        // Stops the foreground state and removes the entry. The manager and builder are nulled so
        // that the next initNewsNotify creates new ones and notifyMessage does nothing in between.
        if (notificationManager != null) {
            if (this.context != null) {
                this.context.stopForeground(true);
            }
            notificationManager.cancel(FOREGROUND_ID);
            notificationManager = null;
        }

        if (builder != null) {
            builder = null;
        }

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered
        // on this context, for example when this runs twice or before init. The catch absorbs
        // that, and if the first call throws, the second receiver stays registered.
        try {

            if (notifyReceiver != null) {
                context.unregisterReceiver(notifyReceiver);
            }

            if (screenStartReceiver != null) {
                context.unregisterReceiver(screenStartReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
