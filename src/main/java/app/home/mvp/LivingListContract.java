/*
 * Declares view, model and presenter types for a living index list. The model returns the full
 * city list and the selected subset synchronously, and the view shows both.
 */
package app.home.mvp;

import com.hy.jk.weather.main.bean.LivingEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface LivingListContract {
    interface LivingListView extends IView {
        void showView(List<LivingEntity> allLivingList, List<LivingEntity> livingList);
        void saveLifeList();
    }

    interface LivingListModel extends IModel {
        List<LivingEntity> getAllLiveList(String cityName);

        List<LivingEntity> getSelectedList();
    }

    /**
     * This adds nothing beyond IPresenter.
     */
    interface LivingListPresenter extends IPresenter {
    }
}
