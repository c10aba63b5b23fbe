package unnamed;

import android.app.Activity;

import com.quatatec.shareservice.data.ShareParamModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

/**
 * The share module's engine: hands a share's picture to the Umeng share SDK, to the platform its
 * share type names (2 WeChat Moments, 3 a WeChat chat, 5 QQ), or a WeChat mini program card, and
 * tells the user the outcome.
 */
public class ShareManager2 {
    private final UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShortToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShortToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShortToast("分享取消");
        }
    };

    public void share(ShareParamModel model) {
        if (model == null) {
            return;
        }
        Activity activity = model.getActivity();
        new ShareAction(activity).setPlatform(platform(model.getShareType()))
                .withMedia(new UMImage(activity, model.getBitmap()))
                .setCallback(listener).share();
    }

    /** appletId: the mini program's id; the card opens its page model.path. */
    public void shareApplets(ShareParamModel model, String appletId) {
        if (model == null) {
            return;
        }
        Activity activity = model.getActivity();
        UMMin min = new UMMin(model.getPath());
        min.setThumb(new UMImage(activity, model.getBitmap()));
        min.setTitle(model.getTitle());
        min.setPath(model.getPath());
        min.setUserName(appletId);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(min).setCallback(listener).share();
    }

    private static SHARE_MEDIA platform(int shareType) {
        switch (shareType) {
            case 2:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case 5:
                return SHARE_MEDIA.QQ;
            default:
                return SHARE_MEDIA.WEIXIN;
        }
    }
}
