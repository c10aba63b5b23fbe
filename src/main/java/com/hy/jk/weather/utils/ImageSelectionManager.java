/*
 * Holds one app-wide image selection as static state: a shared list of chosen images and a cap on
 * how many may be chosen, 4 by default. Images are matched by their path string, not by object
 * identity, when looking up, testing and removing. There is no add method; the list is public and
 * the getter returns it directly, and isFull compares its size to the cap.
 */
package com.hy.jk.weather.utils;

import com.hy.jk.weather.modules.feedback.bean.ImageInfoBean;

import java.util.ArrayList;

/**
 * @desc : 图片选择管理工具类
 */
public class ImageSelectionManager {
    private static int maxCount = 4;//图片最多张数
    // 已经选择图片
    public static ArrayList<ImageInfoBean> selectedImages = new ArrayList<>();

    /**
     * 返回图片在已选集合中最后一次匹配的位置，未找到返回0
     *
     * @param imageInfo
     * @return
     */
    public static int indexOfImage(ImageInfoBean imageInfo) {
        int index = 0;
        if (!CommonUtils.isListEmpty(selectedImages)) {
            // There is no break, so with duplicate paths the last match wins, and a match at
            // position 0 gives the same 0 as no match.
            for (int i = 0, len = selectedImages.size(); i < len; i++) {
                ImageInfoBean info = selectedImages.get(i);
                // equals is called on each stored path, so every stored entry needs a non-null
                // path.
                if (info.path.equals(imageInfo.path)) {
                    index = i;
                }
            }
        }
        return index;
    }

    public static ArrayList<ImageInfoBean> getSelectedImages() {
        return selectedImages;
    }

    public static int getMaxCount() {
        return maxCount;
    }

    /**
     * 数据集合内是否包含此图片数据
     *
     * @param imageInfo
     * @return
     */
    public static boolean containsImage(ImageInfoBean imageInfo) {
        for (ImageInfoBean info : selectedImages) {
            if (info.path.equals(imageInfo.path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 集合内数据是否达到最大选择数量
     *
     * @return
     */
    public static boolean isFull() {
        CommonUtils.logInfo("isSydImg");
        CommonUtils.logInfo("chooses.size()==" + selectedImages.size());
        CommonUtils.logInfo("max_count==" + maxCount);
        if (selectedImages.size() >= maxCount) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 清空图片选择
     */
    public static void clearSelected() {
        // The field gets a new list instead of being cleared, so a reference taken earlier from
        // getSelectedImages keeps the old contents.
        selectedImages = new ArrayList<>();
    }

    /**
     * 从数据集合中移除此图片数据
     *
     * @param info
     * @return
     */
    public static boolean removeImage(ImageInfoBean info) {
        for (ImageInfoBean infoBean : selectedImages) {
            if (infoBean.path.equals(info.path)) {
                // The method returns right after the removal, so the loop never continues over the
                // changed list, and only the first entry with that path is removed.
                selectedImages.remove(infoBean);
                return true;
            }
        }
        return false;
    }

    /**
     * No range check is made; a value of 0 or less makes isFull true even for an empty list.
     */
    public static void setMaxCount(int maxCount) {
        ImageSelectionManager.maxCount = maxCount;
    }
}
