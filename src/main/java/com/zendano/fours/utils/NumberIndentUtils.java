/*
 * Shortens numeric count strings for display by scaling them into thousand, ten-thousand or
 * hundred-million units with a suffix.
 */
package com.zendano.fours.utils;

/**
 *  数值转换为 比如关注数目 点赞数目等
 */
public class NumberIndentUtils {
    public static String numberToString(String number){
        // Non-numeric or out-of-int-range input throws NumberFormatException; negatives take the
        // first branch and come back unchanged.
        int data = Integer.parseInt(number);
        float num;
        String str;
        if (data<1000) {
            str = number;
        } else if (data < 1000 || data >= 10000) {
            if (data >= 10000 && data < 100000000) {
                num = (float) data / 10000;
                str = num + "w";
            } else if (data >= 100000000) {
                num = (float) data / 100000000;
                str = num + "\u4ebf";
            } else {
                str = "\u672a\u77e5";
            }
        } else {
            num = (float) data / 1000;
            str = num + "k";
        }
        return str;
    }
}
