/*
 * Shows a guide screen for the display-over-other-apps setting, with a styled title and a looping
 * Lottie animation loaded from assets. onCreate sets the layout and status bar, then initView
 * binds the views and starts the animation. The close icon, the back key and any touch that
 * reaches the activity all lead to finishActivity, which stops the animation, finishes the
 * activity and suppresses the exit transition.
 */
package com.hy.deskpushpage.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hy.deskpushpage.util.StatusBarUtil;

import me.jessyan.armscomponent.zhihu.R;

@Route(path = "/jalneNia/FloatPermissionGuideActivity")
public class FloatPermissionGuideActivity extends FragmentActivity implements View.OnClickListener {
    public TextView tv_permission_float_title;

    public ImageView iv_permission_close;
    public LottieAnimationView lottieAnimationView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_guide_float);
        StatusBarUtil.setTransparentStatusBar(this);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.desk_white_50));
        initView();
    }

    private void initView() {
        tv_permission_float_title = findViewById(R.id.tv_permission_float_title);
        iv_permission_close = findViewById(R.id.iv_permission_close);
        lottieAnimationView = findViewById(R.id.guide_lav);
        // Html.fromHtml renders the title as three font runs, so the setting name shows in #12B0FF
        // between black text.
        tv_permission_float_title.setText(Html.fromHtml("<font color=\"#000000\">  开启【</font><font color=\"#12B0FF\">允许显示在其他应用上层</font><font color=\"#000000\">】</font>"));
        iv_permission_close.setOnClickListener(this);

        lottieAnimationView.setImageAssetsFolder("guide/images/");
        lottieAnimationView.setAnimation("guide/data.json");
        //设置动画重复次数
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimationView.playAnimation();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_permission_close) {
            finishActivity();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only touches that no child view consumed reach onTouchEvent, so a tap anywhere else
        // closes the guide, and it closes on first contact.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            finishActivity();
        }
        return super.onTouchEvent(event);
    }

    private void finishActivity() {
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        finish();
        overridePendingTransition(R.anim.desk_anim_no, R.anim.desk_anim_no);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; it takes the same close path as the icon, so the animation is
        // cancelled and the transition is suppressed.
        finishActivity();
    }
}
