package com.pelvivel.jk.weather.modules.feedback.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.UploadImageResponse;
import com.pelvivel.jk.weather.modules.feedback.bean.FeedBackBean;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.modules.feedback.business.FeedBackService;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends a feedback after its page has closed. Extras: "bean" (FeedBackBean), "photolist"
 * (ArrayList of ImageInfoBean, the last entry being the add-picture cell) and "hasImage". The
 * pictures are uploaded first and their urls put into the bean; a failed upload sends nothing.
 */
public class FeedBackSubmitService extends IntentService {

    public FeedBackSubmitService() {
        super("FeedBackSubmitService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null || !(intent.getSerializableExtra("bean") instanceof FeedBackBean)) {
            return;
        }
        FeedBackBean bean = (FeedBackBean) intent.getSerializableExtra("bean");
        try {
            FeedBackService service = ArmsUtils.obtainAppComponentFromContext(getApplicationContext())
                    .repositoryManager().obtainRetrofitService(FeedBackService.class);
            if (intent.getBooleanExtra("hasImage", false)) {
                Object photos = intent.getSerializableExtra("photolist");
                UploadImageResponse<List> uploaded = service.upload(toParts(photos)).blockingFirst();
                if (uploaded == null || !uploaded.isSuccess()) {
                    return;
                }
                bean.setImageUrl(join(uploaded.getData()));
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
            BaseResponse<?> ignored = service.feedbackSuggest(body).blockingFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One "files" part per picture, in the order picked, leaving out the last entry (the add-picture cell).
     */
    private Map<String, RequestBody> toParts(Object photos) {
        Map<String, RequestBody> map = new LinkedHashMap<>();
        if (photos instanceof ArrayList) {
            List<?> list = (List<?>) photos;
            for (int i = 0; i < list.size() - 1; i++) {
                Object item = list.get(i);
                if (item instanceof ImageInfoBean && ((ImageInfoBean) item).path != null) {
                    File file = new File(((ImageInfoBean) item).path);
                    map.put(partKey(map, i, file), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                }
            }
        }
        return map;
    }

    /**
     * The key of a "files" part for the file. It carries the closing quote and a filename
     * attribute, so a part named by it reads name="files"; filename="<name>". When that key is
     * already in the map, the file gets the numbered key "<index>_<name>" instead, so none is lost.
     */
    public static String partKey(Map<String, ?> map, int index, File file) {
        String key = "files\"; filename=\"" + file.getName();
        if (map.containsKey(key)) {
            key = "files\"; filename=\"" + index + "_" + file.getName();
        }
        return key;
    }

    private static String join(List<?> urls) {
        StringBuilder builder = new StringBuilder();
        if (urls != null) {
            for (Object url : urls) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(url);
            }
        }
        return builder.toString();
    }
}
