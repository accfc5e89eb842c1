// Stand-in for the Kotlin string template helper the minified build placed under an app name (app.text.TextBuilders):
// a data class's toString ending, as DeniedPermission calls it.
package app.text;

public final class TextBuilders {
    private TextBuilders() {
    }

    /** builder + value + end, as a string. */
    public static String appendAndClose(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
