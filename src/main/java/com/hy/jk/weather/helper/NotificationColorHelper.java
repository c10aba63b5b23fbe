/*
 * Works out the text colors used in notification content views, and whether the primary one is far
 * from black. A lazily created singleton bound to the application context builds a throwaway
 * notification, turns its content view into real views and reads colors from the TextViews inside.
 * updateColors takes the layout path when the context is an AppCompatActivity and the marker-text
 * path otherwise, then caches the primary color, the secondary color and a light flag. The getters
 * recompute while the cached color is 0, so 0 means not yet known.
 */
package com.hy.jk.weather.helper;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.pelvivel.jk.weather.app.MainApp;

import java.util.ArrayList;
import java.util.List;

public class NotificationColorHelper {
    public static final String CHANNEL_ID = "normal";
    private static NotificationColorHelper instance;
    /**
     * Marker strings set as title and content so that findColorsByText can tell which TextView
     * shows which.
     */
    private final String titleKey = "title";
    private final String contentKey = "content";
    private Context context;
    /**
     * 0 doubles as the not-yet-resolved value that the getters check.
     */
    private int textColor = 0;
    private int secondaryColor = 0;
    private boolean isLight = false;

    private NotificationColorHelper(Context context) {
        this.context = context;
    }

    /**
     * 递归查询所有TextView
     */
    private void collectTextViews(View view, List<TextView> textViews) {
        // Walks depth-first in child order. A TextView is added and its subtree is not searched;
        // TextView subclasses such as Button count too.
        if (view == null || textViews == null)
            return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textViews.add(textView);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View childView = viewGroup.getChildAt(i);
                collectTextViews(childView, textViews);
            }
        }
    }

    /**
     * Reads colors from the default content layout of an empty notification. The android title
     * view gives the primary color if it exists, otherwise the largest TextView does, and the
     * smallest TextView gives the secondary. For example, sizes 16, 14 and 12 with no title view
     * take the primary from the 16 and the secondary from the 12; on ties the first one seen wins.
     */
    private int[] resolveColorsFromLayout() {
        int textColor = 0, secondaryColor = 0;
        NotificationCompat.Builder builder = createBuilder(CHANNEL_ID);
        Notification notification = builder.build();
        // Without a content view, both colors come back as 0.
        if (notification.contentView == null)
            return new int[]{textColor, secondaryColor};
        int layoutId = notification.contentView.getLayoutId();
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(layoutId, null);
        TextView textView = viewGroup.findViewById(android.R.id.title);
        if (textView != null)
            textColor = textView.getCurrentTextColor();
        List<TextView> textViews = new ArrayList<>();
        collectTextViews(viewGroup, textViews);
        if (textViews.isEmpty())
            return new int[]{textColor, secondaryColor};
        // Seeded from the int extremes so the first TextView replaces both values.
        float maxTextSize = Integer.MIN_VALUE;
        float minTextSize = Integer.MAX_VALUE;
        int index = 0;
        int maxTextPos = 0;
        int minTextPos = 0;
        for (TextView tv : textViews) {
            float textSize = tv.getTextSize();
            // The largest size is tracked only when the title view gave no color.
            if (textColor == 0 && textSize > maxTextSize) {
                maxTextPos = index;
                maxTextSize = textSize;
            }
            if (textSize < minTextSize) {
                minTextPos = index;
                minTextSize = textSize;
            }
            index++;
        }
        if (textColor == 0)
            textColor = textViews.get(maxTextPos).getCurrentTextColor();
        secondaryColor = textViews.get(minTextPos).getCurrentTextColor();
        return new int[]{textColor, secondaryColor};
    }

    /**
     * On API 24 and later the view comes from a fresh platform builder with no title or text set,
     * so only the android title view can give a color there. Below that, the compat notification
     * carrying the marker title and text supplies its own contentView.
     */
    private int[] resolveColorsFromNotification() {
        NotificationCompat.Builder builder = createBuilder(CHANNEL_ID);
        builder.setContentTitle(titleKey);
        builder.setContentText(contentKey);
        Notification notification = builder.build();

        int[] colors = new int[]{0, 0};
        RemoteViews contentView = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Notification.Builder builder2 = new Notification.Builder(context);
            contentView = builder2.createContentView();
        } else {
            contentView = notification.contentView;
        }
        if (contentView == null)
            return colors;
        // apply turns the RemoteViews into real views against a throwaway FrameLayout parent.
        ViewGroup viewGroup = (ViewGroup) contentView.apply(context, new FrameLayout(context));
        TextView textView = viewGroup.findViewById(android.R.id.title);
        if (textView != null)
            colors[0] = textView.getCurrentTextColor();
        findColorsByText(viewGroup, colors);
        // When only one color was found it fills both slots, for example {c, 0} becomes {c, c};
        // finding none leaves {0, 0}.
        if (colors[0] != 0 && colors[1] == 0)
            colors[1] = colors[0];
        else if (colors[0] == 0 && colors[1] != 0)
            colors[0] = colors[1];
        return colors;
    }

    /**
     * Not synchronized; the first call creates the instance with MainApp's context.
     */
    public static NotificationColorHelper getInstance() {
        if (instance == null)
            instance = new NotificationColorHelper(MainApp.getContext());
        return instance;
    }

    /**
     * 比较两个颜色是否相近
     */
    private boolean isColorSimilar(int color1, int color2) {
        // Alpha is forced to opaque so that only the RGB difference counts.
        int alpha = 0xFF000000;
        color1 = alpha | color1;
        color2 = alpha | color2;
        int r = Color.red(color1) - Color.red(color2);
        int g = Color.green(color1) - Color.green(color2);
        int b = Color.blue(color1) - Color.blue(color2);
        // Euclidean RGB distance, at most about 441.7. Black against 0x808080 gives sqrt(3·128²) ≈
        // 221.7, which is not similar; against 0x606060 it gives ≈ 166.3, which is similar.
        double diff = Math.sqrt(r * r + g * g + b * b);
        // 180，较相似
        if (diff < 180.0)
            return true;
        return false;
    }

    private void findColorsByText(View view, final int[] colors) {
        if (view == null || colors == null || colors.length != 2)
            return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString();
            // Each slot is filled once, and the else-if lets one TextView fill only one slot.
            if (colors[0] == 0 && titleKey.equals(text)) {
                colors[0] = tv.getCurrentTextColor();
            } else if (colors[1] == 0 && contentKey.equals(text)) {
                colors[1] = tv.getCurrentTextColor();
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int count = vg.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = vg.getChildAt(i);
                findColorsByText(child, colors);
                // Stops visiting siblings once both slots are set.
                if (colors[0] != 0 && colors[1] != 0)
                    return;
            }
        }
    }

    public NotificationCompat.Builder createBuilder(String channelId) {
        // API 26 and later need a channel id; older versions use the single-argument constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            return new NotificationCompat.Builder(context, channelId);
        return new NotificationCompat.Builder(context);
    }

    public void updateColors() {
        int colors[];
        if (context instanceof AppCompatActivity) {
            colors = resolveColorsFromLayout();
        } else {
            colors = resolveColorsFromNotification();
        }
        textColor = colors[0];
        // isLight changes only when a primary color was found; otherwise it keeps its previous
        // value, which starts as false.
        secondaryColor = colors[1];
        // 判断通知栏颜色是否偏浅
        if (textColor != 0)
            isLight = !isColorSimilar(Color.BLACK, textColor);
    }

    public int getSecondaryColor() {
        if (secondaryColor == 0)
            updateColors();
        return secondaryColor;
    }

    public int getTextColor() {
        if (textColor == 0)
            updateColors();
        return textColor;
    }

    public boolean isLightBackground() {
        // Whether to recompute is decided by textColor, so a failed resolution is tried again on
        // every call.
        if (textColor == 0)
            updateColors();
        return isLight;
    }
}
