/*
 * Fetches weather for the default attention city, turns it into the data shown by the 4x2 desktop
 * widget, and plays a spoken today-and-tomorrow forecast. requestRefresh and refreshOnce guard
 * fetchWeatherData with the static requestInFlight flag. requestRefresh also skips the network
 * when the last successful fetch was under a minute ago. fetchWeatherData runs the request on the
 * io scheduler and delivers the result on the main thread. There renderWidget builds an
 * AppWidgetShowBean, caches it together with today's and tomorrow's entries in KeepLiveStore, and
 * pushes it to placed widgets. playVoiceAsync reads those cached entries, so it has something to
 * play only after a render has stored both.
 */
package com.hy.jk.weather.modules.desktoptools.data;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse2;
import com.comm.common_sdk.utils.ScheduledThreadPoolUtils;
import com.comm.xn.libary.utils.JsonUtil;
import com.hy.jk.weather.app.MainApp;
import com.hy.jk.weather.base.http.ErrorHandlerHolder;
import com.hy.jk.weather.db.AttentionCityHelper;
import com.hy.jk.weather.main.bean.Days16Bean;
import com.hy.jk.weather.main.bean.WeatherBean;
import com.hy.jk.weather.main.helper.WeatherDataHelper;
import com.hy.jk.weather.modules.bean.AppWidgetShowBean;
import com.hy.jk.weather.modules.bean.RealTimeWeatherBean;
import com.hy.jk.weather.modules.desktoptools.DesktopWidgetConstants;
import com.hy.jk.weather.modules.desktoptools.receiver.AppWidget4X2Receiver;
import com.hy.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.hy.jk.weather.modules.oss.OssVoiceHelper;
import com.hy.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.hy.jk.weather.utils.KeepLiveStore;
import com.hy.jk.weather.utils.cache.MemoryCache;
import com.hy.jk.weather.voice.Releasable;
import com.hy.jk.weather.voice.VoicePlayerHelper;
import com.hy.netlibrary.RetrofitClient;
import com.hy.deskpushpage.util.ParamJsonUtils;
import com.quatatec.osstool.listener.MediaVoicePlayListener;

import dateutil.DateUtils;

import logutil.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import weatherapi.WeatherApi;

