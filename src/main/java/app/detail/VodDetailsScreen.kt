/*
 * Lays out a title's details page over its backdrop and builds the actions, seasons and rows it
 * shows from the details' view model. The screen reads the view model's current item and derived
 * states on each recomposition, so a refreshed item or changed list redraws the page without extra
 * wiring. actions turns the item's kind and progress into buttons whose clicks run as coroutines
 * in the composition's scope; nextEpisode and remaining pick a series' episode and the minutes
 * left. Seasons ties its two rows together through one shared EpisodeSelectionState, and TitleRow
 * is the only part used from outside the file.
 */
package app.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.billing.Actor
import app.domain.entities.Episode
import app.domain.entities.MediaItem
import app.domain.entities.Movie
import app.domain.entities.Playback
import app.domain.entities.Series
import app.domain.entities.displayName
import app.domain.entities.resolvePlayback
import app.flow3.ItemsState
import app.actor.ActorCard
import app.locals.LocalAppNavigator
import app.navigation.AppNavigator
import app.navigation.EpisodeDestination
import app.navigation.MovieDestination
import app.navigation.OtherSourcesDialogDestination
import app.trending.TitleCard
import app.ui.compose.test
import coil.compose.AsyncImage
import com.rtx.nextv.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * /vod: a movie's or a series' details over its backdrop: its title, info line (VodDetailSource's) and overview
 * (SynopsisContent), the actions (watch or resume and restart, other sources, watchlist, trailer, report wrong
 * information, open in another app), a series' seasons and episodes, the cast, the recommendations and similar titles
 * from the library, and where the details come from.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VodDetailsScreen(initial: MediaItem) {
    // Keyed by the identifier's text, so each title gets its own DetailViewModel in the current
    // ViewModel store; reopening the same title returns the existing one, and the factory runs
    // only when no model exists under that key.
    val model: DetailViewModel = viewModel(key = initial.identifier.toString()) { DetailViewModel(initial) }
    // Read on every recomposition, so the page follows the view model when it replaces the item it
    // opened with.
    val item = model.getCurrentUser()
    val context = LocalContext.current
    val navigator = LocalAppNavigator.current
    val scope = rememberCoroutineScope()
    // Attached only to the action at index 0 and asked for by the LaunchedEffect at the end of the
    // screen.
    val firstAction = remember { FocusRequester() }
    Box(Modifier.fillMaxSize().test("Vod")) {
        // Falls back to the non-localized backdrop when the localized one is null; a failed load
        // draws transparent, leaving the gradient over nothing.
        AsyncImage(
            model = item.visual.backdrop ?: item.visual.nonLocalizedBackdrop,
            contentDescription = null,
            error = ColorPainter(Color.Transparent),
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
        )
        // Darkens the backdrop more towards the bottom: black at alpha 0x66 (about 40%) at the top
        // to 0xEE (about 93%) at the bottom.
        Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color(0x66000000), Color(0xEE000000)))))
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(48.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(32.dp)) {
                    // The cover falls back to the draft's cover when the current item has none;
                    // the grey placeholder shows while loading, on failure and when both are null.
                    AsyncImage(
                        model = item.visual.cover ?: model.draft.value?.visual?.cover,
                        contentDescription = null,
                        placeholder = ColorPainter(PLACEHOLDER),
                        error = ColorPainter(PLACEHOLDER),
                        fallback = ColorPainter(PLACEHOLDER),
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.width(180.dp).aspectRatio(2f / 3f),
                    )
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text(item.name.displayName(), Modifier.test("Vod.Title"), style = MaterialTheme.typography.headlineMedium)
                        // The info line (the view model's derived state of kind 3: VodDetailSource's).
                        Text((model.reviews.value as List<*>).joinToString(" · "), style = MaterialTheme.typography.labelLarge)
                        Box(Modifier.test("Vod.Overview")) { SynopsisContent(model) }
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The list is built again on each recomposition, so labels follow the
                            // progress, watchlist state and sources; onClick is suspend, hence the
                            // launch.
                            actions(context, navigator, model).forEachIndexed { index, action ->
                                Button(
                                    onClick = { scope.launch { action.onClick() } },
                                    modifier = Modifier.test("Vod.Action.${action.key}")
                                        .let { if (index == 0) it.focusRequester(firstAction) else it },
                                ) { Text(action.label) }
                            }
                        }
                    }
                }
            }
            // Only a series gets the seasons and episodes block; a movie skips it.
            if (item is Series) {
                item { Seasons(model, navigator) }
            }
            // Only Actor entries of the view model's items make the cast; with none, the row is
            // left out entirely.
            val cast = model.items.value.filterIsInstance<Actor>()
            if (cast.isNotEmpty()) {
                item { Cast(context.getString(R.string.actors), cast) }
            }
            // Each pair is a heading resource and the state that fills it; entries that aren't
            // MediaItem are dropped, and an empty row is not shown.
            for ((title, titles) in listOf(R.string.recommendations to model.history.value, R.string.similar_content to model.favorites.value)) {
                val shown = (titles as List<*>).filterIsInstance<MediaItem>()
                if (shown.isNotEmpty()) {
                    item { TitleRow(context.getString(title), shown) }
                }
            }
            item {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The footer lines (the view model's derived state of kind 5: VodDetailSource's).
                    for (line in model.recommendations.value as List<*>) {
                        Text(line.toString(), style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
    }
    // Runs again each time isLoggedOut changes and only asks for focus while it is false.
    // requestFocus throws while its requester is not attached to a laid-out node, so it is tried
    // up to 20 times 50 ms apart (about one second) and given up silently if the first action
    // never appears.
    LaunchedEffect(model.isLoggedOut.value) {
        // The first action takes the focus once it is laid out.
        if (!model.isLoggedOut.value) repeat(20) { if (runCatching { firstAction.requestFocus() }.isSuccess) return@LaunchedEffect else delay(50) }
    }
}

/** An action of the details: [key] names it (its button's tag is Vod.Action.key). */
private class DetailAction(val key: String, val label: String, val onClick: suspend () -> Unit)

/** The details' actions, in the order they show. */
private fun actions(context: Context, navigator: AppNavigator, model: DetailViewModel): List<DetailAction> = buildList {
    /**
     * Read once when the list is built, so every action below refers to the same item.
     */
    val item = model.getCurrentUser()
    when (item) {
        is Movie -> {
            // With no progress a movie plays from the start; the destination's second argument is
            // true only for resume.
            val playback = item.playback
            if (playback == null) {
                add(DetailAction("play", context.getString(R.string.watch)) { navigator.navigate(MovieDestination(item.identifier, false), null) })
            } else {
                // For example, 95 minutes long watched to 30 gives 65 minutes in the resume label,
                // and restart is added too; with 8 minutes left only resume shows.
                val left = remaining(playback)
                add(DetailAction("resume", context.getString(R.string.minutes_remaining, left.inWholeMinutes)) {
                    navigator.navigate(MovieDestination(item.identifier, true), null)
                })
                // Restarting is offered only while more than ten minutes remain.
                if (left > 10.minutes) {
                    add(DetailAction("restart", context.getString(R.string.restart)) { navigator.navigate(MovieDestination(item.identifier, false), null) })
                }
            }
        }
        is Series -> {
            // A series without episodes gets no play or restart action, but still gets the actions
            // after this block.
            val episodes = item.episodes.filterIsInstance<Episode>()
            if (episodes.isNotEmpty()) {
                val (episode, resume) = nextEpisode(episodes)
                // The plain season-and-episode label is used only when nothing was watched
                // (nextEpisode then returns the first episode, not resumed); the next episode
                // after a finished one still gets the resume label although it starts from zero.
                val label = if (episode.playback == null && !resume && episode == episodes.first()) {
                    context.getString(R.string.season_num_and_episode_num, episode.season, episode.num)
                } else {
                    context.getString(R.string.resume_season_episode, episode.season, episode.num)
                }
                add(DetailAction("play_ep", label) { navigator.navigate(EpisodeDestination(episode.series, episode.identifier, resume), null) })
                // Restart means the series' first episode from its start, offered once any episode
                // has progress.
                if (episodes.any { it.playback != null }) {
                    val first = episodes.first()
                    add(DetailAction("restart", context.getString(R.string.restart)) { navigator.navigate(EpisodeDestination(first.series, first.identifier, false), null) })
                }
            }
        }
    }
    /**
     * The label carries the count, e.g. two other playlists give x_other_sources with 2; the
     * dialog gets the same list.
     */
    val sources = model.pending.value
    if (sources.isNotEmpty()) {
        add(DetailAction("other_sources", context.getString(R.string.x_other_sources, sources.size)) {
            navigator.navigate(OtherSourcesDialogDestination(sources), null)
        })
    }
    /**
     * A null favoriteStatus counts as not in the watchlist.
     */
    val inWatchlist = item.favoriteStatus?.favorite == true
    add(DetailAction("fav", context.getString(if (inWatchlist) R.string.added_to_my_watchlist else R.string.add_to_my_watchlist)) { model.toggleWatchlist() })
    /**
     * Offered only when the item has a trailer id, which goes into the watch URL as it stands.
     */
    item.youtubeTrailer?.let { trailer ->
        add(DetailAction("trailer", context.getString(R.string.watch_trailer)) { navigator.openLink("https://www.youtube.com/watch?v=$trailer") })
    }
    /**
     * Shown when the item has no details or is already flagged as having bad metadata.
     */
    if (!item.hasDetails || item.badMetaData) {
        add(DetailAction("bad_meta_data", context.getString(R.string.report_bad_meta_data)) { model.reportBadMetadata() })
    }
    /**
     * Only movies get this: the stream is resolved first, and startActivity runs inside
     * mapCatching, so a failure to resolve or to find an app both reach reportFailure.
     */
    if (item is Movie) {
        add(DetailAction("other_app", context.getString(R.string.open_in_other_app)) {
            resolvePlayback(item).mapCatching { stream ->
                context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(stream.toString()), "video/*").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }.onFailure { model.reportFailure(it) }
        })
    }
}

