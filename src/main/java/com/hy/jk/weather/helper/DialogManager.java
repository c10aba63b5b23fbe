/*
 * Runs the home screen's start-up popups one at a time in priority order. A sorted map from
 * priority number to DialogEntity holds the pending steps, and its smallest key is the step being
 * run. setActivity or showPendingDialogs subscribes an RxJava Observable whose emitter is kept in
 * a static field. Each emitted entity is turned by createDialog into a DialogTask subclass, which
 * marks it shown and displays its popup; when that popup finishes, the task's onDialogDismiss
 * removes the head key and emits the new head, so steps chain until the map is empty. Outside
 * callers fill in location, upgrade or forced steps and push the queue on through showIfFirst or
 * the remove methods, but nothing shows until a subscription has stored the emitter.
 */
package com.hy.jk.weather.helper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.comm.common_res.config.AppConfig;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.libary.permission.FlashPermissionHelper;
import com.comm.regular.PermissionServiceHelper;
import com.comm.regular.RegularDialog;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.comm.xn.libary.utils.SpUtils;
import com.comm.xn.libary.utils.TimeZoneUtil;
import com.hy.jk.weather.app.MainApp;
import com.hy.jk.weather.constant.Constants;
import com.hy.jk.weather.main.activity.MainActivity;
import com.hy.jk.weather.main.event.AdShowEvent;
import com.hy.jk.weather.modules.desktoptools.DesktopToolsHelper;
import com.hy.jk.weather.modules.widget.CommonDialog;
import com.hy.jk.weather.updateVersion.UpgradeManager;
import com.hy.jk.weather.updateVersion.VersionCheckHelper;
import com.hy.jk.weather.utils.NavUtil;
import com.jess.arms.integration.AppManager;
import com.service.upgrade.bean.UpgradeShowInfoBean;

import app.interaction.InteractionAdDialog;
import app.listener.PermissionRequestListener;
import app.permission.callback.PermissionCallback;
import logging.Logger;
import upgrade2.UpgradeListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;

public class DialogManager {


    private static final String TAG = "DialogManager";

    /**
     * 全屏广告是否正在加载
     */
    public static boolean adLoading;


    /**
     * Replaced on every subscription made by showHomeAllDialogs, so only the latest subscriber
     * receives entities. Because it is static, every manager instance shares it. While it is null,
     * showNextDialog and onDialogDismiss emit nothing.
     */
    private static ObservableEmitter<DialogEntity> emitter;


    /**
     * Priority keys in taskOrder: a smaller number runs earlier, so the location request (3) comes
     * before its success notice (4) and the location tips (5).
     */
    public static final int LOCATION_TYPE = 3;

    public static final int LOCATION_TIPS_TYPE = 5;

    public static final int LOCATION_SUCCESS_TYPE = 4;

    /**
     * 全屏广告的类型
     */
    public static final int FULL_SCREEN_AD_TYPE = 8;


    /**
     * Queue step that only posts an AdShowEvent and then advances; it has the largest default key,
     * so it runs last among the initial steps.
     */
    public static final int AD_SHOW_TYPE = 10;

    /**
     * Not in the initial queue; showUpgradeDialog adds it on demand, and key 11 sorts after every
     * default step.
     */
    public static final int UPDATE_TYPE = 11;

    /**
     * Cleared by resetInstance; the next getInstance then builds a new manager with the full
     * default queue.
     */
    private static DialogManager instance;

    /**
     * Stored by setActivity; showPendingDialogs only subscribes by itself while this is still
     * null.
     */
    private FragmentActivity activity;

    /**
     * 用户协议
     */
    private final int protocolType = 1;

    /**
     * 初始化显示
     */
    private final int initType = 2;

    /**
     * 小组件
     */
    private final int widgetType = 7;

    /**
     * 桌面小工具
     */
    private final int desktopType = 6;

    /**
     * 弹窗显示顺序
     */
    private TreeMap<Integer, DialogEntity> taskOrder = new TreeMap<>();

    /**
     * 已经展示的弹窗
     */
    private List<Dialog> dialogs = new ArrayList<>();

    //插屏广告弹窗
    private static InteractionAdDialog insertAdDialog;

    /**
     * Dismissed by dismissInsertAdDialog when showing, while insertAdDialog is handled by
     * dismissLocationDialog.
     */
    private static InteractionAdDialog insertAdDialogAlt;


    /**
     * Each new manager starts with the full default queue.
     */
    private DialogManager() {
        initTaskOrder();
    }

