package com.pelvivel.jk.weather.statistics;

/**
 * The app's name for the statistics library's event logger.
 */
public class NiuDataHelper extends com.quatatec.statistics.NiuDataHelper {
}