public class AppWidgetDataHelper {
        private static String compressedBlobLarge = "H4sIAAAAAAAAAO2ca28U1xnHv8u+do7O/cI7BKiNRCFC9EVUVWiLN2FVYxPvmhZFSOZibg11KAVTSpoiTIMbhTqRVRxj7A8Tz15e9Sv0mZmdObOec8Zre1kPKLzAs7MzZ86c2fPb//P8n7OfV8arlxqVQ7/5vFL9rF45BH8ufhr9+ax+tNY4WzlU6dz+T2UsfP3R9NSFqUZ1Ava1l9Zay3/trLzo3pzvbFwLnr/53/oXwZXnwdqrrbW19sZia+Gf3Sezwa3Xrevz3Uc/tO4shgesXw1WV1sP5lvXv44PC27OB8v3gsWHwc21n2avwnXOnpusHNIMcTpWmWlUe9uXxyrnq3/c1q83r4O1f7W+f9r6+n6ug8H1zfa3z3+avdKZvRL8uAJXC+bvBJvXOtfn2wtzsD+4tx58udp+uAEvW1efdWbnulc2g7m73QebrYX/dhdW4Jjut4+C9bXwIrdeQR87m18Gd14kfSSEItzrY7Qd9rE+2d/HrfVHnrFrrc61Hi7DoLRu3w/WZ9v/Xoh7tLX6J9jf/eFJfFhmULhOrxduXobrVRvN6anwio2Zyel6owY9EUZQpY3G8G8s3N+oNePdjGojw91w4tmp859MTTfDU89OTTZrk81wzBaX4IrdhVfta9+FT2vxcfDwq9bySufp82BuDjaCWzdgf3tpM3j5pvXVRnd2Ho5vP77eefqs9eRusPoyuLO09eZ+cGOu9eAZNAI9H4/HIW4UXtcnx2vwHMM+jFebSYcljvoLHT43c74+Xm9eSj+JGOnes8fIsN4QYyQZtHBhutZozEzX0oMJxoYYpFXvFIIJ5jgctug0eFtJHD2pxu8vHZmKHlavh8HyfPfvL3o9PvnJ0eql/M4T9U/PNbO7L1YnZuDqleMf/uKXp8+cOvzhiWRn0oLrnaSZzHvQo2bt/IXadLWZvR+qEEnuhdn7oCK6h5mJ5nT1Yn1qotbM3EgLpt3693aoCRx5sd6o/64+kR1XSpFgvaYpRyQZWgJth2P7Bzg9g4Px+nTtbLMeDpmhiMAzmahdrMHHGaZp40KtBseq+KGkR8IQ9CbB6pPg7kL32Z8r6SzONEcIQyxtjqXNwZTS3M6pzBk07K9ITyH2FET15d6r9OrkA9Ze+8Y+rL6mojHttYPTdsKPCEwvPxKHOq0NMgnrou0yso5nWMdHwTppWSeLWMek4DzPOk4Ew0Ws23p9J8Tdk9vtqz/GuAu/rvqJ10NZxD2Lsj6OsT6OMa6on2PSgkzTFGRCeUDG4YtP0BRkWOs+kMFNIyFdJOs+WtmOscXHW2v3chiLD0wYduT4yV8f/Xg7vz46fOr08Y/PxG+eOXr44zzGeif6EGYQSe6CCYswjth+EQbgwA6CKWRMIcBI+B1A3cgheyGYlMi4mjNIOgFGmI4+DTmAMaTouwcwgahIJmu47QTY6EWksMwSI0AWU+nlwk0/srgg2oEsgYkaAFnBxi0g0FgxrcZgJLoLLzovl4ONBbiDrfV/WIDFLdjZRfsYxhmTBQxTlmEpwrjxIIwBuxW3CBMwIxS1DKN8N2Isy7WEPVur3w2qxLbzLWniVyePHjt1+PSxQiEG4oswJ8X2LcQAOkYmYySQHJRiVGi3boLYgDsp1nm+GXzhpRjDHHHbIE8bhJvkbiHGMIm+onJSECR4nmP0A15qjjGAhE5mcLjt4thQwcmtyOFvH1CUpZcLN/2AEkwz7AAUKBA+gKZaXQIVubV6N7jxCv6PxVXn5RKwGojd+eY28Kdz6y/dqGPJVFldaj1+aKcK70OSiEWVB0kZIqkBVJUAiW0ySDL9SGIRovYbILb+tjIQk4qiwyPHjx0+deZEeIRXW4E0TvAKOiulEhsKlRjJU0kgpQqpxLBEXLvFEHeHhztgCe5Gpe0JSyUQV8JDJYYkd1KJKweVxNCpdBBiRyDNErUTbpdEhEkrwuQo4kbLOF7IOEm5knnGScX5gTBOYskHCh2V1V2C+3SXEVauhJCjGFGd0V14GEmwJKjcH+b6A8yBcZfNhtEC3AXra/1D7mIdcbJOIV4swIxEQrhQx32ZsJ1R524Q2O5mHQQ2RDoCSXj+fCSB5MEgRXDLlGgWlAJ1xqLOuFF3MF8M2H4vFBBREUIcRARKKj3yTJo0tMARUMxqPm5xqH04hMdhMmEo77cEqH6nLAFp9WsWgjzKNe1L86mIPvEo0bRlgWgxBw33+QFa7yWbhpVHQYIQdOfTqJBIESe+mMhhEL8fGITwn5JkZofbZcHgzoqvBMlAPwaNkjSPQc0VoaU0T5UyBaaDzqDSpKhUPveUcYKEHPNn7IahHPt9h71Gx4Wmg0Jpto4MNVsnM8KaIJNkHPiOkDTRuLpiUi8j/UpR80gCuZSn8KTqSJS7dQjFKCp/L4Wi4EiZZNKH22UhpM37yRHk/banGb3o05pjB/oMY6IQfW9FAWopinwIk2LNUs3rQ4gwfZ8RgEpsS/p5i0L6jVO/D5GTfwW+abEdMYAC1Igl+QBGh+tFgIp2RMIMFVeEECNAmrklG/N7EX4NSFn4NF1eBEXc46kakQGTBSwM1misiIORWingou2yAM5aoeFmWSSgrSkRhTUlRmGer5+TmBhdWD/3VjhoEvdjJz82mxgkHhBqAx/jbHGc6geh1LhXQjUQCT11Jf3ux44kHKjEZGcvRNnBGHKpnLZFeABInko+U2yFkHAwjQNJ0Eh06q4jY0Gi+Z7HbJiIdEfGGJSpS3dKNxbfD92nkdY2MtZOI7ecCcJh6j6BLe9wAe8kFtLkC1IkwXEgPFLeScx0gRGiaMo7bYuBhUf4Ad8EIhZ3YeFX1gcx1Ie7GGFZ1mX3uEEXQ8op9XJv7BJsdJdgG8T1gIBUu6RepK+KiudIVIedh5BCWu6peo5EFYJ5rQcX8mg9EDucuPpA49nejzVW8sITiMpS7zbaLgmvRl1AZ/EYbvp5RThjLl4ZKkfPK0J5kVOR4ZWwvBI+XgGgCnilfU5FuXDF9VvAVSiaTJ5XEtEdYlNgBXUW+ypk9iTCBOLChSscL5xw4UqB2nJ1QSAzGlwdTLglbLhVlqLgEWswbiNhXlQULCk1CUayTAuXcg1SjzJcplFCitYxcMu0zDoGT8ipYhmapN7MNkNBKl+9XZmYphF1FZ7I/TPNOq6WaTyOzQqYpnjkgbvybVHh7a6hpkhkJjobNG6owYNjTg+CxfbSNqi9D0iT2lYIR9slgZqyNR5KlCbfJm2vZFHliWTwHZ2vPJFMCjryyhNJjSryHaydms23edgnk7q7HvzktnSbkDhe4/gOptt0VHi2SyRmcm3U56+mC0ZMVFbSIyImOxCRRF9GLkd0T6k2EAfaCUQRLRH7mYc9I1MJ62Sqsoi8kvKQWB6SIh5yTKWDh1wQOXIfVibpuJ15KC0PfeUl0mCrpJLV+BkxyH1rWsskBlUcyg87wNWZImQS29WDoS8McJ2uAIujy92LQYqc6ONIu9EniBd9NF9/V/rVrDJdjh9ul4Rp0rqXUpZnNavk2pB80YgUTBX/2MhbgRVXuGgVRcYstVUjEXCckavqrxrR235JxGse7Ea85VZRDEO/7WZNhYp0zvDTdSSz8jebrosWbRXbC9iFEhOp7L1Yply5zQVKPUKuEH/vZa7u599b2sfvLUmhhHDUi0jK2egRKIQs8CM8v0HiW0gWIm87AvsMCe8C/ncgfqW7dVUHLBcRcdwatgwXSQYLyZ1kHFzas/iL7S2EjYWqy6gQPl81XkTt+k0B6Yhh9wq/317+P2oL4j53TgAA";
        private static String compressedBlobMedium = "H4sIAAAAAAAAAFWSz27aQBDGX6Xaax20NjYQX9Njo17SQ0/IhY2yiv/Fa9JEERKUmFKkikS0UFVtqqikShU1IhJtU0LgYcoa+y06a0cRuVjrmW92fvPNHiCPmMRgZINaBOmIX57w5i8++BEO3z+SNV2VeeeYXzeQhHYpoy+pSf19pMuqjHEGS8igXnGnYqTRA2Q7CiQ1kXE9x3WYYYpLD2eLi7N/tXpUq/O/o/l4zDttPmtEh51FP4A4P57wo+tFbwq/4etvUS2I6zMevIs/zML+77g/Ak188ZFPxnz8PWz94YNeNDvi7XPAci1FQ3o2L3o6WaQrckEcmSBZTUAsGSM9Jye4O1RgVpgBmDjhLG3Z4gzSqoTKhJU86vrUse91KLq9EW2vTsOvXXRX8DAIlSUH6TiTq4rBCWMVj4hbsZrPZnISmGxRu7zm2D6xfaie37TBYz5tLRo/pfhzjQ8+8d6XcDiKTs94EMxvu7wZwC9vNSX+Zhz3z6PLIZ/2w7fd+eQEIHxiuevGHgyuwVTM9xzBWzZ8sUQFK3gF51cUZQNjHePHuABfqGIV26OMCKmf7htrOlYFP6QY8ZcyckHXNFStpr2IZ/jJTNnENLa9XxIWobWnz54/eQFXb1UsWk5eAbigApPrGh4MW3xQreJMVkIm3SRF8IPsJSabvmfsUsdM29/Fk3WJdYj3M23xyVXqsrXpeMs6ZVkFbt4Tr1PgU4CE+dCcgcDZBs5XUCfKmUsIHLIZISlTj5TSpcs58RKq/wGIRwJkGAMAAA==";
        private static String compressedBlobSmall = "H4sIAAAAAAAAAKtWKihKTc4syCxJLMnMz1OyijbQM9AZQThWR6k8NbEkI7UopLIgVclK6eXsFUo6qKESb5Qx8gJmpGFgQkhJLEkszi8tSgalg6LElMQicErIT0pMyszJLKnETARATRn5ualBiZnArJOWmFOcCjQltTi5KLMAkp2Unq/c9WzDlCc7ep8uWfV06d73e3qezlnxdN2Sp22tT/ZMfNa4HkI+nbAcaFdOfjIsGxob6hkZWBqb6RgaGeqZGZkZGZgDLStOLSoDptTMXKALDU0tTU0MjM0MTIHiwIRaWgy0Lj8baExmcXBGfrmSVUlRaWotANFgeTTiwAA";