    /**
     * 初始化弹窗顺序
     */
    private void initTaskOrder() {
        // Keys 1, 2, 3, 4, 5, 6, 7, 8 and 10 are queued; the TreeMap sorts by key, so the order of
        // these puts does not matter.
        taskOrder.put(protocolType, createEntity(protocolType));
        taskOrder.put(initType, createEntity(initType));
        // The location step starts with a placeholder text; showLocationDialog or
        // addAndShowLocationDialog replace it and add the listener before it runs.
        taskOrder.put(LOCATION_TYPE, createEntityWithText(LOCATION_TYPE, "refuse"));
        // onDialogDismiss will not emit a skipped head, so after the location step the queue waits
        // here until showLocationSuccessDialog fills this entry and calls showIfFirst, or
        // removeAndShowNext(4) drops it.
        taskOrder.put(LOCATION_SUCCESS_TYPE, createSkippedEntity(LOCATION_SUCCESS_TYPE)); // 跳过标记
        taskOrder.put(LOCATION_TIPS_TYPE, createEntity(LOCATION_TIPS_TYPE));
        taskOrder.put(desktopType, createEntity(desktopType));
        taskOrder.put(widgetType, createEntity(widgetType));
        taskOrder.put(FULL_SCREEN_AD_TYPE, createEntity(FULL_SCREEN_AD_TYPE));
        taskOrder.put(AD_SHOW_TYPE, createEntity(AD_SHOW_TYPE));
    }

    // 辅助方法
    private DialogEntity createEntity(int type) {
        DialogEntity entity = new DialogEntity();
        entity.order = type;
        return entity;
    }

    /**
     * Same as createEntity, but also stores the text in the location field.
     */
    private DialogEntity createEntityWithText(int type, String text) {
        DialogEntity entity = new DialogEntity();
        entity.order = type;
        entity.location = text;
        return entity;
    }

    /**
     * onDialogDismiss passes over an entity with this flag; showNextDialog does not look at it.
     */
    private DialogEntity createSkippedEntity(int type) {
        DialogEntity entity = new DialogEntity();
        entity.order = type;
        entity.skipped = true;
        return entity;
    }


