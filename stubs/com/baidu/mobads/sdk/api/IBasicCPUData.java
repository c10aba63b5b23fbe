// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads, com.baidu.mobad.feeds): it loads no ad; every load answers through the SDK's failure callback.
package com.baidu.mobads.sdk.api;

public interface IBasicCPUData {
    String getTitle();

    String getThumbUrl();
}