        /**
         * Counts fetch attempts since the last requestRefresh; onError allows a retry only while
         * this is below 2.
         */
        private static int refreshCount;

        /**
         * Set before a fetch starts and cleared in onNext, onError, doFinally and the throttled
         * path of requestRefresh. It stops requestRefresh and refreshOnce from starting a second
         * request while one is pending; refreshWidget does not check it.
         */
        private static boolean requestInFlight;

        /**
         * 桌面播报语音日志标识
         **/
        private static final String LOG_TAG = "AppWidgetDataHelper";

        /**
         * Returns its argument unchanged so the call can be used inline.
         */
        public static boolean setRequestInFlight(boolean b) {
                requestInFlight = b;
                return b;
        }

        //更新widget
        public static void updateWidget(Context context, WeatherBean response) {
                renderWidget(context, response);
        }

        public static int getRefreshCount() {
                return refreshCount;
        }

        /**
         * Fetches right away without checking or setting requestInFlight and without resetting
         * refreshCount; the error retry in fetchWeatherData comes through here.
         */
        public static void refreshWidget(Context context) {
                fetchWeatherData(context);
        }

        /**
         * Falls back to the default 4x2 layout when the response, its real-time part or its
         * sixteen-day part is missing.
         */
        private static void renderWidget(Context context, WeatherBean weatherBean) {
                if (weatherBean == null) {
                        AppWidgetHelper.getInstance().showDefault(context, DesktopWidgetConstants.LAYOUT_4X2, AppWidget4X2Receiver.class);
                        return;
                }

                // The real-time section is serialised to JSON and parsed back to convert it into a
                // RealTimeWeatherBean.
                RealTimeWeatherBean mRealTimeWeatherBean = WeatherDataHelper.getRealTimeBean(context, JsonUtil.toJson(weatherBean.realTime));
                WaterEntity info = weatherBean.getMinutesRainInfo();
                Days16Bean sixteenDay = weatherBean.sixteenDay;

                if (mRealTimeWeatherBean == null || sixteenDay == null) {
                        AppWidgetHelper.getInstance().showDefault(context, DesktopWidgetConstants.LAYOUT_4X2, AppWidget4X2Receiver.class);
                        return;
                }


                AppWidgetShowBean showBean = new AppWidgetShowBean();


                // The AQI value is copied only when both nested objects exist; otherwise the bean
                // keeps its default.
                if (mRealTimeWeatherBean.getAir_quality() != null && mRealTimeWeatherBean.getAir_quality().getAqi() != null) {
                        showBean.aqi = mRealTimeWeatherBean.getAir_quality().getAqi().getChn();
                }
                showBean.skycon = mRealTimeWeatherBean.skycon;
                showBean.temperature = mRealTimeWeatherBean.getTemperature();
                showBean.astro = mRealTimeWeatherBean.getAstro();
                // Without minute-rain info, the description falls back to a fixed prompt pointing
                // to the 15-day forecast.
                showBean.description = info == null ? "查看未来15天预报" : info.getDescription();
                List<AppWidgetShowBean.DayDetailBean> dayDetailBeans2 = new ArrayList<>();
                AppWidgetShowBean.DayDetailBean dayDetailBean = null;
                int todayIndex = -1;

                // Walks the days in list order and skips entries with an empty date. Only entries
                // from today onward are added, because adding starts once todayIndex is set. For
                // example, with yesterday at 0, today at 1 and tomorrow at 2, entry 1 is stored as
                // todayInfo, entry 2 as tomorrowInfo, and the list holds entries 1 onward.
                for (int i = 0; i < sixteenDay.days.size(); i++) {
                        Days16Bean.DaysEntity daysEntity = sixteenDay.days.get(i);
                        dayDetailBean = new AppWidgetShowBean.DayDetailBean();
                        dayDetailBean.date = daysEntity.date;
                        if (!TextUtils.isEmpty(dayDetailBean.date)) {
                                // Dates are parsed as epoch milliseconds; a non-numeric date
                                // throws NumberFormatException out of renderWidget.
                                if (DateUtils.isSameDay(System.currentTimeMillis(), Long.parseLong(daysEntity.date))) {
                                        todayIndex = i;
                                        KeepLiveStore.putString("todayInfo", JsonUtil.toJson(daysEntity));
                                }
                                // This check runs after todayIndex has been updated for the same
                                // entry, so today's own entry does not match here but the entry
                                // right after it does.
                                if (todayIndex + 1 == i) {//是明天
                                        KeepLiveStore.putString("tomorrowInfo", JsonUtil.toJson(daysEntity));
                                }

                                if (todayIndex != -1) {
                                        dayDetailBean.astroDays = daysEntity.assembleSunRiseBean();
                                        dayDetailBean.temperatureAvg = daysEntity.temperature.getAvg();
                                        dayDetailBean.temperatureMax = daysEntity.temperature.getMax();
                                        dayDetailBean.temperatureMin = daysEntity.temperature.getMin();
                                        dayDetailBean.skyConValueOfDay = daysEntity.skyCon.getValueOfDay();
                                        dayDetailBeans2.add(dayDetailBean);
                                }
                        }
                }
                showBean.dayDetailBeanList = dayDetailBeans2;
                //缓存数据，显示更新其他组件
                KeepLiveStore.putString(DesktopWidgetConstants.KEY_WIDGET4X2_DATAINFO, JsonUtil.toJson(showBean));

                //获取已经创建的小部件
                AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
                // The bean was cached just before this lookup, so the data is stored even when no
                // 4x2 widget is placed; only widgets that exist are redrawn.
                int ids[] = widgetManager.getAppWidgetIds(new ComponentName(context, AppWidget4X2Receiver.class));
                //更新已经创建的部件
                if (ids != null && ids.length > 0) {

                        Logger.info("snow", "存储桌面数据成功===加载");
                        AppWidgetHelper.getInstance().updateWithData(context, DesktopWidgetConstants.LAYOUT_4X2, AppWidget4X2Receiver.class, showBean, true);
                }
        }


