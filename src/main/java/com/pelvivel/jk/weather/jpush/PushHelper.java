package com.pelvivel.jk.weather.jpush;

import android.content.Context;
import android.content.Intent;

/**
 * Reads a push click out of the launching intent.
 */
public class PushHelper {

    /** The push type ("type") and data ("pushData") the notification click put in the intent. */
    public static String[] parsePushInfo(Context context, Intent intent) {
        String[] pushContent = new String[2];
        if (intent != null) {
            pushContent[0] = intent.getStringExtra("type");
            pushContent[1] = intent.getStringExtra("pushData");
        }
        return pushContent;
    }
}
