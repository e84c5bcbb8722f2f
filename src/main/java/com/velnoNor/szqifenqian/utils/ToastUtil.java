/*
 * Shows short or long toasts and ignores a null context, so a null context never reaches
 * Toast.makeText.
 */
package com.velnoNor.szqifenqian.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司提示
 */
public class ToastUtil {

    /**
     * 短时间提示
     */
    public static void showShort(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 长时间提示
     */
    public static void showLong(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
