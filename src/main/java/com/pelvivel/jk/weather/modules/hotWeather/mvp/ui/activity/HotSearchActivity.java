/*
 * Search screen for hot keywords. initData reads the keyword list and the source type from the
 * launching Intent and loads the saved history from the cache. It then shows the hot keywords as
 * tappable labels and starts a keyword polling timer. A label tap, the search button or the editor
 * action sets searchKey and calls startSearchData, which records the keyword in history and asks
 * the presenter for video or information results. The presenter's callbacks either send the
 * results back to the caller with setResult and finish, or show a no-result hint. History is
 * written to the cache in onPause, and the timer is cancelled on pause and while the input field
 * has focus.
 */
package com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.R;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.hotWeather.mvp.presenter.HotWeatherPresenter;
import com.pelvivel.jk.weather.modules.widget.XNFlowLayout;
import com.hy.jk.weather.modules.newnews.bean.ChannelListBean;
import com.pelvivel.jk.weather.news.bean.NewChannelListBean;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.utils.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.CacheUtils;
import unnamed.DensityUtils;
import unnamed.FragmentComponent;
import unnamed.HotSearchItem;
import unnamed.HotWeatherContract;
import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;
import unnamed.KeywordPollingTimer;
import unnamed.SearchEditorActionListener;
import unnamed.SearchTextWatcher;
import unnamed.StatusBarColorUtils;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;

/**
 * 热搜词搜索Activity
 */