/**
 * Duration minus position; a position past the duration gives a negative value, which is below
 * every threshold the callers use.
 */
private fun remaining(playback: Playback): Duration = playback.duration - playback.position

/**
 * The episode to play and whether to resume it: the first one when none was watched; else the one watched last,
 * resumed while more than five minutes of it remain, or the next one from its start when less than five remain.
 */
private fun nextEpisode(episodes: List<Episode>): Pair<Episode, Boolean> {
    // The episode with the latest playback date wins; withIndex keeps its place so the following
    // episode can be looked up. With no progress anywhere the first episode plays from its start.
    val last = episodes.withIndex().filter { it.value.playback != null }.maxByOrNull { it.value.playback!!.date } ?: return episodes.first() to false
    val left = remaining(last.value.playback!!)
    val next = episodes.getOrNull(last.index + 1)
    // Episode 3 with 3 minutes left and an episode 4 gives episode 4 from the start; with 20
    // minutes left, episode 3 resumed. Exactly 5 minutes left gives episode 3 from the start, as
    // does 3 minutes left when it is the last episode.
    return if (next != null && left < 5.minutes) next to false else last.value to (left > 5.minutes)
}

/**
 * A series' seasons and all its episodes in one row (the view model's derived states, VodDetailSource's kinds 0 and
 * 4), kept in step by the first commit's selection (EpisodeSelectionState): a season taking the focus moves the
 * episodes to its first episode (its last, coming from a later season), an episode taking the focus selects its season
 * (FocusSelectionLambda); the list without the focus scrolls to what is selected, and the selected season's name is
 * bold (SelectedIndexCheck). An episode plays, a long press opens its menu.
 */
