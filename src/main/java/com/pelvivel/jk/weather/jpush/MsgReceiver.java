/*
 * Turns incoming push payloads into notifications and turns notification clicks into a launch of
 * FlashActivity. For a message, the extra JSON is parsed into a PushEntity and checked by
 * PushFilter. Glide then loads an image whose source and styling depend on the entity's style, and
 * the notification is posted from Glide's callback with the loaded bitmap or a default icon. For a
 * click, the message's key-value map is copied into a Bundle for FlashActivity. Every click path,
 * including failures, ends in starting FlashActivity. Command results are logged, and one
 * type/code pair triggers a new push registration.
 */
package com.pelvivel.jk.weather.jpush;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.jpush.entitys.PushEntity;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.push.GeekPush;
import com.pelvivel.push.entity.PushCommand;
import com.pelvivel.push.entity.PushMsg;
import com.pelvivel.push.receiver.BasePushReceiver;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.Logger;
import unnamed.PushFilter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.ResourceUtils;
import com.bumptech.glide.request.transition.Transition;

/**
 * 接收推送消息的广播
 */
public class MsgReceiver extends BasePushReceiver {
    public static final String TAG = "MsgReceiver";
    public Gson gson = new Gson();

    /**
     * 命令结果回调，类型2021的命令返回400时重新注册推送
     *
     * @param context Context
     * @param command 命令结果
     */
    @Override
    public void onCommandResult(Context context, PushCommand command) {
        Logger.d(TAG, "MsgReceiver->onCommandResult: " + command.toString());
        // Only a command of type 2021 whose result code is 400 triggers GeekPush.register(); every
        // other type or code is only logged.
        switch (command.getType()) {
            case 2021:
                if (command.getResultCode() == 400) {
                    GeekPush.register();
                }
                break;
        }
    }

    /**
     * 用户收到消息
     *
     * @param context Context
     * @param msg     通知内容
     */
    @Override
    public void onReceiveMessage(Context context, PushMsg msg) {
        try {
            Logger.d(TAG, "MsgReceiver->dev-->>>onReceiveMessage: " + msg.toString());
            String msgContent = msg.getExtraMsg();
            // With no extra payload there is nothing to parse, so no notification is shown.
            if (TextUtils.isEmpty(msgContent)) return;
            // Malformed JSON throws JsonSyntaxException, which is caught below, so the message is
            // dropped without a notification.
            PushEntity msgBean = new Gson().fromJson(msgContent, PushEntity.class);
            if (msgBean == null) return;
            // PushFilter decides whether this entity is displayed at all; a rejected message never
            // reaches the image load.
            if (!PushFilter.getInstance().shouldShow(msgBean)) return;
            String url = "";
            // Options start empty, so a style that adds nothing loads the image with no transform,
            // size override or error drawable.
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            // Styles 1 and 2 both center-crop to a square whose side comes from a dimension
            // resource, round the corners and use the default icon as the error drawable. They
            // differ only in the resources used and both take icon_url.
            if ("1".equals(msgBean.style)) {
                options.transforms(new CenterCrop(), new RoundedCorners((int) ResourceUtils.getDimension(R.dimen.notification_style1_round_corner)))
                        .override((int) ResourceUtils.getDimension(R.dimen.notification_style1_width_height), (int) ResourceUtils.getDimension(R.dimen.notification_style1_width_height))
                        .error(R.drawable.icon_yunyingwei_default);
                url = msgBean.icon_url;
            } else if ("2".equals(msgBean.style)) {
                options.transforms(new CenterCrop(), new RoundedCorners((int) ResourceUtils.getDimension(R.dimen.notification_style2_round_corner)))
                        .override((int) ResourceUtils.getDimension(R.dimen.notification_style2_width_height), (int) ResourceUtils.getDimension(R.dimen.notification_style2_width_height))
                        .error(R.drawable.icon_yunyingwei_default);
                url = msgBean.icon_url;
            } else if ("3".equals(msgBean.style)) {
                // Style 3 uses pic_url with the bare options; any other style leaves url as the
                // empty string.
                url = msgBean.pic_url;
            }

            // The notification is posted from the target callbacks, not here, so it appears only
            // after Glide reports success or failure.
            Glide.with(context).asBitmap().apply(options).load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Logger.e(TAG, "onReceiveMessage onResourceReady");
                    // The original PushMsg is passed on, not the parsed entity, together with the
                    // loaded bitmap.
                    PushFilter.getInstance().showMessage(msg, resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    Logger.e(TAG, "onReceiveMessage onLoadFailed");
                    if (context != null) {
                        // The default icon is decoded directly so a notification is still shown
                        // when the image cannot be loaded.
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_yunyingwei_default);
                        PushFilter.getInstance().showMessage(msg, bitmap);
                    }
                }

                // The bitmap is handed to showMessage and not kept by this target, so there is
                // nothing to release here.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });

        } catch (JsonSyntaxException e) {
            // Parse errors and any other exception are only logged, and no notification is shown
            // for that message.
            Logger.e(TAG, "onReceiveMessage()->" + e.getMessage());
        } catch (Exception e) {
            Logger.e(TAG, "onReceiveMessage()->" + e.getMessage());
        }
    }

    /**
     * 在通知栏中点击了该条通知回调此方法，用户可以通过此方法获取通知中的自定义键值对，进行跳转动作
     */
    @Override
    public void onReceiveNotificationClick(Context context, PushMsg msg) {
        try {
            Logger.d(TAG, "MsgReceiver->onReceiveNotificationClick: " + msg.toString());
            // Without a key-value map the splash screen is opened with no extras.
            Map map = msg.getKeyValue();
            if (map != null) {
                String pushData = (String) map.get("msg_content");
                // Concatenating with "" turns a missing type into the text "null". A non-String
                // value makes the cast throw, which the catch below turns into a plain splash
                // launch.
                String type = "" + (String) map.get("type");
                Logger.e(TAG, "MsgReceiver->onReceiveNotificationClick: type = " + type);
                Logger.e(TAG, "MsgReceiver->onReceiveNotificationClick: msgContent = " + pushData);
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("pushData", pushData);
                openFlashActivity(context, bundle);
            } else {
                openFlashActivity(context);
            }
        } catch (JsonSyntaxException e) {
            Logger.d(TAG, "MsgReceiver->onReceiveNotificationClick()->" + e.getMessage());
            // Every failure still opens the splash screen, so a click always leads somewhere.
            openFlashActivity(context);
        } catch (Exception e) {
            Logger.d(TAG, "MsgReceiver->onReceiveNotificationClick()->" + e.getMessage());
            openFlashActivity(context);
        }
    }


    /**
     * 进入闪屏
     */
    private void openFlashActivity(Context context) {
        Logger.d(TAG, "MsgReceiver->dev-->>>openFlashActivity()->1");
        Intent intent = new Intent(context, FlashActivity.class);
        // A receiver's context is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
        // start an activity from such a context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开FlashActivity
     *
     * @param context Context
     */
    private void openFlashActivity(Context context, Bundle bundle) {
        Logger.d(TAG, "MsgReceiver->dev-->>>openFlashActivity()->2");
        try {
            Intent intent = new Intent(context, FlashActivity.class);
            intent.putExtras(bundle);
            // 设置启动标记来启动FlashActivity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            // Launch failures are printed and swallowed, so the click handler itself never throws
            // from here.
            e.printStackTrace();
        }

    }
}
