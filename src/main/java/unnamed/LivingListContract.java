package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.main.bean.LivingEntity;

import java.util.List;

/**
 * Choosing the home page's life indexes: all a city offers and the chosen ones.
 */
public interface LivingListContract {
    interface LivingListView extends IView {
        void showView(List<LivingEntity> allLivingList, List<LivingEntity> livingList);
    }

    interface LivingListModel extends IModel {
        List<LivingEntity> getAllLiveList(String cityName);

        /** null while nothing has been chosen */
        List<LivingEntity> getSelectedList();
    }
}
