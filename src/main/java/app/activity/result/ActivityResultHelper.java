/*
 * Lets a Fragment or FragmentActivity launch an activity and get its result through a
 * ResultCallback, by routing the launch through one headless BestActivityResultFragment kept in
 * the activity's support FragmentManager. Either constructor resolves the activity and then calls
 * getOrCreateResultFragment, which looks the fragment up by FRAGMENT_TAG and adds one only when
 * none exists. Helpers built on the same activity therefore share the fragment, and both start
 * methods hand their intent and callback to it.
 */
package app.activity.result;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.hy.calendar.toolkit.result.BestActivityResultFragment;

/**
 * @description Activity结果
 */
public class ActivityResultHelper {
    /**
     * 结果片段的Tag
     */
    private final static String FRAGMENT_TAG = "a";

    //当前结果fragment
    private BestActivityResultFragment resultFragment;

    /**
     * 根据Fragment的TAG找指定的Fragment
     */
    private BestActivityResultFragment findResultFragment(FragmentManager fragmentManager) {
        return (BestActivityResultFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
    }

    /**
     * 查找结果Fragment，不存在时创建并添加
     */
    private BestActivityResultFragment getOrCreateResultFragment(FragmentManager fragmentManager) {
        BestActivityResultFragment resultFragment = findResultFragment(fragmentManager);
        boolean isNewInstance = resultFragment == null;
        if (isNewInstance) {
            resultFragment = new BestActivityResultFragment();
            // commitNow runs the add synchronously, so a later lookup by the same tag finds this
            // fragment instead of adding a second one.
            fragmentManager
                    .beginTransaction() //会启动事务
                    .add(resultFragment, FRAGMENT_TAG)//更改事务以将片段添加到Activity
                    .commitNow();
        }
        return resultFragment;
    }

    /**
     * 使用Fragment所在的Activity
     */
    public ActivityResultHelper(@NonNull Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so build
        // the helper only after attachment.
        this(fragment.requireActivity());
    }

    /**
     * 活动
     *
     * @param activity Activity
     */
    public ActivityResultHelper(@NonNull FragmentActivity activity) {
        resultFragment = getOrCreateResultFragment(activity.getSupportFragmentManager());
    }


    /**
     * 启动Intent并回调结果
     *
     * @param intent   Intent
     * @param callback 回调方法，实现onActivityResult()回调
     */
    public void startForResult(Intent intent, ResultCallback callback) {
        resultFragment.startActivity(intent, callback);
    }

    /**
     * 启动指定的Activity并回调结果
     */
    public void startClassForResult(Class<?> clazz, ResultCallback callback) {
        startForResult(new Intent(resultFragment.getActivity(), clazz), callback);
    }
}
