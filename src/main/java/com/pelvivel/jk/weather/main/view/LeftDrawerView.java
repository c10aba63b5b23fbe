/*
 * Drives the drawer panel that lists the user's followed cities and lets them add, delete, reorder
 * the default, open feedback or settings, and rate the app. The constructor binds the views and
 * registers on the EventBus, and initView must run before any method that touches myAdapter. City
 * rows live in attentionCityWeatherModels, which the adapter also holds, and delete and
 * set-default edit that list in place. Storage changes go through AttentionCityHelper, while
 * navigation and home-page updates go out through the LeftDrawerListener. Deleted non-default
 * cities are collected in toBeDeleteAttentionCityMaps and reported to the listener in one batch by
 * checkDeleteAttentionCitys.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.helper.DialogHelper;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.event.AddCityPageEvent;
import com.pelvivel.jk.weather.modules.bean.MarketItemBean;
import com.pelvivel.jk.weather.modules.debugtool.activity.DebugManagerActivity;
import com.pelvivel.jk.weather.modules.events.LocationCityChangeEvent;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.jk.weather.modules.home.adapters.AttentionCityAdapter;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherModel;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.statistics.editcity.EditCityEvent;
import com.pelvivel.jk.weather.statistics.editcity.EditCityEventUtils;
import com.quatatec.deskpushpage.util.JalneNiaUtils;
import com.quatatec.statistics.NPStatisticHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AppEnvironmentConfig;
import unnamed.AppLog;
import unnamed.CityInfoConverter;
import unnamed.ClickUtils3;
import unnamed.CommonDialog;
import unnamed.ConfirmDialogCallback;
import unnamed.DateUtils2;
import unnamed.EventTracker;
import unnamed.LeftDrawerListener;
import unnamed.LeftImageAdHelper;
import app.dialog.LoadingDialog;
import unnamed.MarketUtils;
import unnamed.PermissionCallbackHelper;
import unnamed.PermissionDialogListener;
import unnamed.SharedPrefsUtils;
import unnamed.ToastUtils;

/**
 * <pre>
 *     desc   : 城市列表侧边栏
 * </pre>
 */

