// The card placeholder's modifier under the minified file class app/epg/ui2's ComposeContentLambda calls it by
// (fr.selleren.atv.modifiers.a.b, kind 1): this package's CardPlaceholderElement on the modifier.
package fr.selleren.atv.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object a {
    /** modifier then CardPlaceholderElement(enabled, aspectRatio, spacing dp, color) */
    @JvmStatic
    fun b(modifier: Modifier, enabled: Boolean, color: Color, aspectRatio: Float, spacing: Float): Modifier =
        modifier.then(CardPlaceholderElement(enabled, aspectRatio, Dp(spacing), color))
}
