@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.vod.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.tv.material3.ColorScheme
import androidx.tv.material3.Typography
import app.image.ImageRequestBuilder

/*
 * Joins for the cards' lowered content (VodCardContent: a continue-watching card's backdrop under a fade, a ranked
 * card's backdrop and its rank, a regular card's poster and, where it fails to load, its title): the minified names it
 * calls on the real composer, box scope, TV Material 3's type scale and colours, Compose's text style and Coil's
 * request builder, each handing on to the real member (the type scale's styles and the colour roles named in the order
 * their classes declare them, as ui/epg's and app/ui2's names of them are), and what it reads of a card.
 */

/** Composer.skipping */
internal fun Composer.A(): Boolean = skipping

/** Composer.skipToGroupEnd() */
internal fun Composer.P() = skipToGroupEnd()

/** Composer.consume(local) */
internal fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)

/** Composer.startReplaceGroup(key) */
internal fun Composer.V(key: Int) = startReplaceGroup(key)

/** Composer.end(isNode): a node's end, else the group's. */
internal fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Composer.rememberedValue() */
internal fun Composer.K(): Any? = rememberedValue()

/** Composer.updateRememberedValue(value) */
internal fun Composer.f0(value: Any?) = updateRememberedValue(value)

/** Composer.changed(value) */
internal fun Composer.g(value: Any?): Boolean = changed(value)

/** BoxScope's Modifier.align(alignment) */
internal fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** BoxScope's Modifier.matchParentSize(), from the empty modifier */
internal fun BoxScope.b(): Modifier = with(this) { Modifier.matchParentSize() }

/** Typography.titleLarge */
internal val Typography.g: TextStyle get() = titleLarge

/** Typography.labelMedium */
internal val Typography.n: TextStyle get() = labelMedium

/** ColorScheme.onSecondary */
internal fun ColorScheme.g(): Color = onSecondary

/** ColorScheme.tertiaryContainer */
internal fun ColorScheme.l(): Color = tertiaryContainer

/**
 * [base].copy(color, fontSize, fontWeight, shadow), lowered: [defaults]' bit n marks copy's parameter n left at the
 * base's (0 color, 1 fontSize, 2 fontWeight, 13 shadow); the other arguments are left at their default by every call.
 */
@Suppress("UNUSED_PARAMETER")
internal fun TextStyle.Companion.a(
    defaults: Int, color: Color, fontSize: Long, unused3: Long, unused4: Long, shadow: Shadow?, unused6: Any?,
    base: TextStyle, unused8: Any?, fontWeight: FontWeight?,
): TextStyle {
    fun given(n: Int) = defaults and (1 shl n) == 0
    return base.copy(
        color = if (given(0)) color else base.color,
        fontSize = if (given(1)) TextUnit(fontSize) else base.fontSize,
        fontWeight = if (given(2)) fontWeight else base.fontWeight,
        shadow = if (given(13)) shadow else base.shadow,
    )
}

/** Coil's ImageRequest.Builder's data (`c`) */
internal var ImageRequestBuilder.c: Any?
    get() = data
    set(value) {
        data = value
    }

/** Coil's ImageRequest.Builder.build() */
internal fun ImageRequestBuilder.a() = build()

/**
 * The image a movie's or series' card shows: where [landscape] (the continue-watching and ranked cards, 16:9 in their
 * layouts), its backdrop, as its details page shows it; else its poster (its cover, as MediaCard shows it).
 */
fun CatalogFetchAction.imageData(card: VodCard, landscape: Boolean): String? {
    val visual = card.value.visual ?: return null
    return if (landscape) visual.backdrop ?: visual.nonLocalizedBackdrop else visual.cover
}

/** A ranked card's rank, one-based as MediaCard shows it; 0 for a card of no rank (index -1). */
fun CatalogFetchAction.rankNumber(card: VodCard): Int = card.index + 1

/** A card's title (MediaCards.kt's title()). */
fun CatalogFetchAction.title(card: VodCard): String = card.title()
