/*
 * Null-safe check that is true for any string with at least one character, whitespace included.
 */
package cn.pospal.www.util;

public class StringUtil {
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
