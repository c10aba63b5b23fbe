/*
 * Dagger module that binds the list contract within ActivityScope. The constructor's view is
 * returned as-is, and LifeIndexTabModel, resolved by Dagger, serves as the Model.
 */
package lifeindex.di

import com.hy.lifeindex.model.LifeIndexTabModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import lifeindex.contract.LifeIndexListContract

@Module
class LifeIndexTabModule(private val view: LifeIndexListContract.View2) {

    @ActivityScope
    @Provides
    fun provideView(): LifeIndexListContract.View2 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: LifeIndexTabModel): LifeIndexListContract.Model {
        return model
    }
}
