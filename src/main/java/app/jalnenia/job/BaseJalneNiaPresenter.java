/*
 * Base for desk scene presenters: a scene code and push info are injected, and canShow gates
 * display, returning true at this level. openJalneNia then copies push type, close-button flag and
 * trigger time into pushData and launches the scene activity with it.
 */
package app.jalnenia.job;

import config.JalneNiaInfo;
import logging.Logger;
import app.weather.model.WeatherPushData;

import com.google.gson.Gson;
import com.hy.deskpushpage.util.DeskPageRouter;
import com.hy.deskpushpage.util.PushManager;

public abstract class BaseJalneNiaPresenter {

    public static final String logTag = "DeskJob";
    public JalneNiaInfo pushInfo;
    public WeatherPushData pushData;
    public String sceneCode;

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setPushInfo(JalneNiaInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    public boolean canShow(){
        return true;
    }



    /**
     * 打开
     */
    public void openJalneNia(String triggerTime){

        Logger.log(logTag,"BaseJalneNiaPresenter" + new Gson().toJson(pushData));
        PushManager.getInstance().fetchPushConfig();

        // pushData and pushInfo must already be set, by canShow or a subclass override, or these
        // dereferences fail.
        pushData.pushType = pushInfo.pushType;
        pushData.showCloseButton = pushInfo.showCloseButton;
        pushData.triggerTime = triggerTime;

        DeskPageRouter.getInstance().launchSceneActivity(PushManager.getInstance().getContext(),pushData);
    }
}
