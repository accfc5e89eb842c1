// Stand-in for an R8-merged helper bucket (app.guide.LazyListItems): the members the code calls.
package app.guide;

public final class LazyListItems {
    private LazyListItems() {
    }

    /** The tail of a data class's toString: appends the last value and the closing text. */
    public static String finish(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The tail of a data class's toString: appends the last value and the closing text. */
    public static String appendAndClose(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The same tail under the name another data class calls. */
    public static String closeDescription(StringBuilder builder, String value, String end) {
        return finish(builder, value, end);
    }

    /** The same tail, for a last value of any type. */
    public static String build(StringBuilder builder, Object value, String end) {
        return finish(builder, String.valueOf(value), end);
    }

    /** A label: the text followed by the number. */
    public static String labelFor(String text, int number) {
        return text + number;
    }

    /** A lambda's body that the build holds no more of: the call never returns. */
    public static void unsupported(Object value) {
        throw new UnsupportedOperationException(String.valueOf(value));
    }

    /** The end of a lowered withTransform: the canvas restored and the size put back. */
    public static void restore(drawing.GraphicsContext graphics, long size) {
        graphics.restore(size);
    }

    /** MeasurePolicy's default minIntrinsicWidth, as a lowered policy hands its own on to it. */
    public static int minIntrinsicWidth(app.epg.ui.LayoutPolicy policy, app.epg.ui.IntrinsicScope scope, java.util.List list, int height) {
        return A0.LoweredLayouts.minIntrinsicWidth(policy, scope.scope, list, height);
    }

    /** MeasurePolicy's default minIntrinsicHeight */
    public static int minIntrinsicHeight(app.epg.ui.LayoutPolicy policy, app.epg.ui.IntrinsicScope scope, java.util.List list, int width) {
        return A0.LoweredLayouts.minIntrinsicHeight(policy, scope.scope, list, width);
    }

    /** MeasurePolicy's default maxIntrinsicWidth */
    public static int maxIntrinsicWidth(app.epg.ui.LayoutPolicy policy, app.epg.ui.IntrinsicScope scope, java.util.List list, int height) {
        return A0.LoweredLayouts.maxIntrinsicWidth(policy, scope.scope, list, height);
    }

    /** MeasurePolicy's default maxIntrinsicHeight */
    public static int maxIntrinsicHeight(app.epg.ui.LayoutPolicy policy, app.epg.ui.IntrinsicScope scope, java.util.List list, int width) {
        return A0.LoweredLayouts.maxIntrinsicHeight(policy, scope.scope, list, width);
    }

    /**
     * LazyListScope.item(key, contentType, content) as lowered code calls it: the mask's bit 0 asks the key's
     * default and bit 1 the content type's (both null); the content a lazy item's composable lambda.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void item(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Object contentType, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, (kotlin.jvm.functions.Function3) content);
    }
}
