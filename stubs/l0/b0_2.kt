// Compose ui-graphics' Shadow under its minified name (l0.b0_2), as app/vod/ui's VodCardContent makes it for a ranked
// card's number: its colour and blur radius, [defaults] marking the offset left at its default (bit 1: Offset.Zero).
package l0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

@Suppress("UNUSED_PARAMETER")
fun b0_2(color: Color, blurRadius: Float, defaults: Int): Shadow = Shadow(color = color, blurRadius = blurRadius)
