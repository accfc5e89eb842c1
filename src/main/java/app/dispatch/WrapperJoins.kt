@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.tv.material3.ColorScheme
import androidx.tv.material3.Shapes
import androidx.tv.material3.Typography
import app.browse.DetailsMarker
import app.browse.GroupMarker
import app.browse.GroupPickerMarker
import app.content.ComposerImpl
import app.detail.Season
import app.display.PlayerViewState
import player.media.Player

/*
 * Joins for this package's decompiled code (ComposeLambdaWrapper): the lowered composer's node calls, the panes' values
 * (a group's, a channel's, the details' channel), a season's number, Constraints packed, a measurable measured and a
 * layout made with untyped arguments, a box child's alignment, foundation's widthIn and size (f_2.j, f_2.k), a text
 * style copied with a decoration, the theme's styles, colours and shape as it reads them (title: titleMedium, caption:
 * bodySmall, label: labelSmall; background and onBackground; the small shape), a player's state and aspect mode, and the
 * video's aspect ratio (PlayerViewState's). The key its row filters comes boxed as a colour (graphics.ColorValue); which
 * key the minified build keeps in a class the first commit doesn't hold, so it throws.
 */

internal fun ComposerImpl.changedInt(value: Int): Boolean = real().changed(value)

internal fun ComposerImpl.currentLocals() = real().currentCompositionLocalMap

internal val GroupMarker.group get() = value

internal val GroupPickerMarker.channelGroup get() = channel

internal val DetailsMarker.target get() = wrapper

internal val app.domain.entities.Channel.id get() = identifier

internal val Season.number: Int get() = num

/*
 * Compose's FontWeight (imported under the name Weight: a `fonts` package on the class path would hide the Robolectric
 * native runtime's `fonts/` resource, the system fonts, from the tests) by the names the file reads its weights by.
 */

internal val FontWeight.Companion.normal: FontWeight get() = Normal

internal val FontWeight.Companion.medium: FontWeight get() = Medium

internal val FontWeight.Companion.bold: FontWeight get() = Bold

internal fun Constraints.Companion.widthOf(packed: Long): Int = Constraints(packed).maxWidth

internal fun Constraints.Companion.heightOf(packed: Long): Int = Constraints(packed).maxHeight

internal val Constraints.packed: Long get() = value

internal fun Measurable.measure(packed: Long): Placeable = measure(Constraints(packed))

@Suppress("UNCHECKED_CAST")
internal fun MeasureScope.layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<*, *>): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placement as Placeable.PlacementScope.() -> Unit)

internal fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** Modifier.widthIn(min, max), in dp */
internal fun f_2.j(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(Dp(min), Dp(max))

/** TextStyle.copy's defaults call: [mask] 16769023 leaves all but the decoration as [base] has them. */
internal fun TextStyle.Companion.copyWith(
    mask: Int, color: Long, fontSize: Long, letterSpacing: Long, background: Long, textDecoration: TextDecoration?,
    shadow: Any?, base: TextStyle, first: Any?, second: Any?,
): TextStyle = base.copy(textDecoration = textDecoration)

internal val Color.Companion.baseColor: ULong
    get() = throw UnsupportedOperationException("ColorValue.baseColor: the key is not in the first commit")

internal val Typography.titleStyle: TextStyle get() = titleMedium

internal val Typography.captionStyle: TextStyle get() = bodySmall

internal val Typography.labelStyle: TextStyle get() = labelSmall

internal fun ColorScheme.backgroundColor(): Long = background.value.toLong()

internal fun ColorScheme.contentColor(): Long = onBackground.value.toLong()

internal val Shapes.cornerShape: Shape get() = small

internal fun Player.state() = snapshot

internal val playback.PlaybackStateHolder.aspectMode get() = aspectRatio

internal fun PlayerViewState.ratio(): Float = aspectRatio
