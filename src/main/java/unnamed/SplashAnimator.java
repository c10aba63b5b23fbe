package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.ConfigRequest;

import app.model.start.StartUrlBean;

/**
 * The start page's image from the server: once the user has agreed to the protocol it is loaded
 * over the default splash, which is hidden when the image is ready.
 */
public class SplashAnimator {
    private final ImageView imageView;
    private final View hideView;

    public SplashAnimator(ImageView imageView, View hideView) {
        this.imageView = imageView;
        this.hideView = hideView;
    }

    public void load(Lifecycleable lifecycleable) {
        if (lifecycleable == null || !PreferenceHelper.getInstance().getBoolean("user_click_protocol", false)) {
            return;
        }
        ConfigRequest.getInstance().getStartImage(lifecycleable, new StartImageListener() {
            @Override
            public void onSuccess(StartUrlBean startImage) {
                if (TextUtils.isEmpty(startImage.getStartUrl()) || imageView == null) {
                    return;
                }
                Glide.with(MainApp.getContext()).load(startImage.getStartUrl())
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (hideView != null) {
                                    hideView.setVisibility(View.GONE);
                                }
                                return false;
                            }
                        })
                        .into(imageView);
            }

            @Override
            public void onFailed() {
            }
        });
    }
}
