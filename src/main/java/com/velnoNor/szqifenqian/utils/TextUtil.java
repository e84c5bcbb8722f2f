/*
 * Checks for an 11-digit mobile number starting with 1 and a second digit of 3 to 9. For example,
 * "13900000001" matches and "12900000002" fails.
 */
package com.velnoNor.szqifenqian.utils;

import java.util.regex.Pattern;

/**
 * 文本校验
 */
public class TextUtil {

    //手机号：11位，1开头，第二位3-9
    private static final Pattern MOBILE_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为手机号
     */
    public static boolean isMobilePhone(String mobile) {
        return mobile != null && MOBILE_PHONE.matcher(mobile).matches();
    }
}
