/*
 * Shows the home page's 24-hour weather row in a list item and reports its click, display and
 * slide statistics. The holder registers itself as the row view's statistic callback, so the view
 * calls back into clickStatistic, showStatistic and slidStatistic. On a full bind it fills the
 * view with the bean's hourly data, then either shrinks or restores the row's layout depending on
 * whether that data is empty.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.main.view.Hour24ItemView;
import com.quatatec.statistics.HomePageStatisticUtil;
import com.quatatec.statistics.NPStatisticHelper;

import java.util.List;

import unnamed.HourStatisticCallback;

/**
 * 首页24小时天气 Holder
 */
public class ZxHours24ItemHolder extends CommItemHolder<Hours72ItemBean>  implements HourStatisticCallback {

    @BindView(R.id.item_home_hour24view)
    public Hour24ItemView mHour24ItemView;


    public ZxHours24ItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    //点击统计-在天气预报24小时位置使用
    @Override
    public void clickStatistic(int position) {
        // The clicked position is sent as a string.
        HomePageStatisticUtil.hourClick(""+position);
    }
    @Override
    public void showStatistic() {
        HomePageStatisticUtil.hourShow();

    }

    @Override
    public void slidStatistic() {
        HomePageStatisticUtil.hourSlide();
    }

    @Override
    public void bindData(Hours72ItemBean hours72ItemBean, List<Object> payloads) {
        super.bindData(hours72ItemBean, payloads);
        if (null == hours72ItemBean) {
            return;
        }
        // Only a full bind registers the callback and reloads the hourly data. A payload bind
        // skips straight to hiding the title and counting a display.
        if (payloads == null || payloads.isEmpty()) {
            mHour24ItemView.setHour24Callback(this);
            mHour24ItemView.initView(hours72ItemBean.hour24Data);
            // Null or empty data collapses the row and passes false to setNewsVisible; otherwise
            // the row gets its normal layout and true is passed.
            if(hours72ItemBean.hour24Data == null || hours72ItemBean.hour24Data.isEmpty()){
                setViewGone(mHour24ItemView);
                setNewsVisible(false);
            }else{
                setViewMargin(mHour24ItemView);
                setNewsVisible(true);
            }
        }
        // The title is hidden and the display is counted on every bind, including payload binds.
        mHour24ItemView.setTitleVisible(false);
        NPStatisticHelper.hour24Show("home_page", "", "");
    }

    /**
     * Does not change visibility. It shrinks the row to one dp_1 height and keeps 8 dp side and
     * bottom margins. It edits the view's existing params object in place, which must be a
     * RecyclerView.LayoutParams, and bindData ignores the returned value.
     */
    public ViewGroup.LayoutParams setViewGone(ViewGroup view) {
        final ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = (int) mContext.getResources().getDimension(R.dimen.dp_1);
        int padding = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        lp.setMargins(padding, 0, padding, padding);
        return lp;
    }

    /**
     * Undoes setViewGone's height by setting wrap-content, with the same 8 dp side and bottom
     * margins and no top margin, edited in place on the existing params.
     */
    public ViewGroup.LayoutParams setViewMargin(ViewGroup view) {
        final ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int padding = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        lp.setMargins(padding, 0, padding, padding);
        return lp;
    }

}
