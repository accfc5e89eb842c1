package app.home

import android.content.Context
import app.base.BaseViewModel
import app.billing.RepositoryHolder
import app.domain.entities.Channel
import app.injection.KodeinInjection
import app.vod.ui.EagerRow
import app.vod.ui.cardOf
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * The Search tab's model: the query, typed or spoken, the filters (keep duplicates, off at first, and one per
 * playlist, on at first) and the rows found in the library for them, channels, movies then series. A blank query
 * (spaces only too) finds nothing; a playlist switched off leaves its items out; without keep duplicates, a movie or
 * series found twice (same TMDB id, or same name) shows once.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MapListConverter : BaseViewModel() {
    @JvmField
    val context: Lazy<Context> = lazy { KodeinInjection.inject<Context>() }

    val query = MutableStateFlow("")

    val options = MutableStateFlow<List<EnablementOption>>(listOf(KeepDuplicatesOption(false)))

    val rows = MutableStateFlow<List<EagerRow>>(emptyList())

    /** The results as a map, read a snapshot at a time (EmitFilterListCoroutine emits them as a list); nothing sets it. */
    val results = MutableStateFlow<Any?>(null)

    /** Switches [option] the other way. */
    fun toggle(option: EnablementOption) {
        options.value = options.value.map {
            when {
                it != option -> it
                it is Playlist -> Playlist(it.id, it.name, !it.enabled)
                else -> KeepDuplicatesOption(!it.isEnabled)
            }
        }
    }

    /** Searches for each new query and filters, for as long as it is collected; the playlists' filters follow the playlists. */
    suspend fun loadResults() = coroutineScope {
        launch {
            runCatching { KodeinInjection.inject<RepositoryHolder>().observePlaylists() }.getOrNull()?.collect { playlists ->
                val old = options.value.filterIsInstance<Playlist>().associateBy { it.id }
                options.value = options.value.filterIsInstance<KeepDuplicatesOption>() +
                    playlists.map { Playlist(it.id, it.name, old[it.id]?.enabled ?: true) }
            }
        }
        val search = LoadWithRetryCoroutine(Ref.BooleanRef())
        val found = query.map { it.trim() }.distinctUntilChanged().mapLatest { if (it.isEmpty()) null else search(it) }
        combine(found, options) { triple, options -> triple?.let { rowsOf(it, options) } ?: emptyList() }
            .flowOn(Dispatchers.IO)
            .collectLatest { rows.value = it }
    }

    @Suppress("UNCHECKED_CAST")
    private fun rowsOf(found: Triple<List<*>, List<*>, List<*>>, options: List<EnablementOption>): List<EagerRow> {
        val ignored = options.filterIsInstance<Playlist>().filterNot { it.enabled }.map { it.id }
        val keepDuplicates = options.filterIsInstance<KeepDuplicatesOption>().any { it.enabled }
        val channels = found.first.filterNot { (it as Channel).identifier.playlistId in ignored }
        val movies = ContentDeduper(ignored, keepDuplicates, null).invoke(found.second, null) as List<*>
        val series = FilteredItemDeduper(2, null).invoke(Triple(ignored, keepDuplicates, found.third), null) as List<*>
        val cards = Triple(channels.map { cardOf(it!!) }, IndexedItemMapper(2, null).invoke(movies, null), ItemWrapMapper(2, null).invoke(series, null))
        return SectionBuilder(this, null).invoke(cards, null) as List<EagerRow>
    }

    /** A map of results as the list of its values, in the map's order. */
    fun convert(map: Map<*, *>): List<Any?> = map.values.toList()

    companion object {
        /** [convert] in the static form app/flow2's FlowSwitchCollector calls (its kind 3, a map of JSON objects by index). */
        @JvmStatic
        fun convert(converter: MapListConverter, map: Map<Int, JsonObject>): List<Any?> = converter.convert(map)
    }
}
