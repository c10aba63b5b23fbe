// Stand-in for the ralsarix ad SDK (com.ralsarix.advert): told of an ad's app download; the stand-in downloads nothing.
package com.ralsarix.advert.core.ad.listener;

public interface AdDownloadListener {
}
