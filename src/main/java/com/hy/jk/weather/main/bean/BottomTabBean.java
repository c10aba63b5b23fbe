/*
 * Describes one bottom navigation tab: its position, the fragment class it shows, its label,
 * animation names for the selected and normal states, and an icon resource.
 */
package com.hy.jk.weather.main.bean;

import java.util.Objects;

public class BottomTabBean {
    public int index;                //tab下标
    public Class currentFragment;    //tab下标对应的fragment
    public String tabName;           //tab中的名称
    public String animationName;     //tab中选中状态的动画json
    public String normalAnimationName;// 普通状态下的动画，可进行设置
    public int tabLogo;              //tab图标

    public BottomTabBean(int index
            , Class currentFragment
            , String tabName
            , String animationName
            , String normalAnimationName
            , int tabLogo) {
        this.index = index;
        this.currentFragment = currentFragment;
        this.tabName = tabName;
        this.animationName = animationName;
        this.normalAnimationName = normalAnimationName;
        this.tabLogo = tabLogo;
    }


    /**
     * Two tabs are equal when their tabName values match, whatever their index, fragment or
     * artwork; a null name equals only another null name.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BottomTabBean that = (BottomTabBean) o;
        return Objects.equals(tabName, that.tabName);
    }

    /**
     * Hashes the same single field that equals compares, so tabs with equal names fall together in
     * hash sets and maps.
     */
    @Override
    public int hashCode() {
        return Objects.hash(tabName);
    }
}
