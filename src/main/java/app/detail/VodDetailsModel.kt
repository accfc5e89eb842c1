package app.detail

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.ExternalData
import app.billing.MediaRepository
import app.billing.ProviderType
import app.billing.RepositoryHolder
import app.domain.entities.Episode
import app.domain.entities.MediaItem
import app.domain.entities.Series
import app.data.providerFor
import app.data.repositoryFor
import app.injection.KodeinInjection
import app.mapping.sourceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * A movie's or a series' details (/vod): the item as its provider and TMDB describe it, kept up to date with what the
 * library stores (watchlist, watch positions); its cast, recommendations and similar titles; the same title in the
 * other playlists. It takes the first commit's name for the details' view model, which its Java frames read
 * (DetailViewModel.kt, a second copy of it whose loading frames are not in the first commit, stays out).
 */
class DetailViewModel(initial: MediaItem) : ViewModel() {
    val repository: MediaRepository = repositoryOf(initial)
    @JvmField val item = mutableStateOf(initial)
    val extras = mutableStateOf<ExternalData?>(null)
    val tmdb = mutableStateOf<MediaItem?>(null)
    val otherSources = mutableStateOf<List<MediaItem>>(emptyList())
    val loading = mutableStateOf(true)
    val failure = mutableStateOf<Throwable?>(null)

    private val id = initial.identifier

    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The provider's details, with TMDB's when the stored item has none; without its playlist, what is stored.
                val playlist = runCatching { KodeinInjection.di.direct.instance<RepositoryHolder>() }
                    .mapCatching { it.fetchPlaylist(id.playlistId).getOrThrow() }
                val source = playlist.map { it.providerData.sourceType() }.getOrNull() ?: app.billing.LocalSource.instance
                repository.findByIdWithSource(id, source)
            }.onSuccess { item.value = it }.onFailure { failure.value = it }
            loading.value = false
            if (item.value.description?.longText.isNullOrBlank()) {
                // Without the provider's overview, TMDB's copy of the title shows; a title TMDB doesn't know keeps the provider's.
                launch(Dispatchers.IO) { repository.findByIdWithSource(id, ProviderType.Tmdb).onSuccess { tmdb.value = it } }
            }
            launch(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                (repository.fetchDetails(id) as Result<Any?>).onSuccess { extras.value = it as ExternalData }
            }
            launch(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                (repository.fetchList(id, false) as Result<Any?>).onSuccess { sources ->
                    otherSources.value = (sources as List<*>).filterIsInstance<MediaItem>().filter { it.identifier != id }
                }
            }
            repository.observeItem(id).collect { stored -> (stored as? MediaItem)?.let(::apply) }
        }
    }

    /** The item as the details show it now (the first commit's frames read it under this name). */
    fun getCurrentUser(): MediaItem = item.value

    /** Puts [update], the item as the library stores it now, in place: a series read alone keeps the episodes already known. */
    fun apply(update: MediaItem) {
        item.value = if (update is Series && update.episodes.isEmpty()) withEpisodes(update, item.value) else update
    }

    fun toggleWatchlist() {
        viewModelScope.launch(Dispatchers.IO) { ToggleFlagCoroutine(this@DetailViewModel).run() }
    }

    fun reportBadMetadata() {
        viewModelScope.launch(Dispatchers.IO) { LoadHistoryCoroutine(this@DetailViewModel).run() }
    }

    private fun withEpisodes(series: Series, known: MediaItem): Series {
        val episodes = (known as? Series)?.episodes?.filterIsInstance<Episode>() ?: return series
        return Series.`copyWith$default`(
            series, series.tmdbId, series.name, series.duration, series.ratingTenBased, series.releaseDate, series.visual,
            series.description, ArrayList(episodes), 0x980,
        )
    }

    companion object {
        /** The repository of [item]'s kind: the movies' or the series'. */
        fun repositoryOf(item: MediaItem): MediaRepository = repositoryFor(providerFor(item))
    }
}
