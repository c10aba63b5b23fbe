/*
 * Shows shareable weather cards for a city passed in the intent and sends the visible card as a
 * bitmap to a chosen channel. initData reads the city and asks WeatherSharePresenter for content.
 * The presenter calls back initShareContent, which builds one ShareFragment per image of the
 * selected day's bean and installs them in the ViewPager. The today/tomorrow toggle flips
 * todayTag, and refreshVp pushes the other day's bean into the existing fragments. A share button
 * takes a bitmap from the fragment at the tracked page position and passes it to
 * ShareSdk.shareManager. On Android 6.0 and later, QQ sharing first checks storage permission.
 */
package com.pelvivel.jk.weather.modules.share.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.share.bean.ShareBean;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment.ShareFragment;
import com.pelvivel.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;
import com.quatatec.shareservice.data.ShareParamModel;
import com.quatatec.statistics.NPStatisticHelper;

import java.util.ArrayList;
import java.util.List;

import com.hy.jk.weather.utils.ClickUtils;
import app.util2.CollectionUtils;
import unnamed.CommonUtils;
import unnamed.ShareContract;
import unnamed.ShareSdk;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;
import unnamed.WeatherShareComponent;

public class WeatherShareActivity extends BaseActivity<WeatherSharePresenter> implements ShareContract.ShareView {
    public View contentView;
    @BindView(R.id.tool_bar)
    public Toolbar toolbar;
    @BindView(R.id.vp)
    public ViewPager viewPager;
    @BindView(R.id.iv_qq)
    public ImageView qq;
    @BindView(R.id.iv_wei_xin)
    public ImageView wx;
    @BindView(R.id.iv_pyy)
    public ImageView pyy;
    @BindView(R.id.tv_today)
    public TextView today;
    @BindView(R.id.tv_tomorrow)
    public TextView tomorrow;

    @BindView(R.id.ll_checkbox)
    public LinearLayout llCheckBox;
    /**
     * Index of the page last selected in the ViewPager, set by onPageSelected. shareContent reads
     * it to pick the fragment.
     */
    public int position = 0;
    /**
     * True selects datas index 0 and false selects index 1; the checkbox row toggles it.
     */
    public boolean todayTag = true;
    public AttentionCityEntity city;
    /**
     * Rebuilt by initShareContent. Its size is the pager's page count: one page per image of the
     * selected bean.
     */
    public List<ShareFragment> fragmentList;
    public ShareFragmentAdapter adapter;


    /**
     * Last list from the presenter. It stays null until the first initShareContent, which keeps
     * switchBg from refreshing pages earlier.
     */
    public List<ShareBean> datas;

