package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs the ads' click tasks: calls the task's address in the background; the listener hears the
 * end on the main thread, whatever the answer.
 */
public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void execute(TaskRequest request, TaskListener listener) {
        if (TextUtils.isEmpty(request.url) || !request.url.startsWith("http")) {
            end(listener);
            return;
        }
        client.newCall(new Request.Builder().url(request.url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                end(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                end(listener);
            }
        });
    }

    private void end(TaskListener listener) {
        if (listener != null) {
            handler.post(listener::taskEnd);
        }
    }
}
