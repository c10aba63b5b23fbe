package com.comm.common_sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter路由封装类
 */

public class ARouterUtils {

    private ARouterUtils(){
        // Throws even when called by reflection, so the class is used only through its static
        // methods.
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     *  @Description:  目标地址跳转
     *  @Param:  [context, path] 上下文 路由 path
     */
    public static void navigate(Context context,String path){
        // Uses the given context for the navigation.
        ARouter.getInstance()
                .build(path)
                .navigation(context);
    }

    /**
     *  @Description:   路由跳转携带数据
     *  @Param: [context, path, bundle] 上下文 路由path 携带数据
     */
    public static void navigateWithBundle(Context context, String path, Bundle bundle){
        ARouter.getInstance()
                .build(path)
                .with(bundle)
                .navigation(context);
    }

    /**
     *  @Description:   路由跳转
     *  @Param: [path] 路由path
     */
    public static void navigateTo(String path){
        // No context is passed; ARouter chooses its own.
        ARouter.getInstance().build(path)
                .navigation();
    }

    /**
     *  @Description:   新开一个任务栈打开目标Activity
     *  @Param: [context, path] 上下文 路由 path
     */
    public static void navigateNewTask(Context context, String path){
        ARouter.getInstance()
                .build(path)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                .addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
                .navigation(context);
    }

    /**
     *  @Description:   新开一个任务栈携带数据打开目标Activity
     *  @Param: [context, path, bundle] 上下文 路由path 数据
     */
    public static void navigateNewTaskWithBundle(Context context, String path, Bundle bundle){
        ARouter.getInstance()
                .build(path)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .with(bundle)
                .navigation(context);
    }

}
