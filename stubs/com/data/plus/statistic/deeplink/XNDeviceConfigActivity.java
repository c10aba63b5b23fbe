// Stand-in for the data-plus statistics SDK (com.data.plus.statistic): its device-config screen, which nothing here opens.
package com.data.plus.statistic.deeplink;

import android.app.Activity;

public class XNDeviceConfigActivity extends Activity {
}
