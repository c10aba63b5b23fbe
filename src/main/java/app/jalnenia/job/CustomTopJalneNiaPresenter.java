/*
 * Builds its own pushData holding only a top bean taken from the push info, so it needs no canShow
 * load and inherits the always-true check.
 */
package app.jalnenia.job;

import app.weather.model.CustomTopInfo;
import app.weather.model.WeatherPushData;

public class CustomTopJalneNiaPresenter extends BaseJalneNiaPresenter{


    private CustomTopInfo buildTopBean(){
        CustomTopInfo customTopInfo = new CustomTopInfo();
        // Unlike the news presenter's top bean, this one also carries the button note.
        customTopInfo.title = pushInfo.title;
        customTopInfo.subTitle = pushInfo.subTitle;
        customTopInfo.imgId = pushInfo.imgId;
        customTopInfo.btnNote  = pushInfo.btnNote;
        return customTopInfo;
    }


    @Override
    public void openJalneNia(String  triggerTime) {

        pushData  = new WeatherPushData();
        pushData.customTopBean = buildTopBean();

        super.openJalneNia(triggerTime);
    }
}
