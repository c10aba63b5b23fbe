/*
 * Both methods default to no-ops; implementers override only what they need.
 */
package app.callback3;

public interface UpdateCallback {
    /**
     * 完成
     */
    default void onSuccess() {

    }

    /**
     * 失败回调
     */
    default void onFailed(int type, String data) {

    }
}
