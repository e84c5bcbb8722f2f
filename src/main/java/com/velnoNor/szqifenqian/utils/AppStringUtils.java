/*
 * Converts identifiers between camel case and upper-case underscore style, and returns an empty
 * string for null or empty input.
 */
package com.velnoNor.szqifenqian.utils;

import android.annotation.SuppressLint;

@SuppressLint("NewApi")
public class AppStringUtils {

    /**
     * 表示查看是否是大写，是则在其前面加上下划线，否则不加 将驼峰式命名的字符串转换为下划线大写方式。如果转换前的驼峰式命名的字符串为空，则返回空字符串。</br>
     * 例如：isOpen=>IS_OPEN
     *
     * @param param 转换前的驼峰式命名的字符串
     * @return 转换后下划线大写方式命名的字符串
     */
    public static String transToUnderline(String param) {
        StringBuilder sb = new StringBuilder();
        if ((param != null) && (param.length() > 0)) {
            // The first character is upper-cased with no underscore. Each later character that
            // upper-casing leaves unchanged and that is not a digit gets an underscore first. So
            // isOpen gives IS_OPEN and a1 gives A1. Characters with no case, such as '_', also
            // count as upper case.
            sb.append(param.substring(0, 1).toUpperCase());
            for (int i = 1; i < param.length(); i++) {
                String temp = param.substring(i, i + 1);
                if (temp.equals(temp.toUpperCase())
                        && !Character.isDigit(temp.charAt(0))) {
                    sb.append("_");
                }
                sb.append(temp.toUpperCase());
            }
        }
        return sb.toString();
    }

    /**
     * 将下划线大写方式命名的字符串转换为驼峰式。如果转换前的下划线大写方式命名的字符串为空，则返回空字符串。</br>
     * 例如：HELLO_WORLD->helloWorld
     *
     * @param param 转换前的下划线大写方式命名的字符串
     * @return 转换后的驼峰式命名的字符串
     */
    public static String transToCamelName(String param) {
        StringBuilder sb = new StringBuilder();
        if (param == null || param.isEmpty()) {
            return "";
        } else if (!param.contains("_")) {
            // Without underscores only the first letter is lowered, so HELLO becomes hELLO.
            return param.substring(0, 1).toLowerCase() + param.substring(1);
        }
        String[] strs = param.split("_");
        for (String temp : strs) {
            // Empty pieces from doubled or edge underscores are skipped, so _A__B gives aB. The
            // first kept piece is all lower case, and later pieces are capitalized.
            if (!temp.isEmpty()) {
                if (sb.length() == 0) {
                    sb.append(temp.toLowerCase());
                } else {
                    sb.append(temp.substring(0, 1).toUpperCase());
                    sb.append(temp.substring(1).toLowerCase());
                }
            }
        }
        return sb.toString();
    }

}
