/*
 * Wraps a centered dialog that shows a name, a temperature text and a scrolling location line with
 * an optional leading icon. The views are looked up once in the constructor, and the OK button and
 * show each record an analytics event. Construction errors are only printed, so dismiss and show
 * check for a null dialog, while bindData and setLocationText assume construction succeeded.
 */
package com.hy.jk.weather.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.main.bean.LivingEntity;
import com.hy.jk.weather.utils.AnalyticsUtils;
import com.hy.jk.weather.utils.CommonUtils;

import app.init2.SdkInitializer;

public class LivingDetailDialog {

    private Context context;
    private Dialog dialog;

    private TextView nameView;
    private TextView briefView;
    private TextView locationView;
    private TextView tempView;
    private TextView okView;

    /**
     * Read only inside setLocationText, so set it before that call for it to take effect.
     */
    private boolean locationIconVisible = false;




    public LivingDetailDialog(Context context) {
        this.context = context;
        // Exceptions from building the dialog are printed and swallowed, which can leave dialog
        // and the views null.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {

        // Keeps the layout from being inflated twice for one instance.
        if (dialog != null) return;

        dialog = CommonUtils.createCenterDialog(context, R.layout.zx_living_item_dialog);
        nameView = dialog.findViewById(R.id.living_item_dialog_name);
        briefView = dialog.findViewById(R.id.living_item_dialog_brief);
        locationView = dialog.findViewById(R.id.living_item_dialog_weather);
        tempView = dialog.findViewById(R.id.living_item_dialog_tips);
        okView = dialog.findViewById(R.id.living_item_dialog_ok);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the click before the dialog closes.
                AnalyticsUtils.trackClick("main_life_detail_show","生活指数详情框展示");
                dialog.dismiss();
            }
        });
        // Outside touches do not close the dialog; the OK button dismisses it.
        dialog.setCanceledOnTouchOutside(false);
    }

    private void updateLocationIcon(boolean show){
        if(show){
            // The drawable is loaded through the SDK initializer's context rather than the
            // dialog's context. Bounds are set from its minimum size because setCompoundDrawables
            // draws nothing for a drawable without bounds.
            Drawable drawable = SdkInitializer.getInstance().getContext().getResources().getDrawable(R.mipmap.zx_living_item_location);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            locationView.setCompoundDrawables(drawable,null,null,null);
        }else{
            locationView.setCompoundDrawables(null,null,null,null);
        }
    }


    public void dismiss() {
        if (dialog == null) return;
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void bindData(LivingEntity livingEntity) {
        // A null entity leaves the current texts unchanged; only the name and the temperature text
        // are set.
        if (livingEntity == null) return;
        nameView.setText(livingEntity.name);
        tempView.setText(livingEntity.weatherTem);
    }

    public void setLocationIconVisible(boolean locationIconVisible) {
        this.locationIconVisible = locationIconVisible;
    }

    /**
     * A marquee scrolls only when the view is single-line and selected; the focus flags are set
     * alongside these.
     */
    public void setupMarquee() {
        locationView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        locationView.setSingleLine(true);
        locationView.setSelected(true);
        locationView.setFocusable(true);
        locationView.setFocusableInTouchMode(true);
    }

    /**设置定位文案**/
    public void setLocationText(String text) {
        // Marquee and icon are reapplied on every call, so a change to locationIconVisible shows
        // on the next text update.
        setupMarquee();
        updateLocationIcon(locationIconVisible);
        locationView.setText(text);

    }

    public void show() {

        if(dialog==null)
            return;


        AnalyticsUtils.trackShow("main_life_detail_show","生活指数详情框展示");
        if (dialog == null) return;

        // If the dialog is already showing, it is cancelled and then shown again.
        if (dialog.isShowing())
            dialog.cancel();

        dialog.show();
    }


}
