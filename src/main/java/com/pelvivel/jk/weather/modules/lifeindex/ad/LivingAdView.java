/*
 * Shows life-index ad views in a four-column grid. The constructor installs the layout manager and
 * an adapter whose rows host ready-made View objects. updateAdList then logs a show event and
 * trims the list to whole rows of four before handing it to that adapter.
 */
package com.pelvivel.jk.weather.modules.lifeindex.ad;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.adapter.NRecyclerViewAdapter;
import com.pelvivel.jk.weather.statistics.OperateStatisticUtils;

import java.util.List;

import unnamed.UserInfoManager;

/**
 * 生活指数广告
 */
public class LivingAdView {

    /**
     * Assigned once in the constructor; updateAdList feeds it the ad views.
     */
    public NRecyclerViewAdapter adapter;

    public LivingAdView(@NonNull RecyclerView rv) {
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 4));
        rv.setAdapter(adapter = new NRecyclerViewAdapter<View>(rv.getContext(), R.layout.adapter_home_main_living_option_item, null) {
            @Override
            public void onBindViewHolder(NViewHolder holder, View item, int position) {
                if (item == null) {
                    return;
                }
                // A View can have only one parent, and addView throws if it already has one, so an
                // ad still attached to another row is detached first.
                ViewParent parent = item.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(item);
                }
                FrameLayout root = (FrameLayout) holder.getView(R.id.item_root);
                // A recycled row may still hold a different ad, so it is emptied before the new
                // one is added.
                root.removeAllViews();
                root.addView(item);
            }
        });
    }

    public void updateAdList(@Nullable List<View> views) {
        // The show event is logged on every call, even when views is null and nothing else
        // happens.
        OperateStatisticUtils.operateShow(OperateStatisticUtils.getOperateStatisticEvent("home_page", "", "", "",
                "lifeindex", "", ""));
        if (views == null) return;
        if (adapter != null) {
            if (isAdBlocked()) {
                // 当前为会员状态，不展示广告
                adapter.clear();
            } else if (!views.isEmpty()) {
                // 确保生活广告是4的倍数
                int adCount = views.size() / 4 * 4;
                // Integer division drops the remainder: 10 views give 10 / 4 * 4 = 8, and 3 views
                // give 0, which leaves an empty list and no partial row.
                views = views.subList(0, adCount);
            }
            adapter.replaceData(views);
        }
    }

    /**
     * 判断广告是否被屏蔽
     *
     * @return true 被屏蔽，不展示广告
     * false 正常展示广告
     */
    private boolean isAdBlocked() {
        UserInfoManager manager = UserInfoManager.getInstance();
        // 用户登录，并且为VIP
        return manager.isLoggedIn()
                && manager.isMembershipActive();
    }
}
