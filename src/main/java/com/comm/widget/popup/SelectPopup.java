/*
 * Shows a popup that lays out place names as tappable chips in a flow layout and highlights the
 * entry at the current index. Tapping a chip reports its name and list index to a ResultCallback,
 * then dismisses the popup. Each constructor first inflates top_popup_window, where initView binds
 * flyTop, the flow layout and the close button; it then stores its arguments and builds the chips
 * in initData. The optional Top value pushes flyTop down by a margin, and the show and dismiss
 * animations slide the content vertically by flyTop's height.
 */
package com.comm.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comm.widget.R;
import com.comm.widget.flow.CommonFlowLayout;
import com.comm.xn.libary.utils.DensityUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import callback.ResultCallback;

public class SelectPopup extends BasePopupWindow {

    private Context mContext;
    private ResultCallback mItemListener;
    public CommonFlowLayout flowLayout;
    public FrameLayout flyTop;
    private int mTop;

    public SelectPopup(Context context, List<String> places, int current, ResultCallback itemListener, int Top) {
        super(context);
        setContentView(onCreateContentView());
        mPlaces = places;
        mCurrentPos = current;
        mContext = context;
        mTop = Top;
        mItemListener = itemListener;
        initData();
    }

    public SelectPopup(Context context, List<String> places, int current, ResultCallback itemListener) {
        super(context);
        setContentView(onCreateContentView());
        mPlaces = places;
        mCurrentPos = current;
        mContext = context;
        mItemListener = itemListener;
        initData();
    }

    private void initData() {

        // mTop stays 0 with the four-argument constructor, leaving the inflated margin as is. The
        // cast requires flyTop's parent in the layout to be a LinearLayout.
        if (mTop != 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flyTop.getLayoutParams();
            layoutParams.setMargins(0, DensityUtil.dpToPx(mContext, mTop), 0, 0);
            flyTop.setLayoutParams(layoutParams);
        }
        for (int i = 0; i < mPlaces.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.tide_dialog_place_item_layout, null, false);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            inflate.setLayoutParams(marginLayoutParams);
            TextView placeName = inflate.findViewById(R.id.tv_tide_place);
            String place = mPlaces.get(i);
            placeName.setText(place);
            // Empty names are not added to the flow layout, but the loop index still advances, so
            // currentPos and mCurrentPos refer to positions in the original list, empties
            // included.
            if (!TextUtils.isEmpty(place)) {
                flowLayout.addView(inflate);
            }

            // At most one chip matches; a current value outside 0 to size minus 1, such as -1,
            // leaves every chip in the normal colors.
            if (i == mCurrentPos) {
                placeName.setTextColor(mContext.getResources().getColor(R.color.color_FF2A81FF));
                placeName.setBackgroundResource(R.drawable.tide_bg_0068ff_corner_5);
            } else {
                placeName.setTextColor(mContext.getResources().getColor(R.color.color_FF000000));
                placeName.setBackgroundResource(R.drawable.tide_bg_f3f3f3_corner_5);
            }
            placeName.setTag(place);

            final int currentPos = i;
            placeName.setOnClickListener(v -> {
                // The tag holds the same string shown on the chip, so the callback gets the place
                // name with its list index, and the popup dismisses whether or not a listener was
                // given.
                String placeStr = (String) v.getTag();
                if (mItemListener != null) {
                    mItemListener.onResult(placeStr, currentPos);
                }
                dismiss();
            });
        }
    }

    private void initView(View mView) {
        flyTop = mView.findViewById(R.id.flyTop);
        flowLayout = mView.findViewById(R.id.custom);
        mView.findViewById(R.id.icon_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private List<String> mPlaces;
    private int mCurrentPos;

    public View onCreateContentView() {
        View view = createPopupById(R.layout.top_popup_window);
        initView(view);
        return view;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // The offset is flyTop's height when the animation is created, sliding the content up out
        // of view.
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig()
                .fromY(0)
                .toY(-flyTop.getHeight())).toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig()
                .fromY(-flyTop.getHeight())
                .toY(0))
                .toShow();
    }

    public void setShowPopupWindow(View mView) {
        showPopupWindow(mView);
        setAlignBackground(true);
    }
}
