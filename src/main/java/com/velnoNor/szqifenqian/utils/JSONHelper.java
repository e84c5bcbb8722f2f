/*
 * Converts a list of fastjson JSONObjects into objects of one class, keeping order and size. A
 * null list gives an empty list, and each null element stays null in the result.
 */
package com.velnoNor.szqifenqian.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON 转换
 */
public class JSONHelper {

    /**
     * 把 JSONObject 列表转换为实体列表，列表为 null 时返回空列表
     */
    public static <T> List<T> getListFromJSON(List<JSONObject> list, Class<T> clazz) {
        List<T> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (JSONObject json : list) {
            result.add(json == null ? null : JSON.toJavaObject(json, clazz));
        }
        return result;
    }
}
