package com.telrolin.calendar.toolkit.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hy.calendar.toolkit.mvp.MvpView;
import com.hy.calendar.toolkit.mvp.PresenterBinder;

/**
 * A calendar page as a fragment: it shows setLayout(), binds the presenters of its @InjectPresenter
 * fields to itself, then runs initViews and initData; the presenters are released with it.
 */
public abstract class BaseFragment extends Fragment implements MvpView {
    public View rootView;
    private PresenterBinder presenterBinder;

    public abstract int setLayout();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(setLayout(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenterBinder = new PresenterBinder(this);
        presenterBinder.injectPresenters();
        initViews(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenterBinder != null) {
            presenterBinder.releasePresenters();
            presenterBinder = null;
        }
    }
}
