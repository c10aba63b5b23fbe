/*
 * Shows a four-column grid of prepared ad views inside a living-index item. The constructor binds
 * mRecyclerView with ButterKnife and installs an adapter in which each row hosts one ad view.
 * bindData records an operate-show statistic and trims the bean's view list. It then clears,
 * replaces or leaves the adapter contents, depending on whether the list is empty, whether the
 * user is VIP, and the bean's refresh flag. Because refresh lives on the bean, a rebind with
 * refresh false leaves the grid as it is.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.fission.R2;
import com.pelvivel.jk.weather.main.adapter.NRecyclerViewAdapter;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.item.LivingOperateItemBean;
import com.pelvivel.jk.weather.statistics.OperateStatisticEvent;
import com.pelvivel.jk.weather.statistics.OperateStatisticUtils;

import java.util.List;

import unnamed.LivingItemListener;
import unnamed.UserInfoManager;

public class LivingOperateItemHolder extends CommItemHolder<LivingOperateItemBean> implements LivingItemListener {

    @BindView(R2.id.living_operate_item_gridview)
    public RecyclerView mRecyclerView;

    public NRecyclerViewAdapter mLivingOperateAdapter = null;

    public LivingOperateItemHolder(@NonNull View itemView) {
        super(itemView);
        // Binding must come before the next line, because mRecyclerView is only assigned here by
        // ButterKnife.
        ButterKnife.bind(this, itemView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter starts with null data; its items arrive through replaceData in bindData.
        mLivingOperateAdapter = new NRecyclerViewAdapter<View>(mContext, R.layout.adapter_home_main_living_option_item, null) {
            @Override
            public void onBindViewHolder(NViewHolder viewHolder, View adView, int pos) {
                if (adView == null) {
                    return;
                }
                // A View can have only one parent. An ad view still attached to an earlier row is
                // detached first, otherwise addView below would throw IllegalStateException.
                ViewParent parent = adView.getParent();
                if (null != parent) {
                    ((ViewGroup) parent).removeView(adView);
                }
                FrameLayout root = (FrameLayout) viewHolder.getView(R.id.item_root);
                // Clears the ad that a recycled row showed before, so each row holds exactly one
                // ad view.
                root.removeAllViews();
                root.addView(adView);

            }
        };
        mRecyclerView.setAdapter(mLivingOperateAdapter);
    }

    /**
     * 是否是VIP用户
     */
    private boolean isUserVip() {
        UserInfoManager manager = UserInfoManager.getInstance();
        // Both conditions must hold, so a logged-out user is always treated as non-VIP.
        return manager.isLoggedIn() && manager.isMembershipActive();
    }

    @Override
    public void onClickLivingItem(LivingEntity entity, int position) {

    }

    @Override
    public void onClickLivingOperateItem(ConfigEntity.AttributeMapBean item) {
        if (mCallback != null) {
            mCallback.onClickLivingOperateItem(item);
        }
    }

    @Override
    public void bindData(LivingOperateItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);

        if (data == null || itemView == null) {
            return;
        }

        // 运营埋点
        OperateStatisticEvent operateStatisticEvent = OperateStatisticUtils.getOperateStatisticEvent("home_page", "", "", "", "lifeindex", "", "");
        OperateStatisticUtils.operateShow(operateStatisticEvent);

        if (data.adlivingViewList != null && data.adlivingViewList.size() > 0) {
            // Cuts the list to a multiple of four so the grid has only full rows. For example, 7
            // views become the first 4, and 3 views become an empty list, which the next check
            // treats as empty.
            data.adlivingViewList = data.adlivingViewList.subList(0, data.adlivingViewList.size() / 4 * 4);
        }

        // An empty list and a VIP user both clear the grid and set refresh, so the next non-VIP
        // bind that has views fills the grid again.
        if (data.adlivingViewList == null || data.adlivingViewList.isEmpty()) {
            if (mLivingOperateAdapter != null) {
                mLivingOperateAdapter.clear();
            }
            data.refresh = true;
        } else if (isUserVip()) {
            if (mLivingOperateAdapter != null) {
                mLivingOperateAdapter.clear();
            }
            data.refresh = true;
        } else if (data.refresh) {
            if (mLivingOperateAdapter != null) {
                mLivingOperateAdapter.replaceData(data.adlivingViewList);
                data.refresh = false;
            }
        }
    }

    private void test() {

    }


}
