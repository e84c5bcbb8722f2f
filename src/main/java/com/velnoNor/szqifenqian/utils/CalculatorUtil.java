/*
 * Evaluates keypad expressions by splitting on "+" into terms and splitting each term on "*" into
 * factors. This gives multiplication precedence without a parser.
 */
package com.velnoNor.szqifenqian.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 收款键盘计算：表达式只含数字、"."、"+"、"*"，先乘后加
 */
public class CalculatorUtil {

    /**
     * 计算表达式的值，结果保留至多两位小数（去掉末尾的0），如 "1.5*2+0.25" 得 "3.25"，"12" 得 "12"。
     * 表达式为空返回 ""，无法计算时原样返回。
     */
    public static String computeString(String expression) {
        if (expression == null || expression.trim().isEmpty()) {
            return "";
        }
        try {
            BigDecimal sum = BigDecimal.ZERO;
            // The limit of -1 keeps empty pieces, so a trailing operator as in "5+" produces an
            // empty factor. That factor throws NumberFormatException, and the input is returned
            // unchanged.
            for (String term : expression.trim().split("\\+", -1)) {
                BigDecimal product = BigDecimal.ONE;
                for (String factor : term.split("\\*", -1)) {
                    product = product.multiply(new BigDecimal(factor.trim()));
                }
                sum = sum.add(product);
            }
            BigDecimal value = sum.setScale(2, RoundingMode.HALF_UP);
            // A zero result is returned as "0" directly, for example for "0*5", without going
            // through stripTrailingZeros.
            if (value.signum() == 0) {
                return "0";
            }
            return value.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return expression;
        }
    }
}
