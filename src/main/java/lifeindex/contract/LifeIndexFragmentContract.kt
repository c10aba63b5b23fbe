/*
 * Declares view and model roles for the fragment, both without methods.
 */
package lifeindex.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface LifeIndexFragmentContract {
    interface View2 : IView

    interface Model : IModel
}
