// Stand-in for the MobAPM SDK (com.mob.mobapm): marks a class whose network calls it would measure.
package com.mob.mobapm.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface MobInstrumented {
}
