// Compose foundation's Box(modifier, contentAlignment, propagateMinConstraints, content) under its minified file
// class (androidx.compose.foundation.layout.a), as Box's restart lambda (app/ui/lambda's BoxContentLambda) calls it, its
// composer and $changed/$default bits passed by hand: BoxBridge (Java) hands on to the composable's JVM method.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose.ui.QuickPickModifier

object a {
    /** Spacer(modifier), as a lowered row (app/ui3's BoxContentLambda) closes with it: SpacerBridge (Java). */
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer) = SpacerBridge.spacer(modifier, composer)

    @JvmStatic
    fun a(
        modifier: Modifier,
        contentAlignment: Alignment,
        propagateMinConstraints: Boolean,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = BoxBridge.box(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, default)

    /** Modifier.padding(paddingValues) */
    @JvmStatic
    fun n(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** Modifier.padding(all), in dp */
    @JvmStatic
    fun o(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** Modifier.padding(all), in whole dp */
    @JvmStatic
    fun o(modifier: Modifier, all: Int): Modifier = modifier.padding(Dp(all.toFloat()))

    /** Modifier.padding(horizontal, vertical), in dp; [mask] marks the sides left at their default (0 dp). */
    @JvmStatic
    fun q(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(
            Dp(if (mask and 1 != 0) 0f else horizontal.toFloat()),
            Dp(if (mask and 2 != 0) 0f else vertical.toFloat()),
        )

    /** Modifier.padding(horizontal, vertical), in dp */
    @JvmStatic
    fun p(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** Modifier.aspectRatio(ratio, matchHeightConstraintsFirst) */
    @JvmStatic
    fun e(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** Modifier.padding(start, top, end, bottom), in dp; [mask] marks the sides left at their default (0 dp). */
    @JvmStatic
    fun r(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(
            Dp(if (mask and 1 != 0) 0f else start.toFloat()),
            Dp(if (mask and 2 != 0) 0f else top.toFloat()),
            Dp(if (mask and 4 != 0) 0f else end.toFloat()),
            Dp(if (mask and 8 != 0) 0f else bottom.toFloat()),
        )

    /** padding(start, top, end, bottom) on a modifier PlayerScreenKt holds (app.compose.ui.QuickPickModifier), given back as one. */
    @JvmStatic
    fun r(modifier: QuickPickModifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): QuickPickModifier =
        QuickPickModifier(r(modifier as Modifier, start, top, end, bottom, mask))
}
