/*
 * Dagger module for the detail activity. It supplies the view given to its constructor and exposes
 * LifeindexDetailModel as the detail contract's Model, each cached once per ActivityScope.
 */
package lifeindex.di

import com.hy.lifeindex.model.LifeindexDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import lifeindex.contract.LifeIndexDetailContract

@Module
class LifeIndexDetailModule(private val view: LifeIndexDetailContract.View2) {

    @ActivityScope
    @Provides
    fun provideView(): LifeIndexDetailContract.View2 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: LifeindexDetailModel): LifeIndexDetailContract.Model {
        return model
    }

}
