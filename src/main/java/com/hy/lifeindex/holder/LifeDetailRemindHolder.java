/*
 * Binds an ItemsTypeTwo to a list row that shows a fixed heading and the note of the first
 * LifeIndexDetail in the item's list. The view binding is created once in the constructor and
 * reused on each bindData call.
 */
package com.hy.lifeindex.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.quatatec.lifeindex.databinding.ViewLifeDetailRemindLayoutBinding;

import home.items.ItemsTypeTwo;
import home.items.LifeIndexDetail;

import java.util.List;

public class LifeDetailRemindHolder extends CommItemHolder<ItemsTypeTwo> {
    public ViewLifeDetailRemindLayoutBinding binding;

    public LifeDetailRemindHolder(@NonNull View itemView) {
        super(itemView);
        binding = ViewLifeDetailRemindLayoutBinding.bind(itemView);
    }

    @Override
    public void bindData(ItemsTypeTwo data, List<Object> objs) {
        super.bindData(data, objs);
        // A null item leaves both texts untouched. The heading is set before the list checks, so a
        // null or empty list still shows it and leaves the note text unchanged.
        if (data != null) {
            binding.lifeTvBaike.setText("生活小百科");

            List<LifeIndexDetail> itemData = data.itemDatas;
            if (itemData == null) {
                return;
            }

            if (itemData.size() > 0) {
                LifeIndexDetail item = itemData.get(0);
                if (item != null) {
                    binding.lifeTvBaikeRemind.setText(item.getNote());
                }
            }
        }
    }
}
