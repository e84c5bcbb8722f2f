/*
 * Reads, writes and wipes string values in the app's default SharedPreferences. A missing key
 * reads as an empty string, so callers cannot tell an unset key from a saved "".
 */
package com.velnoNor.szqifenqian.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * 本地数据保存：使用默认的 SharedPreferences，与 AppValueUtil 读取的是同一份数据
 */
public class SharePreUtil {

    /**
     * 通过 key 获取 value，没有时返回 ""
     */
    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    /**
     * 保存 key value
     */
    public static void saveString(Context context, String key, String value) {
        // commit writes synchronously and returns a success flag, which is ignored here.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(key, value).commit();
    }

    /**
     * 清空保存的全部数据
     */
    public static void cleanSharedPreference(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .clear().commit();
    }
}
