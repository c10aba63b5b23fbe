package com.quatatec.deskpushpage.presenter;

/**
 * 按场景标识建 presenter：节日用配置的标题图片，其余向接口取素材；未知场景为 null
 */
public class JalneNiaPresenterFactory {

    public static BaseJalneNiaPresenter createPresenter(String sceneNumber) {
        if (sceneNumber == null) {
            return null;
        }
        switch (sceneNumber) {
            case "YYW_RL_04":
                return new CustomTopJalneNiaPresenter();
            case "YYW_RL_05":
                return new SceneJalneNiaPresenter("realTime");
            case "YYW_TQ_01":
                return new SceneJalneNiaPresenter("today");
            case "YYW_TQ_02":
                return new SceneJalneNiaPresenter("tomorrow");
            case "YYW_TQ_03":
                return new SceneJalneNiaPresenter("minutely");
            case "YYW_TQ_05":
                return new SceneJalneNiaPresenter("alert");
            case "YYW_ZX_01":
            case "YYW_ZX_02":
            case "YYW_ZX_03":
                return new SceneJalneNiaPresenter("news");
            default:
                return null;
        }
    }
}