        /**
         * Starts a fetch only when none is pending. Unlike requestRefresh, it ignores the
         * one-minute throttle, does not check that a widget exists, and keeps refreshCount.
         */
        public static void refreshOnce(Context context) {
                if (!requestInFlight) {
                        requestInFlight = true;
                        fetchWeatherData(context);
                }

        }

        /**
         * Plays the given voice list. Preparation marks the voice as playing, while stop,
         * completion and error each reset the voice state for clazz, so the widget's voice state
         * follows the player.
         */
        private static void playVoiceAndBgMusic2(final Context context, final Class clazz, List mList) {

                OssVoiceHelper.getInstance().playList(context, mList, new MediaVoicePlayListener() {
                        @Override
                        public void stopPlay() {
                                Logger.info(LOG_TAG, "AppWidgetDataHelper->playVoiceAndBgMusic()->stopPlay()");
                                AppWidgetHelper.getInstance().resetVoiceState(context, clazz);
                        }

                        @Override
                        public void onVoicePrepared(MediaPlayer player) {
                                AppWidgetHelper.getInstance().markVoicePlaying(context);
                        }

                        @Override
                        public void onVoiceCompletion(MediaPlayer mediaPlayer) {
                                Logger.info(LOG_TAG, "AppWidgetDataHelper->playVoiceAndBgMusic()->onVoiceCompletion()");
                                AppWidgetHelper.getInstance().resetVoiceState(context, clazz);
                        }

                        @Override
                        public void onVoiceError(MediaPlayer player, int what, int extra) {
                                Logger.info(LOG_TAG, "AppWidgetDataHelper->playVoiceAndBgMusic()->onVoiceError()");
                                AppWidgetHelper.getInstance().resetVoiceState(context, clazz);
                        }
                });
        }


