// Stand-in for Compose foundation's SizeKt under its minified name (androidx.compose.foundation.layout.f_2): the
// members the code calls, sizes in dp as floats.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import app.compose.ui.QuickPickModifier
import androidx.compose.ui.unit.Dp

object f_2 {
    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight); [mask] marks the bounds left at their default. */
    @JvmStatic
    fun i(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            Dp(if (mask and 1 != 0) Float.NaN else minWidth),
            Dp(if (mask and 2 != 0) Float.NaN else minHeight),
            Dp(if (mask and 4 != 0) Float.NaN else maxWidth),
            Dp(if (mask and 8 != 0) Float.NaN else maxHeight),
        )

    /** Modifier.fillMaxSize(fraction) */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** Modifier.fillMaxWidth(fraction) */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.fillMaxHeight(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** fillMaxSize(fraction) on a modifier PlayerScreenKt holds (app.compose.ui.QuickPickModifier), given back as one. */
    @JvmStatic
    fun d(modifier: QuickPickModifier, fraction: Float): QuickPickModifier = QuickPickModifier(d(modifier as Modifier, fraction))

    /** fillMaxWidth(fraction) on a modifier PlayerScreenKt holds, given back as one. */
    @JvmStatic
    fun e(modifier: QuickPickModifier, fraction: Float): QuickPickModifier = QuickPickModifier(e(modifier as Modifier, fraction))

    /**
     * A size modifier of [size] dp on app/ui3's BoxContentLambda's spacer: which of SizeKt's modifiers `n` is (the
     * width, the size ...) no file tells, so it throws.
     */
    @JvmStatic
    fun n(modifier: Modifier, size: Float): Modifier =
        throw UnsupportedOperationException("f_2.n: which size modifier is not in the first commit")

    /** Modifier.size(size), in dp (material3's ProgressIndicator, app/epg/ui2's SeekBarComposables, sizes its circle so). */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /**
     * A size modifier of [size] dp on app/ui4's ScreenLambda's dialog button, and one it takes with no receiver (`o`):
     * which of SizeKt's modifiers they are no file tells, so they throw.
     */
    @JvmStatic
    fun f(modifier: Modifier, size: Float): Modifier =
        throw UnsupportedOperationException("f_2.f: which size modifier is not in the first commit")

    @JvmStatic
    fun o(): Modifier = throw UnsupportedOperationException("f_2.o: which modifier is not in the first commit")
}
