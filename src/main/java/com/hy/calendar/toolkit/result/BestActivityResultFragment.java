package com.hy.calendar.toolkit.result;

import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.activity.result.ResultCallback;

/**
 * A fragment without a view that starts activities for a result and hands each result to the
 * callback given with its start.
 */
public class BestActivityResultFragment extends Fragment {
    private final SparseArray<ResultCallback> callbacks = new SparseArray<>();
    private int nextRequestCode = 1;

    public void startActivity(Intent intent, ResultCallback callback) {
        int requestCode = nextRequestCode++;
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ResultCallback callback = callbacks.get(requestCode);
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }
}
