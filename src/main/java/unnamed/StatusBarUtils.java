package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Status bar colour, transparency and icon mode, and the placeholders that stand in for the bar
 * on pages drawn under it. "Dark font" means dark icons on a light bar.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Solid bar colour; alpha (0-255) darkens it, 0 leaves it as given. */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(alpha == 0 ? color : darken(color, alpha));
    }

    public static void setColor(Activity activity, int color, int alpha) {
        setStatusBarColor(activity, color, alpha);
    }

    /** Transparent bar; the placeholder takes the colour instead. */
    public static void setColor(Activity activity, int color, View placeholder) {
        setTransparentStatusBar(activity);
        if (placeholder != null) {
            placeholder.setBackgroundColor(color);
        }
    }

    private static int darken(int color, int alpha) {
        float a = 1 - alpha / 255f;
        return Color.argb(255, (int) (Color.red(color) * a), (int) (Color.green(color) * a), (int) (Color.blue(color) * a));
    }

    /** Content drawn under a transparent bar. */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTranslucent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void initStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /** Transparent bar with offsetView kept clear of it. */
    public static void setTranslucentForView(Activity activity, int alpha, View offsetView) {
        setTransparentStatusBar(activity);
        fitStatusBarView(activity, offsetView);
    }

    /** Sizes a placeholder view to the status bar height. */
    public static void fitStatusBarView(Activity activity, View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = getStatusBarHeight(activity);
            view.setLayoutParams(params);
        }
    }

    public static void setPlaceholder(Activity activity, View placeholder) {
        fitStatusBarView(activity, placeholder);
    }

    public static void setStatusBarDarkFont(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** fullScreen: the page is drawn under the bar. */
    public static void setStatusBarMode(Activity activity, boolean darkIcon, boolean fullScreen) {
        com.comm.common_sdk.statusbar.StatusBarUtils.setStatusBarMode(activity, darkIcon, fullScreen);
    }

    /** Dark icons, for light pages. */
    public static void setStatusBarMode(Activity activity) {
        setStatusBarDarkFont(activity, true);
    }

    public static void setLightStatusBar(Activity activity) {
        setStatusBarDarkFont(activity, true);
    }

    public static void setDarkMode(Activity activity) {
        setStatusBarDarkFont(activity, true);
    }

    public static void updateStatusBar(Activity activity) {
        setStatusBarDarkFont(activity, true);
    }

    /** Light icons, for dark pages. */
    public static void applyStatusBarMode(Activity activity) {
        setStatusBarDarkFont(activity, false);
    }

    public static void setLightMode(Activity activity) {
        setStatusBarDarkFont(activity, false);
    }

    /** The city drawer is light: dark icons while it is open. */
    public static void applyForDrawer(Activity activity) {
        setStatusBarDarkFont(activity, true);
    }

    /** Back to the home page's light icons. */
    public static void restore(Activity activity) {
        setStatusBarDarkFont(activity, false);
    }

    /** Home page under a transparent bar, the drawer's content kept below it by the placeholder. */
    public static void setupForDrawer(Activity activity, DrawerLayout drawerLayout, View placeholder) {
        setTransparentStatusBar(activity);
        if (drawerLayout != null) {
            drawerLayout.setFitsSystemWindows(false);
            drawerLayout.setClipToPadding(false);
        }
        fitStatusBarView(activity, placeholder);
    }

    public static void setForDrawer(Activity activity, DrawerLayout drawerLayout, View placeholder) {
        setupForDrawer(activity, drawerLayout, placeholder);
    }
}
