// Stand-in for MVPArms (com.jess.arms): a presenter, started when built and destroyed with its view.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
