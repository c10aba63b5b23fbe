/*
 * Hosts the lock-screen content. When the lock activity is created, this view cancels an outside
 * notification and attaches the activity to LockManager. It then inflates item_lock_bd into itself
 * and puts a LockCategoryFragment, built from an InformationModel, into the layout's v_web_lock
 * container. The activity is held in activityRef, which only onLockCreate sets. The resume, pause
 * and release callbacks return early once that activity is gone. The activity is registered with
 * EventBus on create, and releaseLock detaches and unregisters the activity passed to it.
 */
package com.lansania.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.umeng.analytics.MobclickAgent;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.deskpushpage.util.JalneNiaUtils;
import com.quatatec.deskpushpage.util.outside.OutsideNotify;
import com.quatatec.unitionadaction.lock.face.ILockClickCallback;
import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;
import com.quatatec.unitionadaction.lock.model.InformationModel;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

import unnamed.ActionRegistry;
import unnamed.CacheUtils;
import unnamed.LockManager;
import unnamed.LockStatus;
import unnamed.Logger;

public class BaseLockBdView extends LinearLayout implements ILockClickCallback {

    /**
     * Weak, so this view does not keep the lock activity alive. onLockCreate must set it before
     * the other lifecycle callbacks run, since they dereference it directly.
     */
    public WeakReference<FragmentActivity> activityRef;

    public BaseLockBdView(Context context) {
        super(context);
    }

    public BaseLockBdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLockBdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseLockBdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 锁屏回调onCreate
     */
    public void onLockCreate(FragmentActivity context) {
        Log.e("dongLock","lock==onCreate");
        // A failure to cancel the outside notification is only logged, so lock creation still goes
        // on.
        try {
            OutsideNotify.cancel();
        }catch (Exception e){
           Logger.e("lock",e.getMessage());
        }
        activityRef = new WeakReference<>(context);

        // The reference was just built from the argument, so this returns only when a null
        // activity was passed in; then nothing is attached, inflated or registered.
        if (activityRef.get() == null)
            return;
        LockManager.attach(activityRef.get());
        addLockView(activityRef.get());
        //支持eventBus订阅
        EventBus.getDefault().register(activityRef.get());
    }

    /**
     * 锁屏回调onResume
     */
    public void onLockResume(Activity context) {
        if (activityRef.get() == null)
            return;
        //上报openTime
        MobclickAgent.onResume(activityRef.get());
        Log.e("dongLock","lock==onResume");
        // Marks the app as in the foreground while the lock screen shows; onLockPause clears this
        // only under the extra conditions below.
        JalneNiaUtils.getInstance().setForegrounding(true,"锁屏出现");
        LockStatus.setState("lock", true);
    }

    /**
     * 锁屏回调onPause
     */
    public void onLockPause(Activity context) {
        if (activityRef.get() == null)
            return;
        //上报closeTime
        MobclickAgent.onPause(activityRef.get());
        // The foreground flag is cleared only when all of these hold: the USER_PRESENT action is
        // registered in ActionRegistry, MainApp reports no live activity (queried with false), and
        // the cached isLock value is false (it defaults to true when unset).
        if (ActionRegistry.actions.contains("android.intent.action.USER_PRESENT")) {
            if (!MainApp.isActivityAlive(false) && !CacheUtils.getInstance().getBoolean("isLock", true)) {
                JalneNiaUtils.getInstance().setForegrounding(false,"锁屏结束");
            }
        }
    }

    /**
     * 释放锁屏
     *
     */
    public void releaseLock(Activity context) {
        if (activityRef.get() == null)
            return;
        // Uses the passed activity, not activityRef, so callers should pass the same activity
        // given to onLockCreate to undo its attach and EventBus registration.
        LockManager.detach(context);
        EventBus.getDefault().unregister(context);
    }

    public LockCategoryFragment categoryFragment;

    /**
     * Builds the feed model, reports a lock screen show event and creates the fragment. When an
     * activity is given, it replaces whatever is in containerViewId with the fragment.
     * commitAllowingStateLoss lets the commit go through after the activity has saved its state,
     * though the change may then be lost on restore. The fragment is kept in categoryFragment and
     * returned even when activity is null and nothing is shown.
     */
    public LockCategoryFragment addLockCategoryFragment(FragmentActivity activity, boolean onlyShowLock, ILockClickCallback iLockClickCallback, int containerViewId) {
        InformationModel informationModel = new InformationModel()
                .setBaiDuInformationAppId("YOUR_BAIDU_APP_ID")
                .setOAid(NiuAdEngine.sOaid)
                .setOnlyShowLockInformation(onlyShowLock);

        NPStatisticHelper.lockScreenShow("info_full");

          categoryFragment = LockCategoryFragment.newInstance(informationModel);

        if (iLockClickCallback != null) {
            categoryFragment.setILockListener(iLockClickCallback);
        }

        if (activity != null)
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(containerViewId, categoryFragment)
                    .commitAllowingStateLoss();


        return categoryFragment;
    }


    /**
     * Both click callbacks are empty, and addLockView passes this view as the listener, so
     * fragment clicks reaching here do nothing.
     */
    @Override
    public void newsItemClick() {

    }

    @Override
    public void lockBottomClick() {

    }

    /**
     * Inflated with a null parent, so the layout root's own layout params are not applied by
     * addView. The fragment is added only when the inflated layout has the v_web_lock FrameLayout,
     * which is also the container it goes into.
     */
    public void addLockView(FragmentActivity fragmentActivity) {
        View view = LayoutInflater.from(fragmentActivity).inflate(R.layout.item_lock_bd, null);
        if (view != null) {
            addView(view);
            FrameLayout contextFl = view.findViewById(R.id.v_web_lock);
            if (contextFl != null)
                addLockCategoryFragment(fragmentActivity, false, BaseLockBdView.this, R.id.v_web_lock);
        }
    }

    public long lockTime;

}
