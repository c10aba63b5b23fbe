package com.pelvivel.jk.weather.main;

import android.view.View;

import c.y.a.g_2;

public class AnimUtils {


    public static void show(final View view){

        g_2 a = g_2.a(view,"translationY",new float[]{50,0f});
        a.d_4(300);
        a.j();

    }

    public static void hide(final View view){

        g_2 a = g_2.a(view,"translationY",new float[]{0f,50});
        a.d_4(200);
        a.j();
    }


    public static void showTips(final View view){

        // The height is read at call time; before layout it is 0, so both values are 0.
        g_2 a = g_2.a(view,"translationY",new float[]{view.getHeight(),0f});
        a.d_4(500);
        a.j();
    }

    public static void hideTips(final View view){

        g_2 a = g_2.a(view,"translationY",new float[]{0f,-view.getHeight()});
        a.d_4(500);
        a.j();
    }

}
