/*
 * Sorts errors reported through the RxErrorHandler listener without telling the user anything.
 * Each throwable's message is logged twice first. Unknown-host and timeout errors stop there, HTTP
 * errors get a description chosen by status code, and JSON or parse errors are skipped. Any other
 * error with a non-empty message is searched for a connection-failure phrase.
 */
package app.setup;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.hy.jk.weather.utils.CommonUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t.getMessage());
        CommonUtils.logInfo("t="+t.getMessage());
        //错误只做分类, 不向用户提示
        if (!(t instanceof UnknownHostException) && !(t instanceof SocketTimeoutException)) {
            if (t instanceof HttpException) {
                HttpException httpException = (HttpException) t;
                describeHttpError(httpException);
            } else if (!(t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException || t instanceof JsonIOException) && !CommonUtils.isEmptyString(t.getMessage())) {
                t.getMessage().indexOf("Failed to connect");
            }
        }
    }

    /**
     * Maps 500, 404, 403 and 307 to fixed Chinese descriptions; any other status, e.g. 401, falls
     * back to the exception's own message text.
     */
    private String describeHttpError(HttpException httpException) {
        int code = httpException.code();
        if (code == 500) {
            return "服务器发生错误";
        } else if (code == 404) {
            return "请求地址不存在";
        } else if (code == 403) {
            return "请求被服务器拒绝";
        } else if (code == 307) {
            return "请求被重定向到其他页面";
        } else {
            return httpException.message();
        }
    }
}
