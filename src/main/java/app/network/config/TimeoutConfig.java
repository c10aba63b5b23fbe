package app.network.config;

/**
 * Both values are in milliseconds: 15 * 1000 = 15000 ms, which is 15 seconds.
 */
public  class TimeoutConfig {

    //连接超时 默认15s
    public static final int connectTimeout = 15*1000;
    //读取超时 默认15s
    public static final int readTimeout = 15*1000;

}
