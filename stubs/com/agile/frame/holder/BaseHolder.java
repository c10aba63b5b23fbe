// Stand-in for AgileFrame (com.agile.frame): a list row holder whose ButterKnife views are bound on creation and that shows one item.
package com.agile.frame.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.agile.frame.utils.ThirdViewUtils;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);
    }

    public abstract void setData(@NonNull T data, int position);
}
