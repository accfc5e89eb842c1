/*
 * Gathers shared home-screen helpers: flow combinators, media-item classification and row flows
 * for system groups. episodeFlow and itemFlow each resolve the playlist repository, reload a
 * catalog whenever the matching source preference changes, then re-subscribe to a group-specific
 * list and wrap each list in a HomeRow tagged with the group and position. Both run their upstream
 * work on the IO dispatcher. stateFlow and emitLazy form one shared slot that any caller can
 * overwrite.
 */
package app.home3

import app.domain.entities.ChannelEntry
import app.domain.entities.ContentType
import app.domain.entities.CustomGroup
import app.domain.entities.Favorites
import app.domain.entities.Group
import app.domain.entities.LatestGroup
import app.domain.entities.MediaItem
import app.domain.entities.PendingGroup
import app.domain.entities.Playback
import app.domain.entities.Series
import app.domain.entities.SystemGroup
import app.domain.entities.Trending
import app.injection.KodeinInjection
import app.billing.MediaRepository
import app.repositories.MediaRepositoryHolder
import app.billing.RepoHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.kodein.di.direct
import org.kodein.di.instance

val defaultValue = DefaultAction

/**
 * collectLatest cancels a still-running function call as soon as the flow emits again, so only the
 * newest value is fully processed.
 */
suspend fun <T> collectWithScope(flow: Flow<T>, dispatcher: Ca.D0_2, function: suspend (T) -> Unit) {
    flow.collectLatest { withContext(dispatcher) { function(it) } }
}

/**
 * Emits nothing until both flows have emitted once, then a new pair on every change of either.
 */
fun <A, B> combineFlows(a: Flow<A>, b: Flow<B>): Flow<Pair<A, B>> {
    return combine(a, b) { first, second -> first to second }
}

fun <A, B, C> combineLatestFlows(a: Flow<A>, b: Flow<B>, c: Flow<C>): Flow<Triple<A, B, C>> {
    return combine(a, b, c) { first, second, third -> Triple(first, second, third) }
}

/**
 * Matches the bare suffix case-insensitively, so "list.M3U8" and "xm3u8" both return true.
 */
fun String.isM3u8(): Boolean {
    return endsWith("m3u8", ignoreCase = true)
}

/**
 * For (null, "  ", "a") the result is "a"; no arguments or all blank gives null.
 */
fun firstNonBlank(vararg items: String?): String? {
    for (s in items) {
        if (s != null && !s.isBlank()) return s
    }
    return null
}

fun firstNonNull(vararg os: Any?): Any? {
    for (o in os) {
        if (o != null) return o
    }
    return null
}

/**
 * For a series, the episode with the latest playback date wins; an empty episode list yields null,
 * and subtypes other than these two throw.
 */
fun MediaItem.findTopRating(): Playback? {
    return when (this) {
        is ChannelEntry -> playback

        is Series -> {
            // Episodes without a value rank as the epoch
            val epoch = Instant.selectBest()
            (episodes as List<app.domain.entities.Episode>).maxByOrNull { it.playback?.date ?: epoch }?.playback
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Always the epoch, used as the fallback date when ranking episodes.
 */
fun Instant.Companion.selectBest(): Instant {
    return Instant.fromEpochMilliseconds(0L)
}

fun MediaItem.typeOf(): ContentType {
    return when (this) {
        is ChannelEntry -> ContentType.Movies
        is Series -> ContentType.Series
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Live content has no repository here and throws IllegalStateException.
 */
fun resolveService(type: ContentType): MediaRepository {
    return when (type) {
        ContentType.Series -> KodeinInjection.get().direct.instance<RepoHolder>()

        ContentType.Movies -> KodeinInjection.get().direct.instance<MediaRepositoryHolder>()

        ContentType.Live -> throw IllegalStateException("")
    }
}

fun isNotNullOrBlank(s: String?): Boolean {
    return !s.isNullOrBlank()
}

/**
 * Series rows of the given [group].
 */
fun episodeFlow(group: SystemGroup, i: Int): Flow<HomeRow> {
    val appState: PlaylistRepository by KodeinInjection.get().di.instance()

    // The catalog reloads only when seriesSource changes; flatMapLatest drops the previous catalog
    // flow.
    val flow = appState.preferences
        .distinctUntilChangedBy { it.seriesSource }
        .flatMapLatest { appState.seriesCatalog(it) }
        .flowOn(Dispatchers.IO)

    // Trending throws when the function is called, before any collection; LatestGroup gives a row
    // flow that never emits.
    val episodesFlow: Flow<Any?> = when (group) {
        is Favorites -> appState.library.map { it.favoriteEpisodes }
        is LatestGroup -> emptyFlow()
        is PendingGroup -> appState.library.map { it.pendingEpisodes }
        is Trending -> throw IllegalStateException("")
        is Group -> appState.categories.map { it.groups }
        is CustomGroup -> appState.categories.map { it.customGroups }
    }

    // The catalog value is discarded; each catalog emission restarts collection of the group list,
    // so rows are re-emitted after a reload.
    return flow
        .flatMapLatest { episodesFlow }
        .map { items -> HomeRow(group, i, items) }
        .flowOn(Dispatchers.IO)
}

/**
 * Movie and series rows of the given [group].
 */
fun itemFlow(group: SystemGroup, i: Int): Flow<HomeRow> {
    val appState: PlaylistRepository by KodeinInjection.get().di.instance()

    val flow = appState.preferences
        .distinctUntilChangedBy { it.moviesSource }
        .flatMapLatest { appState.moviesCatalog(it) }
        .flowOn(Dispatchers.IO)

    // Favorites and pending lists keep only items whose typeOf matches the group's type; Group and
    // CustomGroup reach the else branch and throw.
    val showsFlow: Flow<Any?> = when (group) {
        is Favorites -> appState.library.map { it.favorites.filter { item -> item.typeOf() == group.type } }
        is LatestGroup -> emptyFlow()
        is PendingGroup -> appState.library.map { it.pending.filter { item -> item.typeOf() == group.type } }
        is Trending -> when (group.type) {
            ContentType.Series -> appState.trendingSeries
            ContentType.Movies -> appState.trendingMovies
            ContentType.Live -> throw IllegalStateException("")
        }
        else -> throw NoWhenBranchMatchedException()
    }

    return flow
        .flatMapLatest { showsFlow }
        .map { items -> HomeRow(group, i, items) }
        .flowOn(Dispatchers.IO)
}

/**
 * Callers must pass a failed Result; a successful one makes the !! throw NullPointerException.
 */
fun exceptionOf(o: Result<Any?>): Throwable {
    return o.exceptionOrNull()!!
}

/**
 * Swaps in place; equal indices leave the list unchanged and an out-of-range index throws.
 */
fun swapItems(i: Int, i1: Int, list: ArrayList<Any?>) {
    val o = list[i]
    list[i] = list[i1]
    list[i1] = o
}

/**
 * Any Throwable raised while parsing becomes a failure instead of propagating.
 */
fun parseSafely(s: String): Result<JsonElement> {
    return try {
        Result.success(Json.parseToJsonElement(s))
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

/**
 * Latest value pushed by [emitLazy].
 */
val stateFlow = MutableStateFlow<Any?>(null)

/**
 * The function runs on the caller's thread; a result equal to the current value does not notify
 * collectors.
 */
fun emitLazy(function: () -> Any?) {
    stateFlow.value = function.invoke()
}
