/*
 * Dagger module that exposes the fragment's view instance and binds LifeIndexDetailFragmentModel
 * as the fragment contract's Model. Both bindings live for one FragmentScope.
 */
package lifeindex.di

import com.hy.lifeindex.model.LifeIndexDetailFragmentModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides
import lifeindex.contract.LifeIndexFragmentContract

@Module
class LifeIndexDetailFragmentModule(private val view: LifeIndexFragmentContract.View2) {

    @FragmentScope
    @Provides
    fun provideView(): LifeIndexFragmentContract.View2 {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: LifeIndexDetailFragmentModel): LifeIndexFragmentContract.Model {
        return model
    }

}