@Composable
private fun Seasons(model: DetailViewModel, navigator: AppNavigator) {
    val context = LocalContext.current
    // Remembered per model, so the derived state is created once and recomputes only when the
    // states it reads change.
    val seasons = remember(model) { derivedStateOf { VodDetailSource(model, 0).invoke() as ItemsState } }
    // With no episodes the whole block returns before anything is laid out, seasons included.
    val episodes = model.getProfile()
    if (episodes.isEmpty()) return
    // Remembered rather than saved here, so it lasts as long as this composition; both rows and
    // both scroll effects share it.
    val selection = remember(model) { EpisodeSelectionState() }
    val seasonList = rememberLazyListState()
    val episodeList = rememberLazyListState()
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Kind 0 reports the season row's focus and kind 1 the episode row's into the shared
        // selection, which the scroll effects below read.
        val seasonsFocus = FocusStateLambda(selection, 0)
        LazyRow(Modifier.onFocusChanged { seasonsFocus(it) }, state = seasonList, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each entry pairs the focus requester for its button with the season itself.
            itemsIndexed(seasons.value) { index, (requester, season) ->
                val num = (season as Season).num
                val onFocus = FocusSelectionLambda(selection, index, model, seasons, 0)
                Button(
                    onClick = {},
                    modifier = Modifier.focusRequester(requester).onFocusChanged { onFocus(it) }.test("Vod.Season.$num"),
                ) {
                    // SelectedIndexCheck compares this index with the selection; only the selected
                    // season's name is bold.
                    Text(context.getString(R.string.season_num, num), fontWeight = if (SelectedIndexCheck(selection, index)()) FontWeight.Bold else null)
                }
            }
        }
        val episodesFocus = FocusStateLambda(selection, 1)
        LazyRow(Modifier.onFocusChanged { episodesFocus(it) }, state = episodeList, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            itemsIndexed(episodes) { index, (requester, item) ->
                val episode = item as Episode
                val onFocus = FocusSelectionLambda(selection, index, model, seasons, 1)
                Surface(
                    onClick = { NavigateAction(episode, navigator).invoke() },
                    onLongClick = { NavigateAction(navigator, episode).invoke() },
                    modifier = Modifier.width(240.dp).focusRequester(requester).onFocusChanged { onFocus(it) }
                        .test("Vod.Episode.${episode.season}.${episode.num}"),
                ) {
                    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(context.getString(R.string.season_num_and_episode_num, episode.season, episode.num), style = MaterialTheme.typography.labelMedium)
                        Text(episode.title.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
                    }
                }
            }
        }
    }
    // The selection keeps the selected season's index in scrollIndex and the selected episode's in
    // scrollOffset; a negative index means nothing is selected and no scroll happens.
    val seasonIndex = selection.scrollIndex.intValue
    val episodeIndex = selection.scrollOffset.intValue
    // The season row is scrolled only while queryState isn't true, and the episode row only while
    // focusState isn't true, so the list the user is moving through is left where it is.
    LaunchedEffect(seasonIndex) {
        if (seasonIndex >= 0 && selection.queryState.value != true) seasonList.animateScrollToItem(seasonIndex)
    }
    LaunchedEffect(episodeIndex) {
        if (episodeIndex >= 0 && selection.focusState.value != true) episodeList.animateScrollToItem(episodeIndex)
    }
}

/** The cast: an actor opens their page. */
@Composable
private fun Cast(title: String, cast: List<Actor>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each actor's card handles opening that actor's page.
            items(cast) { actor -> ActorCard(actor) }
        }
    }
}

/** Titles of the library under [title]; [first] goes on the first one's card. */
@Composable
fun TitleRow(title: String, titles: List<MediaItem>, first: Modifier = Modifier) {
    // The tag includes the heading text, so each row's tag differs by its heading.
    Column(Modifier.test("Vod.Row.$title"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        // Every card is 140 dp wide in a 210 dp tall row; only the card at index 0 also gets the
        // caller's modifier, such as a focus requester.
        LazyRow(Modifier.height(210.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            itemsIndexed(titles) { index, item -> TitleCard(item, Modifier.width(140.dp).then(if (index == 0) first else Modifier)) }
        }
    }
}

/**
 * Mid grey drawn in the cover's place while it loads, when it fails and when no cover exists.
 */
private val PLACEHOLDER = Color(0xFF3C3C3C)
