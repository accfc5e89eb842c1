package app.vod.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.browse.ChannelWrapper
import app.domain.entities.Channel
import app.domain.entities.Group
import app.domain.entities.MediaItem
import app.locals.LocalAppNavigator
import app.navigation.LiveDestination
import app.ui.compose.test
import app.util.findTopRating
import coil.compose.AsyncImage
import com.rtx.nextv.R
import kotlin.time.Duration

/**
 * A card of a Home, group or search row, tagged "Card.<title>": a channel's logo (ChannelCard), or a movie's or
 * series' poster (VodCard) with its rank in a ranked row and what is left to watch in a continue-watching row. A
 * press opens it: a channel plays in /live among the channels of [group], a movie or series opens its details; a
 * movie or series held opens the VOD menu.
 */
@Composable
fun MediaCard(card: CardItem, type: RowType, group: Group, modifier: Modifier = Modifier) {
    val navigator = LocalAppNavigator.current
    val title = card.title()
    Column(modifier.width(if (card is ChannelCard) 200.dp else 140.dp)) {
        Surface(
            onClick = {
                when (card) {
                    is ChannelCard -> navigator.navigate(LiveDestination(ChannelWrapper(group, card.value)), null)
                    is VodCard -> ScheduledAction(navigator, card, 0)()
                }
            },
            onLongClick = (card as? VodCard)?.let { ScheduledAction(navigator, it, 1) },
            modifier = Modifier.fillMaxWidth().height(if (card is ChannelCard) 112.dp else 210.dp).test("Card.$title"),
        ) {
            AsyncImage(
                model = card.image(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = if (card is ChannelCard) ContentScale.Fit else ContentScale.Crop,
            )
            if (card is VodCard && type == RowType.Ranked) {
                Text("#${card.index + 1}", Modifier.align(Alignment.BottomStart).padding(8.dp), style = MaterialTheme.typography.headlineMedium)
            }
            val playback = (card as? VodCard)?.value?.watched()
            if (type == RowType.Pending && playback != null) {
                val (position, duration) = playback
                val fraction = if (duration.isPositive()) (position / duration).toFloat().coerceIn(0f, 1f) else 0f
                Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(4.dp).background(MaterialTheme.colorScheme.surfaceVariant)) {
                    Box(Modifier.fillMaxWidth(fraction).height(4.dp).background(MaterialTheme.colorScheme.primary))
                }
            }
        }
        Text(title, Modifier.padding(top = 4.dp), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelMedium)
        val remaining = (card as? VodCard)?.value?.watched()?.let { (position, duration) -> duration - position }
        if (type == RowType.Pending && remaining != null) {
            Text(
                LocalContext.current.getString(R.string.minutes_remaining, remaining.inWholeMinutes.toString()),
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/** What a card shows as its title: the channel's name, or the movie's or series' name. */
fun CardItem.title(): String = when (this) {
    is ChannelCard -> value.name
    is VodCard -> value.name.cleanName?.takeIf { it.isNotBlank() } ?: value.name.providerName
    else -> ""
}

private fun CardItem.image(): String? = when (this) {
    is ChannelCard -> value.logo
    is VodCard -> value.visual?.cover
    else -> null
}

/** Where the movie, or the series' last watched episode, was left: the position and the length. */
private fun MediaItem.watched(): Pair<Duration, Duration>? = findTopRating(this)?.let { it.position to it.duration }

/** The card of a library item: a channel's or a movie's or series'. */
fun cardOf(item: Any): CardItem = when (item) {
    is Channel -> ChannelCard(item)
    else -> VodCard(item as MediaItem, -1)
}
