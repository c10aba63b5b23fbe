/*
 * Shows hot-search keywords in a RecyclerView list, optionally capped at a maximum row count, and
 * reports taps through a callback. The owner supplies items with setList, which swaps the list
 * without notifying, so the owner must refresh the adapter afterwards. Each bound row shows its
 * item's keyword and passes the item to the callback when tapped. A static helper builds
 * keyword-highlighted text for callers that need it.
 */
package com.pelvivel.jk.weather.modules.hotWeather.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.HotSearchItem;

public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.SearchViewHolder> {
    public List<HotSearchItem> mList = new ArrayList<>();
    public Context mContext;
    public int maxSize;

    /**
     * A maxSize of -1 means no cap, so getItemCount shows every item.
     */
    public HotSearchAdapter(Context context) {
        mContext = context;
        maxSize = -1;
    }

    public HotSearchAdapter(Context context,int maxSize){
        mContext = context;
        this.maxSize = maxSize;
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            if (maxSize != -1) {
                return Math.min(mList.size(), maxSize);
            } else {
                return mList.size();
            }
        } else {
            return 0;
        }
    }

    public String serach;




    /**
     * Colours every case-insensitive occurrence of keyword in string. Matching runs on lower-cased
     * copies while the spans go onto the original text, so match offsets are used as they are.
     * Example: "Heat Wave" with keyword "heat" colours characters 0 to 4.
     */
    public static SpannableString matcherSearchTitle(int color, String string, String keyword){
        String title = string.toLowerCase();
        String searchWord = keyword.toLowerCase();
        // the keyword is matched literally, not as a regular expression
        Pattern pattern = Pattern.compile(Pattern.quote(searchWord));
        Matcher matcher = pattern.matcher(title);
        SpannableString spannableString = new SpannableString(string);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ForegroundColorSpan what = new ForegroundColorSpan(color);
            // EXCLUSIVE_INCLUSIVE means text later inserted right at the end of a match also takes
            // the colour.
            spannableString.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }


    public OnItemClickCallback clickCallback;

    public void setItemClickListener(OnItemClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public interface OnItemClickCallback {
        void onItemClick(HotSearchItem item);
    }

    public final void setList(List<HotSearchItem> list) {
        mList = list;
    }

    public final void setSearchText(String serach) {
        this.serach = serach;
    }


    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        // A null item skips setting the text but still gets a click listener, so the callback can
        // receive null.
        HotSearchItem item = mList.get(position);
        if (item != null) {
            String title = item.keyword;
            SearchViewHolder.getTitle(holder).setText(title);
        }
        // The listener is reset on every bind so a recycled row always reports the item it
        // currently shows.
        SearchViewHolder.getRoot(holder).setOnClickListener(v -> {
            if (clickCallback != null) {
                clickCallback.onItemClick(item);
            }
        });
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_serach, parent, false);
        return new SearchViewHolder(view);
    }

    static class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout root;


        public static TextView getTitle(SearchViewHolder holder) {
            return holder.title;
        }

        public static LinearLayout getRoot(SearchViewHolder holder) {
            return holder.root;
        }

        public SearchViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once when the holder is created, so binding needs no
            // further lookups.
            title = (TextView) itemView.findViewById(R.id.txtContext);
            root = (LinearLayout) itemView.findViewById(R.id.root_ll);
        }
    }
}
