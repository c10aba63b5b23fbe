/*
 * Implements ShareFragmentComponent with a Builder that requires both inputs. Setters throw
 * NullPointerException on null at once, and build throws IllegalStateException if either was never
 * set, checking the view first.
 */
package com.hy.jk.weather.modules.share.fragment.di.component;

import com.hy.jk.weather.modules.share.fragment.mvp.ui.fragment.ShareFragment;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.JalneNiaContract;

import dagger.internal.Preconditions;

public final class ShareFragmentComponentImpl implements ShareFragmentComponent {
  private ShareFragmentComponentImpl(AppComponent appComponentParam, JalneNiaContract.View2 viewParam) {

  }

  /**
   * Each call returns a new Builder, so inputs set on one builder do not carry over to another.
   */
  public static ShareFragmentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ShareFragment fragment) {
  }

  public static final class Builder implements ShareFragmentComponent.Builder {
    private JalneNiaContract.View2 view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public ShareFragmentComponent build() {
      // Example: builder().setAppComponent(c).build() throws here because no view was supplied.
      Preconditions.checkBuilderRequirement(view, JalneNiaContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ShareFragmentComponentImpl(appComponent, view);
    }

    @Override
    public Builder setAppComponent(AppComponent appComponentParam) {
      // Stores the AppComponent, and a second call overwrites the first value.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder setView(JalneNiaContract.View2 viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }
  }
}
