/*
 * Picks a presenter by scene code: the three YYW_ZX codes get news, YYW_RL_04 gets custom-top, any
 * other code gets weather, and the code is stored on it.
 */
package app.jalnenia.job;

public class DeskJobFactory {

    /**
     * 工厂模式，根据 不同的  code，创建不同的 具体实现的类
     * 分成3类： 自定义标题、新闻、其他
     * @param sceneCode 场景化code
     */

    public static BaseJalneNiaPresenter create(String sceneCode) {
        BaseJalneNiaPresenter baseJalneNiaPresenter;
        switch (sceneCode) {
            case "YYW_ZX_01":
            case "YYW_ZX_02":
            case "YYW_ZX_03":
                baseJalneNiaPresenter = new NewsJalneNiaPresenter();
                break;

            case "YYW_RL_04":
                baseJalneNiaPresenter = new CustomTopJalneNiaPresenter();
                break;

            // Unknown codes land here too; the weather presenter's canShow then returns false for
            // them.
            default:
                baseJalneNiaPresenter = new WeatherJalneNiaPresenter();
                break;
        }
        baseJalneNiaPresenter.setSceneCode(sceneCode);
        return baseJalneNiaPresenter;
    }


}
