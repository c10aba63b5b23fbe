/*
 * Binds the main weather screen's views into a MainView and sends clicks from five of them to its
 * onViewClicked method. The constructor finds each id in source, casts it to the type the target's
 * field expects, stores it, and keeps its own reference to each clickable view. unbind clears the
 * target's sixteen view fields and detaches the five listeners; it must run once, and a repeat
 * call throws IllegalStateException.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.widget.marqueeview.MarqueeView;
import com.pelvivel.jk.weather.tips.TipsTextView;

public class MainView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null is what makes a second unbind fail.
     */
    public MainView target;

    /**
     * Kept so unbind can remove the listener; the other View fields below serve the same purpose
     * for their ids.
     */
    public View moreIvView;

    public View cityTvView;

    public View shareIvView;

    public View statusTvView;

    public View viewCityClickView;

    @UiThread
    public MainView_ViewBinding(MainView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.weather_main_more, "field 'moreIv' and method 'onViewClicked'");
        target.moreIv = Utils.castView(view, R.id.weather_main_more, "field 'moreIv'", ImageView.class);
        moreIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.weather_main_city, "field 'cityTv' and method 'onViewClicked'");
        // The city title is cast to MarqueeView; a layout that declares another type for this id
        // makes castView throw.
        target.cityTv = Utils.castView(view, R.id.weather_main_city, "field 'cityTv'", MarqueeView.class);
        cityTvView = view;
        // Clicks pass through a debouncing listener, so quick repeated taps reach onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five handlers route to one onViewClicked, so the target must distinguish
                // them by the id of v.
                target.onViewClicked(v);
            }
        });
        target.pointLlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_point_llyt, "field 'pointLlyt'", LinearLayout.class);
        target.adOperationLayout = Utils.findRequiredViewAsType(source, R.id.weather_top_operation, "field 'adOperationLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.weather_main_share, "field 'shareIv' and method 'onViewClicked'");
        target.shareIv = Utils.castView(view, R.id.weather_main_share, "field 'shareIv'", ImageView.class);
        shareIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_title_rlyt, "field 'titleRlyt'", RelativeLayout.class);
        // The pager is cast to ParentViewPager, a type in the same package.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.weather_main_viewpager, "field 'viewPager'", ParentViewPager.class);
        target.lineView = Utils.findRequiredViewAsType(source, R.id.weather_main_line, "field 'lineView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.weather_main_status, "field 'statusTv' and method 'onViewClicked'");
        target.statusTv = Utils.castView(view, R.id.weather_main_status, "field 'statusTv'", TipsTextView.class);
        statusTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.newsTitleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_newsrlyt, "field 'newsTitleRlyt'", RelativeLayout.class);
        target.newsBackTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newsback, "field 'newsBackTv'", TextView.class);
        target.newsTitleTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle, "field 'newsTitleTv'", MarqueeView.class);
        target.newsTitleWeatherTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newsweather_skycon, "field 'newsTitleWeatherTv'", TextView.class);
        target.weatherMainNewsSkyTemperature = Utils.findRequiredViewAsType(source, R.id.weather_main_news_sky_temperature, "field 'weatherMainNewsSkyTemperature'", TextView.class);
        target.newsTitleWeatherIv = Utils.findRequiredViewAsType(source, R.id.weather_main_newsweather_iv, "field 'newsTitleWeatherIv'", ImageView.class);
        // Stored as a plain View with no cast, so any view type under this id is accepted.
        target.mMainViewShadow = Utils.findRequiredView(source, R.id.main_view_shadow, "field 'mMainViewShadow'");
        // This view has no field on the target; the reference kept here is the only handle unbind
        // has to detach its listener.
        view = Utils.findRequiredView(source, R.id.viewCityClick, "method 'onViewClicked'");
        viewCityClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainView target = this.target;
        // A second unbind throws instead of dereferencing the already-nulled listener references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moreIv = null;
        target.cityTv = null;
        target.pointLlyt = null;
        target.adOperationLayout = null;
        target.shareIv = null;
        target.titleRlyt = null;
        target.viewPager = null;
        target.lineView = null;
        target.statusTv = null;
        target.newsTitleRlyt = null;
        target.newsBackTv = null;
        target.newsTitleTv = null;
        target.newsTitleWeatherTv = null;
        target.weatherMainNewsSkyTemperature = null;
        target.newsTitleWeatherIv = null;
        target.mMainViewShadow = null;

        // Detaching listeners releases the anonymous listener objects, each of which holds the
        // target.
        moreIvView.setOnClickListener(null);
        moreIvView = null;
        cityTvView.setOnClickListener(null);
        cityTvView = null;
        shareIvView.setOnClickListener(null);
        shareIvView = null;
        statusTvView.setOnClickListener(null);
        statusTvView = null;
        viewCityClickView.setOnClickListener(null);
        viewCityClickView = null;
    }
}
