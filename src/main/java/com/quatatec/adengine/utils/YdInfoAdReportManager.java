package com.quatatec.adengine.utils;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports the monitor urls of Yidian info-stream ads and gives the request parameters they need.
 */
public class YdInfoAdReportManager {
    private static final String NONCE_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static volatile YdInfoAdReportManager sInstance;
    private final OkHttpClient client = new OkHttpClient();
    private final SecureRandom random = new SecureRandom();
    /** The device's IPv4 address, "" when it has none. */
    public String IP = localIp();

    public static YdInfoAdReportManager getInstance() {
        if (sInstance == null) {
            synchronized (YdInfoAdReportManager.class) {
                if (sInstance == null) {
                    sInstance = new YdInfoAdReportManager();
                }
            }
        }
        return sInstance;
    }

    /** The lower-case hex MD5 in which the Yidian requests carry device ids. */
    public static String md5(String text) {
        return com.comm.xn.libary.utils.EncryptUtils.md5(text);
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    public String getRandomNonce(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(NONCE_CHARS.charAt(random.nextInt(NONCE_CHARS.length())));
        }
        return sb.toString();
    }

    /** Sends a GET to each url; the answers are not read. */
    public void startReportList(List<String> urls) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            if (url == null || !url.startsWith("http")) {
                continue;
            }
            Request request = new Request.Builder().url(url).header("User-Agent", getUserAgent()).build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
    }

    private static String localIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
