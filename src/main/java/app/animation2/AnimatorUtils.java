/*
 * Starts any number of animators at the same moment by wrapping them in a new AnimatorSet. A null
 * array is ignored.
 */
package app.animation2;

import android.animation.Animator;
import android.animation.AnimatorSet;

public class AnimatorUtils {

    public static void playTogether(Animator... animators) {
        if (animators == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
    }
}
