// Stand-in for kotlin.text's StringsKt helpers under the name the decompiled code uses.
package strings;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
