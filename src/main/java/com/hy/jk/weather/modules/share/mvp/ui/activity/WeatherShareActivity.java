/*
 * Shows share images for one followed city as ViewPager pages and sends the selected page to
 * WeChat, QQ or the friends feed. initData reads the city from the intent and asks the presenter
 * for share content. The presenter answers through initShareContent with a list in which entry 0
 * is used for today and entry 1 for tomorrow. The today/tomorrow toggle flips todayTag, and once
 * data has arrived refreshVp refreshes or rebuilds the pages. fragmentList, position and todayTag
 * are shared by the pager adapter, the page listener and shareContent.
 */
package com.hy.jk.weather.modules.share.mvp.ui.activity;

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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.xn.libary.utils.AppExitUtils;
import com.comm.xn.libary.utils.ClickUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.R2;
import com.hy.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.hy.jk.weather.modules.share.bean.ShareBean;
import com.hy.jk.weather.modules.share.di.component.WeatherShareComponentImpl;
import com.hy.jk.weather.modules.share.fragment.mvp.ui.fragment.ShareFragment;
import com.hy.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter;
import com.hy.jk.weather.modules.widget.statusbar.StatusBarUtils;
import com.hy.jk.weather.statistics.weatherdetail.WeatherDetailStatisticUtils;
import com.hy.jk.weather.utils.CommonUiUtils;
import com.hy.jk.weather.utils.StatusBarUtil;
import com.hy.statistics.StatsReporter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import contract.WeatherShareContract;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherShareActivity extends BaseActivity<WeatherSharePresenter>
        implements WeatherShareContract.WeatherShareContractView {
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.viewPager)
    public ViewPager viewPager;
    @BindView(R2.id.today)
    public TextView today;
    @BindView(R2.id.tomorrow)
    public TextView tomorrow;
    @BindView(R2.id.ll_checkbox)
    public LinearLayout llCheckBox;
    @BindView(R2.id.iv_wei_xin)
    public ImageView wx;
    @BindView(R2.id.iv_qq)
    public ImageView qq;
    @BindView(R2.id.iv_pyy)
    public ImageView pyy;
    private View view1;

    private SharePagerAdapter adapter;
    private List<ShareFragment> fragmentList;

    private AttentionCityEntity city;

    /**
     * Set only by the page-change listener, so it stays 0 until the user swipes.
     */
    private int position = 0;// viewPager当前位置
    private List<ShareBean> datas;
    /**
     * true selects datas entry 0 and false selects entry 1; the screen starts on today.
     */
    private boolean todayTag = true;
    /**
     * Request code that onRequestPermissionsResult matches; both storage permissions are asked for
     * together in this order.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weather_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTransparentStatusBar(this);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.white), 0);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.close);

        // The launching intent must carry extras; the city is read as a serializable
        // AttentionCityEntity under "city", and if it is missing no content is requested.
        city = (AttentionCityEntity) getIntent().getExtras().getSerializable("city");
        // Runs before any data exists, so it only colours the labels and reports a "today" click;
        // datas is still null, so refreshVp is skipped.
        switchBg(todayTag);
        if (city != null) {
            // The result comes back through initShareContent.
            mPresenter.getShareContent(city.getAreaCode());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WeatherDetailStatisticUtils.onSharePageStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        WeatherDetailStatisticUtils.onSharePageEnd();
    }

    @OnClick({R2.id.ll_checkbox, R2.id.iv_wei_xin, R2.id.iv_qq, R2.id.iv_pyy})
    public void click(View v) {
        // 防止快速点击
        if (ClickUtils.isFastClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.ll_checkbox) {
            // Flips the flag and applies it in one step. Existing fragments are refreshed in
            // place, or rebuilt when the image count changes.
            switchBg(todayTag = !todayTag);
        } else if (i == R.id.iv_wei_xin) {
            WeatherDetailStatisticUtils.shareClick("wechat");
            // The tag is passed through unchanged to the current fragment's getData in
            // shareContent.
            shareContent(1);
            StatsReporter.reportShareClick("wechat");
        } else if (i == R.id.iv_qq) {
            WeatherDetailStatisticUtils.shareClick("qq");
            // From API 23 the write permission is checked at run time. If it is missing, the
            // permission is requested, and sharing continues only from onRequestPermissionsResult
            // once the permission is granted.
            if (Build.VERSION.SDK_INT >= 23) {
                int permissionStorage = ContextCompat.checkSelfPermission(this,
                        "android.permission.WRITE_EXTERNAL_STORAGE");
                if (permissionStorage != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    shareContent(5);
                }
            } else {
                shareContent(5);
            }
            // Reported whether or not a permission dialog was shown.
            StatsReporter.reportShareClick("qq");
        } else if (i == R.id.iv_pyy) {
            WeatherDetailStatisticUtils.shareClick("friend");
            shareContent(2);
            StatsReporter.reportShareClick("friend");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0) {
                // Indexes 0 and 1 follow the order of PERMISSIONS_STORAGE, so both read and write
                // must be granted before the QQ share goes ahead.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    shareContent(5);
                }
            }
        }
    }

    /**
     * Colours the selected label and reports the choice; once content has loaded, it also swaps
     * the pager to the chosen day's images.
     */
    private void switchBg(boolean today) {
        if (today) {
            StatsReporter.reportShareClick("today");
            WeatherDetailStatisticUtils.shareClick("today");
            // Selected label in blue, the other in grey.
            this.today.setTextColor(Color.parseColor("#1E9DFF"));
            this.tomorrow.setTextColor(Color.parseColor("#999999"));
        } else {
            WeatherDetailStatisticUtils.shareClick("tomorrow");
            this.tomorrow.setTextColor(Color.parseColor("#1E9DFF"));
            this.today.setTextColor(Color.parseColor("#999999"));
            StatsReporter.reportShareClick("tomorrow");
        }
        if (datas != null) {
            refreshVp(datas);
        }
    }

    /**
     * A null or empty list is ignored and leaves the earlier state untouched.
     */
    @Override
    public void initShareContent(List<ShareBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        this.datas = datas;
        // Worked example: todayTag is true, the list has two entries, and entry 0 has 3 URLs,
        // giving 3 fragments with tags 0, 1 and 2. With todayTag false and only one entry, bean
        // stays null and the pager gets zero pages.
        int size = datas.size();
        // Replaces any earlier list; the adapter created below reads this field.
        fragmentList = new ArrayList<>();
        ShareBean bean = null;
        if (todayTag) {
            if (size > 0) {
                bean = this.datas.get(0);
            }
        } else {
            if (size > 1) {
                bean = this.datas.get(1);
            }
        }
        if (bean != null) {
            // Image URLs take precedence; local drawables are used only when the URL list is null,
            // so an empty URL list gives no pages.
            List<String> urls = bean.getImgUrls();
            if (urls == null) {
                if (bean.getImageDrawables() != null) {
                    int index = bean.getImageDrawables().size();
                    for (int i = 0; i < index; i++) {
                        addFragment(fragmentList, bean, i);
                    }
                }
            } else {
                int index = urls.size();
                for (int i = 0; i < index; i++) {
                    addFragment(fragmentList, bean, i);
                }
            }
        }
        // Every call installs a new adapter and adds another page-change listener.
        viewPager.setPageTransformer(true, new LoopTransformer());
        adapter = new SharePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps two pages on each side alive, so up to five fragments stay attached.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                WeatherShareActivity.this.position = position;
                WeatherDetailStatisticUtils.shareSlide();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The system back key is reported as "system", and the toolbar home button as "app";
            // default handling then proceeds.
            WeatherDetailStatisticUtils.shareBack("system");
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Needs a network connection and a built page list. The selected fragment's getData gets the
     * tag, and a null bitmap means the image is not ready yet, so a wait toast is shown.
     */
    private void shareContent(int tag) {
        if (!CommonUiUtils.isNetworkAvailable(this)) {
            AppExitUtils.showToast("当前无网络，请稍后再试");
            return;
        }
        if (ListUtils.isEmpty(fragmentList)) {
            return;
        }
        // position is the last selected page and indexes fragmentList, which initShareContent
        // and refreshVp rebuild.
        ShareFragment shareFragment = fragmentList.get(position);
        // fragmentList is indexed by position, the last page selected, which fragmentList rebuilds
        // do not reset.
        Bitmap bitmap = shareFragment.getData(tag);
        if (bitmap == null) {
            AppExitUtils.showToast("请稍等...");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button closes the screen.
        if (id == android.R.id.home) {
            WeatherDetailStatisticUtils.shareBack("app");
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as the view; initData calls mPresenter, so this
        // has to run before initData.
        WeatherShareComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    /**
     * The loading and message callbacks from the view contract are left as no-ops.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * viewPager适配器
     */
    public class SharePagerAdapter extends FragmentPagerAdapter {
        /**
         * Kept so that clearFragments can remove fragments from the same manager the pager uses.
         */
        private FragmentManager fragmentManager;

        public SharePagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public int getCount() {

            // Reads the outer fragmentList on every call, so replacing the list and then calling
            // notifyDataSetChanged changes the page count.
            return fragmentList != null ? fragmentList.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            if (fragmentList == null) {
                return null;
            } else {
                return fragmentList.get(position);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes each notifyDataSetChanged drop and re-request every item, so
            // replaced fragments are shown instead of the old ones.
            return POSITION_NONE;
        }

        /**
         * FragmentPagerAdapter finds an existing fragment by a tag tied to its position and
         * reattaches it instead of calling getItem, so the old fragments must be removed before
         * new ones can appear at the same positions.
         */
        public void clearFragments() {
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            for (int i = 0; i < fragmentList.size(); i++) {
                transaction.remove(fragmentList.get(i));
            }
            // From API 24 the removal commits synchronously. Older versions commit and then force
            // the commit with executePendingTransactions. Both paths allow state loss, so the
            // commit still works after the state has been saved.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitAllowingStateLoss();
            }

            fragmentManager.executePendingTransactions();
        }

    }

    /**
     * Appends to the given list rather than to the field; the arguments carry the bean, the city
     * and the page index i under "tag".
     */
    public void addFragment(List<ShareFragment> fragmentList, ShareBean bean, int i) {
        ShareFragment fragment = new ShareFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putSerializable("city", city);
        bundle.putInt("tag", i);
        fragment.setArguments(bundle);
        fragmentList.add(fragment);
    }

    /**
     * Shows the bean on count pages: the pages are rebuilt when their number differs from count,
     * and otherwise each is refreshed in place.
     */
    private void rebuildOrRefreshFragments(ShareBean bean, int count) {
        // Worked example: today has 3 images and tomorrow has 3, so each fragment gets
        // refreshData. If tomorrow has 2 instead, the old fragments are cleared, 2 new ones are
        // built, and the adapter is notified.
        if (count == fragmentList.size()) {
            for (int i = 0; i < count; i++) {
                refreshFragment(fragmentList.get(i), bean, i);
            }
            return;
        }
        adapter.clearFragments();
        List<ShareFragment> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            addFragment(list, bean, i);
        }
        fragmentList = list;
        adapter.notifyDataSetChanged();
    }

    /**
     * Passes the new bean and page index to an existing fragment without recreating it; null
     * entries are skipped.
     */
    public void refreshFragment(ShareFragment fragment, ShareBean bean, int i) {
        if (fragment != null) {
            fragment.refreshData(bean, i);
        }
    }

    private void refreshVp(List<ShareBean> datas) {
        // Switching needs both days present; with fewer than two entries the toggle changes only
        // the label colours.
        if (datas == null || datas.size() < 2) {
            return;
        }
        ShareBean bean = null;
        if (todayTag) {
            bean = datas.get(0);
        } else {
            bean = datas.get(1);
        }


        // A null fragmentList means initShareContent has not built any pages yet.
        if (bean == null || fragmentList == null) {
            return;
        }

        List<String> urls = bean.getImgUrls();
        if (urls == null) {
            if (bean.getImageDrawables() != null) {
                // Exceptions while refreshing or rebuilding are printed and not rethrown, so the
                // toggle does not crash the screen.
                try {
                    int index = bean.getImageDrawables().size();

                    // Fragments are updated in place when their number matches the new day's
                    // images; otherwise they are rebuilt.
                    rebuildOrRefreshFragments(bean, index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (urls == null) {
                return;
            }
            try {
                int index = urls.size();
                rebuildOrRefreshFragments(bean, index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (viewPager != null) {

            // Returns to the first page after a day switch; position is updated through
            // onPageSelected only if the selection actually changes.
            viewPager.setCurrentItem(0);
        }
    }
}
