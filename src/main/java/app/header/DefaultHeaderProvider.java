/*
 * Adds no request headers: each call returns a new empty mutable map, whatever the URL.
 */
package app.header;

import java.util.HashMap;
import java.util.Map;

public class DefaultHeaderProvider implements HeaderProvider {
    @Override
    public Map<String, String> addHeaders(String url) {
        return new HashMap<>();
    }
}
