/*
 * Shows a popup from the healthy_ask_ok_dialog layout that displays the given integral prefixed
 * with a plus sign and closes when hly_tv_know is tapped. The constructor inflates the content
 * through onCreateContentView, which binds the two TextViews. Only after that does it run
 * initData, which fills the label and attaches the click handler. Show and dismiss use opposite
 * scale animations, and callers open the popup through setShowPopupWindow with an anchor view.
 */
package com.comm.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.comm.widget.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.ScaleConfig;

import callback.ResultCallback;

public class DialogASKPopup extends BasePopupWindow {

    private Context mContext;
    private ResultCallback mItemListener;
    public TextView hly_tv_know;
    public TextView hlyTvCorrect;
    private String mIntegral;
    private List<String> mPlaces;

    public DialogASKPopup(Context context, String integral, ResultCallback itemListener) {
        super(context);
        setContentView(onCreateContentView());
        mContext = context;
        mIntegral = integral;
        mItemListener = itemListener;
        initData(context);
    }

    /**
     * Runs from the constructor, so hlyTvCorrect and hly_tv_know must already have been set by
     * onCreateContentView right after super(context).
     */
    private void initData(Context context) {
        // For an integral of "15" the label reads "+15"; a null value shows "+null" because string
        // concatenation turns null into that text.
        hlyTvCorrect.setText("+" + mIntegral);
        hly_tv_know.setOnClickListener((v) -> {
            dismiss();
        });
    }

    private void initView(View mView) {
        hlyTvCorrect = mView.findViewById(R.id.hly_tv_correct);
        hly_tv_know = mView.findViewById(R.id.hly_tv_know);
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.healthy_ask_ok_dialog);
        initView(view);
        return view;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(new ScaleConfig().from(Direction.BOTTOM)
                .to(Direction.TOP)).toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(new ScaleConfig().from(Direction.TOP)
                .to(Direction.BOTTOM))
                .toShow();
    }

    /**
     * Only replaces the stored value; the label was written from mIntegral once, in initData
     * during construction.
     */
    public void setIntegral(String mIntegral) {
        this.mIntegral = mIntegral;
    }

    public void setShowPopupWindow(View mView) {
        showPopupWindow(mView);
        setAlignBackground(true);
    }
}
