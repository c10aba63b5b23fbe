package com.quatatec.deskpushuikit.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.fission.R;

import unnamed.DensityUtils;

public class GlideUtil {

    /**
     * Shared by every call; each load reassigns it before use.
     */
    public static RequestOptions requestOptions = new RequestOptions();

    /**
     * Glide refuses to start a load for a destroyed activity, so callers check this first.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
    /**
     * cornerType is a dimension resource id; its value sets the corner radius, and the default
     * image serves as both placeholder and error drawable.
     */
    public static void loadImageWithCorner(Context context, String imagePath, int cornerType, ImageView imageView) {
        requestOptions = requestOptions.transform(
                 new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(context, context.getResources().getDimension(cornerType))))
                .error(R.drawable.bg_default_image)
                .placeholder(R.drawable.bg_default_image);

        // Skips the load when the hosting activity is finishing or destroyed; any other Context is
        // loaded as is.
        if (context instanceof Activity && !isActivityAlive((Activity) context)) {
            return ;
        }
        Glide.with(context).load(imagePath).apply(requestOptions).into(imageView);
    }

}
