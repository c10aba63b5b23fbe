/*
 * Static helpers that turn null or zero-length arrays into shared empty constants, compare array
 * lengths with null counted as empty, collect every interface a class implements, and map objects
 * to their runtime classes. The methods are independent of each other. The only exception is
 * getAllInterfaces, which hands its work to a recursive collector that walks both the superclass
 * chain and each superinterface.
 */
package com.hy.jk.weather.utils.whitehw;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

class ReflectUtils {

	public static final Object[] EMPTY_OBJECTS = new Object[0];
	
	public static final Class<?>[] EMPTY_CLASSES = new Class[0];

	/**
	 * Null and zero-length arrays both become the shared EMPTY_CLASSES, so callers can loop
	 * without a null check; any other array is returned as is.
	 */
	public static Class<?>[] nullToEmptyClasses(Class<?>[] classes){
		return classes==null || classes.length ==0?EMPTY_CLASSES:classes;
	}

	public static Object[] nullToEmptyObjects(Object[] objects){
		return objects==null || objects.length ==0?EMPTY_OBJECTS:objects;
	}

	public static boolean isEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}

	/**
	 * Null counts as length zero: null against {} gives true, null against {x} gives false, and
	 * {a} against {b, c} gives false.
	 */
	public static boolean isSameLength(Object[] array1, Object[] array2) {
		if ((array1 == null && array2 != null && array2.length > 0)
				|| (array2 == null && array1 != null && array1.length > 0)
				|| (array1 != null && array2 != null && array1.length != array2.length)) {
			return false;
		}
		return true;
	}

	public static List<Class<?>> getAllInterfaces(Class<?> cls) {
		if (cls == null) {
			return null;
		}

		// A LinkedHashSet keeps discovery order. For each class up the chain, its direct
		// interfaces come first, and each one is followed depth first by its own superinterfaces.
		LinkedHashSet<Class<?>> interfacesFound = new LinkedHashSet<>();
		collectInterfaces(cls, interfacesFound);

		return new ArrayList<>(interfacesFound);
	}

	private static void collectInterfaces(Class<?> cls, HashSet<Class<?>> interfacesFound) {
		while (cls != null) {
			Class<?>[] interfaces = cls.getInterfaces();

			for (Class<?> i : interfaces) {
				// add returns false for an interface already seen, so an interface reached by
				// several paths is walked only once.
				if (interfacesFound.add(i)) {
					collectInterfaces(i, interfacesFound);
				}
			}

			cls = cls.getSuperclass();
		}
	}

	public static Class<?>[] toClasses(Object... obs){
		if(obs == null){
			return null;
		}else if(obs.length ==0){
			return EMPTY_CLASSES;
		}
		Class<?>[] cls = new Class[obs.length];
		for(int i=0;i<obs.length;i++){
			// A null element leaves a null slot, so the result keeps the input's length and
			// positions.
			cls[i]= obs[i] ==null? null: obs[i].getClass();
		}
		return cls;
	}

	public static void printThrowable(Throwable throwable) {
		if (throwable != null) {
			throwable.printStackTrace();
		}
	}
}
