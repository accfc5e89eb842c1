@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vod.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import app.domain.entities.Channel
import app.domain.entities.Epg
import app.domain.entities.ItemKey
import app.domain.entities.MediaItem
import app.domain.entities.Playback
import coil.compose.AsyncImage
import kotlin.time.Duration

/*
 * Joins for the cards' readable composables (VodActionsKt): what they read of a card, a channel, a movie or series and
 * where it was left, under the names they use, each handing on to the member that holds it; the text row policy's
 * font sizes; and the card contents they draw (a movie's or series' are VodCardContent's kinds).
 */

/** A channel card's channel */
internal val ChannelCard.member: Channel get() = value

/** A movie's or series' card's item */
internal val VodCard.member: MediaItem get() = value

/** A movie's or series' card's position in its row */
internal val VodCard.multiplexer: Int get() = index

/** A channel's label: its name. */
internal val Channel.label: String get() = name

/** A channel's title: its name (as MediaCards' title()). */
internal val Channel.title: String get() = name

/** What a channel shows now: its current EPG programme, if any. */
internal val Channel.finalMessage: Epg? get() = currentEpg

/** A programme's title, shown under a channel card's name. */
internal val Epg.remaining: String? get() = title

/** A movie's or series' labels: those of its name. */
internal val MediaItem.typedItem: ItemKey get() = name

/** A name's title: its cleaned name. */
internal val ItemKey.itemTitle: String? get() = cleanName

/** A name's group label: the provider's name. */
internal val ItemKey.groupLabel: String? get() = providerName

/** A name's type label: a name holds none. */
internal val ItemKey.typeLabel: String? get() = null

/** A name's group title: a name holds none. */
internal val ItemKey.groupTitle: String? get() = null

/** The first of [values] neither null nor blank (app.util's), empty when none is: a card's label. */
internal fun firstNonBlank(vararg values: String?): String = app.util.firstNonBlank(*values).orEmpty()

/** Where a movie or series was left: its length. */
internal val Playback.formatted: Duration get() = duration

/** Where a movie or series was left: the position. */
internal val Playback.remainder: Duration get() = position

/** The text rows' policy, its side rows as high as [startPx] and [endPx] (font sizes) in the vertical mode's other. */
internal fun ThreePanelMeasurePolicy(startPx: TextUnit, endPx: TextUnit, vertical: Boolean) =
    ThreePanelMeasurePolicy(startPx.packedValue, endPx.packedValue, vertical)

/** A continue-watching card's content: VodCardContent's kind 0 (the backdrop under a fade). */
@Composable
internal fun BoxScope.PendingVodCardContent(value: VodCard) = VodCardContent(value, 0)(this, currentComposer, 0)

/** A ranked card's content: VodCardContent's kind 1 (the backdrop and the rank). */
@Composable
internal fun BoxScope.RankedVodCardContent(value: VodCard) = VodCardContent(value, 1)(this, currentComposer, 0)

/** A regular card's content: VodCardContent's other kind (the poster, or its title where it fails to load). */
@Composable
internal fun BoxScope.VodCardContent(value: VodCard) = VodCardContent(value, 2)(this, currentComposer, 0)

/**
 * A channel card's content: the channel's logo, or its name where the logo failed to load ([cardState]), then
 * [content] of whether the card is [focused].
 */
@Composable
internal fun ChannelCardContent(
    cardState: MutableState<Boolean>,
    value: ChannelCard,
    content: (@Composable (Boolean) -> Unit)?,
    focused: MutableState<Boolean>,
) {
    if (cardState.value) {
        Text(value.member.name, Modifier.padding(8.dp), textAlign = TextAlign.Center, maxLines = 2)
    } else {
        AsyncImage(
            model = value.member.logo,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
            onError = { cardState.value = true },
        )
    }
    content?.invoke(focused.value)
}
