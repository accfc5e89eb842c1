// Stand-in for an R8-merged bucket of Compose foundation's top-level functions under its minified name
// (androidx.compose.foundation.a): the members the code calls, each handing on to the function it stands for.
package androidx.compose.foundation;

public final class a {
    private a() {
    }

    /** BorderStroke(width dp, color), the colour packed (animation's DefaultsKt: the default border). */
    public static app.callbacks.z_2 a(float width, long color) {
        return new app.callbacks.z_2(FoundationBridges.border(width, color));
    }

    /** Canvas(modifier, onDraw), lowered (app/epg/ui2's ComposeContentLambda): Canvas's JVM method. */
    @SuppressWarnings("unchecked")
    public static void b(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<?, ?> onDraw,
            androidx.compose.runtime.Composer composer, int changed) {
        CanvasKt.Canvas(modifier,
                (kotlin.jvm.functions.Function1<? super androidx.compose.ui.graphics.drawscope.DrawScope, kotlin.Unit>) onDraw,
                composer, changed);
    }

    /** The same, with the lowered code's composer wrapper (app/ui4's ScreenLambda). */
    public static void b(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<?, ?> onDraw,
            app.content.Composer composer, int changed) {
        b(modifier, onDraw, composer.real(), changed);
    }

    /** Modifier.background(color, shape), the colour packed (app/dispatch's ComposeLambdaWrapper). */
    public static androidx.compose.ui.Modifier e(androidx.compose.ui.Modifier modifier, long color,
            androidx.compose.ui.graphics.Shape shape) {
        return FoundationBridges.background(modifier, color, shape);
    }

    /** Modifier.basicMarquee(iterations) (app/flow3's FocusModifiers: twice while focused, not at all otherwise). */
    public static androidx.compose.ui.Modifier f(androidx.compose.ui.Modifier modifier, int iterations) {
        return FoundationBridges.marquee(modifier, iterations);
    }

    /** Modifier.border(width dp, color, shape), the colour packed. */
    public static androidx.compose.ui.Modifier g(androidx.compose.ui.Modifier modifier, float width, long color,
            androidx.compose.ui.graphics.Shape shape) {
        return FoundationBridges.border(modifier, width, color, shape);
    }

    /** Modifier.verticalScroll(state), its other arguments the defaults. */
    public static androidx.compose.ui.Modifier l(androidx.compose.ui.Modifier modifier, ScrollState state) {
        return FoundationBridges.verticalScroll(modifier, state);
    }
}
