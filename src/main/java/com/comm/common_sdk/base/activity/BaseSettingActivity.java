/*
 * Adds tap-outside-to-dismiss keyboard handling to the presenter base activity. On each
 * ACTION_DOWN, dispatchTouchEvent asks isShouldHideInput whether the touch falls outside the
 * focused EditText. If it does, the soft keyboard is hidden before normal dispatch. Other actions
 * go to the window first and then to onTouchEvent.
 */
package com.comm.common_sdk.base.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.comm.xn.libary.utils.AppExitUtils;
import com.jess.arms.mvp.IPresenter;

public abstract class BaseSettingActivity<P extends IPresenter> extends BaseBusinessPresenterActivity<P> implements IPresenter {

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                if (manager != null) {
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // The down event is still dispatched normally, so tapping another view both hides the
            // keyboard and delivers the tap.
            return super.dispatchTouchEvent(event);
        }
        // Non-down events bypass Activity.dispatchTouchEvent. If window dispatch throws, the
        // exception is printed and the event falls back to onTouchEvent.
        try {
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return onTouchEvent(event);
    }

    /**
     * 点击位置在当前获得焦点的输入框之外时返回 true
     */
    public boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            int[] location = new int[]{0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Bounds are exclusive. With the field at left 100, top 200 and size 300x50, a touch
            // at (250, 220) is inside and returns false, while (100, 220) counts as outside.
            return !(event.getX() > left)
                    || !(event.getX() < right)
                    || !(event.getY() > top)
                    || !(event.getY() < bottom);
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppExitUtils.exit();
    }


    @Override
    public void onStart() {
        super.onStart();

    }
}
