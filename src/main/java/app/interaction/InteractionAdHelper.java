/*
 * Process-wide holder for the latest screen broadcast action and the app's foreground flag.
 * Callers record each action through setAction, which keeps a static history that restarts at
 * every screen-off. They report foreground changes through setForeground, which forwards them to
 * PushManager only while the last recorded action is user-present.
 */
package app.interaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import app.callback.IndexCallback;

import com.hy.deskpushpage.util.PushManager;
import com.hy.jk.weather.utils.WeakHandler;

import java.util.ArrayList;
import java.util.List;

public class InteractionAdHelper implements WeakHandler.MessageCallback{

    private static final String TAG = "InteractionAdHelper";



    private static volatile InteractionAdHelper instance;
    private final  WeakHandler lifecycleHelper = new WeakHandler(this);
    private volatile boolean receiverRegistered = false;

    /**
     * Static and shared; it is emptied only when a screen-off action is recorded.
     */
    public static List<String> receivedActions = new ArrayList<>();
    private volatile boolean foreground = true;
    public String action = "android.intent.action.USER_PRESENT";
    private Activity activity;


    private InteractionAdHelper(){}


    /**
     * Double-checked locking on the class; the volatile field lets other threads see the instance
     * only after construction.
     */
    public static InteractionAdHelper getInstance() {
        try {
            if (instance == null) {
                synchronized (InteractionAdHelper.class) {
                    if (instance == null) {
                        instance = new InteractionAdHelper();
                    }
                }
            }
        }catch (Exception e){e.printStackTrace();}
        return instance;
    }

    public String getAction() {
        return action;
    }



    public boolean isForeground() {
        return foreground;
    }



    private IndexCallback screenOffCallback;
    private IndexCallback userPresentCallback;

   public void setScreenOffCallback(IndexCallback callback) {
        this.screenOffCallback = callback;
    }

    public void setUserPresentCallback(IndexCallback callback) {
        this.userPresentCallback = callback;
    }


    public void setAction(String action) {
        this.action = action;
        // Screen-off starts a new history: after USER_PRESENT, SCREEN_OFF, USER_PRESENT the list
        // holds [SCREEN_OFF, USER_PRESENT].
        if(TextUtils.equals(this.action,Intent.ACTION_SCREEN_OFF))receivedActions.clear();
        receivedActions.add(this.action);
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
        // Since action defaults to the user-present string, this branch runs until setAction
        // records a different action.
        if(TextUtils.equals(this.action,Intent.ACTION_USER_PRESENT)) {
            //只有 ACTION_USER_PRESENT 时才更新页面展示标志
            PushManager.getInstance().setSceneShowingWithSource(this.foreground, "Application 生命周期");
        }
    }

    @Override
    public void  handleMsg(Message msg) {

    }
}
