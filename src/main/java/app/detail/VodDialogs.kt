package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.billing.RepositoryHolder
import app.domain.entities.Episode
import app.domain.entities.MediaItem
import app.domain.entities.displayName
import app.injection.KodeinInjection
import app.locals.LocalAppNavigator
import app.navigation.EpisodeDestination
import app.navigation.VodDetailsDestination
import app.ui.compose.test
import app.ui2.rememberFirstFocus
import com.rtx.nextv.R
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.instance

/** A dialog's frame: its title over its rows, in the middle of the screen; the first row takes the focus. */
@Composable
private fun VodDialog(title: String, tag: String, rows: @Composable (Modifier) -> Unit) {
    val first = rememberFirstFocus()
    Box(Modifier.fillMaxSize().test(tag), contentAlignment = Alignment.Center) {
        Surface(Modifier.width(520.dp), shape = MaterialTheme.shapes.medium) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(title, style = MaterialTheme.typography.headlineSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                rows(first)
            }
        }
    }
}

/**
 * /dialog/episode: an episode's menu with its details: play it (resumed while more than four minutes remain), restart
 * it, or open its stream in another app.
 */
@Composable
fun EpisodeMenu(episode: Episode) {
    val context = LocalContext.current
    val navigator = LocalAppNavigator.current
    val scope = rememberCoroutineScope()
    val urlState = remember { mutableStateOf(episode) }
    val openState = remember { mutableStateOf<Throwable?>(null) }
    val title = context.getString(R.string.season_num_and_episode_num, episode.season, episode.num) +
        (episode.title?.takeIf { it.isNotBlank() }?.let { " · $it" } ?: "")
    VodDialog(title, "EpisodeMenu") { firstRow ->
        Text(
            episode.description?.longText?.takeIf { it.isNotBlank() } ?: context.getString(R.string.no_synopsis_found),
            maxLines = 4,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall,
        )
        val playback = episode.playback
        ListItem(
            selected = false,
            onClick = { NavigateAction(episode, navigator).invoke() },
            headlineContent = { Text(context.getString(if (playback == null) R.string.watch else R.string.resume_watching)) },
            modifier = firstRow.test("EpisodeMenu.Play"),
        )
        if (playback != null && playback.duration - playback.position > 4.minutes) {
            ListItem(
                selected = false,
                onClick = { navigator.navigate(EpisodeDestination(episode.series, episode.identifier, false), null) },
                headlineContent = { Text(context.getString(R.string.restart)) },
                modifier = Modifier.test("EpisodeMenu.Restart"),
            )
        }
        ListItem(
            selected = false,
            onClick = { scope.launch { OpenVideoIntentCoroutine(urlState, context, openState).invoke(this) } },
            headlineContent = { Text(context.getString(R.string.open_in_other_app)) },
            supportingContent = openState.value?.let { error -> { Text(error.message.orEmpty()) } },
            modifier = Modifier.test("EpisodeMenu.OtherApp"),
        )
    }
}

/** /dialog/vod/sources: the same title in the other playlists, under each playlist's name; one opens its details. */
@Composable
fun OtherSourcesDialog(items: List<*>) {
    val context = LocalContext.current
    val navigator = LocalAppNavigator.current
    val titles = items.filterIsInstance<MediaItem>()
    val playlists by produceState(emptyMap<String, String>(), titles) {
        // A playlist's name, else its id.
        val repository = runCatching { KodeinInjection.di.direct.instance<RepositoryHolder>() }.getOrNull()
        value = titles.map { it.identifier.playlistId }.distinct()
            .associateWith { id -> repository?.fetchPlaylist(id)?.map { it.name }?.getOrNull() ?: id }
    }
    VodDialog(context.getString(R.string.other_sources), "OtherSources") { firstRow ->
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            items(titles) { item ->
                val playlist = playlists[item.identifier.playlistId] ?: item.identifier.playlistId
                ListItem(
                    selected = false,
                    onClick = { navigator.navigate(VodDetailsDestination(item), null) },
                    headlineContent = { Text(playlist) },
                    supportingContent = { Text(item.name.displayName()) },
                    modifier = (if (item == titles.first()) firstRow else Modifier).test("OtherSources.$playlist"),
                )
            }
        }
    }
}
