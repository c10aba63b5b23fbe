// Stand-in for AgileFrame (com.agile.frame): binds a target's ButterKnife views within a view, through the target's generated _ViewBinding.
package com.agile.frame.utils;

import android.view.View;

import java.lang.reflect.InvocationTargetException;

import butterknife.Unbinder;

public final class ThirdViewUtils {
    private ThirdViewUtils() {
    }

    public static Unbinder bindTarget(Object target, View source) {
        for (Class<?> cls = target.getClass(); cls != null && !cls.getName().startsWith("android"); cls = cls.getSuperclass()) {
            Class<?> binding;
            try {
                binding = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                return (Unbinder) binding.getConstructor(cls, View.class).newInstance(target, source);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind views for " + cls.getName(), e);
            }
        }
        return Unbinder.EMPTY;
    }
}
