/*
 * Adapts a list of config entries into a grid of four tiles per row, each with an icon and a
 * title. The constructors compute one tile size from the screen width and the number of rows.
 * getView uses that size to set each tile's height and to hide the right divider on the last
 * column and the bottom divider on the last row. Icons load through Glide with a placeholder
 * chosen by keywords in the entry name, and each tile gets an ItemClickListener built from the
 * adapter, the URL and the position.
 */
package com.pelvivel.jk.weather.modules.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.pelvivel.jk.weather.R;
import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.LivingTipsDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CesuanAdapter extends BaseAdapter {
    public static final int COUNT_PER_LINE = 4;
    public static final String TAG = "CesuanAdapter";
    public List<ConfigEntity.AttributeMapBean> list = new ArrayList<>();
    public Context context;
    public static final Gson gson=new Gson();
    /**
     * Static, so every adapter instance shares the row count set by the most recent constructor or
     * setList call.
     */
    public static int LINES;
    /**
     * Tile edge in pixels, used as each tile's height in getView.
     */
    public int width;
    public CesuanAdapter(List<ConfigEntity.AttributeMapBean> list, Context context) {
        this.list = list;
        this.context = context;
        // Screen width minus 20dp, split four ways. For example, on a 1080px-wide screen where
        // 20dp is 60px, (1080 - 60) / 4 gives 255.
        width = (DisplayUtil.getWidthPixels(context) - DisplayUtil.dp2px(context, 20f)) / COUNT_PER_LINE;
        // Ceiling division: 9 items give (9 + 3) / 4 = 3 rows, 8 items give 2 rows, and an empty
        // list gives 0.
        LINES = (list.size() + COUNT_PER_LINE - 1) / COUNT_PER_LINE;
    }

    /**
     * Performs the same setup as the two-argument constructor.
     */
    public CesuanAdapter(List<ConfigEntity.AttributeMapBean> list, boolean z, Context context) {
        this.list = list;
        this.context = context;
        width = (DisplayUtil.getWidthPixels(context) - DisplayUtil.dp2px(context, 20f)) / COUNT_PER_LINE;
        LINES = (list.size() + COUNT_PER_LINE - 1) / COUNT_PER_LINE;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public LivingTipsDialog ingDialog;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates and binds a ViewHolder only for new views; recycled views reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cesuan_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The cast requires llItem1's parent in cesuan_item_layout to be a LinearLayout, or it
        // throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.llItem1.getLayoutParams();
        params.height = width;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        holder.llItem1.setLayoutParams(params);

        // position % 4 == 3 marks the last column. For example, position 7 hides its right divider
        // and position 6 keeps it.
        if (position % COUNT_PER_LINE == COUNT_PER_LINE - 1) {
            holder.viewRight.setVisibility(View.INVISIBLE);
        } else {
            holder.viewRight.setVisibility(View.VISIBLE);
        }
        // position / 4 + 1 is the 1-based row. With 9 items LINES is 3, so only position 8 loses
        // its bottom divider.
        if (LINES == (position / COUNT_PER_LINE + 1)) {
            holder.viewBottom.setVisibility(View.INVISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.VISIBLE);
        }
        holder.tvTitle1.setText(list.get(position).name);
        // name must not be null, because contains is called on it below.
        String name = list.get(position).name;
        String url = list.get(position).iconUrl;
        RequestOptions options = null;
        // Checks run in order and the first match wins, so a name containing both 桃花 and 事业 gets
        // the love icon; 事业 and 运势 share the work icon.
        if (name.contains("桃花")) {
            options = new RequestOptions()
                    .placeholder(R.mipmap.love_icon)//占位图
                    .fallback(R.mipmap.love_icon)//url为空时显示的图片
                    .error(R.mipmap.love_icon);//加载失败时显示的图片
        } else if (name.contains("事业")) {
            options = new RequestOptions()
                    .placeholder(R.mipmap.work_icon)//占位图
                    .fallback(R.mipmap.work_icon)//url为空时显示的图片
                    .error(R.mipmap.work_icon);//加载失败时显示的图片
        } else if (name.contains("运势")) {
            options = new RequestOptions()
                    .placeholder(R.mipmap.work_icon)//占位图
                    .fallback(R.mipmap.work_icon)//url为空时显示的图片
                    .error(R.mipmap.work_icon);//加载失败时显示的图片
        } else if (name.contains("解密")) {
            options = new RequestOptions()
                    .placeholder(R.mipmap.name_icon)//占位图
                    .fallback(R.mipmap.name_icon)//url为空时显示的图片
                    .error(R.mipmap.name_icon);//加载失败时显示的图片
        } else {
            options = new RequestOptions()
                    .placeholder(R.mipmap.cesuan_default_bg)//占位图
                    .fallback(R.mipmap.cesuan_default_bg)//url为空时显示的图片
                    .error(R.mipmap.cesuan_default_bg);//加载失败时显示的图片
        }
        // Binding into a recycled ImageView makes Glide drop any earlier request on it, so a
        // reused tile does not show the previous item's icon.
        Glide.with(context).load(url).apply(options).into(holder.ivItem1);
        // A fresh listener is attached on every bind, so a recycled tile always carries its
        // current URL and position.
        holder.llItem1.setOnClickListener(new ItemClickListener(this,url,position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item1)
        public ImageView ivItem1;
        @BindView(R.id.tv_title1)
        public TextView tvTitle1;
        @BindView(R.id.ll_item1)
        public LinearLayout llItem1;
        @BindView(R.id.view_right)
        public View viewRight;
        @BindView(R.id.view_bottom)
        public View viewBottom;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Recomputes LINES but does not refresh the grid; the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void setList(List<ConfigEntity.AttributeMapBean> list) {
        this.list = list;
        LINES = (list.size() + COUNT_PER_LINE - 1) / COUNT_PER_LINE;
    }
}
