/*
 * Generic result callback: typed data plus a page number, or a string code and message on failure.
 */
package app.listener;

public interface ResultCallback<T> {
    void onSuccess(T data, int pageNum);
    void onFail(String code, String msg);
}
