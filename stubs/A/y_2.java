// Stand-in for an R8-merged bucket of Kotlin helpers (A.y_2): the members the code calls.
package A;

public final class y_2 {
    private y_2() {
    }

    /** The tail of a data class's toString: the last value, then the closing text. */
    public static String A(StringBuilder builder, String value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** The end of DrawScope.withTransform (app/vod/ui's CanvasDrawer): the canvas restored, the size set back. */
    public static void K(androidx.compose.ui.graphics.drawscope.DrawContext context, long previousSize) {
        DrawContexts.restore(context, previousSize);
    }

    /** A message and a number, joined. */
    public static String u(String text, int value) {
        return text + value;
    }
}
