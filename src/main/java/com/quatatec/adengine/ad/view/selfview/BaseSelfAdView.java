/*
 * Base for self-rendered slot ads whose content comes from JSON cached in MMKV. parseAd reads the
 * JSON stored under AD_SDK_CONFIG_INFO_SELF_ plus the content id and parses it into mConfigBean.
 * It then checks for images, calls the subclass bindData, reports exposure and sets the click
 * handler on this view. The click handler chooses between an HTTP task, a scheme or web landing
 * page, an interactive task, or opening an installed app. The loadAdImage overloads load with
 * Glide or report error 1000 for an empty URL.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mob.mobapm.instrumentation.MobInstrumented;
import com.mob.mobapm.proxy.URLConnectionInstrumentation;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.alibctrade.AlibcManager;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.bean.DeepLinkBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.http.utils.AppInfoUtils;
import com.quatatec.adengine.utils.AdMmkvUtil;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.utils.GsonUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.Glide;
import unnamed.GuideClickTracker;
import com.bumptech.glide.request.RequestOptions;
import unnamed.Logger;
import unnamed.TaskListener;
import unnamed.TaskManager;
import unnamed.TaskRequest;

@MobInstrumented
public abstract class BaseSelfAdView extends CommAdView {

    public ImageView mImageView;
    /**
     * Static, so it is shared by every instance; checkIfUrlExists overwrites it and returns it.
     */
    public static boolean URL_exists = true;
    /**
     * Default options: centre-crop, with the default ad drawable as placeholder, fallback and
     * error image; subclasses may replace this in their constructors.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transform(new CenterCrop())
            .placeholder(R.drawable.img_ad_default)
            .fallback(R.drawable.img_ad_default)
            .error(R.drawable.img_ad_default);
    /**
     * Set by parseAd from the parsed JSON and read by adClicked and adExposed, which upload
     * nothing while it is null.
     */
    public ConfigSelfBean mConfigBean;
    public Gson mGson;
    public List<String> list;


    public BaseSelfAdView(Context context) {
        super(context);
        mGson = new Gson();
        list = new ArrayList<>();
    }


    /**
     * Called from parseAd with a non-empty image list; if it throws, parseAd reports error 1000
     * and returns false.
     */
    public abstract void bindData(List<String> imgUrls, String title, String contentDesc, String url, int contentType);

    /**
     * Sends a HEAD request and returns true only for HTTP 200. setFollowRedirects is static and
     * applies to the whole process, so a 301 or 302 gives false. If anything throws, the flag
     * keeps the true set at entry. getResponseCode blocks the calling thread.
     */
    public static boolean checkIfUrlExists(String urlName) {
        URL_exists = true;
        try {
            HttpURLConnection.setFollowRedirects(false);
            URL obj = new URL(urlName);
            HttpURLConnection con = (HttpURLConnection) URLConnectionInstrumentation.openConnection(obj.openConnection());
            //打开连接，但是并不要返回内容
            con.setRequestMethod("HEAD");
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                URL_exists = true;
            } else {
                URL_exists = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return URL_exists;
    }

    /**
     * 遍历 AD_HOME_TITLE_ID_KEY 中的运营位id，返回第一个对应应用已安装的运营位配置
     *
     * @return
     */
    private ConfigSelfBean getOpenPackageName() {
        // Returns null when mAdInfo is null.
        if (mAdInfo != null) {
            String adIds = AdMmkvUtil.getString("AD_HOME_TITLE_ID_KEY", "");
            // A single id with no comma is skipped, so null is returned. Ids are not trimmed, so
            // "a, b" looks up the key ending in " b".
            if (!TextUtils.isEmpty(adIds) && adIds.contains(",")) {
                String[] split = adIds.split(",");
                // The first match wins: for "a,b", where a has no cached JSON and b's package is
                // installed, b's config is returned.
                for (int i = 0; i < split.length; i++) {
                    String string = AdMmkvUtil.getString("AD_SDK_CONFIG_INFO_SELF_" + split[i], "");
                    if (!TextUtils.isEmpty(string)) {
                        ConfigSelfBean configBeans = mGson.fromJson(string, ConfigSelfBean.class);
                        if (configBeans != null) {
                            boolean appInstalled = AppInfoUtils.isAppInstalled(mContext, configBeans.getPackageName());
                            if (appInstalled) {
                                Logger.d("sddd", "================configBeans==" + configBeans.getTitle() + "===packageName===" + configBeans.getPackageName());
                                return configBeans;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }


    @Override
    public void adClicked(AdInfo adInfo) {
        super.adClicked(adInfo);
        if (mConfigBean != null) {
            // Clicks upload with code 2 and exposures with code 1; adsense type 0 uploads nothing.
            if (mConfigBean.getAdsenseType() != 0) {
                AdsConfig.getInstance(mContext).uploadExposureData(mContext, 2, mConfigBean);
            }
        }
    }

    @Override
    public void adExposed(AdInfo adInfo) {
        super.adExposed(adInfo);
        if (mConfigBean != null) {
            if (mConfigBean.getAdsenseType() != 0) {
                AdsConfig.getInstance(mContext).uploadExposureData(mContext, 1, mConfigBean);
            }
        }
    }


    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // 获取运营位自渲染数据
        String sharedPreferencesSelfRenderingJson = AdMmkvUtil.getString("AD_SDK_CONFIG_INFO_SELF_" + adInfo.getAdContentId().trim(), "");
        if (TextUtils.isEmpty(sharedPreferencesSelfRenderingJson)) {
            adError(adInfo, 1000, "运营位数据异常");
            return false;
        }

        if (list != null) {
            list.size();
        }
        // Assigned before the null check, so a failed parse leaves mConfigBean null and later
        // reporting is skipped.
        ConfigSelfBean configSelfBean = mGson.fromJson(sharedPreferencesSelfRenderingJson, ConfigSelfBean.class);
        mConfigBean = configSelfBean;
        if (configSelfBean == null) {
            adError(adInfo, 1000, "运营位数据异常");
            return false;
        }


        List<String> imgUrls = configSelfBean.getImgUrls();
        if (CollectionUtils.isEmpty(imgUrls)) {
            adError(adInfo, 1000, "运营位图片数据异常");
            return false;
        }

        // Binding, exposure and click setup share one try, so if bindData throws, neither exposure
        // nor the click handler happens.
        try {
            String url = configSelfBean.getUrl();
            // 添加数据绑定, 初始化view
            bindData(imgUrls, configSelfBean.getTitle(), configSelfBean.getContentDesc(), url, configSelfBean.getContentType());
            adExposed(adInfo);
            setAdClickListener(this, configSelfBean.getName(), url, configSelfBean.getContentType());
        } catch (Exception e) {
            e.printStackTrace();
            adError(adInfo, 1000, "运营位图片数据异常");
            return false;
        }
        return true;
    }

    /**
     * url and contentType are captured when the handler is set, while mAdInfo and the cached
     * home-title configs are read at click time.
     */
    public void setAdClickListener(View clickView, String title, String url, int contentType) {
        if (clickView == null) {
            return;
        }
        clickView.setOnClickListener(v -> {
            adClicked(mAdInfo);
            // 跳转判断
            int tempContentType = contentType;
            //首页标题位：查找已安装应用对应的运营位配置，有则改为打开应用
            ConfigSelfBean configBean = null;
            // Only zhixin_home_title looks for an installed app; a match forces type 5 whatever
            // type was configured.
            if (mAdInfo != null && TextUtils.equals(mAdInfo.getPosition(), "zhixin_home_title")) {
                configBean = getOpenPackageName();
                if (configBean != null && !TextUtils.isEmpty(configBean.getPackageName())) {
                    boolean appInstalled = AppInfoUtils.isAppInstalled(mContext, configBean.getPackageName());
                    if (appInstalled) {
                        tempContentType = 5;
                    }
                }
            }

            DeepLinkBean deepLinkBean = null;
            String deepLinkUrl = null;
            String webUrl = null;
            // If JSON parsing fails, type 2 is forced and the raw url is used for both targets.
            try {
                //是否是打开应用类型，获取配置，包含包名和deeplink地址
                if (configBean != null) {
                    deepLinkBean = GsonUtils.init().fromJsonObject(configBean.getUrl(), DeepLinkBean.class);
                } else {
                    // Without an app config, the url is parsed as a DeepLinkBean only when it
                    // starts with '{'.
                    if (!TextUtils.isEmpty(url) && url.startsWith("{")) {
                        deepLinkBean = GsonUtils.init().fromJsonObject(url, DeepLinkBean.class);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                tempContentType = 2;
            }

            // With no bean, the deep link and the web URL both fall back to the raw url.
            if (deepLinkBean != null) {
                deepLinkUrl = deepLinkBean.getDeeplink();
                webUrl = deepLinkBean.getUrl();
            } else {
                deepLinkUrl = url;
                webUrl = url;
            }

            // 1 runs an HTTP task on the raw url; 2 and 3 open a scheme or a landing page; 4
            // starts the interactive task; 5 opens the installed app; other values do nothing.
            switch (tempContentType) {
                case 1:
                    TaskRequest httpTaskRequest = new TaskRequest.Builder(mContext, url).build();
                    TaskManager.getInstance().execute(httpTaskRequest, new TaskListener() {
                        @Override
                        public void taskEnd() {
                        }
                    });
                    break;
                case 2:
                case 3:
                    // scheme链接直接交给系统打开
                    if (AdsUtils.isScheme(deepLinkUrl)) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deepLinkUrl));
                        intent.putExtra("isApp", true);
                        mContext.startActivity(intent);
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("url", webUrl);
                    bundle.putBoolean("isDarkFont", false);// 是否深色字体
                    bundle.putBoolean("isBlueStyle", true);// 是否蓝色广告样式
                    bundle.putString("fromSourcePageId", mAdInfo.getPosition());// 来源页面id
                    bundle.putString("currentPageId", "ad_landing_page");// 现在页面id
                    if (list != null) {
                        list.contains(mAdInfo.getPosition());
                    }

                    // Opens the landing page at the native path derived from mAdInfo, with the
                    // bundle carrying the title, webUrl and page ids.
                    GuideClickTracker.open(mContext, AdsUtils.getNativeWebPath(mAdInfo), bundle);
                    break;
                case 4:
                    // The Activity casts require this view to be built with an Activity context;
                    // the fallback page opens only when no ad is accepted.
                    AlibcManager.getInstance().getInteractiveTask((Activity) mContext, "", new AlibcManager.OnAdAcceptedListener() {
                        @Override
                        public void onUnAccepted() {
                            Logger.w("BaseSelfAdView", "AlibcTradeSDK  没有广告投放");
                            AlibcManager.getInstance().openUrl((Activity) mContext, "https://s.click.taobao.com/NaxIFvu");
                        }
                    });
                    break;
                case 5:
                    // A configured type 5 with no installed-app match has configBean null, so
                    // nothing opens.
                    if (deepLinkBean != null && configBean != null) {
                        Log.e("sddd", "deepLinkUrl=" + deepLinkUrl);
                        AppInfoUtils.openInstallAppFromUrl(mContext, configBean.getPackageName(), deepLinkBean.getDeeplink());
                    }
                    break;

            }
        });
    }


    /**
     * Type 1 shows download text, types 2 and 3 show details text; any other type leaves the text
     * unchanged.
     */
    public void setBtnStatus(TextView mBtnDownload, int type) {
        switch (type) {
            case 1:
                mBtnDownload.setText("立即下载");
                break;
            case 2:
            case 3:
                mBtnDownload.setText("查看详情");
                break;
        }
    }

    public void loadAdImage(Context context, ImageView mAudienceIv, String url) {
        loadAdImage(context, mAudienceIv, url, requestOptions);
    }

    /**
     * An empty or null URL reports error 1000 instead of loading. Otherwise the view is kept in
     * mImageView and Glide loads with the application context, so the request follows the app
     * lifecycle, not an Activity's.
     */
    public void loadAdImage(Context context, ImageView mAudienceIv, String url, RequestOptions requestOptions) {
        if (TextUtils.isEmpty(url)) {
            adError(mAdInfo, 1000, "运营位图片数据异常");
        } else {
            this.mImageView = mAudienceIv;
            Glide.with(context.getApplicationContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(mAudienceIv);
        }
    }

    /**
     * These overloads fall back to mContext and the instance requestOptions, which subclasses may
     * replace.
     */
    public void loadAdImage(ImageView mAudienceIv, String url) {
        loadAdImage(mContext, mAudienceIv, url);
    }

    public void loadAdImage(ImageView mAudienceIv, String url, RequestOptions requestOptions) {
        loadAdImage(mContext, mAudienceIv, url, requestOptions);
    }


}
