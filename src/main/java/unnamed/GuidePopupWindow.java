package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * A one-picture guide shown at a view (type 0: below it, 1: above it); a tap closes it.
 */
public class GuidePopupWindow extends PopupWindow {
    private final Activity activity;
    private final int type;

    public GuidePopupWindow(Activity activity, int type) {
        super(new ImageView(activity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.type = type;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        getContentView().setOnClickListener(v -> dismiss());
    }

    public void showGuide(View anchor, int imageRes) {
        if (anchor == null || activity.isFinishing() || isShowing()) {
            return;
        }
        ImageView image = (ImageView) getContentView();
        image.setImageResource(imageRes);
        image.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int yOff = type == 1 ? -(anchor.getHeight() + image.getMeasuredHeight()) : 0;
        showAsDropDown(anchor, 0, yOff);
    }
}
