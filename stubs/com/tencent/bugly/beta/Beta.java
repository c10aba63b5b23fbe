// Stand-in for the Bugly upgrade SDK (com.tencent.bugly.beta): no hot-fix patch is ever downloaded, so there is nothing to install.
package com.tencent.bugly.beta;

public class Beta {

    public static void installTinker() {
    }
}
