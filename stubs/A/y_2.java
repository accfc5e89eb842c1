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

    /** MeasurePolicy's default minIntrinsicWidth, for a lowered Java policy (stubs/A0/O.java). */
    public static int a(A0.O policy, A0.t_2 scope, java.util.List measurables, int height) {
        return A0.LoweredLayouts.minIntrinsicWidth(policy, scope.scope, measurables, height);
    }

    /** MeasurePolicy's default minIntrinsicHeight, for a lowered Java policy. */
    public static int f(A0.O policy, A0.t_2 scope, java.util.List measurables, int width) {
        return A0.LoweredLayouts.minIntrinsicHeight(policy, scope.scope, measurables, width);
    }

    /** MeasurePolicy's default maxIntrinsicWidth, for a lowered Java policy. */
    public static int c(A0.O policy, A0.t_2 scope, java.util.List measurables, int height) {
        return A0.LoweredLayouts.maxIntrinsicWidth(policy, scope.scope, measurables, height);
    }

    /** MeasurePolicy's default maxIntrinsicHeight, for a lowered Java policy. */
    public static int h(A0.O policy, A0.t_2 scope, java.util.List measurables, int width) {
        return A0.LoweredLayouts.maxIntrinsicHeight(policy, scope.scope, measurables, width);
    }

    /** A message and a number, joined. */
    public static String u(String text, int value) {
        return text + value;
    }
}
