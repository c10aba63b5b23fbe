/*
 * Sorts response errors by exception type, checked in order: network failures first, then HTTP
 * errors, then JSON or parse errors, and last any other throwable with a non-empty message.
 * Because the checks run in sequence, each exception falls into the first group that matches. For
 * HTTP errors a readable message comes from getHttpErrorMessage.
 */
package error;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class DefaultResponseErrorListener implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        if (t instanceof UnknownHostException || t instanceof SocketTimeoutException) {
            //网络错误
         } else if (t instanceof HttpException) {
            String httpMessage = getHttpErrorMessage((HttpException) t);

         } else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            //解析错误
         } else if (t != null && !TextUtils.isEmpty(t.getMessage())) {
            if (t.getMessage().contains("Failed to connect")) {

            }
        }
    }

    /**
     * Maps 500, 404, 403 and 307 to fixed Chinese messages. Any other code, for example 401, keeps
     * the message() the exception already carries.
     */
    private String getHttpErrorMessage(HttpException httpException) {
        String errorMessage = httpException.message();
        if (httpException.code() == 500) {
            errorMessage = "服务器发生错误";
        } else if (httpException.code() == 404) {
            errorMessage = "请求地址不存在";
        } else if (httpException.code() == 403) {
            errorMessage = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            errorMessage = "请求被重定向到其他页面";
        }
        return errorMessage;
    }
}
