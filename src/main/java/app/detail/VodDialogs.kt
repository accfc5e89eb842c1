package app.detail

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.billing.LocalSource
import app.billing.RepositoryHolder
import app.data.EpisodeRepository
import app.domain.entities.CategoryKey
import app.domain.entities.Description
import app.domain.entities.Episode
import app.domain.entities.EpisodeDetail
import app.domain.entities.MediaItem
import app.domain.entities.Playback
import app.domain.entities.Series
import app.domain.entities.SeriesKey
import app.domain.entities.displayName
import app.injection.KodeinInjection
import app.locals.LocalAppNavigator
import app.navigation.AppNavigator
import app.navigation.VodDetailsDestination
import app.ui.compose.test
import app.ui2.rememberFirstFocus
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.rtx.nextv.R
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
 * /dialog/episode: an episode's menu with its details (DetailContent): its picture, title and overview, and its
 * actions (EpisodeActions), by its progress as the library has it now (LoadEpisodeDetailCoroutine). The actions show
 * once the picture is laid out; then play takes the focus.
 */
@Composable
fun EpisodeMenu(episode: Episode) {
    val context = LocalContext.current
    val navigator = LocalAppNavigator.current
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val episodeState = remember { mutableStateOf(episode) }
    val backdropSize = remember { mutableStateOf(DpSize.Zero) }
    val openError = remember { mutableStateOf<Throwable?>(null) }
    val menuVisible = remember { mutableStateOf(true) }
    val actions = remember { FocusRequester() }
    val play = remember { FocusRequester() }
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).test("EpisodeMenu")) {
        if (menuVisible.value) {
            DetailContent(density, context, backdropSize, episodeState, actions, emptyList(), play, menuVisible, scope, openError, navigator)
        }
    }
    LaunchedEffect(Unit) { withContext(Dispatchers.IO) { LoadEpisodeDetailCoroutine(episodeState, openError).invoke(this) } }
    LaunchedEffect(backdropSize.value) {
        if (backdropSize.value != DpSize.Zero) repeat(20) { if (runCatching { play.requestFocus() }.isSuccess) return@LaunchedEffect else delay(50) }
    }
}

/**
 * An episode's actions: play it (resumed while more than four minutes remain), restart it while that much remains,
 * or open its stream in another app (a failure shows under the actions). Play and restart close the menu.
 */
@Composable
internal fun EpisodeActions(
    playFocusRequester: FocusRequester,
    menuVisible: MutableState<Boolean>,
    episodeState: MutableState<EpisodeDetail>,
    scope: CoroutineScope,
    openError: MutableState<Throwable?>,
    navigator: AppNavigator,
    context: Context,
) {
    val episode = episodeState.value
    val playback = episode.playback
    Button(
        onClick = { menuVisible.value = false; NavigateAction(episode, navigator).invoke() },
        modifier = Modifier.focusRequester(playFocusRequester).test("EpisodeMenu.Play"),
    ) { Text(context.getString(if (playback == null) R.string.watch else R.string.resume_watching)) }
    if (playback != null && playback.duration - playback.position > 4.minutes) {
        Button(
            onClick = { menuVisible.value = false; ReportPlaybackLambda(true, episodeState, navigator).invoke() },
            modifier = Modifier.test("EpisodeMenu.Restart"),
        ) { Text(context.getString(R.string.restart)) }
    }
    Button(
        onClick = { scope.launch { OpenVideoIntentCoroutine(episodeState, context, openError).invoke(this) } },
        modifier = Modifier.test("EpisodeMenu.OtherApp"),
    ) { Text(context.getString(R.string.open_in_other_app)) }
    openError.value?.let { error -> Text(error.message.orEmpty(), style = MaterialTheme.typography.labelSmall) }
}

/** A genre's tag under a title. */
@Composable
internal fun GenreTag(genre: String) {
    Surface(shape = MaterialTheme.shapes.small) {
        Text(genre, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), style = MaterialTheme.typography.labelSmall)
    }
}

/** A backdrop picture, nothing where none loads. */
@Composable
internal fun BackdropImage(modifier: Modifier, request: ImageRequest, contentScale: ContentScale) {
    AsyncImage(model = request, contentDescription = null, modifier = modifier, contentScale = contentScale)
}

/** Fades a backdrop out towards its bottom edge (drawn in its own layer). */
internal val BackdropFade: ContentDrawScope.() -> Unit = {
    drawContent()
    drawRect(Brush.verticalGradient(0.5f to Color.Black, 1f to Color.Transparent), blendMode = BlendMode.DstIn)
}

/** An episode's fields under the names its menu reads. */
internal val Episode.episodeId: CategoryKey get() = identifier
internal val Episode.seriesId: CategoryKey get() = series
internal val Episode.backdropUrl: String? get() = backdrop
internal val Episode.seasonNumber: Int get() = season
internal val Episode.episodeNumber: Int get() = num
internal val Episode.overview: Description? get() = description

/** The progress of [episode] of [series] as the library stores it: none while it was not watched. */
internal suspend fun EpisodeRepository.loadProgress(episode: CategoryKey, series: SeriesKey): Result<Playback?> =
    findByIdWithSource(series.series, LocalSource.instance).map { stored ->
        (stored as Series).episodes.filterIsInstance<Episode>().firstOrNull { it.identifier == episode }?.playback
    }

/** The episode with [progress] as its playback. */
internal fun Episode.copy(progress: Playback?): Episode =
    Episode(identifier, series, backdrop, description, duration, num, season, lastModificationDate, title, rating, extensions, progress)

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
