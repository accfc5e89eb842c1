// Stand-in for kotlin.text's String.take(n) under the name (and argument order) the decompiled TextContent uses.
package strings;

public final class Strings {
    private Strings() {
    }

    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