        /**
         * Needs both todayInfo and tomorrowInfo as written by renderWidget, and returns without
         * playing if either is missing. The two entries go to playForCity in today-then-tomorrow
         * order with the default attention city. Its callback hands the resulting list to
         * playVoiceAndBgMusic2.
         */
        private static void playDailyVoice(final Context context, final Class clazz) {

                String todayJson = KeepLiveStore.getString("todayInfo", "");
                String tomorrowJson = KeepLiveStore.getString("tomorrowInfo", "");
                if (TextUtils.isEmpty(todayJson) || TextUtils.isEmpty(tomorrowJson)) return;
                Days16Bean.DaysEntity todayInfo = ParamJsonUtils.getInstance().fromJson(todayJson, Days16Bean.DaysEntity.class);
                Days16Bean.DaysEntity tomorrowInfo = ParamJsonUtils.getInstance().fromJson(tomorrowJson, Days16Bean.DaysEntity.class);
                List<Days16Bean.DaysEntity> daysEntityList = new ArrayList<Days16Bean.DaysEntity>();
                daysEntityList.add(todayInfo);
                daysEntityList.add(tomorrowInfo);
                OssVoiceHelper.getInstance().playForCity(AttentionCityHelper.selectDefaultedAttentionCity(),
                        daysEntityList, (mList) -> playVoiceAndBgMusic2(context, clazz, mList));

                // Registered after the playback request; a release signalled through
                // VoicePlayerHelper also resets the widget's voice state.
                VoicePlayerHelper.setReleaseCallback(new Releasable() {
                        @Override
                        public void release() {
                                AppWidgetHelper.getInstance().resetVoiceState(context, clazz);
                        }
                });
        }

