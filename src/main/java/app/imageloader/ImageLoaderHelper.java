/*
 * Keeps one shared image-loading strategy and routes every display, preload and download request
 * through it. The strategy, its default options and the application context are static state set
 * together by initLoader; submitRequest, preload and downloadImage call initLoader with a default
 * config when that state is still unset. Each displayImage variant builds an ImageOptions for the
 * view's context, with -1 in every drawable slot the caller does not supply, then hands it to
 * submitRequest. There, the request is dropped if the context is gone; otherwise the options are
 * merged with the defaults and passed to the strategy.
 */
package app.imageloader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.comm.xn.libary.imageloader.core.ImageLoadListener;
import com.comm.xn.libary.imageloader.core.ImageLoaderConfig;
import com.comm.xn.libary.imageloader.core.ImageLoaderStrategy;
import com.comm.xn.libary.imageloader.core.ImageOptions;
import com.comm.xn.libary.imageloader.core.ImageRequest;
import com.comm.xn.libary.imageloader.core.LoaderType;
import com.comm.xn.libary.imageloader.glide.GlideImageLoader;
import com.comm.xn.libary.utils.XNContextUtils;

import java.util.HashMap;

public class ImageLoaderHelper {

    /**
     * Registry of the available strategies, filled only by the static block below with the Glide
     * one; initLoader picks the active entry by config.loaderType.
     */
    private static HashMap<LoaderType, ImageLoaderStrategy> loaders = new HashMap<>();
    /**
     * Stays null until initLoader runs; pauseLoading and resumeLoading do nothing while it is
     * null.
     */
    private static ImageLoaderStrategy loader;
    private static ImageOptions defaultOptions;

    /**
     * Application context taken from the config, so pause and resume never hold on to an Activity.
     */
    private static Context appContext;


    static {
        loaders.put(LoaderType.GLIDE, new GlideImageLoader());
    }

    public static void resumeLoading() {
        if (loader != null) {
            loader.resume(appContext);
        }
    }

    public static void pauseLoading() {
        if (loader != null) {
            loader.pause(appContext);
        }
    }

    /**
     * Only defaultImage gets a drawable here; the error, placeholder and fallback slots stay at
     * -1.
     */
    public static void displayImage(String url, ImageView iv, int defDrawableId) {
        ImageOptions options = ImageOptions.with(iv.getContext())
                .url(url)
                .errorImage(-1)
                .skipMemoryCache(false)
                .defaultImage(defDrawableId)
                .placeholder(-1)
                .fallbackImage(-1);
        submitRequest(iv, options);
    }


    /**
     * errorDrawableId fills both the placeholder and the fallback slot, while the error slot stays
     * -1.
     */
    public static void displayImageWithFallback(String url, ImageView iv, int defDrawableId, int errorDrawableId) {
        ImageOptions options = ImageOptions.with(iv.getContext())
                .url(url)
                .errorImage(-1)
                .skipMemoryCache(false)
                .defaultImage(defDrawableId)
                .placeholder(errorDrawableId)
                .fallbackImage(errorDrawableId);
        submitRequest(iv, options);
    }


    /**
     * Same as displayImageSimple, except the memory cache is skipped.
     */
    public static void displayImageSkipMemory(String url, ImageView iv) {
        ImageOptions options = ImageOptions.with(iv.getContext())
                .url(url)
                .errorImage(-1)
                .skipMemoryCache(true)
                .defaultImage(-1)
                .placeholder(-1)
                .fallbackImage(-1);
        submitRequest(iv, options);
    }

    public static void displayImageSkipMemoryWithPlaceholder(String url, ImageView iv, int defDrawableId) {
        ImageOptions options = ImageOptions.with(iv.getContext())
                .url(url)
                .errorImage(-1)
                .skipMemoryCache(true)
                .defaultImage(-1)
                .placeholder(defDrawableId)
                .fallbackImage(defDrawableId);
        submitRequest(iv, options);
    }


    /**
     * 通知加载图片
     *
     * @param iv
     * @param options
     */
    public static void submitRequest(ImageView iv, ImageOptions options) {
        // A null view or null options drops the request without any callback.
        if (options == null || iv == null) {
            return;
        }
        // A finishing or destroyed screen drops the request, so no image is loaded into a view
        // whose owner is gone.
        if (isContextDestroyed(options.getContext())) {
            return;
        }
        if (loader == null) {
            initLoader(ImageLoaderConfig.builder(XNContextUtils.getContext()).build());
        }

        ImageRequest req = new ImageRequest();
        req.setImageView(iv);
        // The request carries the result of merging the caller's options with defaultOptions,
        // never the raw caller options.
        ImageOptions default_options = defaultOptions.merge(options);
        req.setOptions(default_options);
        loader.load(req);
    }

