// Stand-in for kotlin.text's StringsKt helpers (and String.toByteArray) under the name the decompiled code uses.
package strings;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** String.toByteArray(), in UTF-8 */
    public static byte[] toBytes(String text) {
        return text.getBytes(kotlin.text.Charsets.UTF_8);
    }
}
