/*
 * Shows one news item, a tag and a title, inflated from a layout into this ConstraintLayout.
 * setData fills the two texts and installs a click listener. On a click, the listener reports
 * statistics and opens the web page route with a bundle describing the article. Only the Activity
 * constructor sets the result code, page and activity. With the other constructors AroutResult
 * stays 0 and mPage stays null, so clicks use new-task navigation and the typhoon statistic.
 */
package com.pelvivel.jk.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.newnews.bean.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;
import com.quatatec.statistics.HomePageStatisticUtil;
import com.quatatec.statistics.NPStatisticHelper;

import unnamed.ClickUtils3;
import app.router.ARouterNavigator;

public class NewsFlipperChildView extends ConstraintLayout {

    /**
     * A non-zero value makes clicks open the page for a result with this request code, delivered
     * to mActivity; 0 means no result is expected.
     */
    public int AroutResult;

    /**
     * Equal to "minute_page" selects the minute statistic on click; any other value, null
     * included, selects the typhoon statistic.
     */
    public String mPage;

    public Activity mActivity;
    public Context mContext;

    public TextView mTextSign;
    public TextView mTextContent;


    public NewsFlipperChildView(Context context) {
        super(context);

        initView(context);
    }


    public NewsFlipperChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public NewsFlipperChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context){
        this.mContext = context;
        // attachToRoot is true, so the inflated children become direct children of this view and
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_middle_news_child_view, this, true);
        mTextSign = findViewById(R.id.text_sign);
        mTextContent = findViewById(R.id.text_news_content);

    }

    /**
     * The activity also serves as the context for inflation and for new-task navigation.
     */
    public NewsFlipperChildView(Activity activity, int resultCode, String page) {
        super(activity);
        this.AroutResult = resultCode;
        this.mPage = page;
        this.mActivity = activity;
        initView(activity);
    }

    /**
     * Replaces any listener set before, so after several setData calls only the last entity is
     * opened.
     */
    public void setAdClickListener(FlipperNewsEntity.DataBean entity){
        setOnClickListener(v -> {
            // Clicks that ClickUtils3 judges too fast are dropped with no statistics and no
            // navigation.
            if ( !ClickUtils3.isFastClick()) {
                // A null entity turns the click into a no-op.
                if (entity != null){

                    final String title = entity.title;
                    final String author = entity.tag;
                    final String link = entity.url;

                    // 上报首页新闻点击事件
                    HomePageStatisticUtil.newsClick(title,author,link);

                    // 全局点击
                    NPStatisticHelper.homeClick("hotnews");
                    // TextUtils.equals accepts a null mPage and then returns false.
                    if (TextUtils.equals("minute_page", mPage)){
                        NPStatisticHelper.minuteClick(title, "6");
                    } else {
                        NPStatisticHelper.typhoonClick(title, "6");
                    }
                    // 跳转H5页面 内容点击事件
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("url", link);
                    bundle.putBoolean("isDarkFont", false);
                    bundle.putBoolean("isBlueStyle", true);
                    // The bean carries the article's counters and id to the web page through the
                    // bundle; it must be Serializable for putSerializable.
                    InformationBean informationBean = new InformationBean();
                    informationBean.url = link;
                    informationBean.readNum = entity.readNum;
                    informationBean.zanNum = entity.zanNum;
                    informationBean.shareNum = entity.shareNum;
                    informationBean.id = entity.id;
                    informationBean.isShowMoreBtn = true;
                    informationBean.title = title;
                    bundle.putSerializable("informationBean", informationBean);

                    // The for-result path uses mActivity, which only the Activity constructor
                    // sets.
                    if (AroutResult != 0) {
                        ARouterNavigator.navigateForResult(mActivity, "/webpagenew/webpageactivity", bundle, AroutResult);
                    } else {
                        ARouterNavigator.navigateNewTaskWithBundle(mContext, "/webpagenew/webpageactivity", bundle);
                    }
                }
            }
        });
    }

    public void setData(FlipperNewsEntity.DataBean data){
        // Null data leaves the previous texts and click listener unchanged.
        if (data == null) return;
        mTextSign.setText(data.getTagName());
        mTextContent.setText(data.title);
        setAdClickListener(data);
    }
}