public class HotSearchActivity extends BaseBusinessPresenterActivity<HotWeatherPresenter>
        implements HotWeatherContract.HotWeatherView{

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.et_search_city_content)
    public EditText etSearchCityContent;
    @BindView(R.id.iv_search_city_clear)
    public ImageView ivSearchCityClear;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.hot_recommend_rcy)
    public RecyclerView hotRecommendRcy;
    @BindView(R.id.history_remind_rl)
    public RelativeLayout historyRemindRl;
    @BindView(R.id.history_xfl)
    public XNFlowLayout historyXfl;
    @BindView(R.id.searchRcy)
    public RecyclerView searchHistoryRcy;
    @BindView(R.id.tv_no_search_remind)
    public TextView tvNoSearchRemind;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.hot_xfl)
    public XNFlowLayout hotXfl;
    @BindView(R.id.search_ll)
    public LinearLayout searchLl;
    @BindView(R.id.tv_history_remind)
    public TextView tvHistoryRemind;
    @BindView(R.id.tv_hot_remind)
    public TextView tvHotRemind;
    @BindView(R.id.iv_search_city_search_icon)
    public ImageView ivSearchCitySearchIcon;


    /** 搜索接口分页展示页码 */
    public int mCurPageNum = 1;
    /**
     * Paging never advances here: mCurPageNum stays 1, so every search asks for the first page of
     * 10 items.
     */
    public int pageSize = 10;
    //历史搜索key
    public String searchKey;
    /**
     * Cache key holding the history list as a JSON array.
     */
    private static final String HOT_SEARCH_HISTORY_KEY = "HOT_SEARCH_HISTORY_KEY";
    /**
     * Extra names used in the result Intent; HOT_SEARCH_KEYS names the incoming list of hot
     * keywords.
     */
    public static final String HOT_SEARCH_RESULT_DATA = "HOT_SEARCH_RESULT_DATA";
    public static final String HOT_SEARCH_KEY = "HOT_SEARCH_KEY";
    public static final String HOT_SEARCH_KEYS = "HOTSEARCHKEYS";

    public static final String SOURCE_TYPE_KEY = "SOURCE_TYPE_KEY";
    public static final String SOURCE_TYPE_INFOS = "SOURCE_TYPE_INFOS";
    /**
     * startSearchData requests videos only when sourceType equals this value; any other value,
     * including null, leads to an information search.
     */
    public static final String SOURCE_TYPE_VIDEO = "SOURCE_TYPE_VIDEO";
    public String sourceType;

    /**
     * Pixel sizes derived in initData from 8, 11, 4 and 6 dp; addChildViews uses them for label
     * padding and spacing.
     */
    public int paddingVertical;
    public int paddingHorizontal;
    public int marginHorizontal;
    public int marginVertical;

    /**
     * History entries are built with type 0 and hot keywords with type 1; addChildViews uses that
     * type to decide whether a tap is reported to statistics.
     */
    public List<HotSearchItem> searchHistoryList;
    public List<HotSearchItem> hotSearchKeyList;

    //banner轮播的热搜词
    public CountDownTimer mDownTimer;

    //时间轮播的搜索词
    public List<NewChannelListBean.SearchKeywordsVOSBean> searchKeywordsVOS;

    /**
     * Returns before removeAllViews when the list is null or empty, so the labels already in the
     * group stay as they were. Otherwise it rebuilds one label per item, in list order.
     */
    private void addChildViews(ViewGroup viewGroup, List<HotSearchItem> keys) {
        if (viewGroup == null || keys == null || keys.size() == 0){
            return;
        }
        viewGroup.removeAllViews();

        // A single params instance is shared by every label added below, so all labels get the
        // same margins.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = marginHorizontal;
        layoutParams.rightMargin = marginHorizontal;
        layoutParams.topMargin = marginVertical;
        layoutParams.bottomMargin = marginVertical;
        //设置子View
        for (int i = 0; i < keys.size(); i++) {
            HotSearchItem label = keys.get(i);
            TextView tv_label = new TextView(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_label.setLayoutParams(params);
            tv_label.setText(label.keyword);
            tv_label.setSingleLine();
            tv_label.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            tv_label.setEllipsize(TextUtils.TruncateAt.END);
            tv_label.setTextColor(getResources().getColor(R.color.color_262626));
            tv_label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_label.setGravity(Gravity.CENTER);
            tv_label.setBackgroundResource(R.drawable.bg_rect_corner_20_f2f2f2);
            viewGroup.addView(tv_label, layoutParams);
            // The item is stored as the tag so the click handler reads it from the tapped view
            // rather than from the loop.
            tv_label.setTag(label);

            tv_label.setOnClickListener((View view) -> {
                HotSearchItem item = (HotSearchItem) view.getTag();
                if (item != null && !TextUtils.isEmpty(item.keyword)){
                    searchKey = item.keyword;

                    // Only hot-keyword labels (type 1) are reported; history labels (type 0) just
                    // start the search.
                    if (item.type == 1) {
                        NPStatisticHelper.infoSearchPageClick("3", searchKey);
                    }
                    startSearchData();
                }
            });
        }
    }

    private void initBannerSearchKeys(){
        // Built with this activity, 3000 ms in total and a 3000 ms interval; startPollingKeys and
        // the focus listener restart and stop it.
        mDownTimer = new KeywordPollingTimer(this,3 * 1000, 3 * 1000);
    }

    /**
     * Rotation needs at least two keywords. With zero or one, or before the timer exists, nothing
     * starts. Cancelling first restarts a running timer from the full 3 seconds.
     */
    public final void startPollingKeys(){
        //有数据再轮播
        if (searchKeywordsVOS != null && searchKeywordsVOS.size() > 1 && mDownTimer!= null){
            mDownTimer.cancel();
            mDownTimer.start();
        }
    }

    /**
     * Moves searchKey to the front without duplicating it. For example, [a, b, c] searching b
     * becomes [b, a, c], and searching d becomes [d, a, b, c]. item is reset to null on each miss,
     * so it stays non-null only when a match broke the loop.
     */
    private void addSearchHistoryData(){
        HotSearchItem item = null;
        for (int i = 0; i < searchHistoryList.size(); i++) {
            item = searchHistoryList.get(i);
            if (TextUtils.equals(item.keyword,searchKey)){
                break;
            }
            item = null;
        }
        if (item != null){
            searchHistoryList.remove(item);
        }

        HotSearchItem searchItem = new HotSearchItem(searchKey,0);
        searchHistoryList.add(0, searchItem);

        if (searchHistoryList.size() > 10){
            // Keeps the 10 newest entries; subList returns a view of the previous list, and later
            // add, remove and clear calls go through that view.
            searchHistoryList = searchHistoryList.subList(0,10);
        }

        addChildViews(historyXfl,searchHistoryList);
    }

    private void initListener(){
        // This listener calls mDownTimer.cancel() without a null check, so the timer must exist
        // before the field can gain focus; initData creates it right after this method runs.
        etSearchCityContent.setOnFocusChangeListener((view, hasFocus) ->{
            //获得焦点时停止轮播，失去焦点时重新轮播
            if (hasFocus){
                mDownTimer.cancel();
            }else {
                startPollingKeys();
            }
        });
        etSearchCityContent.setOnEditorActionListener(new SearchEditorActionListener(this));
        etSearchCityContent.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * The first keyword becomes both the hint and the preset searchKey, so a search started before
     * the user picks anything uses it. Keywords are appended to hotSearchKeyList, which is never
     * cleared, so a second call would duplicate the labels.
     */
    private void setHotSearchKeys() {
        if (searchKeywordsVOS != null && searchKeywordsVOS.size() > 0){
            hotXfl.setVisibility(View.VISIBLE);
            tvHotRemind.setVisibility(View.VISIBLE);

            NewChannelListBean.SearchKeywordsVOSBean bean = searchKeywordsVOS.get(0);
            if (bean != null) {
                searchKey = bean.getSearchKeyword();
                etSearchCityContent.setHint(bean.getSearchKeyword());
            }
            for (int i = 0; i < searchKeywordsVOS.size(); i ++) {
                NewChannelListBean.SearchKeywordsVOSBean item = searchKeywordsVOS.get(i);
                hotSearchKeyList.add(new HotSearchItem(item.getSearchKeyword(),1));
            }
            addChildViews(hotXfl, hotSearchKeyList);
        } else {
            hotXfl.setVisibility(View.GONE);
            tvHotRemind.setVisibility(View.GONE);
        }
    }

    /**
     * Uses 14 dp when the field has text and 12 dp when it shows only the hint.
     */
    public final void setEditTextSize(boolean hasData){
        if (hasData){
            etSearchCityContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        }else {
            etSearchCityContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        }
    }
    /**
     * An empty cache entry, or "[]" (what saveSearchHistoryData writes after a clear), hides the
     * history section and keeps the empty list from initData. If the JSON parses to null,
     * addChildViews simply returns.
     */
    private void getSearchHistory(){
        //有历史数据就加载历史数据，没有的话，隐藏历史搜索
        String hotSearchHistoryStr = CacheUtils.getInstance().getString(HOT_SEARCH_HISTORY_KEY,"");
        if (TextUtils.isEmpty(hotSearchHistoryStr) || TextUtils.equals(hotSearchHistoryStr,"[]")){
            historyRemindRl.setVisibility(View.GONE);
            historyXfl.setVisibility(View.GONE);
        } else {
            searchHistoryList = GsonUtils.init()
                    .fromJsonArray(hotSearchHistoryStr, HotSearchItem.class);
        }

        //不超过十条
        if (searchHistoryList != null && searchHistoryList.size() > 10){
            searchHistoryList = searchHistoryList.subList(0,10);
        }

        //添加历史搜索数据
        addChildViews(historyXfl,searchHistoryList);
    }

    /**
     * Serialises the current list, including an emptied one, so a cleared history is stored as an
     * empty array and read back as no history.
     */
    private void saveSearchHistoryData(){
        String json = GsonUtils.init().toJson(searchHistoryList);
        CacheUtils.getInstance().putString(HOT_SEARCH_HISTORY_KEY,json);
    }

    /**
     * The cached copy is only overwritten at the next onPause. historyXfl stays visible but has no
     * children after removeAllViews.
     */
    private void clearSearchHistoryData(){
        //清空所有数据
        historyRemindRl.setVisibility(View.GONE);
        searchHistoryList.clear();
        historyXfl.removeAllViews();
    }

    /**
     * Checks the network before anything else: with no network it shows a toast, and neither
     * history nor the field changes. A search needs both the presenter and a non-empty searchKey.
     */
    public final void startSearchData(){
        if (!XNNetworkUtils.isNetworkAvailable(this)){
            ToastUtils.show(getResources().getString(R.string.comm_network_error_tips));
            return;
        }

        if (mPresenter != null && !TextUtils.isEmpty(searchKey)){
            // Shows the searched keyword in the field with the cursor at its end, then records it
            // in history before the request is sent.
            etSearchCityContent.setText(searchKey);
            etSearchCityContent.setSelection(searchKey.length());
            addSearchHistoryData();
            if (TextUtils.equals(sourceType,SOURCE_TYPE_VIDEO)){
                mPresenter.requestWeatherVideoData(mCurPageNum, searchKey,pageSize);
            }else {
                // Information searches pass an empty source type to the request.
                mPresenter.requestInformationData(searchKey,  "", mCurPageNum, pageSize);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this activity, then injects this
        // activity's fields.
        FragmentComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id for the base activity to use.
        return R.layout.zx_activity_hot_search;
    }

    @Override
    public void setStatusBar() {
        StatusBarColorUtils.setColor(this, getResources().getColor(getStatusColor()), 0);
        // 设置沉浸式状态栏
        StatusBarUtils.setStatusBarMode(this, getStatusTitleColor(), isUseFullScreenMode());
    }

    /**
     * The order matters. The lists and pixel sizes must exist before history and labels are built,
     * and the timer must exist before setHotSearchKeys and startPollingKeys.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        searchHistoryList = new ArrayList<>();
        hotSearchKeyList = new ArrayList<>();

        paddingVertical = DensityUtils.dp2px(this,8);
        paddingHorizontal = DensityUtils.dp2px(this,11);
        marginHorizontal = DensityUtils.dp2px(this,4);
        marginVertical = DensityUtils.dp2px(this,6);

        // Unchecked cast of the serialized extra; if the extra is absent this is null, which
        // setHotSearchKeys and startPollingKeys both tolerate.
        searchKeywordsVOS = (List<NewChannelListBean.SearchKeywordsVOSBean>)getIntent().getSerializableExtra(HOT_SEARCH_KEYS);
        sourceType = getIntent().getStringExtra(SOURCE_TYPE_KEY);

        initListener();
        getSearchHistory();
        initBannerSearchKeys();
        setHotSearchKeys();
        startPollingKeys();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ActivityLauncher.launch(this, intent);
    }

    @Override
    public void killMyself() {
       finish();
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

    /**
     * Resumes rotation only when the field is not focused, matching the rule in the focus
     * listener.
     */
    @Override
    public void onResume() {
        super.onResume();
        //未获得焦点时恢复轮播
        if (!etSearchCityContent.hasFocus()) {
            startPollingKeys();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.iv_search_city_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                NPStatisticHelper.infoSearchPageClick("2", "返回");
                break;
            case R.id.iv_delete:
                clearSearchHistoryData();
                break;
            case R.id.iv_search_city_clear:
                // Clearing the input brings the history back when there is any, and hides the
                // no-result hint that the result callbacks may have shown.
                ivSearchCityClear.setVisibility(View.GONE);
                etSearchCityContent.setText("");
                //有搜索历史时显示搜索历史
                if (searchHistoryList != null && searchHistoryList.size() > 0){
                    historyRemindRl.setVisibility(View.VISIBLE);
                    historyXfl.setVisibility(View.VISIBLE);
                }
                tvNoSearchRemind.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                //开始搜索
                startSearchData();
                NPStatisticHelper.infoSearchPageClick("1", "搜索");
                break;
            default:
                break;
        }
    }


    /**
     * Saves history on every pause, so edits made on this screen persist even if it is then
     * destroyed. The timer is cancelled here and restarted in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        saveSearchHistoryData();
        mDownTimer.cancel();
    }

    /**
     * On success with items, returns the list, keyword and source type to the caller with
     * RESULT_OK and finishes. The cast requires the list instance itself to be Serializable. A
     * successful empty result shows the no-result hint and hides history, and a failure changes
     * nothing.
     */
    @Override
    public void returnInfosData(List<InformationBean> data, boolean isSuccess) {
        //如果没有数据提示
        if (isSuccess){
            if (data != null && data.size() > 0){
                //返回搜索结果
                Intent intent = new Intent();
                intent.putExtra(HOT_SEARCH_RESULT_DATA, (Serializable) data);
                intent.putExtra(HOT_SEARCH_KEY, searchKey);
                intent.putExtra(SOURCE_TYPE_KEY, sourceType);
                setResult(RESULT_OK,intent);
                finish();
            } else {
                historyXfl.setVisibility(View.GONE);
                tvNoSearchRemind.setVisibility(View.VISIBLE);
                historyRemindRl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The remaining contract callbacks do nothing on this screen; it only starts video and
     * information searches.
     */
    @Override
    public void setBottomMargin(boolean isFromThird) {

    }

    @Override
    public void returnTabListData(NewChannelListBean data, boolean isSuccess) {

    }

    @Override
    public void returnYDTabListData(ChannelListBean response, boolean isLoadMore, boolean isSuccess) {

    }

    /**
     * Same flow as returnInfosData for video results: a non-empty success is returned to the
     * caller, an empty success shows the hint, and a failure is ignored.
     */
    @Override
    public void returnHotVideoData(List<WeatherVideoBean> data, boolean isSuccess) {
        //如果没有数据提示
        if (isSuccess){
            if (data != null && data.size() > 0){
                Intent intent = new Intent();
                intent.putExtra(HOT_SEARCH_RESULT_DATA, (Serializable) data);
                intent.putExtra(HOT_SEARCH_KEY, searchKey);
                intent.putExtra(SOURCE_TYPE_KEY, sourceType);
                setResult(RESULT_OK,intent);
                finish();
            } else {
                //没有搜索到视频
                historyXfl.setVisibility(View.GONE);
                tvNoSearchRemind.setVisibility(View.VISIBLE);
                historyRemindRl.setVisibility(View.GONE);
            }
        }
    }
}