    /**
     * Lazily creates the shared manager on the first call, or on the first call after
     * resetInstance.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                instance = new DialogManager();
            }
        }
        return instance;
    }


    /**
     * Dismisses insertAdDialog only if it exists and is showing; any exception from dismiss is
     * printed and swallowed.
     */
    public static void dismissLocationDialog() {
        try {
            Logger.d(TAG, "================关闭插屏广告===================");
            if (insertAdDialog != null && insertAdDialog.isShowing()) {
                insertAdDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as dismissLocationDialog, applied to insertAdDialogAlt.
     */
    public static void dismissInsertAdDialog() {
        try {
            Logger.d(TAG, "================关闭插屏广告===================");
            if (insertAdDialogAlt != null && insertAdDialogAlt.isShowing()) {
                insertAdDialogAlt.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示 首页所有逻辑的弹窗
     */
    private void showHomeAllDialogs(final FragmentActivity activity) {
        // Observable.create runs the subscribe callback as soon as subscribe is called, so the
        // emitter is stored before this method returns, and later onNext calls run accept on the
        // caller's thread. Each subscription replaces the static emitter, so earlier subscribers
        // get no further entities. Every task built here receives the activity captured by this
        // call.
        Logger.d(TAG, "showHomeAllDialog  ");

        Observable.create(new ObservableOnSubscribe<DialogEntity>() {
            @Override
            public void subscribe(ObservableEmitter<DialogEntity> emitter) throws Exception {
                setEmitter(emitter);
            }
        }).subscribe(new Consumer<DialogEntity>() {
            @Override
            public void accept(DialogEntity entity) throws Exception {
                Logger.d(TAG, "showHomeAllDialog  弹窗类型1=" + entity.order);
                // A null task, for a key with no matching case, shows nothing, and the entity
                // stays at the head of the queue.
                DialogTask task = buildDialog(DialogManager.this, activity, entity);
                if (null != task) {
                    task.handleEntity(entity);
                }
            }
        });
    }


    /**
     * Drops a step and advances only if that step was queued and the new head sorts at or after
     * it, meaning the removed key was at or before the head. Example: with {4,5,6}, removing 4
     * leaves head 5 >= 4, so step 5 is emitted. With {3,4,5}, removing 4 leaves head 3 < 4, so the
     * running step 3 is left alone. A key that is not queued only logs.
     */
    public void removeAndShowNext(Integer order) {

        Logger.d("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   移除当前弹窗优先级并执行下一项  priority:" + order);
        if (taskOrder.containsKey(order)) {
            taskOrder.remove(order);
            //移除的需要的弹窗，则才需要触发 显示下一级，
            if (taskOrder.size() > 0 && taskOrder.firstKey() >= order) {
                showNextDialog();
            }
        } else {
            Logger.d("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   当前弹窗已经弹过了，不再队列中   priority:" + order);
        }

    }

    /**
     * 仅移除弹窗优先级，不触发下一项
     */
    public void removePriority(Integer order) {
        // Removing the head this way emits nothing, so the queue stays idle until another call
        // advances it.
        Logger.d("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   仅仅移除当前的弹窗优先级  priority:" + order);
        taskOrder.remove(order);
    }

    /**
     * 仅移除一组弹窗优先级，不触发下一项
     */
    public void removePriorities(Integer... orders) {
        // The comma-joined key list is built only for the log line; keys that are not queued are
        // ignored by TreeMap.remove.
        StringBuilder builder = new StringBuilder();
        for (Integer order : orders) {
            builder.append(order);
            builder.append(",");
        }
        Logger.d("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   仅仅移除当前的弹窗优先级  priority:" + builder);
        for (Integer order : orders) {
            taskOrder.remove(order);
        }
    }

    /**
     * 同时移除一组弹窗优先级，并按其中最大的优先级判断是否显示下一项
     */
    public void removePrioritiesAndShowNext(Integer... orders) {
        StringBuilder builder = new StringBuilder();
        for (Integer order : orders) {
            builder.append(order);
            builder.append(",");
        }
        Logger.d("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   同时移除一组弹窗的优先级  priority:" + builder.toString());
        // The threshold is the largest key passed, counted even when that key was not queued.
        // Example: removing (3, 4) from {3,4,5} sets removed and maxOrder 4; head 5 >= 4, so step
        // 5 is emitted. Removing (3, 9) from {3,4,5} gives maxOrder 9, and head 4 < 9, so nothing
        // is emitted. With no arguments, removed stays false and only the log runs.
        int maxOrder = 0;
        boolean removed = false;
        for (Integer order : orders) {
            if (taskOrder.remove(order) != null) {
                removed = true;
            }
            if (maxOrder < order) {
                maxOrder = order;
            }
        }
        if (removed) {
            if (taskOrder.size() > 0 && taskOrder.firstKey() >= maxOrder) {
                showNextDialog();
            }
        } else {
            Logger.d("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   当前弹窗已经弹过了，不再队列中   priority:" + maxOrder);
        }
    }


    public void showLocationDialog(String text, PermissionRequestListener listener) {
        Logger.d("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   showLocationDialog");
        // Acts only while key 3 is still queued. It stores the text and listener on the queued
        // entity and emits it if it is the head; otherwise the data waits until the queue reaches
        // key 3.
        DialogEntity entity = taskOrder.get(LOCATION_TYPE);
        if (entity != null) {
            entity.location = text;
            entity.listener = listener;
            showIfFirst(entity);
        }
    }


    public void showLocationSuccessDialog(String city, String district, PermissionRequestListener listener) {
        Logger.d("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   showLocationSuccessDialog");
        // The queued entity keeps its skip flag, but showIfFirst goes through showNextDialog,
        // which ignores that flag, so the success notice shows once key 4 is the head. If key 4 is
        // already gone, removeAndShowNext(4) finds nothing to remove and only logs.
        DialogEntity entity = taskOrder.get(LOCATION_SUCCESS_TYPE);
        if (entity != null) {
            entity.city = city;
            entity.district = district;
            entity.listener = listener;
            showIfFirst(entity);
        } else {
            removeAndShowNext(LOCATION_SUCCESS_TYPE);
        }
    }


    public void showLocationTipsDialog(PermissionRequestListener listener) {
        Logger.d("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   showLocationTipsDialog");
        // Stores the listener and emits key 5 only if it is the head; otherwise the step waits its
        // turn.
        DialogEntity entity = taskOrder.get(LOCATION_TIPS_TYPE);
        if (entity != null) {
            entity.listener = listener;
            showIfFirst(entity);
        }
    }

    /**
     * Subscribes with the given activity only while setActivity has not stored one, then emits the
     * current head unless that head is already shown.
     */
    public void showPendingDialogs(FragmentActivity activity) {
        if (this.activity == null && activity != null) {
            showHomeAllDialogs(activity);
        }
        showNextDialog();
    }

    /**
     * When key 2 is the head, the upgrade dialog shows at once on the current activity, outside
     * the queue. Otherwise it is queued as key 11 with its text, info bean and force flag,
     * replacing any earlier pending upgrade. It is emitted right away only if it is now the sole
     * entry; with {8,10} left, for example, it runs after the ad event step.
     */
    public void showUpgradeDialog(String title, String des, UpgradeShowInfoBean showInfo, boolean forceUpdate) {
        if (taskOrder.size() > 0 && taskOrder.firstKey() == initType) {
            UpgradeManager.getInstance().setActivity(AppManager.getAppManager().getCurrentActivity());
            UpgradeManager.getInstance().showUpgradeDialog(title, des, showInfo, forceUpdate);
        } else {
            DialogEntity entity = createEntity(UPDATE_TYPE);
            entity.upgradeTitle = title;
            entity.upgradeContent = des;
            entity.upgradeBean = showInfo;
            entity.upgradeForce = forceUpdate;
            taskOrder.put(UPDATE_TYPE, entity);
            if (taskOrder.size() == 1) {
                showNextDialog();
            }
        }
    }

    /**
     * 手动触发
     */
    public void showDialogWithForce(int order, boolean force) {
        // Puts a fresh entity under the given key, replacing any queued one with that key, with
        // forceShow set; FullScreenAdTask reads that flag to show the ad even when MainActivity is
        // not on top. showNextDialog then emits whatever is at the head, which is this entity only
        // if no smaller key is pending.
        DialogEntity entity = createEntity(order);
        entity.forceShow = force;
        taskOrder.put(order, entity);
        showNextDialog();
    }

    public void addAndShowLocationDialog(String text, PermissionRequestListener listener) {
        // Replaces key 3 with a fresh, unshown entity, so the location step can run again after it
        // was removed or shown, then fills it in through showLocationDialog.
        Logger.d(TAG, "addAndShowLocationDialog=" + taskOrder.get(3));
        taskOrder.put(3, createEntityWithText(3, text));
        showLocationDialog(text, listener);
    }


    /**
     * Tracked dialogs are closed together by dismissAllDialogs; null is ignored.
     */
    private void trackDialog(Dialog dialog) {
        if (dialog != null) {
            dialogs.add(dialog);
        }
    }


    /**
     * Emits only when the entity is the current head, so callers filling in data for a later step
     * do not jump the queue.
     */
    private void showIfFirst(DialogEntity entity) {
        // 如果当前显示的优先级和弹窗优先级，相等 则直接进行显示执行。
        if (taskOrder.size() > 0 && taskOrder.firstKey() == entity.order) {
            showNextDialog();
        }
    }


    /**
     * Dismisses each tracked dialog that is still showing, then empties the list.
     */
    public void dismissAllDialogs() {
        if (dialogs == null) {
            return;
        }
        List<Dialog> copyData = dialogs;
        for (Dialog dialog : copyData) {
            dismissDialog(dialog);
        }
        if (dialogs != null) {
            dialogs.clear();
        }
    }

    private void dismissDialog(Dialog dialog) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }


    /**
     * 重置单例
     */
    public void resetInstance() {
        // Clears only the static reference; the next getInstance builds a new manager with the
        // full default queue.
        instance = null;
    }

    /**
     * Each non-null activity starts a new subscription bound to it and replaces the static
     * emitter. Passing null only clears the stored activity.
     */
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
        if (activity != null) {
            showHomeAllDialogs(activity);
        }
    }


    /**
     * 显示下一个对话框
     */
    private void showNextDialog() {
        // Emits the head only while an emitter exists, the map is not empty and the head has not
        // been shown; the shown check keeps repeated calls from building a second popup for a step
        // that is already up. Unlike onDialogDismiss, this method ignores the skipped flag.
        Logger.d("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   showNextDialog   taskOrder:" + taskOrder);
        Logger.d(TAG, "showNextDialog=" + "");
        if (getEmitter() != null) {
            if (taskOrder.size() > 0) {
                DialogEntity entity = taskOrder.get(taskOrder.firstKey());
                Logger.d(TAG, "taskOrder.firstKey()=" + taskOrder.firstKey() + "     currentEntity= " + entity.shown);
                if (!entity.shown) {
                    getEmitter().onNext(entity);
                }
            }
        }
    }


    /**
     * 对话框实体类
     */
    public static class DialogEntity implements Comparable<DialogEntity> {
        /**
         * Priority key; it is also the only field used by equals, hashCode and compareTo.
         */
        public int order;
        public FragmentActivity activity;
        public String location;
        public String city;
        public String district;
        /**
         * Set by handleEntity before the popup shows; showNextDialog will not emit an entity with
         * this set.
         */
        public boolean shown;
        /**
         * The upgrade fields are filled only for key 11, by showUpgradeDialog.
         */
        public String upgradeTitle;
        public String upgradeContent;
        public UpgradeShowInfoBean upgradeBean;
        public boolean upgradeForce;
        public PermissionRequestListener listener;
        public boolean skipped;  // 跳过标记
        /**
         * Read only by FullScreenAdTask.
         */
        public boolean forceShow;
        public boolean dismissOnFinish = true;// 为 false 时展示后立即处理下一项

        /**
         * 按优先级比较
         */
        @Override
        public int compareTo(DialogEntity other) {
            // A null argument sorts this entity first; otherwise the result is the key difference,
            // e.g. 3 compared with 5 gives -2.
            if (other == null) {
                return -1;
            }
            return this.order - other.order;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DialogEntity that = (DialogEntity) o;
            // Two entities with the same key are equal whatever their other fields hold.
            return order == that.order;
        }

        @Override
        public int hashCode() {
            return Objects.hash(order);
        }

        /**
         * 添加toString方法以便于调试
         */
        @Override
        public String toString() {
            return "DialogEntity{" + "order=" + order + '}';
        }
    }


    /**
     * Raw-typed accessors for the static emitter that every manager shares.
     */
    public static ObservableEmitter setEmitter(ObservableEmitter emitters) {
        emitter = emitters;
        return emitter;
    }

    public static ObservableEmitter getEmitter() {
        return emitter;
    }


    /**
     * Static bridge to the private factory, called from the subscriber in showHomeAllDialogs.
     */
    public static DialogTask buildDialog(DialogManager dialogManager, FragmentActivity activity, DialogEntity entity) {
        return dialogManager.createDialog(activity, entity);
    }


    /**
     * Maps a key to its task, whose own order equals that key, so handleEntity will show it. Any
     * other key returns null, and the subscriber ignores a null task.
     */
    private DialogTask createDialog(FragmentActivity activity, DialogEntity entity) {
        DialogTask dialogTask = null;
        if (entity == null) {
            return null;
        }
        Logger.d(TAG, "弹窗类型=" + entity.order);
        switch (entity.order) {
            case protocolType:
                dialogTask = new ProtocolDialogTask(activity);
                break;
            case initType:
                dialogTask = new InitDialogTask(activity);
                break;
            case LOCATION_TYPE:
                dialogTask = new LocationPermissionTask(activity);
                break;
            case LOCATION_SUCCESS_TYPE:
                dialogTask = new LocationSuccessTask(activity);
                break;
            case LOCATION_TIPS_TYPE:
                dialogTask = new LocationTipsTask(activity);
                break;
            case desktopType:
                dialogTask = new DesktopToolTask(activity);
                break;
            case widgetType:
                dialogTask = new WidgetPermissionTask(activity);
                break;
            case FULL_SCREEN_AD_TYPE:
                dialogTask = new FullScreenAdTask(activity);
                break;
            case AD_SHOW_TYPE:
                dialogTask = new AdShowTask(activity);
                break;
            case UPDATE_TYPE:
                dialogTask = new UpdateDialogTask(activity);
                break;
            default:
                break;
        }

        return dialogTask;
    }


    /**
     * Base class for one queue step. A subclass sets order in its constructor and implements
     * showDialog. It must call onDialogDismiss exactly once when the step ends, because that call
     * is what advances the queue, and each extra call removes one more head key.
     */
    public abstract class DialogTask {

        public int order;
        /**
         * Last entity passed to handleEntity; it is read only for the log line in onDialogDismiss.
         */
        private DialogEntity currentEntity;
        public FragmentActivity activity;

        public DialogTask(FragmentActivity activity) {
            this.activity = activity;
        }

        public abstract void showDialog(DialogEntity entity);


        /**
         * Marks the entity shown before calling showDialog, so a showNextDialog during display
         * does not emit the same step again. When dismissOnFinish is false, the queue advances as
         * soon as showDialog returns instead of waiting for a button callback.
         */
        public void handleEntity(DialogEntity entity) throws Exception {
            currentEntity = entity; // 跟踪当前处理的实体
            Logger.d("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "   accept:" + entity.order + "     currentOrder :" + order + "    两个值相同时，执行弹窗显示逻辑 ");
            if (order == entity.order) {
                entity.shown = true;
                showDialog(entity);
                if (!entity.dismissOnFinish) {
                    // 不等待弹窗关闭，直接处理下一项
                    onDialogDismiss();
                }
            }
        }

        /**
         * Removes the head key, which need not be this task's own key, then emits the new head
         * unless it is skipped. Example: with {3,4,5}, finishing step 3 removes 3, finds 4 skipped
         * and stops; the location success or cancel paths later move past 4. The emission is
         * synchronous, so the next task's showDialog runs before this call returns.
         */
        public void onDialogDismiss() {
            Logger.d("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT", "currentOrder: " + currentEntity.order + "   onDialogDismiss:" + getTaskOrder(DialogManager.this));
            if (getTaskOrder(DialogManager.this).size() > 0) {
                getTaskOrder(DialogManager.this).remove(getTaskOrder(DialogManager.this).firstKey());
            }
            if (getEmitter() != null) {
                if (getTaskOrder(DialogManager.this).size() > 0) {
                    DialogEntity observableEntity = (DialogEntity) getTaskOrder(DialogManager.this).get(getTaskOrder(DialogManager.this).firstKey());
                    if (null != observableEntity) {
                        if (!observableEntity.skipped) { // 跳过带跳过标记的弹窗
                            getEmitter().onNext(observableEntity);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the manager's live queue map itself, raw-typed, so changes made through it change
     * the queue.
     */
    public static TreeMap getTaskOrder(DialogManager manager) {
        return manager.taskOrder;
    }

    /**
     * Lets the inner task classes register dialogs through the private trackDialog.
     */
    public static void trackDialogOf(DialogManager dialogManager, Dialog dialog) {
        dialogManager.trackDialog(dialog);
    }

    /**
     * 用户协议
     */
    public class ProtocolDialogTask extends DialogTask {
        public ProtocolDialogTask(FragmentActivity activity) {
            super(activity);
            this.order = protocolType;
        }


        @Override
        public void showDialog(DialogEntity entity) {
            // The stored protocol version defaults to 1. If the stored first-install time falls on
            // today, the current version counts as accepted and is saved, so a same-day install
            // never sees this notice. Example: versionCode 12, stored 9, installed on an earlier
            // day gives 12 > 9, so the dialog shows, and OK saves 12 so the next run skips it.
            final int versionCode = AppConfigMgr.getVersionCode();
            long firstInstallTime = SpUtils.getInstance().getLong(Constants.FIRST_INSTALL_TIME, 0L);
            int updateVersionCode = SpUtils.getInstance().getInt("Regular_Native_Protocol_Version", 1);
            // 安装当天视为已同意当前版本协议
            if (TimeZoneUtil.isToday(TimeZoneUtil.formatDate(new Date(firstInstallTime)))) {
                SpUtils.getInstance().putInt("Regular_Native_Protocol_Version", versionCode);
                updateVersionCode = versionCode;
            }

            if (versionCode <= updateVersionCode) {
                onDialogDismiss();
                return;
            }
            // As wired here, onDismiss opens the user agreement page and onShow opens the privacy
            // policy page. Only OK records the version and advances; cancel exits the app, so the
            // queue does not continue after the agreement is refused.
            FlashPermissionHelper.getInstance().showUpdateProtocolDialog(activity, new PermissionCallback() {
                @Override
                public void onDismiss() {
                    NavUtil.openUserProtocol(activity);
                }

                @Override
                public void onShow() {
                    NavUtil.openPrivacyPolicy(activity);
                }

                @Override
                public void onOkClick(View view) {
                    SpUtils.getInstance().putInt("Regular_Native_Protocol_Version", versionCode);
                    onDialogDismiss();


                }

                @Override
                public void onCancelClick(View v) {
                    AppManager.getAppManager().appExit();
                }
            });
        }
    }

    /**
     * 初始化后的弹窗
     */
    public class InitDialogTask extends DialogTask {
        public InitDialogTask(FragmentActivity activity) {
            super(activity);
            this.order = initType;
        }


        /**
         * Shows nothing and only moves the queue on; the catch branches log and make the same
         * advance call.
         */
        @Override
        public void showDialog(DialogEntity entity) {
            try {
                onDialogDismiss();
            } catch (Exception e) {
                e.printStackTrace();
                onDialogDismiss();
            } catch (Throwable t) {
                Log.e("dkkkk", " 初始化异常");
                onDialogDismiss();
            }

        }
    }

    /**
     * 定位成功 显示
     */
    public class LocationSuccessTask extends DialogTask {
        public LocationSuccessTask(FragmentActivity activity) {
            super(activity);
            this.order = LOCATION_SUCCESS_TYPE;
        }

        @Override
        public void showDialog(DialogEntity entity) {
            Logger.d(TAG, "================展示定位成功弹窗,=================");
            // The wrapper forwards each button to the caller's listener first and then advances
            // the queue; the dialog is tracked only when the helper returns one.
            final PermissionRequestListener listener = entity.listener;
            CommonDialog widgetGuideDialog = GuideDialogHelper.showLocationSuccessDialog(activity, entity.city, entity.district, new PermissionRequestListener() {
                @Override
                public void clickCancel() {
                    if (listener != null) {
                        listener.clickCancel();
                    }
                    onDialogDismiss();
                }

                @Override
                public void clickOpenSetting(String permission) {
                    if (listener != null) {
                        listener.clickOpenSetting(permission);
                    }
                    onDialogDismiss();
                }

                @Override
                public void clickOpenPermision(String permission) {
                    if (listener != null) {
                        listener.clickOpenPermision(permission);
                    }
                    onDialogDismiss();
                }
            });
            if (widgetGuideDialog != null) {
                trackDialogOf(DialogManager.this, widgetGuideDialog);
            }
        }
    }

    /**
     * 定位引导Tips
     */
    public class LocationTipsTask extends DialogTask {
        public LocationTipsTask(FragmentActivity activity) {
            super(activity);
            this.order = LOCATION_TIPS_TYPE;
        }

        @Override
        public void showDialog(DialogEntity entity) {

            final PermissionRequestListener listener = entity.listener;
            // Only the open-permission button reaches the caller, and it advances before
            // forwarding, so the next step is already emitted when the caller's handler runs. A
            // null dialog advances at once so the queue does not stall.
            CommonDialog widgetGuideDialog = GuideDialogHelper.showLocationTipsDialog(activity, new PermissionRequestListener() {
                @Override
                public void clickCancel() {
                    onDialogDismiss();
                }

                @Override
                public void clickOpenPermision(String permission) {
                    onDialogDismiss();
                    if (listener != null) {
                        listener.clickOpenPermision(permission);
                    }
                }

                @Override
                public void clickOpenSetting(String permission) {
                    onDialogDismiss();
                }
            });
            if (widgetGuideDialog == null) {
                onDialogDismiss();
            } else {
                trackDialogOf(DialogManager.this, widgetGuideDialog);
            }
        }
    }


    /**
     * 定位引导
     */
    public class LocationPermissionTask extends DialogTask {
        public LocationPermissionTask(FragmentActivity activity) {
            super(activity);
            this.order = LOCATION_TYPE;
            this.order = LOCATION_TYPE;
        }


        @Override
        public void showDialog(DialogEntity entity) {
            Logger.d(TAG, "================展示定位弹窗,=================");
            final PermissionRequestListener listener = entity.listener;
            // When permission is already granted, the step ends at once and the queue advances
            // before the listener runs.
            if (PermissionServiceHelper.getInstance().isGrantedActivity(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                onDialogDismiss();
                if (listener != null) {
                    listener.onPermissionSuccess();
                }
                return;
            }
            // The boolean stored under the permission name, defaulting to false, is passed to the
            // permission helper as its isFirst argument.
            boolean isFirst = SpUtils.getInstance().getBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, false);
            // Each outcome advances first and then reports to the caller: success as
            // onPermissionSuccess, permanent denial as onDismissDialog, plain denial as
            // onShowRationale, and cancel as clickCancel. OK does nothing here.
            RegularDialog dialog = FlashPermissionHelper.getInstance().showInAppPermissionDialog(activity,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    "定位", "", isFirst, new PermissionCallback() {
                        @Override
                        public void onPermissionSuccess() {
                            onDialogDismiss();
                            if (listener != null) {
                                listener.onPermissionSuccess();
                            }
                        }

                        @Override
                        public void onPermissionFailureWithAskNeverAgain(List<String> deniedList) {
                            onDialogDismiss();
                            if (listener != null) {
                                listener.onDismissDialog();
                            }
                        }

                        @Override
                        public void onPermissionFailure(List<String> deniedList) {
                            onDialogDismiss();
                            if (listener != null) {
                                listener.onShowRationale();
                            }
                        }

                        @Override
                        public void onOkClick(View v) {

                        }

                        @Override
                        public void onCancelClick(View v) {
                            // On cancel, onDialogDismiss drops key 3 and stops at the skipped key
                            // 4; the removeAndShowNext(4) call after the listener then removes 4
                            // and emits key 5. Example: {3,4,5,6} becomes {5,6}, with the tips
                            // step shown.
                            onDialogDismiss();
                            if (listener != null) {
                                listener.clickCancel();
                            }
                            //关闭 权限弹窗之后，展示其他弹窗，
                            DialogManager.getInstance().removeAndShowNext(LOCATION_SUCCESS_TYPE);
                        }
                    });
            // Tracked for dismissAllDialogs; trackDialog ignores null.
            trackDialogOf(DialogManager.this, dialog);
        }
    }


    /**
     * 桌面小工具
     */
    public class DesktopToolTask extends DialogTask {
        public DesktopToolTask(FragmentActivity activity) {
            super(activity);
            this.order = desktopType;
        }


        @Override
        public void showDialog(DialogEntity entity) {
            // Every button only advances the queue, and a null dialog advances immediately.
            RegularDialog dialog = DesktopToolsHelper.showDesktopToolsDialog(activity, new PermissionRequestListener() {
                @Override
                public void clickCancel() {
                    onDialogDismiss();

                }

                @Override
                public void clickOpenSetting(String permission) {
                    onDialogDismiss();
                }

                @Override
                public void clickOpenPermision(String permission) {
                    onDialogDismiss();
                }
            });
            if (dialog == null) {
                onDialogDismiss();
            } else {
                trackDialogOf(DialogManager.this, dialog);
            }
        }
    }

    /**
     * 小组件
     */
    public class WidgetPermissionTask extends DialogTask {
        public WidgetPermissionTask(FragmentActivity activity) {
            super(activity);
            this.order = widgetType;
        }

        @Override
        public void showDialog(DialogEntity entity) {
            final PermissionRequestListener listener = entity.listener;
            // Advances first and then forwards the button to the caller's listener, so the next
            // step is already running when the caller reacts.
            CommonDialog widgetGuideDialog = GuideDialogHelper.showWidgetDialog(activity, new PermissionRequestListener() {
                @Override
                public void clickCancel() {
                    onDialogDismiss();
                    if (listener != null) {
                        listener.clickCancel();
                    }
                }

                @Override
                public void clickOpenSetting(String permission) {
                    onDialogDismiss();
                    if (listener != null) {
                        listener.clickOpenSetting(permission);
                    }
                }

                @Override
                public void clickOpenPermision(String permission) {
                    onDialogDismiss();
                    if (listener != null) {
                        listener.clickOpenPermision(permission);
                    }
                }
            });
            if (widgetGuideDialog == null) {
                onDialogDismiss();
            } else {
                trackDialogOf(DialogManager.this, widgetGuideDialog);
            }
        }
    }


    public class AdShowTask extends DialogTask {
        public AdShowTask(FragmentActivity activity) {
            super(activity);
            this.order = AD_SHOW_TYPE;
        }


        @Override
        public void showDialog(DialogEntity entity) {
            // Fires the event and moves on without waiting; whatever handles AdShowEvent runs
            // outside the queue.
            EventBus.getDefault().post(new AdShowEvent());
            onDialogDismiss();
        }
    }

    /**
     * 更新弹窗
     */
    public class UpdateDialogTask extends DialogTask {
        public UpdateDialogTask(FragmentActivity activity) {
            super(activity);
            this.order = UPDATE_TYPE;
        }


        @Override
        public void showDialog(DialogEntity entity) {
            // This step advances on onPrepare, not when the dialog appears, while onStop only
            // records that a newer version exists. The listener is set before showUpgradeDialog so
            // it is in place when the upgrade flow starts.
            UpgradeManager.getInstance().setUpgradeListener(new UpgradeListener() {
                @Override
                public void onPrepare() {
                    onDialogDismiss();
                }

                @Override
                public void onStop() {
                    AppConfig.getInstance().setHasNewVersion(true);
                }
            });
            // Hosts the dialog on the activity at the top of the app stack rather than on the
            // task's own activity.
            Activity topActivity = AppManager.getAppManager().getCurrentActivity();
            UpgradeManager.getInstance().setActivity(topActivity);

            CommonDialog updateDialog = UpgradeManager.getInstance().showUpgradeDialog(entity.upgradeTitle, entity.upgradeContent, entity.upgradeBean, entity.upgradeForce);

            if (updateDialog != null) {
                trackDialogOf(DialogManager.this, updateDialog);
            }

        }
    }

    /**
     * 首页全屏视频广告，结束后检查版本更新
     */
    public class FullScreenAdTask extends DialogTask {
        public FullScreenAdTask(FragmentActivity activity) {
            super(activity);
            this.order = FULL_SCREEN_AD_TYPE;
        }

        /**
         * Runs a version check only while the network is available, setting the upgrade manager's
         * activity first so any dialog from the check has a host.
         */
        private void checkUpdate() {
            if (XNNetworkUtils.isNetworkAvailable(activity)) {
                UpgradeManager.getInstance().setActivity(activity);
                VersionCheckHelper.Companion.getInstance().checkVersion(activity, true, null);
            }
        }

        @Override
        public void showDialog(DialogEntity entity) {
            // The ad path runs when there is no top activity, when MainActivity is on top, or when
            // forceShow was set through showDialogWithForce. With another screen on top, the step
            // ends at once and no version check is made.
            Activity topActivity = AppManager.getAppManager().getTopActivity();
            if (topActivity == null || topActivity instanceof MainActivity || entity.forceShow) {
                showAd(topActivity);
            } else {
                onDialogDismiss();
            }
        }

        /**
         * 全屏视频广告
         */
        private void loadFullScreenAd(Activity activity) {
            Logger.i(TAG, "================请求首页插屏弹窗,=================");
            // adLoading stays true from the request until the load, error or close callback clears
            // it.
            adLoading = true;
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
            final AdSlot adSlot = buildAdSlot();
            mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // A failed load still advances the queue and runs the version check, exactly
                    // as a closed ad does.
                    adLoading = false;
                    onDialogDismiss();
                    checkUpdate();
                    Logger.d("dkk", "loadFullScreenVideoAd   showDialog ===>>> onError :" + message);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // Loading only clears the flag; the ad is shown from the cached callback
                    // below.
                    adLoading = false;
                    Logger.d("dkk", "loadFullScreenVideoAd   showDialog ===>>> onFullScreenVideoAdLoad ");
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    Logger.d("dkk", "loadFullScreenVideoAd   showDialog ===>>> onFullScreenVideoCached ");
                    // The interaction listener is attached before showFullScreenVideoAd, and its
                    // onAdClose is the path that advances the queue and checks for updates after a
                    // shown ad.
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                            Logger.d("dkk", "loadFullScreenVideoAd   setFullScreenVideoAdInteractionListener ===>>> onAdShow ");
                            MediationBaseManager csjMedia = ad.getMediationManager();
                            if (csjMedia != null) {
                                if (csjMedia.getShowEcpm() != null) {
                                    MediationAdEcpmInfo bestEcpm = csjMedia.getShowEcpm();
                                    bestEcpm.getEcpm();
                                    bestEcpm.getSdkName();
                                    bestEcpm.getSlotId();
                                }
                            }

                        }

                        @Override
                        public void onAdVideoBarClick() {
                        }

                        @Override
                        public void onAdClose() {
                            onDialogDismiss();
                            checkUpdate();
                            adLoading = false;
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                    ad.showFullScreenVideoAd(activity);
                }
            });
        }

        public void showAd(Activity activity) {
            // When the SDK is initialised and the ad switch is on, loading starts 1000 ms later
            // through MainApp.postDelay. Otherwise the step ends at once and the version check
            // runs.
            if (Constants.isInitSuccess && AppConfigMgr.getSwitchGromore()) {
                MainApp.postDelay(() -> loadFullScreenAd(activity), 1000);
            } else {
                onDialogDismiss();
                checkUpdate();
            }
        }

        /**
         * The mediation part of the slot requests muted playback.
         */
        private AdSlot buildAdSlot() {
            String mCodeId = "YOUR_AD_CODE_ID";
            return new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setOrientation(1)
                    .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).build())
                    .build();
        }
    }

}
