package c.project.app.base.modules.home.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.agile.frame.utils.FastBlurUtils;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * Posted to the background view: shows the weather background resource blurred. The picture is
 * read at a quarter of its size first, which keeps the blur cheap.
 */
public class BlurBackgroundTask implements Runnable {
    public final HomeMainActivity activity;
    public final int resId;

    public BlurBackgroundTask(HomeMainActivity activity, int resId) {
        this.activity = activity;
        this.resId = resId;
    }

    @Override
    public void run() {
        if (activity.ivWeatherBg == null || resId == 0) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resId, options);
        if (bitmap == null) {
            activity.ivWeatherBg.setBackgroundResource(resId);
            return;
        }
        Bitmap blurred = FastBlurUtils.doBlur(bitmap, 8, true);
        activity.ivWeatherBg.setBackground(new BitmapDrawable(activity.getResources(), blurred));
    }
}
