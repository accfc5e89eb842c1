/*
 * Supplies default Padding, shape and OptimizedSurfaceScale values. The two composer-based methods
 * cast the composer to u_2, read a w_2 value through l(y_2.a_2), and call r(false) once their
 * result is built, pairing it with the V call at entry. defaultScale needs no composer and uses
 * fixed numbers.
 */
package animation;

import app.ui3.y_2;
import app.callbacks.z_2;

public final class DefaultsKt {

    // Each set bit in $changed replaces the matching argument with its theme default.
    public static final Padding defaultPadding(
            long start, long top, long end, long bottom,
            o_2 composer, int $changed) {
        u_2 composerImpl = (u_2) composer;
        composerImpl.V(-204221779);
        if ((1 & $changed) != 0) {
            start = ((w_2) composerImpl.l(y_2.a_2)).l();
        }
        // Top is derived from start, so start must be settled first. With $changed = 3, start
        // comes from the theme and top is then computed from that new start.
        if ((2 & $changed) != 0) {
            top = y_2.a((w_2) composerImpl.l(y_2.a_2), start);
        }
        if ((4 & $changed) != 0) {
            end = y_2.c((w_2) composerImpl.l(y_2.a_2), 8);
        }
        // Bottom is likewise derived from end after end is settled. For example, $changed = 5
        // defaults start and end but keeps the caller's top and bottom.
        if ((8 & $changed) != 0) {
            bottom = y_2.a((w_2) composerImpl.l(y_2.a_2), end);
        }
        Padding result = new Padding(start, top, end, bottom);
        composerImpl.r(false);
        return result;
    }

    public static final z_2 defaultShape(o_2 composer) {
        u_2 composerImpl = (u_2) composer;
        composerImpl.V(-713540418);
        z_2 result = androidx.compose.foundation.a.a(3, ((w_2) composerImpl.l(y_2.a_2)).a());
        composerImpl.r(false);
        return result;
    }

    // Each set bit in $changed replaces the matching argument with its default.
    public static final OptimizedSurfaceScale defaultScale(float focused, float pressed, int $changed) {
        if ((1 & $changed) != 0) focused = 1.1f;
        if ((2 & $changed) != 0) pressed = 0.9f;
        float regular = 1.0f;
        return new OptimizedSurfaceScale(focused, pressed, regular);
    }
}