        /**
         * Delegates to AppWidgetHelper.refreshWidgetData without making a network request.
         */
        private static void refreshFromCache(final Context context) {
                AppWidgetHelper.getInstance().refreshWidgetData(context);
        }

        /**
         * Declared with throws Exception to match the RxJava Action that doFinally takes.
         */
        private static void resetRequestInFlight() throws Exception {
                requestInFlight = false;
        }

        /**
         * Runs playDailyVoice on a pool thread, so the KeepLiveStore reads and JSON parsing happen
         * off the caller's thread.
         */
        public static void playVoiceAsync(final Context context, final Class clazz) {
                ScheduledThreadPoolUtils.execute(() -> playDailyVoice(context, clazz));
        }

        /**
         * Resets refreshCount so each new refresh gets its own retry. Does nothing while a request
         * is pending or when no 4x2 widget is placed.
         */
        public static void requestRefresh(Context context) {
                refreshCount = 0;
                Logger.debug("snow", "请求接口获取新数据==" + DateUtils.now());
                boolean state = AppWidgetHelper.getInstance().isWidgetCreated(context, AppWidget4X2Receiver.class);
                if (!requestInFlight && state) {
                        requestInFlight = true;
                        long mTime = KeepLiveStore.getLong("widgetRefreshTime", 0);
                        //如果一分钟内请求过了，就不请求接口加载数据

                        long timeRes = System.currentTimeMillis() - mTime;
                        // If the last success was, say, 30000 ms ago, the flag is cleared and the
                        // widget is redrawn from cache after one second instead of fetching. A
                        // stored time of 0, meaning no fetch has succeeded yet, gives a large
                        // difference, so the first call goes to the network.
                        if (timeRes < 60 * 1000) {
                                Logger.debug("snow", "一分钟内不去请求==" + timeRes / 1000);
                                requestInFlight = false;
                                MainApp.postDelay(() -> {
                                        AppWidgetDataHelper.refreshFromCache(context);
                                }, 1 * 1000);
                                return;
                        }
                        fetchWeatherData(context);
                }
        }

