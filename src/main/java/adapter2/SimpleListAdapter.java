/*
 * Abstract base for one kind of simple list item: subclasses bind an item to its view holder in
 * convert and give a layout resource and view count, while the click and long-click hooks do
 * nothing by default.
 */
package adapter2;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 简单列表条目的基类
 */
public abstract class SimpleListAdapter<T, V extends BaseViewHolder> {

    public Context context;
    //item数据源
    public List<T> items;

    /**
     * set item
     */
    public abstract void convert(V  vh, T item, int position);

    /**
     * 获取layoutid
     */
    public  abstract int getLayoutResId();
    
    /**
     * 为了变化的UI
     */
    public abstract int getViewCount();

    public  void onItemClick(V  vh, T item, int position){

    }

    public boolean onItemLongClick(V  vh, T item, int position){
        return false;
    }



}
