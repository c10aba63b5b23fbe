/*
 * Empty marker contracts that extend the framework's IView and IModel and give this app's views
 * and models shared base types.
 */
package app.mvp.contract3;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MvpContracts {

    /**
     * 基础View约定
     */
    interface BaseViewContract extends IView {
    }

    /**
     * 基础Model约定
     */
    interface BaseModelContract extends IModel {
    }
}
