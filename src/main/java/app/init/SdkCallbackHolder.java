/*
 * Lazily created singleton that only holds a public, mutable list of CallbackListener objects; it
 * has no dispatch logic, so other code reads and writes the list directly.
 */
package app.init;

import java.util.ArrayList;
import java.util.List;

import callback.CallbackListener;

// 初始化回调事件
public class SdkCallbackHolder {
    public List<CallbackListener> callbacks = new ArrayList<>();

    public static volatile SdkCallbackHolder instance;

    public static SdkCallbackHolder getInstance() {
        if (instance == null) {
            synchronized (SdkCallbackHolder.class) {
                if (instance == null) {
                    instance = new SdkCallbackHolder();
                }
            }
        }
        return instance;
    }
}
