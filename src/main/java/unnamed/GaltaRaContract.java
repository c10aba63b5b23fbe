package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The air quality map page: its view and model need nothing beyond the MVP basics.
 */
public interface GaltaRaContract {
    interface View2 extends IView {
    }

    interface Model extends IModel {
    }
}
