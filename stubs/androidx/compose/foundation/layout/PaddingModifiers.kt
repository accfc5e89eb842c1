// Compose foundation's padding under the bucket name the lowered guide card calls (PaddingModifiers.padding): Java
// can't call the Dp overload, so this takes the horizontal and vertical padding in dp as floats, with the defaults' mask.
@file:JvmName("PaddingModifiers")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** padding$default(horizontal, vertical, mask): a bit of [mask] set leaves that side's padding at 0. */
@JvmName("padding")
fun paddingOf(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
    )
