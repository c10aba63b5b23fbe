/*
 * Single-method callback that receives the launched activity's result code and Intent.
 */
package app.activity.result;

import android.content.Intent;

/**
 * @description activity的结果
 */
@FunctionalInterface //支持Lambda表达式，但是必须遵循标准
public interface ResultCallback {

    void onResult(int resultCode, Intent data);
}
