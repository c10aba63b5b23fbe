/*
 * Feeds full-screen image pages to a ViewPager inside PreviewImageActivity. instantiateItem builds
 * one FIT_CENTER ImageView per position, loads the item's path into it with Glide and caches it in
 * map, so a page destroyed and revisited reuses the same view and load; every tap calls the
 * activity's showOrHide. destroyItem only detaches the cached view. calculateInSampleSize is a
 * standalone helper for picking a BitmapFactory sample size.
 */
package com.pelvivel.jk.weather.modules.feedback.adapter;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.modules.image.PreviewImageActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreviewImagePagerAdapter extends PagerAdapter {

    public PreviewImageActivity context;
    public List<ImageInfoBean> list;
    @SuppressLint("UseSparseArrays")
    public Map<Integer, ImageView> map = new HashMap<>();

    public PreviewImagePagerAdapter(PreviewImageActivity context, List<ImageInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Picks an inSampleSize from the decoded bounds in options; reqWidth and reqHeight must be
     * non-zero, since they divide, and 1 is returned when the image already fits.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原始图片的宽高
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // 如果原始宽高中的任何一个值大于目标宽高时进行计算
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height;
            final int halfWidth = width;

            if(halfWidth>halfHeight){ //横向照片
                // The int division floors before Math.round sees it, e.g. 3000/1920 gives 1.
                inSampleSize=Math.round(halfHeight/reqHeight);
            }else{
                inSampleSize=Math.round(halfWidth/reqWidth);
            }

            final float totalPixels = width * height;
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // Raises the sample size until the sampled pixel count is within twice the requested
            // area: 4000x3000 against 1080x1920 starts at 1, 12,000,000 exceeds 4,147,200, and 2
            // gives 3,000,000, so 2 is returned.
            while (totalPixels / (inSampleSize* inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached; it stays in map for reuse by instantiateItem.
        ImageView imageView = map.get(position);
        if (imageView != null) {
            container.removeView(imageView);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = map.get(position);
        if (imageView == null) {
            imageView = new ImageView(context);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The load happens once per position, since later calls take the cached view.
            Glide.with(context).load(list.get(position).path).into(imageView);
            map.put(position, imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.showOrHide();
                }
            });
        }
        container.addView(imageView);
        return imageView;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so matching is a direct
        // comparison.
        return view.equals(object);
    }


}
