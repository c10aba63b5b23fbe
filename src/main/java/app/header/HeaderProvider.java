package app.header;

import java.util.Map;

/**
 * Implementations return the headers chosen for the given request URL.
 */
public interface HeaderProvider {

    /**
     * 添加请求头
     * @param url 请求地址
     * @return 请求头
     */
    Map<String, String> addHeaders(String url);
}
