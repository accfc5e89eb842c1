/*
 * Acts as a composable lambda that passes its captured arguments to one of two content builders
 * chosen by variant. Variant 0 casts endPadding and startPadding to a column arrangement and a row
 * alignment for buildContent. Any other variant casts them to a row arrangement and a column
 * alignment for buildContentAlt. A pair of the wrong kind throws ClassCastException.
 */
package app.guide

import app.content.Composer
import app.content.RecomposeScopes
import app.core.ContentBuilders
import app.gestures.ScrollBehavior
import app.layout.ColumnArrangement
import app.layout.ContentPaddingSpec
import app.layout.RowArrangement
import app.uikit.ColumnAlignment
import app.uikit.RowAlignment
import app.uikit.UiModifier

class ContentComposable(
    val modOrNull: UiModifier?,
    val render: GuideItem,
    val contentOrName: ContentPaddingSpec,
    val alphaContent: Boolean,
    val endPadding: Any?,
    val startPadding: Any?,
    val selectedContent: ScrollBehavior,
    val avatarSize: Boolean,
    val shortId: (Any) -> Unit,
    val glyphDensity: Int,
    val avatarCutout: Int,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The composer calls this with its current flags, and all of the work happens in compose.
        compose(composer, i)
    }

    fun compose(composer: Composer, i: Int) {
        when (variant) {
            0 -> {
                val render = render

                val isTree = alphaContent

                val sizeToPx = endPadding as ColumnArrangement
                val framesStat = startPadding as RowAlignment
                // The flags passed on come from glyphDensity with bit 0 forced on before
                // updateChangedFlags runs, so 4 becomes 5 and 5 stays 5.
                val changed = RecomposeScopes.updateChangedFlags(glyphDensity or 1)

                ContentBuilders.buildContent(modOrNull, render, contentOrName, isTree, sizeToPx, framesStat, selectedContent, avatarSize, shortId, composer, changed, avatarCutout)
            }
            else -> {
                val render = render

                val isTree = alphaContent

                val sizeToPx = endPadding as RowArrangement
                val framesStat = startPadding as ColumnAlignment
                val changed = RecomposeScopes.updateChangedFlags(glyphDensity or 1)

                ContentBuilders.buildContentAlt(modOrNull, render, contentOrName, isTree, sizeToPx, framesStat, selectedContent, avatarSize, shortId, composer, changed, avatarCutout)
            }
        }
    }
}
