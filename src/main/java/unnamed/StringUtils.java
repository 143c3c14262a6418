/*
 * Small string helpers: a hash built by multiplying by 31, and a null-or-empty test.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * 字符串工具类。
 */
public final class StringUtils {

    private static final Pattern PATTERN = Pattern.compile("([\t\r\n])+");

    /**
     * 按 31 倍累加字符计算字符串的 Hash 码。
     */
    public static int stringHash(String str) {
        // Uses the same formula as String.hashCode, with int overflow wrapping silently: "ab"
        // gives 97 × 31 + 98 = 3105, and "" gives 0. A null argument throws NullPointerException.
        int hash = 0;
        if (str.length() > 0) {
            char[] chars = str.toCharArray();
            for (char c : chars) {
                hash = (hash * 31) + c;
            }
        }
        return hash;
    }

    public static boolean isNullOrEmpty(String str) {
        // A length is never negative, so <= 0 means exactly empty.
        return str == null || str.length() <= 0;
    }
}
