// Stand-in for TV Material 3's Icon file class (not served) under the name the lowered code calls (app.ui3.IconComponent):
// Icon(imageVector, contentDescription, modifier, tint), lowered: the tint packed, the composer passed by hand (the real
// one, or app.content's wrapper of it), the changed bits and the defaults mask (bit 2: no modifier, bit 3: no tint).
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.tv.material3.Icon

object IconComponent {
    private class Call(val imageVector: ImageVector, val contentDescription: String?, val modifier: Any?, val tint: Long, val defaults: Int)

    private val icon: @Composable (Call) -> Unit = { call ->
        val modifier = if (call.defaults and 4 == 0) call.modifier as Modifier else Modifier
        if (call.defaults and 8 == 0) {
            Icon(call.imageVector, call.contentDescription, modifier, Color(call.tint.toULong()))
        } else {
            Icon(call.imageVector, call.contentDescription, modifier)
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) {
        val real = if (composer is app.content.Composer) composer.real() else composer as Composer
        // The lambda is the runtime's ComposableLambda, a Function2 first, which Kotlin's cast to a Function3 refuses.
        (icon as androidx.compose.runtime.internal.ComposableLambda).invoke(Call(imageVector, contentDescription, modifier, tint, defaults), real, 0)
    }

    /** The same, as app/ui4's ScreenLambda names it. */
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