public class LeftDrawerView implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(6861)
    public TextView addCityTv;
    @BindView(6864)
    public TextView editTv;
    @BindView(6863)
    public TextView debugTv;
    @BindView(6865)
    public RecyclerView recyclerview;

    public Context mContext;

    public View mView;
    /**
     * Besides the button's look, this value is pushed into the adapter on every toggle in edit().
     */
    public int editState = 0;    // 编辑/完成 模式:0 编辑, 1 完成
    @BindView(6815)
    public FrameLayout mLayoutAdContainer;
    public LoadingDialog deleteCityLoadingDialog;

    /**
     * initView hands whatever list is current at that moment to the adapter, so a list set by
     * setAttentionCityList before initView is shared by both. After initView, only updateUI also
     * gives a new list to the adapter.
     */
    public List<AttentionCityEntity> attentionCityWeatherModels = new LinkedList<>();
    /**
     * Keyed by area code and holding cities removed since the last flush. A city is added only
     * once per key, and the map is emptied by checkDeleteAttentionCitys after the listener has
     * been handed it.
     */
    public Map<String, AttentionCityEntity> toBeDeleteAttentionCityMaps = new HashMap<>();

    public AttentionCityAdapter myAdapter = null;

    /**
     * Created in initView, so requestAdInfo loads no ad before that call.
     */
    public LeftImageAdHelper mLeftImageAdHelper;
    @BindView(7439)
    public RelativeLayout topLocationRoot;
    @BindView(7415)
    public RelativeLayout rlFeedback;
    @BindView(7519)
    public RelativeLayout settingLayout;
    @BindView(6330)
    public ImageView ivRed;
    @BindView(7414)
    public RelativeLayout rlEnvironmentChang;


    public static final int TIMES_TO_SWITCH = 3; //点击几次进入测试模式
    public static final int TIMES_TO_TIPS = 2;
    /**
     * Counts taps on the city-manager title, and only outside the product environment; see
     * checkClickTimeSwitchTestMode for the reset.
     */
    public int mClickTimes = 0;

    public static final String TAG = "LeftDrawerView";

    public LeftDrawerListener mLeftListener = null;

    public LeftDrawerView(Context context, View rootView) {
        init(context, rootView);
    }

    private void init(Context context, View rootView){
        this.mContext = context;
        this.mView = rootView;
        // Views must be bound before anything touches them. The EventBus registration is what lets
        // onAddCityClickEvent receive events; release removes it when the activity is destroyed.
        ButterKnife.bind(this, mView);

        EventBus.getDefault().register(this);

    }

    /** Called from the creating activity's onDestroy, so the bus no longer holds this view and its context. */
    public void release() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * With TIMES_TO_SWITCH at 3, the first and second taps only raise the counter, and the third
     * resets it to 0 before calling switchTestMode, so the sequence can repeat.
     */
    private void checkClickTimeSwitchTestMode(){
        if (mClickTimes >= TIMES_TO_SWITCH){
            mClickTimes = 0;
            switchTestMode();
        }
    }

    private void switchTestMode(){
    }

    /**
     * Needs the views bound by the constructor. The adapter is wired to this object for both row
     * taps and child-view taps, and the layout manager is set after the adapter.
     */
    public void initView(){
        myAdapter = new AttentionCityAdapter(mContext, attentionCityWeatherModels);
        myAdapter.setOnItemClickListener(this);
        myAdapter.setOnItemChildClickListener(this);
        recyclerview.setItemViewCacheSize(13);
        recyclerview.setAdapter(myAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        mLeftImageAdHelper = new LeftImageAdHelper();

    }

    public View getView(){
        return mView;
    }

    /**
     * Only swaps the reference, and the adapter is not told. Before initView this decides the list
     * the adapter wraps; afterwards use updateUI so rows refresh.
     */
    public void setAttentionCityList(List<AttentionCityEntity> attentionCityWeatherModels) {
        this.attentionCityWeatherModels = attentionCityWeatherModels;
    }

    /** The rows of HomeMainActivity, the earlier home screen. */
    public void setAttentionCityList(Collection<AttentionCityWeatherModel> models) {
        setAttentionCityList(AttentionCityWeatherModel.toEntities(models));
    }

    /**
     * Converts the models to entities and delegates to the List overload, which dereferences
     * myAdapter, so initView must have run.
     */
    public void updateUI(Collection<AttentionCityWeatherModel> models) {
        updateUI(AttentionCityWeatherModel.toEntities(models));
    }

    @OnClick({7439, 6864, 6863, R.id.tv_manager_city, 6861, 7415, 7519, 7403, R.id.rl_left_drawer_back})
    public void onViewClicked(View view) {
        Log.d(TAG, "LeftDrawerView->onViewClicked()->viewId:" + view.getId());
        // The fast-tap check runs before the id dispatch, so a rapid second tap on any listed view
        // is dropped, not just a repeat on the same one.
        if(ClickUtils3.isFastClick()) {
            // 不接收快速点击
            return;
        }
        final int viewId = view.getId();
        if (viewId == R.id.rl_top_location_root){
            if(mLeftListener != null) {
                mLeftListener.leftLocationCity();
            }
        }else if (viewId == R.id.left_drawer_edit) {
            edit();
        }else if (viewId == R.id.left_drawer_debug) {
            DebugManagerActivity.launch(view.getContext());
        } else if (viewId == R.id.tv_manager_city) {
            // The hidden tap counter only advances when the environment check reports something
            // other than Product.
            if (AppEnvironmentConfig.switchToProduct() != AppEnvironmentConfig.Environment2.Product) {
                mClickTimes++;
                checkClickTimeSwitchTestMode();
            }
        } else if (viewId == R.id.left_drawer_addcity) {
            clickAddCity();
        }else if (viewId == R.id.rl_feedback) {
            startFeedback();
        } else if (viewId == R.id.setting_layout) {
            startSetting();
            //记录设置入口已经点击过
            SharedPrefsUtils.putBoolean("setting_red_key", false);
            // Writing false and then re-reading the flag hides the red dot right away, and it
            // stays hidden on later opens because requestAdInfo re-reads the same key.
            isShowWidgetRedView();
        }else if (viewId == R.id.rl_appraise) {
            showScoreDialog();
        } else if(viewId == R.id.rl_left_drawer_back) {
            // 返回按钮事件
            EditCityEventUtils.clickBack(EditCityEvent.getMinuteBackEvent("app"));
            // Pending deletions are flushed before the drawer closes, so the listener hears about
            // every city removed in this session before operateDrawer runs.
            checkDeleteAttentionCitys();
            if(mLeftListener != null) {
                mLeftListener.operateDrawer(false,3);
            }
        }
    }

    /**
     * Toggles editState. Going from 0 to 1 shows the finish label with large padding, drops the
     * icon, centres the button and hides the add button. Going from 1 to 0 restores the label,
     * small padding, icon and add button, and then flushes pending deletions. Both ways end by
     * giving the adapter the new state and current date and redrawing every row.
     */
    private void edit() {
        EditCityEventUtils.clickEditCity(EditCityEvent.getMinuteClickEvent("edit"));
        NPStatisticHelper.editcityClick("edit","0");
        // 编辑或完成按钮事件
        if (0 == editState) {
            editState = 1;
            editTv.setText("完成");
            int padding = (int) mContext.getResources().getDimension(R.dimen.edit_city_left_right_big_padding);
            int topbottompadding = (int) mContext.getResources().getDimension(R.dimen.edit_city_top_bottom_big_padding);
            editTv.setPadding(padding, topbottompadding, padding, topbottompadding);
            editTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // The cast assumes the button's parent is a RelativeLayout. The null check covers a
            // view that has no layout params yet.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) editTv.getLayoutParams();
            if (null != layoutParams) {
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                editTv.setLayoutParams(layoutParams);
            }
            addCityTv.setVisibility(View.GONE);
        } else {
            editState = 0;
            editTv.setText(mContext.getResources().getString(R.string.edit_city));
            int smallPadding = (int) mContext.getResources().getDimension(R.dimen.edit_city_left_right_small_padding);
            int smallTopbottomPadding = (int) mContext.getResources().getDimension(R.dimen.edit_city_top_bottom_small_padding);
            editTv.setPadding(smallPadding, smallTopbottomPadding, smallPadding, smallTopbottomPadding);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.zx_home_left_edit_icon);
            editTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) editTv.getLayoutParams();
            if (null != layoutParams) {
                layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                editTv.setLayoutParams(layoutParams);
            }
            addCityTv.setVisibility(View.VISIBLE);
            checkDeleteAttentionCitys();
        }
        myAdapter.setEditState(editState);
        myAdapter.setCurrentDateYYYYMMDD();
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Runs whenever any code posts an AddCityPageEvent between construction and release, and takes
     * the same path as the add button, including the nine-city limit.
     */
    @Subscriber
    public void onAddCityClickEvent(AddCityPageEvent event) {
        clickAddCity();
    }

    /**
     * Nine cities is the limit. With 8 listed, the listener is asked to open the add flow, then
     * the statistics are sent and pending deletions are flushed. With 9 or more, a toast is built
     * from the prefix string, the number 9 and the suffix string.
     */
    private void clickAddCity() { // 左侧抽屉列表点击+号执行方法
        if (attentionCityWeatherModels.size() < 9) {
            if (mLeftListener != null) {
                mLeftListener.clickAddCity();
            }
            EditCityEventUtils.clickEditCity(EditCityEvent.getMinuteClickEvent("add"));
            NPStatisticHelper.editcityClick("add","1");
            checkDeleteAttentionCitys();
        } else {
            String hitText = mContext.getResources().getString(R.string.add_city_max_hint_prefix) + 9 + mContext.getResources().getString(R.string.add_city_max_hint_suffix);
            ToastUtils.showShortToast(hitText);
        }
    }

    /**
     * Any tap on a row body, outside its child views, asks the listener to open the drawer. The
     * position is not used.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppLog.error("dkk","click left item");
        if (mLeftListener != null){
            mLeftListener.operateDrawer(true,3);
        }
    }

    // Rv Item点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(ClickUtils3.isFastClick()) {
            // 不接收快速点击
            return;
        }
        final int id = view.getId();
        if (id == R.id.iv_attention_city_delete_icon) {
            // 判断是否处于无网状态
            if (XNNetworkUtils.isNetworkConnected(this.mContext)) {
                EventTracker.onEvent("city_delete_click", "删除城市");
                clickDeleteCity(position);
            } else {
                ToastUtils.showShortToast(mContext.getResources().getString(R.string.toast_string_tips_no_net));
            }
        } else if (id == R.id.tv_default_city_set) {
            // 判断是否处于无网状态
            if (XNNetworkUtils.isNetworkConnected(mContext)) {
                setDefaultCity(position);
            } else {
                ToastUtils.showShortToast(mContext.getResources().getString(R.string.toast_string_tips_no_net));
            }
        } else if (R.id.rl_city_item == id) {
            // The adapter position is used directly as an index into the list, which relies on the
            // adapter showing this same list in the same order.
            AttentionCityEntity attentionCityEntity = attentionCityWeatherModels.get(position);
            if (null != attentionCityEntity) {
                if (mLeftListener != null) {
                    mLeftListener.clickItem(attentionCityEntity.getAreaCode());
                }
            }
        }
    }

    /**
     * Rejects the request when fewer than two cities remain, the position is out of range, the
     * entry is null, or its area code is empty. So with two cities one can be deleted and the last
     * one is kept. A default city goes through a confirmation dialog. Any other city is deleted
     * from storage at once, and a located city (isPosition 1) uses its own helper.
     */
    private void clickDeleteCity(int position) {
        if (null == attentionCityWeatherModels) {
            return;
        }
        if (attentionCityWeatherModels.size() <= 1) {
            ToastUtils.showShortToast("最少留一个定位或者关注城市");
            return;
        }
        if (position >= attentionCityWeatherModels.size()) {
            return;
        }
        final AttentionCityEntity toBeDeleteAttentionCity = attentionCityWeatherModels.get(position);
        if (toBeDeleteAttentionCity == null) {
            return;
        }
        AppLog.info(TAG,"LeftDrawerView->clickDeleteCity()->position:"+position+",将要被删除的城市:"
        +toBeDeleteAttentionCity.getCityName());

        final String areaCode = toBeDeleteAttentionCity.getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        NPStatisticHelper.editcityClick(toBeDeleteAttentionCity.getCityName(),"0-1");
        // 判断是否为默认城市
        if (toBeDeleteAttentionCity.isDefaultCity()) {
            // 提示用户确认
            DialogHelper.showDeleteDefaultCityDialog(mContext, new ConfirmDialogCallback() {
                @Override
                public void clickConfirm() {
                    confirmDeleteDefaultCity(toBeDeleteAttentionCity, position);
                }

                @Override
                public void clickCancel() {

                }
            });
        } else {
            // 直接删除
            if (1 == toBeDeleteAttentionCity.getIsPosition()) {
                boolean isSuccess = AttentionCityHelper.directDeletePositionAttentionCity(toBeDeleteAttentionCity);
                if (isSuccess) {
                    // Deleting the located city leaves no located row, so the top location header
                    // is shown again when the delete succeeds.
                    topLocationRoot.setVisibility(View.VISIBLE);
                }
                dealDeleteComplete(isSuccess, position, toBeDeleteAttentionCity);
            } else {
                boolean isSuccess = AttentionCityHelper.directDeleteAttentionCity(toBeDeleteAttentionCity);
                dealDeleteComplete(isSuccess, position, toBeDeleteAttentionCity);
            }
        }
    }

    /**
     * Sorts a copy so the live list and adapter order stay untouched while a successor is picked.
     * Only the first non-null entry other than the deleted city is checked. If that entry is
     * already default, the city is simply deleted. Otherwise it becomes the new default, for
     * example sorted [A default being deleted, B, C] skips A and picks B. If no other non-null
     * entry exists, nextDefCityEntity is still null when the helper gets it.
     */
    private void confirmDeleteDefaultCity(@NonNull AttentionCityEntity deleteCity, int deleteIndex) {
        List<AttentionCityEntity> copyAttentionCities = new ArrayList<>();
        copyAttentionCities.clear();
        copyAttentionCities.addAll(attentionCityWeatherModels);
        Collections.sort(copyAttentionCities);
        AttentionCityEntity nextDefCityEntity = null;
        boolean haveDefCity = false;
        for (AttentionCityEntity item : copyAttentionCities) {
            if (item == null) {
                continue;
            }
            if (item.equals(deleteCity)) {
                continue;
            }
            if (item.isDefaultCity()) {
                haveDefCity = true;
                break;
            }
            nextDefCityEntity = item;
            break;
        }

        boolean isSuccess = false;
        if (haveDefCity) {// 列表中已有其他默认城市
            isSuccess = AttentionCityHelper.userManualDeleteDefaultCity(deleteCity);
        } else {
            isSuccess = AttentionCityHelper.userManualDeleteDefaultThenSetNewDefaultCity(deleteCity, nextDefCityEntity);
        }

        if (isSuccess && 1 == deleteCity.getIsPosition()) {
            topLocationRoot.setVisibility(View.VISIBLE);
        }
        dealDeleteDefaultCityComplete(isSuccess, deleteIndex, deleteCity);
    }

    /**
     * On success, removes the row at the index captured before the dialog and re-sorts the live
     * list because default flags changed. It then tells the listener about this city directly, not
     * through the batch map, and rebuilds the published default city from storage.
     */
    private void dealDeleteDefaultCityComplete(boolean isSuccess, int deleteIndex, @NonNull AttentionCityEntity deleteCity) {
        if (isSuccess) {
            attentionCityWeatherModels.remove(deleteIndex);
            Collections.sort(attentionCityWeatherModels);
            myAdapter.notifyDataSetChanged();
            if (mLeftListener != null) {
                mLeftListener.deleteAttentionCity(deleteCity);
            }
            resetDefaultCityInfo(null);
        } else {
            ToastUtils.showLongToast("删除失败");
        }
    }


    // 删除关注城市完成后的处理
    private void dealDeleteComplete(boolean isSuccess, int deletePosition, @NonNull AttentionCityEntity entity) {
        // 有定位城市或关注城市删除成功
        if (isSuccess) {
            attentionCityWeatherModels.remove(deletePosition);
            myAdapter.notifyItemRemoved(deletePosition);
            if (entity != null
                    && toBeDeleteAttentionCityMaps != null
                    && !TextUtils.isEmpty(entity.getAreaCode())
                    && !toBeDeleteAttentionCityMaps.containsKey(entity.getAreaCode())) {
                toBeDeleteAttentionCityMaps.put(entity.getAreaCode(), entity);
                mLeftListener.lockOrOpenDrawer(true);
            }
            // Passing null makes resetDefaultCityInfo read the located city, then the default one,
            // from storage after the deletion.
            resetDefaultCityInfo(null);
        } else {
            ToastUtils.showLongToast("删除失败");
        }
    }

    /*
     * 设置默认城市
     */
    private void setDefaultCity(int setIndex) {
        if (setIndex < 0 || setIndex >= attentionCityWeatherModels.size()) {
            return;
        }
        AttentionCityEntity willDefCity = attentionCityWeatherModels.get(setIndex);
        if(willDefCity == null){
            return;
        }
        if(willDefCity.isDefaultCity()){
            return;
        }
        NPStatisticHelper.editcityClick(willDefCity.getCityName(),"0-2");
        AttentionCityEntity oldDefCity = null;
        for (AttentionCityEntity entity : attentionCityWeatherModels) {
            if (null != entity && entity.isDefaultCity()) {
                oldDefCity = entity;
                break;
            }
        }
        if (oldDefCity == null) {
            return;
        }
        // Compared by reference, because both values come from the same list.
        if (oldDefCity == willDefCity) {
            return;
        }
        AttentionCityHelper.userManualSetNewDefaultAttentionCity(oldDefCity, willDefCity);
        Collections.sort(attentionCityWeatherModels);
        resetDefaultCityInfo(willDefCity);

        // 回调更新首页
        if (mLeftListener != null) {
            mLeftListener.updateDefCity();
        }
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the activity from mContext, which is the context handed to the constructor.
     */
    private void startFeedback() {
        NPStatisticHelper.editcityClick("add","1");
        EditCityEventUtils.clickEditCity(EditCityEvent.getMinuteClickEvent("feedback"));
        Intent intent = new Intent(mContext, FeedBackActivity.class);
        mContext.startActivity(intent);
        EventTracker.onEvent("feedback_click", "点击用户反馈");
    }

    private void startSetting() {
        NPStatisticHelper.editcityClick("set","2");
        EditCityEventUtils.clickEditCity(EditCityEvent.getMinuteClickEvent("set"));
        mContext.startActivity(new Intent(mContext, SettingsActivity.class));
    }


    /**
     * Updates only the first entry whose area code matches, and only when dayInfo is today's
     * entry. The sky condition is overwritten only when non-empty. The formatted date is cut by
     * length: a 19-character result such as the pattern yyyy-MM-dd HH:mm:ss gives its first 10
     * characters to the date field and its first 16 to the weather date. A result of 10 characters
     * or fewer sets neither. Temperatures are stored as strings through concatenation.
     */
    public void refreshTodayWeather(@NonNull String areaCode, @NonNull Days16Bean.DaysEntity dayInfo) {
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }

        AttentionCityEntity updateEntity = null;
        if (attentionCityWeatherModels != null) {
            for (AttentionCityEntity entity : attentionCityWeatherModels) {
                if (entity == null) {
                    continue;
                }
                if (areaCode.equals(entity.getAreaCode()) && dayInfo.isToday()) {
                    if(!TextUtils.isEmpty(dayInfo.getValue()))
                    entity.setSkyCondition(dayInfo.getValue());
                    String curDateTime = DateUtils2.formatDateTime(dayInfo.getCurDate());
                    if (!TextUtils.isEmpty(curDateTime)) {
                        if (curDateTime.length() > 10) {
                            entity.setWeatherInfoYYYYMMDD(curDateTime.substring(0, 10));
                            if (curDateTime.length() > 16) {
                                entity.setWeatherDate(curDateTime.substring(0, 16));
                            }
                        }

                    }
                    entity.setHighestTemperature("" + dayInfo.getMaxTemper());
                    entity.setLowestTemperature("" + dayInfo.getMinTemper());
                    updateEntity = entity;
                    break;
                }
            }
        }

        if (updateEntity != null) {
            if (myAdapter != null) {
                myAdapter.updateItemData(updateEntity);
            }
        }
        // This storage call runs whether or not a matching entry was found, while the adapter is
        // updated only for a match.
        AttentionCityHelper.directUpdateAttentionCity(updateEntity);
    }

    public void setLeftListener(LeftDrawerListener mLeftListener){
        this.mLeftListener = mLeftListener;
    }

    // 恢复默认城市信息, 更新用于相关设置的默认城市对象, pDefCityEntity有可能为空(删除多个城市),也有可能不为空(修改默认城市)
    public void resetDefaultCityInfo(AttentionCityEntity pDefCityEntity) {
        // When given a city, it is saved as the city info, but the change event is posted only
        // when storage holds no located city. When given null, the located city is preferred over
        // the default one, and the event is posted only if one of them exists.
        AttentionCityEntity defCityEntity = null;
        if (pDefCityEntity != null) {
            defCityEntity = pDefCityEntity;
            if(AttentionCityHelper.selectLocationedAttentionCity() == null){
                EventBus.getDefault().post(new LocationCityChangeEvent(defCityEntity.getAreaCode(),defCityEntity.getCityName()));
            }
        } else {
            defCityEntity = AttentionCityHelper.selectLocationedAttentionCity();
            if (defCityEntity == null) {
                defCityEntity = AttentionCityHelper.selectDefaultedAttentionCity();
            }
            if (defCityEntity != null) {
                EventBus.getDefault().post(new LocationCityChangeEvent(defCityEntity.getAreaCode(),defCityEntity.getCityName()));
            }
        }
        JalneNiaUtils.getInstance().saveCityInfo(CityInfoConverter.getInstance().convert(defCityEntity));
    }

    /**
     * Runs only when a listener is set and something is queued. The listener receives this same
     * map object, which is cleared right after the call, so it must copy any entries it keeps. The
     * drawer is unlocked in the same step.
     */
    public void checkDeleteAttentionCitys() {
        if (mLeftListener != null && toBeDeleteAttentionCityMaps != null && !toBeDeleteAttentionCityMaps.isEmpty()) {
            mLeftListener.deleteAttentionCitys(toBeDeleteAttentionCityMaps);
            mLeftListener.lockOrOpenDrawer(false);
            toBeDeleteAttentionCityMaps.clear();
        }
    }


    /**
     * Asks for the ad under the slot name editcity_bottom into the bound container, then re-reads
     * the settings red-dot flag, so each call also refreshes that dot.
     */
    public void requestAdInfo() {
        if (mLeftImageAdHelper != null) {
            mLeftImageAdHelper.requestAd(mLayoutAdContainer, "editcity_bottom");
        }
        // 刷新设置入口红点
        isShowWidgetRedView();
    }

    /**
     * These checks make show and hide safe to repeat, and both do nothing while the dialog field
     * is null.
     */
    public void showDeleteCityLoading() {
        if (this.deleteCityLoadingDialog != null && !this.deleteCityLoadingDialog.isShowing()) {
            this.deleteCityLoadingDialog.show();
        }
    }

    public void hideDeleteCityLoading() {
        if (this.deleteCityLoadingDialog != null && this.deleteCityLoadingDialog.isShowing()) {
            this.deleteCityLoadingDialog.dismiss();
        }
    }

    public void switchDebugMode(boolean isNeedShow) {
        if (isNeedShow) {
            debugTv.setVisibility(View.VISIBLE);
        } else {
            debugTv.setVisibility(View.GONE);
        }
    }


    /**
     * 供外部调用设数据调用
     *
     * @param attentionCityWeatherModels 关注城市列表
     */
    public void updateUI(List<AttentionCityEntity> attentionCityWeatherModels) {
        this.attentionCityWeatherModels = attentionCityWeatherModels;
        judgeShowTopLocationLayout();
        myAdapter.setDatas(this.attentionCityWeatherModels);
        myAdapter.notifyDataSetChanged();
    }

    /**
     * 判断是否显示定位的头部布局
     */
    private void judgeShowTopLocationLayout() {
        boolean hasLocation = false;
        if (null != attentionCityWeatherModels) {
            for (AttentionCityEntity item : attentionCityWeatherModels) {
                if (null != item && 1 == item.getIsPosition()) {
                    hasLocation = true;
                    break;
                }
            }
        }
        if (hasLocation) {
            topLocationRoot.setVisibility(View.GONE);
        } else {
            topLocationRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * show the score dialog
     */
    public void showScoreDialog() {
        NPStatisticHelper.editcityClick("praise","4");
        EditCityEventUtils.clickEditCity(EditCityEvent.getMinuteClickEvent("praise"));
        final CommonDialog scoreDialog = new CommonDialog(mContext);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.zhixin_dialog_score_market, null);
        TextView textRatingDays = dialogView.findViewById(R.id.text_rating_days);
        final RatingBar ratingbar = dialogView.findViewById(R.id.view_rating_bar);
        final TextView btnNext = dialogView.findViewById(R.id.button_next);
        //设置评分对话框的标题 和 button点击事件
        textRatingDays.setText("携手走过春夏秋冬，只为您的肯定，给个好评吧！");
        ratingbar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating > 0) {
                btnNext.setAlpha(1);
                btnNext.setEnabled(true);
            } else {
                btnNext.setAlpha(0.2f);
                btnNext.setEnabled(false);
            }
        });
        // The float comparison sends 3.5, 4 or 5 stars to the market chooser and 3 or fewer to the
        // feedback dialog. The rating dialog is dismissed after either branch.
        btnNext.setOnClickListener(v -> {
            //获取星星的个数
            if (ratingbar.getRating() > 3) {
                List<MarketItemBean> list = MarketUtils.getMarketList(mContext);
                DialogHelper.showMarketDialog(mContext, list);
            } else {
                // The three permission results are passed to PermissionCallbackHelper. Only
                // clickOpenPermision acts, by opening feedback, and clickOpenSetting and
                // clickCancel do nothing.
                DialogHelper.showFeedbackDialog(mContext, new PermissionDialogListener() {
                    @Override
                    public void onPermissionSuccess() {
                        PermissionCallbackHelper.onPermissionSuccess(this);
                    }

                    @Override
                    public void onPermissionDenied() {
                        PermissionCallbackHelper.onPermissionDenied(this);
                    }

                    @Override
                    public void onPermissionRationale() {
                        PermissionCallbackHelper.onPermissionRationale(this);
                    }

                    @Override
                    public void clickOpenPermision(String name) {
                        // 跳转到用户反馈
                        Intent intent = new Intent(mContext, FeedBackActivity.class);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void clickOpenSetting(String name) {
                    }

                    @Override
                    public void clickCancel() {
                    }
                });
            }
            scoreDialog.dismiss();
        });
        scoreDialog.setContentView(dialogView);
        scoreDialog.show();
    }

    /**
     * The flag defaults to true, so the dot shows until the settings entry has been tapped once
     * and stored false.
     */
    private void isShowWidgetRedView() {
        boolean redShow = SharedPrefsUtils.getBoolean("setting_red_key",true);
        if (redShow) {
            ivRed.setVisibility(View.VISIBLE);
        } else {
            ivRed.setVisibility(View.GONE);
        }
    }
}
