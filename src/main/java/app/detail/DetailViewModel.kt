/*
 * Holds the detail screen's state for one media item as Compose state objects, which separate
 * coroutine classes read and write through this view model. Construction fixes the item's service
 * and starts an initial load at once. The refresh and detail loads are created lazily and run only
 * when something starts or awaits them. Several values are derived through DerivedDetailState, and
 * the two public actions run their repository updates on the IO dispatcher.
 */
package app.detail

import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.entities.Episode
import app.domain.entities.MediaItem
import app.domain.entities.Series
import app.flow3.ItemsState
import app.injection.KodeinInjection
import app.data.Repositories as Result
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.kodein.di.instance

class DetailViewModel(val user: MediaItem) : ViewModel() {
    /**
     * Resolved once from the constructor item, so later changes to currentUser do not re-resolve
     * it, whereas the coroutines resolve a service from the current item each time.
     */
    val client = Result.resolveService(Result.typeOf(user))
    /**
     * Kodein's instance() delegate looks the Context up on first read, not during construction.
     */
    val context: Context by KodeinInjection.current().di.instance()
    val isLoggedOut = mutableStateOf(true)
    val errorMessage = mutableStateOf<String?>(null)
    val items = mutableStateOf<List<Any>>(emptyList())
    val history = mutableStateOf<List<MediaItem>>(emptyList())
    val favorites = mutableStateOf<List<MediaItem>>(emptyList())
    @JvmField
    val currentUser = mutableStateOf(user)
    val pending = mutableStateOf<List<Any>>(emptyList())
    val lastError = mutableStateOf<String?>(null)
    val draft = mutableStateOf<MediaItem?>(null)
    /** The info line's texts before and after the rating and date (VodDetailSource); LoadScreenDataCoroutine fills them. */
    val leadingInfo = mutableStateOf<String?>(null)
    val trailingInfo = mutableStateOf<String?>(null)
    /** A new item's image, and its episodes, related titles and seasons, emptied for it (UserLoadCoroutine). */
    @JvmField
    val image = mutableStateOf<String?>(null)
    @JvmField
    val episodes = mutableStateOf<List<*>>(emptyList<Any>())
    @JvmField
    val related = mutableStateOf<List<*>>(emptyList<Any>())
    @JvmField
    val seasons = mutableStateOf<List<*>>(emptyList<Any>())
    @JvmField
    val profile = derivedStateOf(DerivedDetailState(this, 4))
    val details = derivedStateOf(DerivedDetailState(this, 6))
    val cast = derivedStateOf(DerivedDetailState(this, 7))
    val failure = mutableStateOf<Throwable?>(null)
    val recommendations = derivedStateOf(DerivedDetailState(this, 5))
    val reviews = derivedStateOf(DerivedDetailState(this, 3))
    /**
     * With LAZY start, neither job runs until it is started or awaited, and awaiting refreshJob
     * yields the refresh Result.
     */
    val refreshJob = viewModelScope.async(start = CoroutineStart.LAZY) {
        RefreshStateCoroutine(this@DetailViewModel).run()
    }
    val loadJob = viewModelScope.async(start = CoroutineStart.LAZY) {
        DetailLoadCoroutine(this@DetailViewModel).run()
    }

    /**
     * Property initializers run in order before this block, so every state and job above already
     * exists when the initial load begins. viewModelScope dispatches on Main.immediate, so the
     * load may run up to its first suspension inside the constructor.
     */
    init {
        viewModelScope.launch { InitialLoadCoroutine(this@DetailViewModel).run() }
    }

    fun getProfile(): ItemsState = profile.value as ItemsState
    fun getCurrentUser(): MediaItem = currentUser.value as MediaItem

    fun reportFailure(e: Throwable) {
        this.failure.value = e
    }

    /** Puts [update], the item as the library stores it now, in place: a series read alone keeps the episodes already known. */
    fun apply(update: MediaItem) {
        // Example: the current item is a Series with ten episodes and the update is that Series
        // with none, so the result keeps the ten. An update carrying three episodes replaces them
        // instead.
        currentUser.value = if (update is Series && update.episodes.isEmpty()) withEpisodes(update, getCurrentUser()) else update
    }

    fun toggleWatchlist() {
        viewModelScope.launch(Dispatchers.IO) { ToggleFlagCoroutine(this@DetailViewModel).run() }
    }

    fun reportBadMetadata() {
        viewModelScope.launch(Dispatchers.IO) { LoadHistoryCoroutine(this@DetailViewModel).run() }
    }

    private fun withEpisodes(series: Series, known: MediaItem): Series {
        // Only Episode elements are carried over, and when the known item is not a Series the
        // update is returned unchanged.
        val episodes = (known as? Series)?.episodes?.filterIsInstance<Episode>() ?: return series
        return Series.`copyWith$default`(
            series, series.tmdbId, series.name, series.duration, series.ratingTenBased, series.releaseDate, series.visual,
            series.description, ArrayList(episodes), 0x980,
        )
    }

    /** ViewModelFactory reads it. */
    companion object
}
