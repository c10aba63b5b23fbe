package unnamed;

import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;

import java.util.List;

/**
 * The quick add page of the add-city screen: it shows the hot cities and scenic spots.
 */
public interface AddCityContract2 {
    interface View extends IView {
        void showHotCityScene(List<CityModel> cityModels);
    }
}
