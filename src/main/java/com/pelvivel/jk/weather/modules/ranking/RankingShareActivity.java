package com.pelvivel.jk.weather.modules.ranking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.app.MainApp;

/**
 * Shares a weather ranking from the H5 ranking page. The page passes JSON (title, desc/content,
 * url) or plain text; it is offered to the system share sheet, and the activity closes.
 */
public class RankingShareActivity extends Activity {
    public static final String EXTRA_MESSAGE = "ranking_message";

    public static void start(String message) {
        Intent intent = new Intent(MainApp.getContext(), RankingShareActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApp.getContext().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = shareText(getIntent() == null ? null : getIntent().getStringExtra(EXTRA_MESSAGE));
        if (!TextUtils.isEmpty(text)) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(share, "分享"));
        }
        finish();
    }

    private static String shareText(String message) {
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        try {
            JsonObject object = JsonParser.parseString(message).getAsJsonObject();
            StringBuilder builder = new StringBuilder();
            for (String key : new String[]{"title", "desc", "content", "url"}) {
                if (object.has(key) && !object.get(key).isJsonNull()) {
                    if (builder.length() > 0) {
                        builder.append(' ');
                    }
                    builder.append(object.get(key).getAsString());
                }
            }
            return builder.length() > 0 ? builder.toString() : message;
        } catch (Exception e) {
            return message;
        }
    }
}
