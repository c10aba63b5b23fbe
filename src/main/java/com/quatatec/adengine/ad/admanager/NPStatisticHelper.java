package com.quatatec.adengine.ad.admanager;

/**
 * The ad engine's name for the app's statistics helper; every report is the one of
 * com.quatatec.statistics.NPStatisticHelper.
 */
public class NPStatisticHelper extends com.quatatec.statistics.NPStatisticHelper {
}
