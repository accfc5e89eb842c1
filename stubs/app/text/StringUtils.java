// Stand-in for kotlin's string concatenation under a bucket name the decompiled code uses (app.text.StringUtils).
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    /** a + b */
    public static String concat(String a, String b) {
        return a + b;
    }
}
