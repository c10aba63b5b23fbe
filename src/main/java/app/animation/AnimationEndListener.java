/*
 * Animation-end listener whose hook does nothing by default, so overriding it is optional.
 */
package app.animation;

public interface AnimationEndListener{
    default void onAnimationEnd(){

    }
}
