/*
 * Shows the mixed user-center list by creating a different view holder for each item type and
 * handing every bound item to that holder's own bindData. BaseMultiItemQuickAdapter picks the type
 * from each CenterDataBean. onCreateDefViewHolder maps types 1 to 6 to a holder class and layout.
 * Only the banner holder receives the host fragment's Lifecycle, which it uses to drive its
 * auto-playing pager.
 */
package com.pelvivel.jk.weather.modules.usercenter.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.usercenter.adapter.holder.CenterBannerHolder;
import com.pelvivel.jk.weather.modules.usercenter.adapter.holder.CenterCommonHolder;
import com.pelvivel.jk.weather.modules.usercenter.adapter.holder.CenterIconTextHolder;
import com.pelvivel.jk.weather.modules.usercenter.adapter.holder.CenterPicTextHolder;
import com.pelvivel.jk.weather.modules.usercenter.adapter.holder.CenterSinglePicHolder;
import com.pelvivel.jk.weather.modules.usercenter.adapter.holder.CenterUserInfoHolder;
import com.pelvivel.jk.weather.modules.usercenter.adapter.holder.CenterUserVipHolder;

import java.util.ArrayList;

import unnamed.CenterDataBean;

public class UserCenterRecleAdapter extends BaseMultiItemQuickAdapter<CenterDataBean, CenterCommonHolder> {
    public final Fragment mFragment;

    public UserCenterRecleAdapter(Fragment fragment) {
        // The adapter starts with an empty list, so nothing renders until data is supplied to it.
        super(new ArrayList<>());
        this.mFragment = fragment;
    }

    @Override
    public void convert(CenterCommonHolder helper, CenterDataBean item) {
        // Binding is polymorphic: the holder built for this item's type decides how to render it,
        // so there is no type switch here.
        helper.bindData(item);
    }

    @Override
    public CenterCommonHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the only one needing extra input, the fragment Lifecycle, so mFragment must be
        // non-null whenever a banner item is present.
        CenterCommonHolder holder = null;
        //顶部横幅
        if (viewType == 1) {
            holder = new CenterBannerHolder(getItemView(R.layout.center_item_big_pic_banner, parent), mFragment.getLifecycle());
            //单张大图
        } else if (viewType == 2) {
            holder = new CenterSinglePicHolder(getItemView(R.layout.center_item_single_pic_group, parent));
            //单张图片+文字
        } else if (viewType == 3) {
            holder = new CenterPicTextHolder(getItemView(R.layout.center_item_pic_text_group, parent));
            //上图标下文字
        } else if (viewType == 4) {
            holder = new CenterIconTextHolder(getItemView(R.layout.center_item_icon_text_group, parent));
        } else if (viewType == 5) {
            holder = new CenterUserInfoHolder(getItemView(R.layout.center_item_user_info, parent));
        } else if (viewType == 6) {
            holder = new CenterUserVipHolder(getItemView(R.layout.center_item_user_vip, parent));
        } else {
            // Types other than 1 to 6 fall back to the base class's default creation and get no
            // CenterCommonHolder subclass behaviour.
            return super.onCreateDefViewHolder(parent, viewType);
        }

        return holder;
    }


}
