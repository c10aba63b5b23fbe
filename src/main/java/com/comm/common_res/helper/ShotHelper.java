/*
 * Turns a RecyclerView into one shareable bitmap by rendering an optional title view, the list
 * items and a footer carrying a QR image, stacking them over a grey fill and an optional top
 * image, then rounding the corners through BitmapHelper. The three stacking methods skip ad view
 * types and the last position, render each piece into an LruCache keyed by its index as a string
 * while summing the total height, then allocate one canvas of that height and draw the pieces in
 * key order. Items still on screen are taken from the layout manager; others get a new holder
 * bound and laid out by hand. The async entry points hand ShotCallable or LongShotCallable to
 * Observable.defer, and ShotSource.emit runs the capture and delivers its bitmap or error.
 */
package com.comm.common_res.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ad.CommItemADBean;

import com.comm.common_res.R;
import com.hy.jk.weather.utils.ClickUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ShotHelper {

    private static final String TAG = "ShotHelper";

    /**
     * 截view转成bitmap
     */
    public static Bitmap viewToBitmap(View view) {
        // A view that has not been laid out has width or height 0, and Bitmap.createBitmap throws
        // IllegalArgumentException for a zero size.
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(returnedBitmap);
        // Lays the view out again at its current position and size. draw() paints in the view's
        // own coordinates, so it starts at the bitmap's top-left corner.
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);
        view.draw(c);
        return returnedBitmap;
    }

    /**
     * 截屏RecyclerView
     *
     * @param title             分享标题
     */
    @Nullable
    public static Bitmap captureRecyclerViewCached(final Context context, final RecyclerView recyclerView, @Nullable final Bitmap captureViewBitmap, boolean adjustCapture, String title) {
        // The margin is the vertical gap in pixels after each item and the footer; at density 2.75
        // it is 28.
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        final int margin = dpToPx(context, 10);
        // With no adapter or no items there is nothing to stack, so null is returned before any
        // view is inflated.
        if (null == adapter) return null;
        final int count = adapter.getItemCount();
        if (count <= 0) return null;

        Paint paint = new Paint();

        // 这里用个LruCache缓存bitmap
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // maxMemory is in KB here, and LruCache's default sizeOf counts every entry as 1, so this
        // bound is a number of entries, e.g. 32768 for a 256 MB heap.
        int memoryClass = maxMemory / 8;
        LruCache<String, Bitmap> cache = new LruCache<>(memoryClass);

        int totalHeight = 0; // total height of recyclerview
        int bitmapCount = 0; // bitmap count

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        //顶部标题
        View titleView = LayoutInflater.from(context).inflate(R.layout.common_share_top_title_view, null);
        // The title piece is added only for a non-empty title, and its height is summed without a
        // margin, unlike items and footer.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            // Laying the inflated view out at the list width gives it a measured height, which
            // would otherwise read 0 below.
            layoutViewToWidth(titleView, recyclerView.getWidth());

            TextView tvTitle = titleView.findViewById(R.id.tv_share_title);
            layoutViewToWidth(tvTitle, recyclerView.getWidth());
            tvTitle.setText(title);

            // 添加到列表顶部
            Log.d(TAG, "shotRecyclerView()->: 顶部增加分享标题");

            Bitmap bitmap = BitmapHelper.getViewBitmap(titleView);
            if (null != bitmap) {
                Log.d(TAG, "shotRecyclerView()->: 顶部增加分享标题drawingCache");
                // The title, when present, always takes key 0.
                cache.put(String.valueOf(bitmapCount), bitmap);
                totalHeight += (titleView.getMeasuredHeight() + 0);
                // 重新设置总高度
                bitmapCount++;
            }
        }
        // Position count - 1 is always skipped, as are the three ad view types, so none of them
        // appears in the image.
        for (int i = 0; i < count; i++) {
            if (i == count - 1) continue;
            int itemViewType = adapter.getItemViewType(i);
            // 跳过广告条目
            if (itemViewType == CommItemADBean.DEFAULT_AD_TYPE || itemViewType == CommItemADBean.AD_TYPE_B || itemViewType == CommItemADBean.AD_TYPE_C) {
                continue;
            }

            // An item still on screen is imaged as shown; otherwise a new holder is created and
            // bound at position i, where an empty payload list means a full bind.
            View itemView = layoutManager.findViewByPosition(i);
            Bitmap bitmap;
            if (null == itemView) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, itemViewType);
                adapter.onBindViewHolder(holder, i, new ArrayList<>());
                // A fresh holder view has no size until laid out, so it is laid out at the list
                // width before its drawing cache is built.
                layoutViewToWidth(holder.itemView, recyclerView.getWidth());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                bitmap = holder.itemView.getDrawingCache();
                itemView = holder.itemView;
            } else {
                // An on-screen view with zero width or height is left out and adds no height.
                if (itemView.getWidth() <= 0 || itemView.getHeight() <= 0) continue;

                bitmap = BitmapHelper.getViewBitmap(itemView);
            }
            // Only a non-null bitmap takes a key, so keys stay consecutive from 0, which the draw
            // loop relies on when it reads keys 0 to bitmapCount - 1.
            if (null != bitmap) {
                cache.put(String.valueOf(bitmapCount), bitmap);
                bitmapCount++;

                totalHeight += (itemView.getMeasuredHeight() + margin); // 重新设置总高度
            }
        }

        // 顶部图片拉伸后的高度
        int captureHeight = totalHeight + margin;
        //底部天气追加
        View footerView = LayoutInflater.from(context).inflate(R.layout.common_share_bottom_view, null);
        // captureHeight is fixed before the footer is summed, so a stretched top image covers
        // title and items plus one margin but not the footer; e.g. title 100, two items of 200 and
        // margin 28 give totalHeight 556 and captureHeight 584, and a 150 px footer brings the
        // total to 734.
        if (footerView != null) {
            layoutViewToWidth(footerView, recyclerView.getWidth());
            ImageView ivCode = footerView.findViewById(R.id.iv_code);
            ivCode.setImageResource(R.mipmap.share_qrcode);

            Log.d(TAG, "shotRecyclerView()->: 底部增加天气logo及二维码");
            Bitmap drawingCache = BitmapHelper.getViewBitmap(footerView);
            if (drawingCache != null) {
                Log.d(TAG, "shotRecyclerView()->: 底部增加drawingCache");
                cache.put(String.valueOf(bitmapCount), drawingCache);
                bitmapCount++;

                totalHeight += (footerView.getMeasuredHeight() + margin); // 重新设置总高度

            }
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The canvas is the list's measured width by the summed height; a total of 0 would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), totalHeight, config);
        Canvas canvas = new Canvas(bitmap);

        Drawable drawable = recyclerView.getBackground();
        if (drawable instanceof ColorDrawable) {
            ColorDrawable lColorDrawable = (ColorDrawable) drawable;
            int color = lColorDrawable.getColor();
            canvas.drawColor(color);
        }
        canvas.drawColor(Color.parseColor("#f0f0f0"));

        // When stretching, the top image is scaled to list width by captureHeight and drawn first;
        // it is recycled here, so the caller's bitmap is unusable after this call.
        if (adjustCapture && captureViewBitmap != null) {
            Rect src = new Rect(0, 0, captureViewBitmap.getWidth(), captureViewBitmap.getHeight());
            Rect dst = new Rect(0, 0, recyclerView.getWidth(), captureHeight);
            canvas.drawBitmap(captureViewBitmap, src, dst, paint);
            captureViewBitmap.recycle();
        }
        // offset advances by each piece's height plus the margin, and each piece is centred
        // horizontally; e.g. a 1040 px piece on a 1080 px list starts at x 20.
        int offset = 0;
        for (int i = 0; i < bitmapCount; i++) {
            Bitmap bmp = cache.get(String.valueOf(i));
            int left = (recyclerView.getWidth() - bmp.getWidth()) / 2;
            // Unstretched, the top image is drawn at its own size at y 0 just before the first
            // piece, which is then drawn over it; with no pieces it is neither drawn nor recycled.
            if (i == 0 && !adjustCapture && captureViewBitmap != null) {
                canvas.drawBitmap(captureViewBitmap, (recyclerView.getWidth() - captureViewBitmap.getWidth()) / 2, offset, paint);
                captureViewBitmap.recycle();
            }
            canvas.drawBitmap(bmp, left, offset, paint);
            offset += (bmp.getHeight() + margin);
            // Pieces are recycled as soon as they are drawn, so the cache's bitmaps cannot be used
            // after this loop.
            bmp.recycle();
        }

        // Corners are rounded with a 14 dp radius, 39 px at density 2.75.
        bitmap = BitmapHelper.toRoundCorner(bitmap, dpToPx(context, 14));
        return bitmap;
    }

    /**
     * 截屏RecyclerView
     */
    public static Bitmap captureRecyclerViewLimited(final Context context, final RecyclerView recyclerView, @Nullable final Bitmap background, boolean adjustCapture, String title, int viewSize) {
        // There is no adapter check: a list without an adapter throws NullPointerException at
        // getItemCount.
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        final int margin = 0;
        final int count = adapter.getItemCount();

        Paint paint = new Paint();

        // 这里用个LruCache缓存bitmap
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int memoryClass = maxMemory / 8;
        LruCache<String, Bitmap> memoryCache = new LruCache<>(memoryClass);
        // offsetsX and offsetsY hold each piece's top-left position under the same keys as
        // memoryCache; SparseIntArray.get returns 0 for a missing key, so a piece without an entry
        // is drawn at 0 on that axis.
        SparseIntArray offsetsX = new SparseIntArray(count);
        SparseIntArray offsetsY = new SparseIntArray(count);
        int totalHeight = 0; // total height of recyclerview
        int totalCount = 0; // bitmap count

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        //顶部标题
        View titleView = LayoutInflater.from(context).inflate(R.layout.common_share_top_title_view, null);

        // The title takes key 0 and gets no offsets entry, so it is drawn at (0, 0); the value
        // stored under key 1 is written again by the next piece stored, if any.
        if (titleView != null && !TextUtils.isEmpty(title)) {

            layoutViewToWidth(titleView, recyclerView.getWidth());


            TextView tvTitle = titleView.findViewById(R.id.tv_share_title);
            layoutViewToWidth(tvTitle, recyclerView.getWidth());
            tvTitle.setText(title);

            // 添加到列表顶部
            Log.d(TAG, "shotRecyclerView()->: 顶部增加分享标题");

            // Only this method renders the title through getViewBitmapWithSize with viewSize; the
            // other two stacking methods use getViewBitmap.
            Bitmap bitmap = BitmapHelper.getViewBitmapWithSize(titleView, viewSize);
            if (null != bitmap) {
                Log.d(TAG, "shotRecyclerView()->: 顶部增加分享标题drawingCache");
                memoryCache.put(String.valueOf(totalCount), bitmap);
                totalHeight += (titleView.getMeasuredHeight() + margin); // 重新设置总高度
                offsetsY.put(1, totalHeight);
                totalCount++;
            }


        }
        // The skips match captureRecyclerViewCached: position count - 1 and the three ad view
        // types.
        for (int i = 0; i < count; i++) {
            if (i == count - 1) continue;
            int itemViewType = adapter.getItemViewType(i);
            // 跳过广告条目
            if (itemViewType == CommItemADBean.DEFAULT_AD_TYPE || itemViewType == CommItemADBean.AD_TYPE_B || itemViewType == CommItemADBean.AD_TYPE_C) {
                continue;
            }

            // A fresh holder is created and bound for every kept position, even one on screen, by
            // calling onCreateViewHolder directly.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i, new ArrayList());
            // The item's layout params must be RecyclerView.LayoutParams or this cast throws
            // ClassCastException; their margins set both the measure width and the placement.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

            // Example: a 1080 px list with 16 px side margins measures the item at exactly 1048 px
            // wide with unbounded height, then lays it out starting at (16, topMargin).
            int specSizeWidth = recyclerView.getWidth() - layoutParams.leftMargin - layoutParams.rightMargin;
            //手动测量
            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(specSizeWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            holder.itemView.layout(layoutParams.leftMargin, layoutParams.topMargin, holder.itemView.getMeasuredWidth() + layoutParams.leftMargin, holder.itemView.getMeasuredHeight() + layoutParams.topMargin);

            holder.itemView.setDrawingCacheEnabled(true);
            holder.itemView.buildDrawingCache();

            View itemView;
            Bitmap bitmap = null;
            // Position 0 prefers the view the layout manager currently shows, so its image has the
            // on-screen state; the fresh holder is only the fallback.
            if (i == 0 && count > 0) {
                itemView = layoutManager.findViewByPosition(i);
                if (itemView == null) {
                    itemView = holder.itemView;
                }

                itemView.setDrawingCacheEnabled(true);
                itemView.buildDrawingCache();
                bitmap = itemView.getDrawingCache();
            } else {
                bitmap = holder.itemView.getDrawingCache();

            }

            if (null != bitmap) {
                memoryCache.put(String.valueOf(totalCount), bitmap);

            }
            // Offsets are stored at totalCount even for a null bitmap; totalCount then stays put,
            // so the next piece overwrites them, while the height below still advances and leaves
            // a blank band.
            int offsetX = layoutParams.leftMargin;
            int offsetY = totalHeight + layoutParams.topMargin;
            offsetsX.put(totalCount, offsetX);
            offsetsY.put(totalCount, offsetY);

            if (null != bitmap) {
                totalCount++;

            }

            // totalHeight becomes the piece's top plus its measured height and bottom margin; e.g.
            // total 120, topMargin 8, height 300 and bottomMargin 8 give offsetY 128 and a new
            // total of 436.
            if (i == 0 && count > 0) {
                View itemView2 = layoutManager.findViewByPosition(i);
                if (itemView2 == null) {
                    itemView2 = holder.itemView;
                }
                totalHeight = offsetY + (itemView2.getMeasuredHeight() + margin + layoutParams.bottomMargin); // 重新设置总高度

            } else {
                totalHeight = offsetY + (holder.itemView.getMeasuredHeight() + margin + layoutParams.bottomMargin); // 重新设置总高度
            }

        }


        //底部天气追加
        View footerView = LayoutInflater.from(context).inflate(R.layout.common_share_bottom_view, null);
        // The footer is laid out at the list width and stored at y = totalHeight; offsetsX gets no
        // entry for it, so it is drawn at x 0.
        if (footerView != null) {

            layoutViewToWidth(footerView, recyclerView.getWidth());
            ImageView ivCode = footerView.findViewById(R.id.iv_code);
            ivCode.setImageResource(R.mipmap.share_qrcode);
            Log.d(TAG, "shotRecyclerView()->: 底部增加天气logo及二维码");

            Bitmap drawingCache = BitmapHelper.getViewBitmap(footerView);
            if (drawingCache != null) {
                Log.d(TAG, "shotRecyclerView()->: 底部增加drawingCache");
                memoryCache.put(String.valueOf(totalCount), drawingCache);
                offsetsY.put(totalCount, totalHeight);
                totalCount++;
                totalHeight += (footerView.getMeasuredHeight() + margin); // 重新设置总高度


            }
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The canvas height is the final totalHeight, footer included.
        Bitmap bitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), totalHeight, config);
        Canvas canvas = new Canvas(bitmap);

        Drawable drawable = recyclerView.getBackground();
        if (drawable instanceof ColorDrawable) {
            ColorDrawable lColorDrawable = (ColorDrawable) drawable;
            int color = lColorDrawable.getColor();
            canvas.drawColor(color);
        }
        canvas.drawColor(Color.parseColor("#f0f0f0"));

        // A stretched background is scaled to list width by the full height, footer included;
        // otherwise only its width is scaled, e.g. 720×400 drawn as 1080×400. Either way it is
        // recycled, so the caller must not reuse it.
        if (background != null) {
            if (adjustCapture) {
                Rect src = new Rect(0, 0, background.getWidth(), background.getHeight());
                Rect dst = new Rect(0, 0, recyclerView.getWidth(), totalHeight);
                canvas.drawBitmap(background, src, dst, paint);
            } else {
                canvas.drawBitmap(background, new Rect(0, 0, background.getWidth(), background.getHeight()), new Rect(0, 0, recyclerView.getWidth(), background.getHeight()), paint);
            }
            background.recycle();

        }

        // Pieces are drawn in key order at their stored offsets and, unlike in
        // captureRecyclerViewCached, are not recycled.
        for (int i = 0; i < totalCount; i++) {
            Bitmap bmp = memoryCache.get(String.valueOf(i));
            int offsetX = offsetsX.get(i);
            int offsetY = offsetsY.get(i);
            canvas.drawBitmap(bmp, offsetX, offsetY, paint);
        }

        bitmap = BitmapHelper.toRoundCorner(bitmap, dpToPx(context, 14));
        return bitmap;
    }

    /**
     * drawView 也要经过measure()和layout()，否则宽高不能修改。
     */
    private static void layoutViewToWidth(View view, int width) {
        // Null is ignored; otherwise the view is measured and laid out twice, first at its current
        // width (0 for a freshly inflated view), then exactly at width with unbounded height, so
        // afterwards it sits at (0, 0) and getMeasuredHeight is its content height at that width.
        if (null == view) {
            return;
        }

        //重置之前的参数
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY)
                , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //重置参数
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

    }
    private static void measureViewUnbounded(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }
    /**
     * Lays pieces out exactly as captureRecyclerViewLimited does, except that the title is
     * rendered with getViewBitmap and no viewSize is taken.
     */
    public static Bitmap captureRecyclerView(final Context context, final RecyclerView recyclerView, @Nullable Bitmap captureViewBitmap, boolean adjustCapture, String title) {
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        final int margin = 0;
        // As in captureRecyclerViewLimited, a list without an adapter throws NullPointerException
        // here.
        final int count = adapter.getItemCount();

        Paint paint = new Paint();

        // 这里用个LruCache缓存bitmap
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int memoryClass = maxMemory / 8;
        LruCache<String, Bitmap> memoryCache = new LruCache<>(memoryClass);
        SparseIntArray offsetsX = new SparseIntArray(count);
        SparseIntArray offsetsY = new SparseIntArray(count);
        int totalHeight = 0; // total height of recyclerview
        int totalCount = 0; // bitmap count

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        //顶部标题
        View titleView = LayoutInflater.from(context).inflate(R.layout.common_share_top_title_view, null);

        if (titleView != null && !TextUtils.isEmpty(title)) {
            layoutViewToWidth(titleView, recyclerView.getWidth());
            TextView tvTitle = titleView.findViewById(R.id.tv_share_title);
            layoutViewToWidth(tvTitle, recyclerView.getWidth());
            tvTitle.setText(title);

            // 添加到列表顶部
            Log.d(TAG, "shotRecyclerView()->: 顶部增加分享标题");

            Bitmap bitmap = BitmapHelper.getViewBitmap(titleView);
            if (null != bitmap) {
                Log.d(TAG, "shotRecyclerView()->: 顶部增加分享标题drawingCache");
                memoryCache.put(String.valueOf(totalCount), bitmap);
                totalHeight += (titleView.getMeasuredHeight() + margin); // 重新设置总高度
                // The title keeps key 0 and is drawn at (0, 0); key 1 is written again by the next
                // piece stored.
                offsetsY.put(1, totalHeight);
                totalCount++;
            }


        }
        for (int i = 0; i < count; i++) {
            if (i == count - 1) continue;
            int itemViewType = adapter.getItemViewType(i);
            // 跳过广告条目
            if (itemViewType == CommItemADBean.DEFAULT_AD_TYPE || itemViewType == CommItemADBean.AD_TYPE_B || itemViewType == CommItemADBean.AD_TYPE_C) {
                continue;
            }

            // Each kept position gets its own new holder, measured at the list width less its side
            // margins and placed at its layout-param margins.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i, new ArrayList());
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

            int specSizeWidth = recyclerView.getWidth() - layoutParams.leftMargin - layoutParams.rightMargin;
            //手动测量
            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(specSizeWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            holder.itemView.layout(layoutParams.leftMargin, layoutParams.topMargin, holder.itemView.getMeasuredWidth() + layoutParams.leftMargin, holder.itemView.getMeasuredHeight() + layoutParams.topMargin);

            holder.itemView.setDrawingCacheEnabled(true);
            holder.itemView.buildDrawingCache();

            View itemView;
            Bitmap bitmap = null;
            if (i == 0 && count > 0) {
                itemView = layoutManager.findViewByPosition(i);
                if (itemView == null) {
                    itemView = holder.itemView;
                }

                itemView.setDrawingCacheEnabled(true);
                itemView.buildDrawingCache();
                bitmap = itemView.getDrawingCache();
            } else {
                bitmap = holder.itemView.getDrawingCache();

            }

            if (null != bitmap) {
                memoryCache.put(String.valueOf(totalCount), bitmap);

            }
            // Offsets are written even when the bitmap is null and are overwritten by the next
            // piece, while totalHeight still advances.
            int offsetX = layoutParams.leftMargin;
            int offsetY = totalHeight + layoutParams.topMargin;
            offsetsX.put(totalCount, offsetX);
            offsetsY.put(totalCount, offsetY);

            if (null != bitmap) {
                totalCount++;

            }

            if (i == 0 && count > 0) {
                View itemView2 = layoutManager.findViewByPosition(i);
                if (itemView2 == null) {
                    itemView2 = holder.itemView;
                }
                totalHeight = offsetY + (itemView2.getMeasuredHeight() + margin + layoutParams.bottomMargin); // 重新设置总高度

            } else {
                totalHeight = offsetY + (holder.itemView.getMeasuredHeight() + margin + layoutParams.bottomMargin); // 重新设置总高度
            }

        }


        //底部天气追加
        View footerView = LayoutInflater.from(context).inflate(R.layout.common_share_bottom_view, null);
        if (footerView != null) {

            layoutViewToWidth(footerView, recyclerView.getWidth());
            ImageView ivCode = footerView.findViewById(R.id.iv_code);
            ivCode.setImageResource(R.mipmap.share_qrcode);
            Log.d(TAG, "shotRecyclerView()->: 底部增加天气logo及二维码");

            Bitmap drawingCache = BitmapHelper.getViewBitmap(footerView);
            if (drawingCache != null) {
                Log.d(TAG, "shotRecyclerView()->: 底部增加drawingCache");
                memoryCache.put(String.valueOf(totalCount), drawingCache);
                // The footer sits at y = totalHeight and x 0, since offsetsX has no entry for it.
                offsetsY.put(totalCount, totalHeight);
                totalCount++;
                totalHeight += (footerView.getMeasuredHeight() + margin); // 重新设置总高度


            }
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), totalHeight, config);
        Canvas canvas = new Canvas(bitmap);

        Drawable drawable = recyclerView.getBackground();
        if (drawable instanceof ColorDrawable) {
            ColorDrawable lColorDrawable = (ColorDrawable) drawable;
            int color = lColorDrawable.getColor();
            canvas.drawColor(color);
        }
        canvas.drawColor(Color.parseColor("#f0f0f0"));

        // The top image is stretched over the full height or scaled to list width only, then
        // recycled, so the caller must not use it again.
        if (captureViewBitmap != null) {
            if (adjustCapture) {
                Rect src = new Rect(0, 0, captureViewBitmap.getWidth(), captureViewBitmap.getHeight());
                Rect dst = new Rect(0, 0, recyclerView.getWidth(), totalHeight);
                canvas.drawBitmap(captureViewBitmap, src, dst, paint);
            } else {
                canvas.drawBitmap(captureViewBitmap, new Rect(0, 0, captureViewBitmap.getWidth(), captureViewBitmap.getHeight()), new Rect(0, 0, recyclerView.getWidth(), captureViewBitmap.getHeight()), paint);
            }

            captureViewBitmap.recycle();

        }

        for (int i = 0; i < totalCount; i++) {
            Bitmap bmp = memoryCache.get(String.valueOf(i));
            int offsetX = offsetsX.get(i);
            int offsetY = offsetsY.get(i);
            canvas.drawBitmap(bmp, offsetX, offsetY, paint);
        }

        // Only the top image is recycled; the cached pieces are left as they are.
        bitmap = BitmapHelper.toRoundCorner(bitmap, dpToPx(context, 14));
        return bitmap;
    }

    /**
     * Receives the finished bitmap; captureRecyclerIntoLayoutAsync calls it on the Android main
     * thread.
     */
    public interface ShotCallback {
        void onCaptured(Bitmap bitmap);
    }

    /**
     * 转换dp to px
     */
    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5, truncated to 28.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    private void unused() {

    }

    /**
     * Returns null if the bitmap or context is null, and the input unchanged when no footer bitmap
     * is produced.
     */
    public static Bitmap appendFooter(Context context, Bitmap captureViewBitmap, int viewSize) {
        if (captureViewBitmap != null && context != null) {
            View footerView = LayoutInflater.from(context).inflate(R.layout.common_share_bottom_view, null);
            Bitmap drawingCache = null;
            if (footerView != null) {
                // The footer is measured at exactly the bitmap's width with unbounded height, then
                // laid out at (0, 0).
                footerView.measure(View.MeasureSpec.makeMeasureSpec(captureViewBitmap.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                footerView.layout(0, 0, footerView.getMeasuredWidth(), footerView.getMeasuredHeight());
                ImageView ivCode = footerView.findViewById(R.id.iv_code);
                ivCode.setImageResource(R.mipmap.share_qrcode);

                Log.d(TAG, "shotRecyclerView()->: 底部增加天气logo及二维码");
                drawingCache = BitmapHelper.getViewBitmapWithSize(footerView, viewSize);
            }
            if (drawingCache != null) {
                // The result is as wide as the wider of the two and as tall as both together; e.g.
                // 1080×1800 above a 1080×300 footer gives 1080×2100, with the footer at y 1800.
                // The input is not recycled, so the caller still owns it.
                Bitmap newBmp = Bitmap.createBitmap(Math.max(captureViewBitmap.getWidth(), drawingCache.getWidth())
                        , captureViewBitmap.getHeight() + drawingCache.getHeight()
                        , Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(newBmp);
                canvas.drawBitmap(captureViewBitmap, 0f, 0f, null);
                canvas.drawBitmap(drawingCache, 0f, captureViewBitmap.getHeight(), null);
                return newBmp;
            }
            return captureViewBitmap;
        }
        return null;
    }

    /**
     * Adds each item's view into the given layout (an image of it when the view is still shown in
     * the list), then renders the whole layout as one bitmap.
     * With no adapter, the layout is rendered as it is.
     */
    public static Bitmap captureRecyclerIntoLayout(final Context context,final LinearLayout captureLinearLayout, final RecyclerView recyclerView) {
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            final int count = adapter.getItemCount();

            Paint paint = new Paint();

            // 这里用个LruCache缓存bitmap
            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            int memoryClass = maxMemory / 8;
            LruCache<String, Bitmap> memoryCache = new LruCache<>(memoryClass);

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            // Every position is included here, ad types and the last position too, unlike in the
            // stacking methods.
            for (int i = 0; i < count; i++) {

                View itemView = layoutManager.findViewByPosition(i);
                Bitmap bitmap;
                // An off-screen item gets a new holder bound with the two-argument
                // onBindViewHolder and laid out at the list width before its drawing cache is
                // taken.
                if (null == itemView) {
                    RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                    adapter.onBindViewHolder(holder, i);

                    holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());

                    holder.itemView.setDrawingCacheEnabled(true);
                    holder.itemView.buildDrawingCache();
                    bitmap = holder.itemView.getDrawingCache();
                    itemView = holder.itemView;
                } else {
                    bitmap = BitmapHelper.getViewBitmap(itemView);
                }
                // A view can have only one parent, and addView throws IllegalStateException
                // otherwise, so a view without a parent is added itself while one still attached
                // to the list is added as an ImageView showing its bitmap.
                if (itemView.getParent() == null) {
                    // Children are appended after whatever the layout already holds, so calling
                    // this twice on one layout adds every item twice.
                    captureLinearLayout.addView(itemView);
                } else {
                    ImageView imageView = new ImageView(context);
                    imageView.setImageBitmap(bitmap);
                    captureLinearLayout.addView(imageView);
                }

                if (null != bitmap) {
                    memoryCache.put(String.valueOf(i), bitmap);
                }

                int itemHeight = itemView.getMeasuredHeight();


            }
        }

        // The render covers the layout's children from before this call as well as the ones just
        // added.
        return BitmapHelper.createBitmapFromView(captureLinearLayout, 0);


    }

    private static void addViewToLayout(Context context, LinearLayout captureLinearLayout, View itemView) {
        if (itemView.getLayoutParams() == null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);
            captureLinearLayout.addView(itemView);
        } else {
            Bitmap bitmap = BitmapHelper.createBitmapFromView(itemView, 0);
            ImageView imageView = new ImageView(context);
            imageView.setImageBitmap(bitmap);
            captureLinearLayout.addView(imageView);
        }
    }

    private static void addViewToLayoutParent(LinearLayout captureLinearLayout, View itemView) {
        if (itemView.getLayoutParams() == null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);
            captureLinearLayout.addView(itemView);

        } else {
            Bitmap bitmap = BitmapHelper.createBitmapFromView(itemView, 0);
            ImageView imageView = new ImageView(captureLinearLayout.getContext());
            imageView.setImageBitmap(bitmap);
            captureLinearLayout.addView(imageView);
        }


    }

    private static void addViewToLayoutTop(Context context, LinearLayout captureLinearLayout, View itemView) {
        if (itemView.getLayoutParams() == null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);
            captureLinearLayout.addView(itemView, 0);
        } else {
            Bitmap bitmap = BitmapHelper.createBitmapFromView(itemView, 0);
            ImageView imageView = new ImageView(context);
            imageView.setImageBitmap(bitmap);
            captureLinearLayout.addView(imageView, 0);
        }
    }

    public static void drawRoundBitmap(Canvas canvas, int radius, Bitmap avatarTemp) {
        // A null canvas or bitmap draws nothing.
        if (canvas == null || avatarTemp == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, avatarTemp.getWidth(), avatarTemp.getHeight());
        RectF rectF = new RectF(rect);
        // The opaque round rect sets destination alpha over the bitmap's own bounds at (0, 0); the
        // canvas should be transparent outside it, e.g. a fresh ARGB_8888 bitmap, or the corners
        // are not cut away.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // SRC_IN keeps the bitmap's pixels only where the round rect left alpha, which clips it to
        // the rounded shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(avatarTemp, rect, rect, paint);
    }

    /**
     * Captures asynchronously with an unstretched top image and viewSize 0.
     */
    public static void captureRecyclerWithTitle(Context context, RecyclerView recyclerView, @Nullable Bitmap captureViewBitmap, String title) {
        captureRecyclerAsync(context,recyclerView,captureViewBitmap,false,title,0);
    }

    public static void captureRecyclerIntoLayoutAsync(Context context, LinearLayout linearLayout, RecyclerView recyclerView, final ShotCallback callback) {
        // Observable.defer builds a fresh source on each subscription;
        // subscribeOn(Schedulers.io()) makes ShotSource.emit run captureRecyclerIntoLayout on an
        // io thread, and the bitmap reaches the callback on the main thread. A null callback is
        // ignored, and an error goes to RxJava's global error handler because no error consumer is
        // passed.
        Observable.defer(new LongShotCallable(context,linearLayout, recyclerView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        if (callback != null) {
                            callback.onCaptured(bitmap);
                        }
                    }
                });


    }

    /***
     *
     * @param captureViewBitmap 顶部图片
     * @param adjustCapture     是否拉伸顶部图片
     */
    public static void captureRecyclerAsync(Context context, RecyclerView recyclerView, @Nullable Bitmap captureViewBitmap, boolean adjustCapture, String title, int viewSize) {
        // Does nothing when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()){
            return;
        }

        // Both subscribeOn and observeOn are the main thread, so ShotSource.emit runs
        // captureRecyclerViewLimited there, where the views are measured, laid out and given
        // drawing caches.
        Observable.defer(new ShotCallable(context,recyclerView,captureViewBitmap,adjustCapture,title, viewSize))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                    }
                });
    }


}
