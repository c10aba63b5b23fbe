/*
 * Centered share dialog, 330 dp wide with a transparent background, built from the share_dialog
 * layout. The text setters and setShareUrl return the dialog so calls can be chained. Taps on the
 * WeChat and friend buttons go to the matching listener, and the close row dismisses. showAndShare
 * shows the dialog and then, if a share URL is set, sends it through AdRequestBuilder. The context
 * must be an Activity, because show and shareLink cast it.
 */
package app.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.init3.AdRequestBuilder;

import com.comm.libary.R;
import com.comm.xn.libary.utils.DensityUtil;
import com.hy.statistics.StatisticsEventReporter;

/**********************************************************************************
 * 类描述： 分享
 * <p>
 * isFinishing()这个方法要在Activity分离之前调用，否则是不起作用的，比如用在onDestroy()之前。而isDestroyed()
 * 是在onDestroy()方法中赋值的，所以在onDestroy()方法中使用没意义，用在onPause()是可行的
 * 而且Activity在执行onDestroy方法之前执行了这个函数，所以，只有触发了finish，此方法isFinishing方法才会人为true。
 * <p>**************************************************************************************
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "ShareDialog";

    private Context context;
    private ImageView closeButton;
    private TextView titleView;
    private TextView themeView;
    private TextView contentView;
    private TextView wechatButton;
    private TextView friendButton;
    private FrameLayout adContainer;
    private LinearLayout closeLayout;

    private String shareUrl = "";

    /**
     * Either listener may stay null; onClick checks for null before calling.
     */
    public WechatShareListener wechatShareListener;
    public FriendShareListener friendShareListener;

    public ShareDialog(@NonNull Context context) {
        super(context);
        Window window = getWindow();
        // requestFeature must run before setContentView below; Android rejects it once content has
        // been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        this.context = context;
        setContentView(R.layout.share_dialog);

        titleView = findViewById(R.id.share_title_tv);
        themeView = findViewById(R.id.share_title_theme);
        contentView = findViewById(R.id.content_tv);
        wechatButton = findViewById(R.id.wechat_share);
        wechatButton.setOnClickListener(this);
        friendButton = findViewById(R.id.friend_share);
        friendButton.setOnClickListener(this);
        adContainer = findViewById(R.id.share_adcontainer);
        // INVISIBLE keeps the container's space in the layout while hiding it.
        adContainer.setVisibility(View.INVISIBLE);
        closeLayout = findViewById(R.id.close_ll);
        closeLayout.setOnClickListener(this);
        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(this);
        // This runs after setOnClickListener, which would otherwise make the view clickable;
        // onClick has no branch for this id, so closing goes through close_ll.
        closeButton.setClickable(false);
        setCancelable(true);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is set after setContentView and applied with setAttributes.
        layoutParams.width = DensityUtil.dp2px(this.context, 330.0F);
        window.setAttributes(layoutParams);

    }

    public ShareDialog showAndShare() {
        show();
        // Called after show, so the share request is sent even when show skipped displaying the
        // dialog.
        shareLink();
        return this;
    }

    public void shareLink() {
        // With no URL set, no share request is built.
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        new AdRequestBuilder()
                .setActivity((Activity) context)
                .request(shareUrl);
    }


    public ShareDialog setShareUrl(String url) {
        this.shareUrl = url;
        return this;
    }


    public ShareDialog setContentText(String txt) {
        contentView.setText(txt);
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public void setFriendShareListener(FriendShareListener friendShareListener) {
        this.friendShareListener = friendShareListener;
    }

    public ShareDialog setThemeText(String txt) {
        themeView.setText(txt);
        return this;
    }

    public ShareDialog setTitleText(String txt) {
        titleView.setText(txt);
        return this;
    }

    public void setWechatShareListener(WechatShareListener wechatShareListener) {
        this.wechatShareListener = wechatShareListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wechat_share) {
            if (wechatShareListener != null) {
                wechatShareListener.onWechatShare();
            }
        } else if (v.getId() == R.id.friend_share) {
            if (friendShareListener != null) {
                friendShareListener.onFriendShare();
            }
        } else if (v.getId() == R.id.close_ll) {
            dismiss();
        }
    }

    @Override
    public void show() {
        // Skips showing when the dialog is already up or the Activity is finishing. The statistics
        // call below runs either way.
        if (!isShowing() && !((Activity) context).isFinishing()) {
            super.show();
        }

        StatisticsEventReporter.unsetCustomAttribute("share_page");
    }


    public interface WechatShareListener {
        void onWechatShare();
    }

    public interface FriendShareListener {
        void onFriendShare();

    }
}
