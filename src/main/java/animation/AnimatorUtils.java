/*
 * Starts a group of animators at the same moment by wrapping them in a new AnimatorSet; a null
 * array does nothing.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;

public class AnimatorUtils {

    /**
     * 把多个动画组合到同一个 AnimatorSet 中
     */
    public static void playTogether(Animator... animators){
        if (null == animators){
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.start();
    }

}
