package unnamed;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.QuickAddPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.QuickAddFragment;

import dagger.internal.Preconditions;

/**
 * The quick-add city page's component: one presenter per injection with the page as the view.
 */
public final class QuickAddComponent {
    private QuickAddFragment view;

    public static QuickAddComponent builder() {
        return new QuickAddComponent();
    }

    public QuickAddComponent appComponent(AppComponent appComponent) {
        Preconditions.checkNotNull(appComponent);
        return this;
    }

    public QuickAddComponent view(QuickAddFragment view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    public QuickAddComponent build() {
        Preconditions.checkBuilderRequirement(view, QuickAddFragment.class);
        return this;
    }

    public void inject(QuickAddFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, new QuickAddPresenter(view));
    }
}