    /**
     * Reuses the existing fragments instead of rebuilding them: fragment i receives the newly
     * selected bean and its index i. Nothing happens unless at least two beans exist, so a
     * one-entry list cannot switch days.
     */
    private void refreshVp(List<ShareBean> data) {
        if (data != null && data.size() >= 2) {
            ShareBean bean = null;
            if (todayTag) {
                bean = data.get(0);
            } else {
                bean = data.get(1);
            }
            if (bean == null || null == fragmentList) {
                return;
            }
            // A null URL list marks a bean built from bundled drawables, so the drawable count
            // drives the loop.
            if (bean.getImgUrls() == null) {//静态资源
                if (bean.getImageDrawables() != null) {
                    try {
                        // The loop count comes from the new bean, while fragmentList was sized
                        // from the earlier bean. An index past the list throws; the exception is
                        // printed here and the remaining refreshes are skipped.
                        for (int i = 0; i < bean.getImageDrawables().size(); i++) {
                            refreshFragment(fragmentList.get(i), bean, i);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                List<String> list = bean.getImgUrls();
                if (list == null) {
                    return;
                }
                try {
                    for (int i = 0; i < list.size(); i++) {
                        refreshFragment(fragmentList.get(i), bean, i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Returns the pager to the first card after the content changes.
            if (viewPager != null) {
                viewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * Skips null entries; position tells the fragment which image of the bean to render.
     */
    public void refreshFragment(final ShareFragment fragment, final ShareBean shareBean, final int position) {
        if (fragment != null) {
            fragment.refreshData(shareBean, position);
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and its dependencies; this must happen before initData uses
        // mPresenter.
        WeatherShareComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weather_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white), 0);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.close);
        // Requires the intent to carry extras. The city is read under the "city" key and is later
        // handed to each fragment.
        city = (AttentionCityEntity) getIntent().getExtras().getSerializable("city");
        // Sets the tab colours and records the today statistic. datas is still null here, so no
        // pages are refreshed.
        switchBg(todayTag);
        // Without a city, no content is requested and the pager stays empty.
        if (null != city) {
            mPresenter.getShareContent(city.getAreaCode());
        }
    }

    /**
     * Arguments carry the bean, the city and tag, which is the index of the image the fragment
     * should render. Fragments are appended in index order.
     */
    public void addFragment(List<ShareFragment> list, ShareBean param, int tag) {
        ShareFragment fragment = new ShareFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", param);
        bundle.putSerializable("city", city);
        bundle.putInt("tag", tag);
        fragment.setArguments(bundle);
        list.add(fragment);
    }

    @Override
    public void initShareContent(List<ShareBean> data) {
        // A null or empty list leaves the previous pages in place.
        if (data != null && !data.isEmpty()) {
            datas = data;
            int size = datas.size();
            fragmentList = new ArrayList<ShareFragment>();
            ShareBean shareBean = null;
            // Picks the same bean refreshVp would, but needs only one entry for today, whereas
            // refreshVp needs two.
            if (todayTag) {
                if (size > 0) {
                    shareBean = datas.get(0);
                }
            } else {
                if( size > 1 ){
                    shareBean = datas.get(1);
                }
            }
            if (shareBean != null) {
                List<String> imgUrls = shareBean.getImgUrls();
                // Page count follows the image source. For example, the presenter's fallback bean
                // with two default drawables gives two pages, and a response with three URLs gives
                // three.
                if (imgUrls == null) {//静态资源展示
                    if (shareBean.getImageDrawables() != null) {
                        for (int i = 0; i < shareBean.getImageDrawables().size(); i++) {
                            addFragment(fragmentList, shareBean, i);
                        }
                    }
                } else {
                    for (int i = 0; i < imgUrls.size(); i++) {
                        addFragment(fragmentList, shareBean, i);
                    }
                }
            }

            viewPager.setPageTransformer(true, new LoopTransformer());
            // A new adapter is created on each call so the pager reads the freshly built
            // fragmentList.
            adapter = new ShareFragmentAdapter(getSupportFragmentManager());
            viewPager.setAdapter(adapter);
            // Keeps up to two pages on each side of the current one alive, so neighbouring cards
            // are not recreated while swiping.
            viewPager.setOffscreenPageLimit(2);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Stores the page so shareContent shares the card being viewed.
                    WeatherShareActivity.this.position = position;
                    WeatherDetailStatisticUtils.shareSlide();
                }
            });
        }
    }

    @OnClick({R.id.ll_checkbox, R.id.iv_wei_xin, R.id.iv_qq, R.id.iv_pyy

    })
    public void click(View v) {
        // Drops a click that arrives too soon after the previous one, on top of the binding's
        // debouncing listeners.
        if (ClickUtils.isFastClick()) {//防止暴力点击
            return;
        }
        switch (v.getId()) {
            case R.id.ll_checkbox:
                // The flag is flipped before it is passed, so switchBg and later refreshes see the
                // new day.
                switchBg(todayTag = !todayTag);
                break;
            case R.id.iv_wei_xin:
                WeatherDetailStatisticUtils.shareClick("wechat");
                shareContent(1);
                NPStatisticHelper.shareClick("wechat"); // 点击分享->微信
                break;
            case R.id.iv_qq:
                WeatherDetailStatisticUtils.shareClick("qq");
                // Before Android 6.0, storage permission is granted at install, so QQ shares at
                // once. Otherwise, a missing write permission triggers a request, and the share
                // continues in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                    } else {
                        shareContent(5);
                    }
                } else {
                    shareContent(5);
                }

                NPStatisticHelper.shareClick("qq"); // 点击分享->QQ
                break;
            case R.id.iv_pyy:
                WeatherDetailStatisticUtils.shareClick("friend");
                shareContent(2);
                NPStatisticHelper.shareClick("friend"); // 点击分享->朋友圈
                break;
            default:
                break;
        }

    }

    /**
     * Styles the selected tab and records the choice in both statistics helpers. Once content has
     * arrived, it also refreshes the pages for that day.
     */
    private void switchBg(boolean isToday) {
        if (isToday) {
            //今日
            NPStatisticHelper.shareClick("today"); // 点击分享->今日
            WeatherDetailStatisticUtils.shareClick("today");
            today.setTextColor(Color.parseColor("#1E9DFF"));
            tomorrow.setTextColor(Color.parseColor("#999999"));

        } else {
            WeatherDetailStatisticUtils.shareClick("tomorrow");
            //明日
            tomorrow.setTextColor(Color.parseColor("#1E9DFF"));
            today.setTextColor(Color.parseColor("#999999"));
            NPStatisticHelper.shareClick("tomorrow"); // 点击分享->明日
        }

        if (datas != null) {
            refreshVp(datas);
        }
    }

    /**
     * 分享图片
     */
    private void shareContent(int channel) {
        // Stops early without a network or without pages. Otherwise it takes this channel's bitmap
        // from the fragment at position.
        if (!CommonUtils.isNetworkAvailable(this)) {
            ToastUtils.showShortToast("当前无网络，请稍后再试");
            return;
        }
        if (CollectionUtils.isEmpty(fragmentList)) {
            return;
        }
        // Relies on position being a valid index into the current fragmentList.
        ShareFragment shareFragment = fragmentList.get(position);
        final Bitmap bitmap = shareFragment.getData(channel);
        if (bitmap == null) {
            ToastUtils.showShortToast("");
            return;
        }
        ShareParamModel paramModel = new ShareParamModel();
        paramModel.setActivity(this);
        paramModel.setShareType(channel);
        paramModel.setBitmap(bitmap);
        // Channels 2, 3 and 5 share the bitmap alone. Channel 1, sent by the iv_wei_xin button,
        // also sets a page path and the fragment's title and uses the two-argument share. Any
        // other channel builds the model but shares nothing.
        switch (channel) {
            case 2:
                ShareSdk.shareManager.share(paramModel);
                break;
            case 5://分享到QQ
                ShareSdk.shareManager.share(paramModel);

                break;
            case 3:
                ShareSdk.shareManager.share(paramModel);
                break;
            case 1: //分享到小程序
                paramModel.setPath("/pages/index/index");
                paramModel.setBitmap(bitmap);
                paramModel.setTitle(shareFragment.getShareTitle());
                ShareSdk.shareManager.share(paramModel, "");
                break;
        }
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        ShareContract.ShareView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the request made by the QQ click. Results follow PERMISSIONS_STORAGE order, read
        // then write, and the QQ share runs only when both are granted.
        if (requestCode == REQUEST_EXTERNAL_STORAGE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                shareContent(5);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the share manager.
        ShareSdk.shareManager.onActivityResult(this,requestCode,resultCode,data);
    }

    /**
     * Pager adapter backed directly by the activity's fragmentList, which it reads at call time.
     */
    public class ShareFragmentAdapter extends FragmentPagerAdapter {

        public FragmentManager fragmentManager;

        public ShareFragmentAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList == null ? null : fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList == null ? 0 : fragmentList.size();
        }

        /**
         * Removes every fragment in fragmentList from the manager in one transaction. It commits
         * immediately where commitNow exists (API 24); otherwise it commits and then flushes
         * pending transactions. State loss is allowed, so this also works after state has been
         * saved.
         */
        public void clearFragments() {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragmentList.size(); i++) {
                fragmentTransaction.remove(fragmentList.get(i));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragmentTransaction.commitNowAllowingStateLoss();
            } else {
                fragmentTransaction.commitAllowingStateLoss();
            }

            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Request code checked in onRequestPermissionsResult.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Order matters: onRequestPermissionsResult reads index 0 as read permission and index 1 as
     * write permission.
     */
    public static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button, shown with a close icon, records the back source and finishes;
        // super still runs.
        if (item.getItemId() == android.R.id.home) {
            WeatherDetailStatisticUtils.shareBack("app");
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public boolean onKeyDown(int key, KeyEvent event) {
        // Only records the system back press. Returning super's result keeps the default back
        // handling.
        if (key == KeyEvent.KEYCODE_BACK) {
            WeatherDetailStatisticUtils.shareBack("system");
        }
        return super.onKeyDown(key, event);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so the share manager and the page start/end statistics bracket each
        // period the screen is visible.
        MobclickAgent.onResume(this);
        ShareSdk.shareManager.onResume(this);
        WeatherDetailStatisticUtils.onSharePageStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        ShareSdk.shareManager.onPause(this);
        WeatherDetailStatisticUtils.onSharePageEnd();
    }
}
