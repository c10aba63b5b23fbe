/*
 * Builds a list of up to twelve two-hour periods for a chosen date off the main thread and hands
 * it to the attached TabooView. For each period it stores the values DateUtils computes (hour
 * GanZhi, Jx type, clash, XiCaiFu and three deity positions), plus Yi and Ji item lists. Each item
 * is paired with an explanation from CalendarDaoManager.findAncientExplain. Items come from an
 * AlmanacDay record when DateUtils reports almanac data for the date, and otherwise from a
 * ShiChenYiJi row keyed by day GanZhi and period name.
 */
package com.hy.calendar.ui.huangli;

import android.text.TextUtils;
import android.util.Log;

import com.hy.calendar.toolkit.mvp.BasePresenter;
import com.necer.entity.TabooEntity;
import com.necer.entity.YJEntity;
import com.necer.utils.CollectionUtils;
import com.necer.utils.DateUtils;

import app.almanac.entity.AlmanacDay;
import app.almanac.entity.ShiChenYiJi;
import app.calendar.db.CalendarDaoManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HuangLiPresenter extends BasePresenter<HuangLiContract.TabooView, HuangLiViewImpl> implements HuangLiContract.HuangLiPresenterContract {


    /**
     * Earthly branch characters in period order. Index i names period i, and the character plus 时
     * forms the key for findShiChenYiJi.
     */
    private String[] branchNames = new String[]{"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Splits the Yi text on single spaces and pairs each token with its explanation. A null row
     * gives an empty list. Consecutive spaces yield empty tokens, which are looked up too.
     */
    private List<YJEntity> parseYiItems(ShiChenYiJi shiChenYiJi){
        List<YJEntity> yjEntities = new ArrayList<>();
        if(shiChenYiJi==null)
            return yjEntities;
        String yi = shiChenYiJi.getYi();
        String[] split = yi.split(" ");
        List<String> list = new ArrayList<>();
        for(int i=0;i<split.length;i++)
            list.add(split[i]);
        for(String v:list){
            YJEntity y= new YJEntity();
            y.setYjkey(v);
            String yijivalue= CalendarDaoManager.getInstance().findAncientExplain(v);
            y.setYijivalue(yijivalue);
            Log.d(HuangLiPresenter.class.getSimpleName(),"key--->"+y.getYjkey()+"  value---->"+y.getYijivalue());
            yjEntities.add(y);
        }
        return yjEntities;
    }
    /**
     * Works like parseYiItems but reads the Ji text and logs nothing.
     */
    private List<YJEntity> parseJiItems(ShiChenYiJi shiChenYiJi){
        List<YJEntity> yjEntities = new ArrayList<>();
        if(shiChenYiJi==null)
            return yjEntities;
        String ji = shiChenYiJi.getJi();
        String[] split = ji.split(" ");
        List<String> list = new ArrayList<>();
        for(int i=0;i<split.length;i++)
            list.add(split[i]);
        for(String v:list){
            YJEntity y= new YJEntity();
            y.setYjkey(v);
            String yijivalue= CalendarDaoManager.getInstance().findAncientExplain(v);
            y.setYijivalue(yijivalue);
            yjEntities.add(y);
        }
        return yjEntities;
    }

    /**
     * Maps a period index from 0 to 11 to its clock range. Period 0 spans midnight, and each later
     * index starts two hours on, so index 5 gives 09:00-10:59. Any other value returns null.
     */
    public String hourRange(int hour){

        String range = null;
        switch (hour){
            case 0:
                range = "23:00-00:59";
                break;
            case 1:
                range = "01:00-02:59";
                break;
            case 2:
                range = "03:00-04:59";
                break;
            case 3:
                range = "05:00-06:59";
                break;
            case  4:
                range =  "07:00-08:59";
                break;
            case  5:
                range = "09:00-10:59";
                break;
            case 6:
                range = "11:00-12:59";
                break;
            case 7:
                range = "13:00-14:59";
                break;
            case 8:
                range ="15:00-16:59";
                break;
            case  9:
                range =  "17:00-18:59";
                break;
            case  10:
                range =  "19:00-20:59";
                break;
            case  11:
                range =  "21:00-22:59";
                break;
        }

        return range;
    }

    /**
     * Each call starts a new, independent load on the io scheduler, and the result is delivered on
     * the main thread.
     */
    public void loadTabooList(final Date date){
        Observable.create(new ObservableOnSubscribe<List<TabooEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TabooEntity>> emitter) throws Exception {
                List<TabooEntity> tabooEntities  =  new ArrayList<TabooEntity>(12);
                Calendar calendar1 = null;
                // Round-trips the date through DATE_FORMAT, so the Calendar keeps only the fields
                // that format carries.
                String d = DateUtils.DATE_FORMAT.format(date);

                try {
                    calendar1 = DateUtils.getCalendar(DateUtils.DATE_FORMAT.parse(d));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String nowKey = DateUtils.getNowKey();
                Date now = new Date();
                int i = 0;
                // The current hour is checked only when the requested date is today, because
                // period 0 begins at 23:00.
                if(nowKey.equals(DateUtils.getDayKey(date))){
                    i = DateUtils.getCalendar(now).get(Calendar.HOUR_OF_DAY);
                    int day = calendar1.get(Calendar.DAY_OF_MONTH);
                    // from 23:00 on, today is counted as the next day
                    if(i>=23){
                        // With a lenient Calendar, day+1 past the month's end rolls over, so 31
                        // January becomes 1 February.
                        calendar1.set(Calendar.DAY_OF_MONTH,day+1);
                    }
                }
                Date time = calendar1.getTime();
                String dayGanZhi = DateUtils.getDayGanZhi(time);
                // Without a day GanZhi nothing can be looked up, so an empty list is emitted and
                // the view is not updated.
                if(TextUtils.isEmpty(dayGanZhi)){
                    emitter.onNext(tabooEntities);
                    return;
                }

                // abVal picks the Yi/Ji source for all twelve periods: the AlmanacDay record when
                // almanac data exists, otherwise ShiChenYiJi rows.
                boolean abVal = DateUtils.hasAlmanacData(time);
                AlmanacDay almanacDay = null;
                if(abVal){
                    almanacDay = CalendarDaoManager.getInstance().findDetailByDate(DateUtils.toDateKey(time));
                }

                // i is reused here to hold the current clock hour, even when the date is not
                // today. Its lunar-hour index is stored on every entity.
                i = DateUtils.getCalendar(now).get(Calendar.HOUR_OF_DAY);
                int hour = DateUtils.toLunarHour(i);
                for(i=0;i<12;i++){
                    TabooEntity entity = new TabooEntity();
                    String branchName = branchNames[i];
                    entity.setHour(branchName);
                    entity.setNowLunarHour(hour);
                    // Period i starts at clock hour i*2 (0, 2, ..., 22). toLunarHour converts that
                    // hour for the GanZhi lookup, while getJxType receives the raw clock hour.
                    int lunarHour = DateUtils.toLunarHour(i*2);
                    entity.setHout_gz(DateUtils.getHourGanZhi(time,lunarHour));
                    entity.setJx_type(DateUtils.getJxType(time,i*2));
                    entity.setXiangchong(DateUtils.getXiangChong(time,i));
                    entity.setXicaifu(DateUtils.getXiCaiFu(time,i));
                    int post=DateUtils.getFortuneIndex(time,i);
                    // The generic deity suffix is stripped from each name, keeping only the
                    // position text.
                    entity.setXiPostion(DateUtils.getXiShenName(post).replace("喜神",""));
                    entity.setCaiPostion(DateUtils.getCaiShenName(post).replace("财神",""));
                    entity.setFuPostion(DateUtils.getFuShenName(post).replace("福神",""));
                    // If almanac data exists but no record is found, no entity is added, so the
                    // list may end up empty and the view is skipped.
                    if(abVal){
                        if(almanacDay!=null){
                            List<YJEntity> yjEntities= getHourFortuneItems(almanacDay,i,true);
                            entity.setYkv(yjEntities);
                            List<YJEntity> jEntities = getHourFortuneItems(almanacDay,i,false);
                            entity.setJkv(jEntities);
                            tabooEntities.add(entity);
                        }
                    }else {
                        // The period key is the branch character plus 时; for example, index 6
                        // gives 午时.
                        ShiChenYiJi shiChenYiJi = CalendarDaoManager.getInstance().findShiChenYiJi(dayGanZhi, branchName+"时");
                        List<YJEntity> yjEntities= parseYiItems(shiChenYiJi);
                        entity.setYkv(yjEntities);
                        List<YJEntity> jEntities = parseJiItems(shiChenYiJi);
                        entity.setJkv(jEntities);
                        tabooEntities.add(entity);
                    }

                }
                emitter.onNext(tabooEntities);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<TabooEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<TabooEntity> tabooEntities) {
                // Empty results are dropped here, so the view keeps whatever list it showed
                // before.
                if(!CollectionUtils.isEmpty(tabooEntities)){
                    getView().setTabooList(tabooEntities,date);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(HuangLiPresenter.class.getSimpleName(), "loadTabooList failed", e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Picks one AlmanacDay text by position and isLunar, splits it on spaces, and pairs each token
     * with its explanation. For example, position 1 reads getWeekday when isLunar is true and
     * getYi when it is false.
     */
    private List<YJEntity> getHourFortuneItems(AlmanacDay almanacDay, int position,boolean isLunar){
        String r=null;

        switch (position){
            case 0:
                r=isLunar?almanacDay.getLunarDate():almanacDay.getSolarDate();
                break;
            case 1:
                r=isLunar?almanacDay.getWeekday():almanacDay.getYi();
                break;
            case 2:
                r=isLunar?almanacDay.getJi():almanacDay.getChong();
                break;
            case 3:
                r=isLunar?almanacDay.getSha():almanacDay.getXingXiu();
                break;
            case 4:
                r=isLunar?almanacDay.getPengzuBaiji():almanacDay.getJishenYiqu();
                break;
            case 5:
                r=isLunar?almanacDay.getXiongshenYiji():almanacDay.getCaiShen();
                break;
            case 6:
                r=isLunar?almanacDay.getXiShen():almanacDay.getFuShen();
                break;
            case 7:
                r=isLunar?almanacDay.getTaiShen():almanacDay.getWuxing();
                break;
            case 8:
                r=isLunar?almanacDay.getZhiShen():almanacDay.getJianChu();
                break;
            case 9:
                r=isLunar?almanacDay.getPzbj():almanacDay.getShiChenYi();
                break;
            case 10:
                r=isLunar?almanacDay.getAdvices():almanacDay.getZhiShenExplain();
                break;
            case 11:
                r=isLunar?almanacDay.getDayNote():almanacDay.getExtra();
        }
        // Each token, including empty ones produced by repeated spaces, becomes one YJEntity.
        String[] split = r.split(" ");
        List<String> list = new ArrayList<>();
        for(int i=0;i<split.length;i++)
            list.add(split[i]);
        List<YJEntity> yjEntities = new ArrayList<>();
        for(String v:list){
            YJEntity y= new YJEntity();
            y.setYjkey(v);
            String yijivalue= CalendarDaoManager.getInstance().findAncientExplain(v);
            y.setYijivalue(yijivalue);
            yjEntities.add(y);
        }
        return yjEntities;
    }


}