    /**
     * 显示网络图片
     *
     * @param url
     * @param iv
     */
    public static void displayImageSimple(String url, ImageView iv) {
        ImageOptions options = ImageOptions.with(iv.getContext())
                .url(url)
                .errorImage(-1)
                .skipMemoryCache(false)
                .defaultImage(-1)
                .placeholder(-1)
                .fallbackImage(-1);
        submitRequest(iv, options);
    }

    public static void displayImageWithLoading(String url, ImageView iv, int loading) {
        ImageOptions options = ImageOptions.with(iv.getContext())
                .url(url)
                .errorImage(-1)
                .skipMemoryCache(false)
                .defaultImage(-1)
                .placeholder(loading)
                .fallbackImage(loading);
        submitRequest(iv, options);
    }

    public static void displayImageWithError(String url, ImageView iv, int error) {
        ImageOptions options = ImageOptions.with(iv.getContext())
                .url(url)
                .errorImage(error)
                .skipMemoryCache(false)
                .defaultImage(-1)
                .placeholder(-1)
                .fallbackImage(-1);
        submitRequest(iv, options);
    }

    public static void displayImageWithErrorAndLoading(String url, ImageView iv, int error, int loading) {
        ImageOptions options = ImageOptions.with(iv.getContext())
                .url(url)
                .errorImage(error)
                .skipMemoryCache(false)
                .defaultImage(-1)
                .placeholder(loading)
                .fallbackImage(loading);
        submitRequest(iv, options);
    }


    /**
     * 初始化图片加载器
     *
     * @param config
     */
    public static void initLoader(ImageLoaderConfig config) {
        // config.context must be non-null, since its application context is read below. If
        // config.loaderType has no entry in loaders, loader becomes null.
        defaultOptions = config.defaultOptions;
        loader = loaders.get(config.loaderType);
        appContext = config.context.getApplicationContext();
        // 设置默认配置
        for (ImageLoaderStrategy loader : loaders.values()) {
            if (loader != null) {
                loader.init(config);
            }
        }
    }

    /**
     * Only null, Activity and Fragment values can be reported as destroyed; any other object, such
     * as an application context, counts as alive.
     */
    private static boolean isContextDestroyed(Object context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            boolean destroyed = ((Activity) context).isDestroyed();
            if (((Activity) context).isFinishing() || destroyed) {
                return true;
            }
            if (context instanceof FragmentActivity) {
                // The support fragment manager is checked as well, because a FragmentActivity can
                // pass the finishing and destroyed checks while its manager is already destroyed.
                if (((FragmentActivity) context).getSupportFragmentManager() == null
                        || ((FragmentActivity) context).getSupportFragmentManager().isDestroyed()) {
                    return true;
                }
            }
        } else if (context instanceof Fragment) {
            if (((Fragment) context).getActivity() == null) {
                return true;
            }
        }
        return false;
    }


    /**
     * 预加载图片
     *
     * @param options
     */
    public static void preload(ImageOptions options) {
        if (options == null) {
            return;
        }
        if (isContextDestroyed(options.getContext())) {
            return;
        }
        if (loader == null) {
            initLoader(ImageLoaderConfig.builder(XNContextUtils.getContext()).build());
        }
        // Writes the SOURCE disk cache strategy into the caller's options object before merging.
        options.diskCacheStrategy(ImageOptions.DiskCacheStrategy.SOURCE);
        // No ImageView is set, so the strategy's preload is given options only.
        ImageRequest req = new ImageRequest();
        ImageOptions default_options = defaultOptions.merge(options);
        req.setOptions(default_options);
        loader.preload(req);
    }


    /**
     * Uses appContext, and runs initLoader with a default config first if appContext is still
     * null.
     */
    public static void downloadImage(String url, ImageLoadListener listener) {
        // appContext is checked rather than loader, because appContext is passed to
        // ImageOptions.with just below.
        if (appContext == null) {
            initLoader(ImageLoaderConfig.builder(XNContextUtils.getContext()).build());
        }
        preload(ImageOptions.with(appContext).url(url).listener(listener));
    }


}
