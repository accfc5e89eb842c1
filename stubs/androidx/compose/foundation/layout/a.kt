// Compose foundation's Box(modifier, contentAlignment, propagateMinConstraints, content) under its minified file
// class (androidx.compose.foundation.layout.a), as Box's restart lambda (app/ui/lambda's BoxContentLambda) calls it, its
// composer and $changed/$default bits passed by hand: BoxBridge (Java) hands on to the composable's JVM method.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a {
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
}
