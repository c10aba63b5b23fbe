package com.pelvivel.jk.weather.modules.settings.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Settings screen. The switches are saved locally by the screen itself; the contract only carries
 * the usual view callbacks.
 */
public interface PushSwitchContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
