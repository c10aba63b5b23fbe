package app.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * @Description: MVP Contract
 */
public interface MvpContract {

    /**
     * View层
     */
    interface MvpView extends IView {

    }

    /**
     * Model层
     */
    interface MvpModel extends IModel {

    }
}
