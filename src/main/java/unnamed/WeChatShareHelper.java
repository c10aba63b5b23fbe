package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.share.bean.ShareEntity;
import com.quatatec.shareservice.data.ShareParamModel;

import app.share.ShareDialog;

/**
 * Shares a page to WeChat: the share dialog (title and description), whose buttons hand the
 * entity (its mini program path, else its url, and its cover) to the share module. The module
 * gives no outcome back, so the page's listener ("shareSuccess") is only kept.
 */
public class WeChatShareHelper<T extends ShareEntity> {
    public static final int shareIconWarn = R.mipmap.ic_news_share;
    public static final int shareIconRain = R.mipmap.ic_news_share;
    public static final int shareIconVideo = R.mipmap.per_share_forecast_icon;
    public static final int shareIconNews = R.mipmap.ic_news_share;
    private static final int TYPE_WECHAT = 3;
    private static final int TYPE_MOMENTS = 2;

    private final Context context;
    private final T entity;
    private ShareListener listener;
    private String title;

    public interface ShareListener {
        void onShareResult(String result);
    }

    public WeChatShareHelper(Context context, T entity) {
        this.context = context;
        this.entity = entity;
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    public DialogBuilder getShareDialog() {
        return new DialogBuilder();
    }

    private void share(int type) {
        ShareParamModel model = new ShareParamModel();
        model.setActivity((Activity) context);
        model.setShareType(type);
        model.setTitle(title);
        model.setBitmap(BitmapFactory.decodeResource(context.getResources(), entity.getCover()));
        if (TextUtils.isEmpty(entity.getPath())) {
            model.setPath(entity.getUrl());
            ShareSdk.shareManager.share(model);
        } else {
            model.setPath(entity.getPath());
            ShareSdk.shareManager.share(model, "");
        }
    }

    /** The share dialog of this entity. */
    public class DialogBuilder {
        private final ShareDialog dialog = new ShareDialog(context);

        DialogBuilder() {
            dialog.setContentText(entity.getDes());
            dialog.setWechatShareListener(() -> WeChatShareHelper.this.share(TYPE_WECHAT));
            dialog.setFriendShareListener(() -> WeChatShareHelper.this.share(TYPE_MOMENTS));
        }

        public DialogBuilder setTitle(String text) {
            title = text;
            dialog.setTitleText(text);
            return this;
        }

        public DialogBuilder setDescription(String text) {
            dialog.setContentText(text);
            return this;
        }

        public void show() {
            dialog.show();
        }

        /** Straight to a WeChat chat, without the dialog. */
        public void share() {
            WeChatShareHelper.this.share(TYPE_WECHAT);
        }
    }
}
