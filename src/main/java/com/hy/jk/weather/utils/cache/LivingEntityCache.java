/*
 * Manages the user's selected living-index entries, stored as a JSON list in MmkvStore under
 * "Zx_Living_Selected". getSelectedEntities parses that JSON and saveSelectedEntities replaces it,
 * while removeLivingEntity reads, edits and saves back. matchEntities and subtractEntities compare
 * entities only by name. They build new lists without touching their inputs or storage.
 */
package com.hy.jk.weather.utils.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.comm.xn.libary.utils.JsonUtil;
import com.hy.jk.weather.main.bean.LivingEntity;
import com.hy.jk.weather.utils.MmkvStore;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class LivingEntityCache {

    /**
     * 取消插排生活
     */
    public static void removeLivingEntity(@NonNull String name) {
        // Loads the saved list, removes the first entity whose name matches, and saves only if
        // something was removed. Names not present leave storage untouched.
        List<LivingEntity> entities = getSelectedEntities();
        if (ListUtils.isEmpty(entities)) {
            return;
        }
        LivingEntity entity = null;
        for (LivingEntity e : entities) {
            if (name.equals(e.name)) {
                entity = e;
                break;
            }
        }
        if (entity == null) {
            return;
        }
        if (entities.remove(entity)) {
            saveSelectedEntities(entities);
        }
    }

    /**
     * 更新生活指数插排状态
     *
     * @param selectedList 当前插排中的列表
     * @param serverList   统一的服务端列表
     */
    public static List<LivingEntity> matchEntities(@NonNull List<LivingEntity> selectedList, @NonNull List<LivingEntity> serverList) {
        // The result follows the server order. For each server entry, the selected entity with the
        // same name is reused; otherwise a fresh entity copying only name and backgroundImg is
        // added. For example, selected [A, B] against server [B, C] gives [B from selected, new
        // C], and A is dropped.
        List<LivingEntity> newList = new ArrayList<>();
        for (LivingEntity serverEntity : serverList) {
            boolean added = false;
            for (LivingEntity selectedEntity : selectedList) {
                if (serverEntity.name.equals(selectedEntity.name)) {
                    newList.add(selectedEntity);
                    added = true;
                    break;
                }
            }
            if (!added) {
                LivingEntity entity = new LivingEntity();
                entity.name = serverEntity.name;
                entity.backgroundImg = serverEntity.backgroundImg;
                newList.add(entity);
            }
        }
        return newList;
    }

    /**
     * Keeps the entries of entities1 whose name appears nowhere in entities2, in their original
     * order. For example, [A, B, C] minus [B] gives [A, C].
     */
    public static List<LivingEntity> subtractEntities(List<LivingEntity> entities1, List<LivingEntity> entities2) {
        List<LivingEntity> newList = new ArrayList<>();
        for (LivingEntity entity1 : entities1) {
            boolean exist = false;
            for (LivingEntity entity2 : entities2) {
                if (entity2.name.equals(entity1.name)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                newList.add(entity1);
            }
        }
        return newList;
    }

    /**
     * 丢弃插排列表、不做本地缓存
     */
    public static void discardEntities(List<LivingEntity> entities) {
    }

    /**
     * 获取已经选择的插排，本地存储的内容
     *
     * @return 生活列表
     */
    public static List<LivingEntity> getSelectedEntities() {
        String json = MmkvStore.getString("Zx_Living_Selected", "");
        if (TextUtils.isEmpty(json)) {
            // Returns null, not an empty list, when nothing has been saved, so callers must check
            // for null.
            return null;
        }
        return JsonUtil.jsonToList(json, LivingEntity.class);
    }

    /**
     * 复制同步选择的生活列表
     *
     * @param entities 插排的临时列表
     */
    public static List<LivingEntity> copyEntities(@NonNull List<LivingEntity> entities) {
        // Shallow copy: the new list holds the same entity objects. A null argument yields an
        // empty list despite the annotation.
        List<LivingEntity> list = new ArrayList<>();
        if (entities == null) {
            return list;
        }
        for (LivingEntity livingEntity : entities) {
            list.add(livingEntity);
        }
        return list;
    }

    /**
     * 本地存储已选择的生活插排
     *
     * @param selectedEntities 本地存储的内容
     */
    public static void saveSelectedEntities(@NonNull List<LivingEntity> selectedEntities) {
        // Overwrites the whole stored list with the serialized argument.
        String json = JsonUtil.toJson(selectedEntities);
        MmkvStore.putString("Zx_Living_Selected", json);
    }

}
