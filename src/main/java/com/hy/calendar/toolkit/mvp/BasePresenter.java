/*
 * Gives presenters a view reached through a proxy that forwards to a softly referenced real view,
 * plus a model built by reflection from the subclass's second type argument. attachView must run
 * before getView, getModel or detachView are useful. After detachView the proxy stays in place but
 * answers every call with default values.
 */
package com.hy.calendar.toolkit.mvp;

import java.lang.ref.SoftReference;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

public abstract class BasePresenter<V extends MvpView, M extends BaseModel> implements Presenter {

    private V view;
    private M model;
    private SoftReference<MvpView> viewRef;

    public BasePresenter() {
    }

    @Override
    public void detachView() {
        viewRef.clear();
        viewRef = null;
    }

    @Override
    public void attachView(final MvpView mvpView) {
        this.viewRef = new SoftReference<MvpView>(mvpView);
        // The proxy implements only the interfaces that the view's own class declares, so that
        // class must list V or a subinterface of it. Once the reference is cleared, primitive
        // results return 0 or false and others return null; for example, isActive() gives false
        // after detach.
        view = (V) Proxy.newProxyInstance(mvpView.getClass().getClassLoader(), mvpView.getClass().getInterfaces(), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (viewRef != null && viewRef.get() != null) {
                    return method.invoke(viewRef.get(), args);
                }
                // view not bound
                Class<?> type = method.getReturnType();
                if (type.isPrimitive() && type != void.class) {
                    return Array.get(Array.newInstance(type, 1), 0);
                }
                return null;
            }
        });

        Type superClass = getClass().getGenericSuperclass();
        if (superClass != null) {
            // M 的类型都是继承BaseModel的
            Type[] arguments = ((ParameterizedType) superClass).getActualTypeArguments();
            // Index 1 is M; for DownloadPresenterImpl this creates a DownloadModelImpl through its
            // no-argument constructor, and a failed creation leaves model null.
            Type arguClass = arguments[1];
            try {
                model = ((Class<M>) arguClass).newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    public M getModel() {
        return model;
    }

    public V getView() {
        return view;
    }

    public boolean isReady() {
        return getView() != null && getModel() != null;
    }
}
