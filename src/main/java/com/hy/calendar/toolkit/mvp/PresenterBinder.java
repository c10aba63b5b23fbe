/*
 * Creates and attaches presenters for a view's @InjectPresenter fields and later detaches them
 * all. injectPresenters should run once before use and releasePresenters once at the end. Release
 * drops the list, so the binder cannot inject again.
 */
package com.hy.calendar.toolkit.mvp;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PresenterBinder implements PresenterLifecycle {
    private MvpView view;
    private List<BasePresenter> presenters;

    public PresenterBinder(MvpView view) {
        this.view = view;
        presenters = new ArrayList<BasePresenter>();
    }

    @Override
    public void injectPresenters() {
        Class<?> viewClass = view.getClass();
        // getDeclaredFields sees only fields of the view's own class, not inherited ones, and each
        // field's declared type must be a concrete presenter class with a no-argument constructor.
        Field[] fields = viewClass.getDeclaredFields();
        for (Field field : fields) {
            InjectPresenter annotation = field.getAnnotation(InjectPresenter.class);
            if (annotation != null) {
                try {
                    Object obj = field.getType().newInstance();
                    BasePresenter presenter = (BasePresenter) obj;
                    // The view is attached, which also builds the model, before the field is
                    // assigned.
                    presenter.attachView(view);
                    field.setAccessible(true);
                    field.set(view, obj);
                    presenters.add(presenter);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    throw new RuntimeException("SubClass must extends Class:BasePresenter");
                }
            }
        }
    }

    @Override
    public void releasePresenters() {
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
        }
        presenters.clear();
        presenters = null;
    }
}
