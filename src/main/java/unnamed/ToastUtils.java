package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * Toasts with the application context. Empty texts show nothing; any thread may call.
 */
public class ToastUtils {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private static void show(final CharSequence text, final int duration, final int gravity) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        sHandler.post(() -> {
            Toast toast = Toast.makeText(MainApp.getContext(), text, duration);
            if (gravity != 0) {
                toast.setGravity(gravity, 0, 0);
            }
            toast.show();
        });
    }

    public static void showShortToast(String text) {
        show(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showShort(String text) {
        showShortToast(text);
    }

    public static void showToast(String text) {
        showShortToast(text);
    }

    public static void show(String text) {
        showShortToast(text);
    }

    public static void showLongToast(String text) {
        show(text, Toast.LENGTH_LONG, 0);
    }

    public static void showCenterToast(String text) {
        show(text, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    /** A short toast placed by gravity. */
    public static void show(String text, int gravity) {
        show(text, Toast.LENGTH_SHORT, gravity);
    }

    public static void showLongToastWithGravity(String text, int gravity) {
        show(text, Toast.LENGTH_LONG, gravity);
    }

    public static void show(Toast toast) {
        ToastHelper.show(toast);
    }
}
