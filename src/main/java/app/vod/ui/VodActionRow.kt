package app.vod.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * A VOD card's action row under the file class name app/compose's ComposableContentLambda (kind 2) calls it by
 * (VodActionsKt.ActionRow), the composer and its bits passed by hand; written from it. VodActionsKt.kt, the cards'
 * file, holds no action row, so it throws.
 */
object VodActionsKt {
    @JvmStatic
    fun ActionRow(
        modifier: Modifier?,
        card: VodCard?,
        mode: LayoutMode?,
        interactions: MutableInteractionSource?,
        composer: app.content.Composer,
        changed: Int,
        default: Int,
    ): Unit = throw UnsupportedOperationException("VodActionsKt.ActionRow: its body is not in the first commit")
}