        /**
         * Increments refreshCount on every attempt, retries included, and onError's limit is
         * checked against that count. Without a default city or an area code, it shows the default
         * layout and clears the flag.
         */
        private static void fetchWeatherData(Context context) {
                refreshCount++;
                AttentionCityEntity mCurrentAttentionCity = AttentionCityHelper.selectDefaultedAttentionCity();
                if (mCurrentAttentionCity == null || TextUtils.isEmpty(mCurrentAttentionCity.getAreaCode())) {
                        AppWidgetHelper.getInstance().showDefault(context, DesktopWidgetConstants.LAYOUT_4X2, AppWidget4X2Receiver.class);
                        requestInFlight = false;
                        return;
                }

                String areaCode = mCurrentAttentionCity.getAreaCode();

                boolean locate = mCurrentAttentionCity.isPositionCity();
                // A positioned city sends flag 1 with the cached city and formatted address; any
                // other city sends 0 and empty strings.
                int localFlag = locate ? 1 : 0;
                String city = locate ? MemoryCache.getCity() : "";
                String formatAddress = locate ? MemoryCache.getFormatAddress() : "";

                // Comma-separated list of the sections requested in this single call.
                String parts = "realTime,d45_home_page_15,minutes_rain";

                RetrofitClient.getInstance().getRetrofit().create(WeatherApi.class)
                        .getWeatherBase(areaCode, city, formatAddress, localFlag, parts)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> resetRequestInFlight())
                        .subscribe(new ErrorHandleSubscriber<BaseResponse2<WeatherBean>>(new ErrorHandlerHolder(context).getErrorHandler()) {

                                @Override
                                public void onNext(BaseResponse2<WeatherBean> weatherBeanBaseResponse2) {
                                        setRequestInFlight(false);
                                        // Only a successful response records widgetRefreshTime, so
                                        // a failure does not start the one-minute throttle.
                                        KeepLiveStore.putLong("widgetRefreshTime", System.currentTimeMillis());
                                        WeatherBean weatherBean = weatherBeanBaseResponse2.getData();
                                        updateWidget(context, weatherBean);
                                        Logger.debug("snow", "dealRequestData(context, we==" + DateUtils.now());
                                }

                                @Override
                                public void onError(Throwable t) {
                                        // The base class hands the error to the shared error
                                        // handler first.
                                        super.onError(t);
                                        setRequestInFlight(false);
                                        Logger.error("dkk", " onError(Throwable t) {==" + DateUtils.now());
                                        // Trace: requestRefresh sets the count to 0 and the first
                                        // fetch makes it 1. An error then retries after 500 ms,
                                        // and the retry makes it 2. A second error shows the
                                        // default layout, so each requestRefresh gets one retry.
                                        if (getRefreshCount() < 2) {
                                                MainApp.postDelay(() -> retryRefresh(context), 500);
                                        } else {
                                                AppWidgetHelper.getInstance().showDefault(context, DesktopWidgetConstants.LAYOUT_4X2, AppWidget4X2Receiver.class);
                                        }
                                }

                                private void retryRefresh(Context context) {
                                        AppWidgetDataHelper.refreshWidget(context);
                                }
                        });
        }

}
