/*
 * Turns news data from the network into the list item beans the news screens use. loadChannels
 * fetches the tab list through Retrofit and reports it to a NewsTabCallback. convertChannels maps
 * those tabs into ChannelsBean entries, and extractChannelNames pulls out their names.
 * convertHotInfo and convertResults each map a different feed-item type into InfoItemBean, setting
 * its display type (dtype) and source tag. A single shared instance comes from getInstance.
 */
package com.hy.jk.weather.modules.newnews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.newsapi.NewsApi;
import app.callback4.NewsTabCallback;

import app.model.response.BaseResponse2;
import com.google.gson.JsonObject;
import com.hy.jk.weather.modules.newnews.bean.ChannelListBean;
import com.hy.jk.weather.modules.newnews.bean.HotInforItemBean;
import com.hy.jk.weather.modules.newnews.bean.InfoItemBean;
import com.hy.jk.weather.modules.newnews.bean.NewsTabChannelBean;
import com.hy.jk.weather.modules.newnews.bean.ResultBean;
import com.hy.jk.weather.modules.newnews.mvp.ui.fragment.NewsSchedulerTransformers;
import com.hy.jk.weather.utils.CommonUtils;
import com.hy.netlibrary.RetrofitClient;

import utils.DateUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewsDataHelper {
    /**
     * Fixed channel entries; the names are the Chinese labels for hot topics and video, and each
     * id is paired with a string code.
     */
    public static final int CHANNEL_HOT_ID = 8866;
    public static final String CHANNEL_HOT_NAME = "热点";
    public static final String CHANNEL_HOT_CODE = "1";
    public static final int CHANNEL_VIDEO_ID = 8867;
    public static final String CHANNEL_VIDEO_NAME = "视频";
    public static final String CHANNEL_VIDEO_CODE = "7";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile NewsDataHelper instance = null;
    /**
     * dtype values that decide the item layout: one image, none, three images or one large image.
     */
    public static final String DTYPE_SINGLE_PIC = "singlepic";
    public static final String DTYPE_NO_PIC = "nopic";
    public static final String DTYPE_THREE_PIC = "threepic";
    public static final String DTYPE_BIG_PIC = "bigpic";
    public static final String NEWS_JUMP_PARAMS_KEY = "news_jump_params_bean_key";

    public JsonObject jsonObject;

    /**
     * The first null check avoids locking once the instance exists, and the second check inside
     * the lock stops two threads that both saw null from creating two instances.
     */
    public static NewsDataHelper getInstance() {
        if (instance == null) {
            synchronized (NewsDataHelper.class) {
                if (instance == null) {
                    instance = new NewsDataHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns an empty list for a null input, never null. Every entry gets the same subtitle
     * visibility flag, and the description becomes the subtitle.
     */
    public List<ChannelListBean.ChannelsBean> convertChannels(Context context, List<NewsTabChannelBean> channels, boolean subbtitleShowStatus) {
        ChannelListBean.ChannelsBean itemBean;
        List<ChannelListBean.ChannelsBean> resultList = new ArrayList<>();
        if (channels == null) {
            return resultList;
        }
        for (int i = 0; i < channels.size(); i++) {
            itemBean = new ChannelListBean.ChannelsBean();
            NewsTabChannelBean channel = channels.get(i);
            itemBean.setSubTitile(channel.getDescription());
            itemBean.setShowSubbtile(subbtitleShowStatus);
            itemBean.setChannel_name(channel.getTabName());
            itemBean.setSource(channel.getSource());
            // An empty or null tab code leaves the bean's channel id at its default instead of
            // overwriting it with an empty value.
            if (!TextUtils.isEmpty(channel.getTabCode())) {
                itemBean.setChannelId(channel.getTabCode());
            }
            resultList.add(itemBean);
        }
        return resultList;
    }

    /**
     * Returns an empty list for null or empty input. Each hot item keeps its title, author (as
     * source), URL and show time, and its styleType chooses the layout.
     */
    public List<InfoItemBean> convertHotInfo(List<HotInforItemBean> hotInfoItemBeans) {
        List<InfoItemBean> resultList = new ArrayList<>();
        if (CommonUtils.isListEmpty(hotInfoItemBeans)) {
            return resultList;
        }
        InfoItemBean infoItemBean;
        for (HotInforItemBean hotInfoItemBean : hotInfoItemBeans) {
            infoItemBean = new InfoItemBean();
            infoItemBean.setTitle(hotInfoItemBean.getTitle());
            infoItemBean.setSource(hotInfoItemBean.getAuthorName());
            infoItemBean.setUrl(hotInfoItemBean.getUrl());
            infoItemBean.setUpdate_time(hotInfoItemBean.getShowTime());
            // styleType 0 or 1 gives a single picture and styleType 2 gives a big picture, both
            // using the icons string as the image URL. Any other value sets neither dtype nor
            // image.
            int styleType = hotInfoItemBean.getStyleType();
            if (styleType == 0 || styleType == 1) {
                applyDtype(infoItemBean, null, DTYPE_SINGLE_PIC);
                infoItemBean.setImage_url(hotInfoItemBean.getIcons());
            } else if (styleType == 2) {
                applyDtype(infoItemBean, null, DTYPE_BIG_PIC);
                infoItemBean.setImage_url(hotInfoItemBean.getIcons());
            } else if (styleType == 3 && !TextUtils.isEmpty(hotInfoItemBean.getIcons()) && hotInfoItemBean.getIcons().contains(" ")) {
                applyDtype(infoItemBean, null, DTYPE_THREE_PIC);
                // String.split drops trailing empty strings, so "a b " yields ["a","b"] with
                // length 2.
                String[] arr = hotInfoItemBean.getIcons().split(" ");
                // Three or more URLs are all kept, so a four-URL string gives a four-element list.
                if (arr.length >= 3) {
                    infoItemBean.setImage_urls(Arrays.asList(arr));
                } else if (arr.length > 0) {//批量填充固定数量
                    List<String> urlList = new ArrayList<>();
                    urlList.add(arr[0]);
                    urlList.add(arr[0]);
                    urlList.add(arr[0]);
                    infoItemBean.setImage_urls(urlList);
                }
            }
            //添加固定值
            infoItemBean.setCtype("news");//固定
            infoItemBean.setInfo_source("hot_information");//固定
            resultList.add(infoItemBean);
        }
        return resultList;

    }


    /**
     * Copies each ResultBean field by field into an InfoItemBean, including monitor URL lists and
     * dislike reasons; play_count becomes the view count. Returns an empty list for null or empty
     * input.
     */
    public List<InfoItemBean> convertResults(List<ResultBean> results) {
        List<InfoItemBean> resultArray = new ArrayList<>();
        if (CommonUtils.isListEmpty(results)) {
            return resultArray;
        }
        InfoItemBean bean;
        for (ResultBean innerbean : results) {
            bean = new InfoItemBean();
            bean.setTitle(innerbean.getTitle());
            bean.setImage_url(innerbean.getImage());
            bean.setImage_urls(innerbean.getImage_urls());
            bean.setSource(innerbean.getSource());
            bean.setActionUrl(innerbean.getActionUrl());
            bean.setPn(innerbean.getPn());
            bean.setTemplate(innerbean.getTemplate());
            bean.setSummary(innerbean.getSummary());
            bean.setDuration(innerbean.getDuration());
            bean.setDocid(innerbean.getDocid());
            bean.setUrl(innerbean.getUrl());
            bean.setDislike_reasons(innerbean.getDislike_reasons());
            bean.setDeepLinkUrl(innerbean.getDeepLinkUrl());
            bean.setAlMonitorUrls(innerbean.getAlMonitorUrls());
            bean.setAlfMonitorUrls(innerbean.getAlfMonitorUrls());
            bean.setCdMonitorUrls(innerbean.getCdMonitorUrls());
            bean.setClickMonitorUrls(innerbean.getClickMonitorUrls());
            bean.setFidMonitorUrls(innerbean.getFidMonitorUrls());
            bean.setSee_nums(innerbean.getPlay_count());
            // The date is parsed only when present, using the pattern year-month-day
            // hour:minute:second; items with no date keep their default update time.
            if (!TextUtils.isEmpty(innerbean.getDate())) {
                bean.setUpdate_time(DateUtils.parseDate(innerbean.getDate(), "yyyy-MM-dd HH:mm:ss"));
            }
            bean.setCtype(innerbean.getCtype());
            bean.setDtype(innerbean.getDtype());
            // Unlike convertHotInfo, ctype and dtype come from the result itself and are not
            // fixed.
            bean.setInfo_source("yidianzixun");
            resultArray.add(bean);
        }
        return resultArray;
    }

    /**
     * The subscriber returned by subscribeWith is not stored, which is what the CheckResult
     * suppression is about; the request therefore cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    public void loadChannels(NewsTabCallback callback) {

        RetrofitClient.getInstance().getRetrofit().create(NewsApi.class)
                .fetchNewsTabs()
                .compose(NewsSchedulerTransformers.applySchedulers())
                .subscribeWith(new ResourceSubscriber<BaseResponse2<List<NewsTabChannelBean>>>() {
                    @Override
                    public void onNext(BaseResponse2<List<NewsTabChannelBean>> basbean) {
                        // A null response returns without calling the callback, so neither success
                        // nor failure is reported in that case.
                        if (basbean == null) {
                            return;
                        }
                        List<NewsTabChannelBean> newsTabChannelBeans = basbean.getData();
                        if (callback != null) {
                            // A null or empty data list counts as failure, so onChannelsLoaded
                            // only ever receives at least one tab.
                            if (newsTabChannelBeans != null && newsTabChannelBeans.size() > 0) {
                                callback.onChannelsLoaded(newsTabChannelBeans);
                            } else {
                                callback.onChannelsFailed();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e("ZSYS", "Throwable" + t.getMessage());
                        if (callback != null) {
                            callback.onChannelsFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Keeps the input order and yields one name per channel, including null names; a null list
     * gives an empty result.
     */
    public List<String> extractChannelNames(List<ChannelListBean.ChannelsBean> channels) {
        List<String> resultList = new ArrayList<>();
        if (channels == null) {
            return resultList;
        }
        for (ChannelListBean.ChannelsBean channel : channels) {
            resultList.add(channel.getChannel_name());
        }
        return resultList;
    }


    /**
     * Priority: an explicit non-empty apiDtype wins; otherwise three or more images mean the
     * three-picture layout, and anything else, including null images, means a single picture.
     */
    private void applyDtype(InfoItemBean infoItemBean, List<String> images, String apiDtype) {
        if (!TextUtils.isEmpty(apiDtype)) {
            infoItemBean.setDtype(apiDtype);
        } else if (images != null && images.size() >= 3) {
            infoItemBean.setDtype(DTYPE_THREE_PIC);
        } else {
            infoItemBean.setDtype(DTYPE_SINGLE_PIC);
        }
    }


}
