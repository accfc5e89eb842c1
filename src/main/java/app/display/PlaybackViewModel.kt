/*
 * Backs a player screen. A destination passed to load completes a one-shot deferred, and the init
 * coroutine awaits it, resolves it into a PageData (title, subtitle, next and previous flags, and
 * the item to play) and stores it in Compose state. Derived properties expose that state to the
 * UI. Next and previous navigation rebuild the page from the current one, either from neighbouring
 * episodes of the locally stored series or from adjacent catch-up time slots, and they save
 * playback progress first. Player state changes, lifecycle stops and Back all lead into the same
 * saving and navigation paths, while loading, error, control visibility and track choice stay as
 * snapshot state.
 */
package app.display

import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.LocalSource
import app.billing.PurchaseMap
import app.billing.RepoHolder
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.ChannelEntry
import app.domain.entities.Epg
import app.domain.entities.Movie
import app.domain.entities.Series
import app.domain.entities.displayName
import app.display.NavigationAction as VisibilityUpdate
import playback.PlaybackStateHolder
import app.domain.entities.Episode
import app.domain.entities.Playback
import app.domain.entities.Replay
import app.domain.entities.SavePlayback
import app.domain.entities.SyncHelpers
import app.domain.entities.Watchable
import app.injection.KodeinInjection
import app.navigation.CatchupDestination
import app.navigation.EpisodeDestination
import app.navigation.MediaDestination
import app.navigation.MovieDestination
import com.rtx.nextv.R
import domain.download.DateFormats
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.Lifecycle
import app.navigation.AppNavigator
import player.media.PlaybackState
import player.media.Player
import kotlinx.datetime.Clock
import org.kodein.di.direct
import org.kodein.di.instance

class PlayerViewModel : ViewModel() {

    private val context: Context by KodeinInjection.di.instance()
    /**
     * Completes once with the screen's destination; init and retry both await it, and after the
     * first completion later calls to complete return false and change nothing.
     */
    val refreshSignal = CompletableDeferred<MediaDestination>()

    /**
     * Becomes false only when a resolution succeeds, so after a failure isLoading reports the
     * error instead of staying null.
     */
    var loading by mutableStateOf(true)

    /**
     * Holds something other than None while a track choice is open; onBack clears it before it
     * handles anything else.
     */
    @JvmField val contentType = mutableStateOf(ContentType.None)

    var error by mutableStateOf<Throwable?>(null)

    var uiState by mutableStateOf<PageData?>(null)

    init {
        // Waits on IO until load supplies the destination; getOrThrow turns a failed Result into
        // an exception caught below, so the failure lands in error rather than in the scope.
        viewModelScope.launch(Dispatchers.IO) {
            val destination = refreshSignal.await()
            try {
                uiState = resolveRequest(destination).getOrThrow()
                loading = false
            } catch (cause: Throwable) {
                error = cause
            }
        }
    }

    /**
     * Turns each destination kind into a Result of PageData; any other kind fails with an
     * IllegalArgumentException carrying the destination's text.
     */
    internal suspend fun resolveRequest(detail: MediaDestination): Result<PageData> = when (detail) {
        is CatchupDestination -> {
            // Catch-up: the title is the channel name and the subtitle is "begin - end   |
            // programme title" (empty when the title is null); hasNext holds once the programme
            // has ended, and hasPrevious while its begin lies after now minus the duration
            // computed from channel.replay.
            Result.success(PageData(detail.replay.channel.name, DateFormats.timeFormat.run {
                "${formatInstant(detail.replay.epg.begin)} - ${formatInstant(detail.replay.epg.end)}"
            } + "   |   " + (detail.replay.epg.title ?: ""), detail.replay.epg.end < Clock.System.now(), detail.replay.epg.begin > Clock.System.now() - Aa.b_2.box(detail.replay.channel.replay)!!, Replay.withoutBegin(detail.replay)))
        }
        is MovieDestination -> {
            val resolver by KodeinInjection.di.instance<PurchaseMap>()
            // Fall back to the remote provider when the movie is not stored locally
            resolver.findByIdWithSource(detail.movie, LocalSource.instance).run {
                // A successful local lookup is kept; otherwise the remote lookup's exception is
                // captured by runCatching, so the chain still yields a Result for mapCatching.
                if (isSuccess) this else kotlin.runCatching {
                    resolver.findByIdWithSource(detail.movie, EnumUtils.providerFor(detail.movie)).getOrThrow()
                }
            }.mapCatching {
                // A movie page has its display name as title, an empty subtitle and neither next
                // nor previous; when playback is false the loaded movie is passed through
                // Movie.copy with these arguments rather than used as is.
                PageData((it as Movie).name.displayName(), "", false, false, if (detail.playback) it else Movie.copy(it, null, null, null, null, null, null, null, null, 0x7cc))
            }
        }
        is EpisodeDestination -> {
            val resolver by KodeinInjection.di.instance<RepoHolder>()
            // Fall back to the remote provider when the series is not stored locally
            val s = resolver.findByIdWithSource(detail.series, LocalSource.instance).run {
                // Same local-then-remote fallback as for movies, here for the series.
                if (isSuccess) this else kotlin.runCatching {
                    val p = resolver.findByIdWithSource(detail.series, EnumUtils.providerFor(detail.series)).getOrThrow()
                    p
                }
            }

            s.mapCatching { series ->
                (series as Series).run {
                    // The episode's position fixes the flags: index 0 of 5 episodes gives
                    // hasPrevious false and hasNext true, and index 4 gives the reverse.
                    val index = episodes.indexOfFirst { (it as Episode).identifier == detail.episode }
                    (episodes[index] as Episode).let {
                        // The title is the localized season/episode string with both numbers
                        // padded to two digits, and the subtitle is the series' display name.
                        PageData(context.getString(R.string.season_num_and_episode_num, formatTwoDigits(it.season), formatTwoDigits(it.num)), name.displayName(), (index < episodes.lastIndex), (index > 0), it)
                    }
                }
            }
        }
        else -> Result.failure(IllegalArgumentException("$detail"))
    }

    suspend fun loadNextEpisode(playbackState: PlaybackStateHolder): VisibilityUpdate {
        // Without a page there is nothing to advance from, so the screen leaves.
        var nextPage = uiState ?: return VisibilityUpdate.GoBack

        nextPage = nextPage.copy()
        // The progress is recorded against the item that was playing, before uiState is replaced
        // by the next one.
        saveProgress(nextPage.watchable, playbackState)
        return when (nextPage.watchable) {
            is Channel -> return VisibilityUpdate.GoBack
            is Episode -> {
                // The series is reloaded from the local source only, with no remote fallback. If 4
                // episodes exist and the current one sits at index 2, the new index is 3, so
                // hasPrevious becomes true and hasNext false.
                return if (!nextPage.hasNext) VisibilityUpdate.GoBack else {
                    val series = nextPage.watchable.series
                    val epg = nextPage.watchable
                    val result = KodeinInjection.di.direct.instance<RepoHolder>().findByIdWithSource(series, LocalSource.instance).mapCatching { loaded ->
                        val allItems = (loaded as Series).episodes as List<Episode>
                        val newIndex = allItems.indexOfFirst { it.identifier == epg.identifier } + 1
                        val episode = allItems[newIndex]
                        nextPage.copy(title = context.getString(R.string.season_num_and_episode_num,
                            formatTwoDigits(episode.season), formatTwoDigits(episode.num)), watchable = episode, hasPrevious = newIndex > 0, hasNext = newIndex < allItems.lastIndex)
                    }
                    result.onSuccess {
                        uiState = it
                    }
                    // Stay keeps the screen so the new item can play; a failed lookup or index
                    // leaves the screen instead.
                    if (result.isSuccess) VisibilityUpdate.Stay else VisibilityUpdate.GoBack
                }
            }
            is ChannelEntry -> return VisibilityUpdate.GoBack
            is Replay -> return if (!nextPage.hasNext) VisibilityUpdate.GoBack else {
                // Next slot starts where the current one ends, lasts an hour and stops ten minutes before now
                val now = Clock.System.now()
                // The new slot may end no later than ten minutes before now.
                val buffer = now - 10.minutes
                val endTime = nextPage.watchable.epg.end
                // At now 22:00 with an old end of 20:00, buffer is 21:50 and startTime is
                // min(21:00, 21:50) = 21:00, so hasNext stays true; at now 20:55, buffer and
                // startTime are both 20:45 and hasNext turns false.
                val startTime = minOf(endTime + 1.hours, buffer)
                // The slot carries empty text fields, so the subtitle built below shows only its
                // time range and no programme title.
                val assignedWatchable = Replay(Epg("", "", "", endTime, startTime), nextPage.watchable.channel, 0L)
                val complete = DateFormats.timeFormat.run {
                    "${formatInstant(assignedWatchable.epg.begin)} - ${formatInstant(assignedWatchable.epg.end)}"
                }
                // After a forward step hasPrevious is always true, because the slot that was just
                // left lies before the new one.
                uiState = nextPage.copy(watchable = assignedWatchable, subtitle = complete, hasNext = assignedWatchable.epg.end < buffer, hasPrevious = true)

                VisibilityUpdate.Stay }
            else -> VisibilityUpdate.GoBack
        }
    }

    /**
     * Only episodes and catch-up slots move back; for channels, channel entries and other items,
     * only the progress is saved.
     */
    suspend fun loadPreviousEpisode(playbackState: PlaybackStateHolder) {
        val previousItem = uiState ?: return
        saveProgress(previousItem.watchable, playbackState)
        when (previousItem.watchable) {
            is Channel -> {
            }
            is Episode -> {
                val series = previousItem.watchable.series
                val episodeData = previousItem.watchable
                val resultData = KodeinInjection.di.direct.instance<RepoHolder>().findByIdWithSource(series, LocalSource.instance).mapCatching { loaded ->
                    val unloadedData = (loaded as Series).episodes as List<Episode>
                    // Steps one episode back: from index 1 the page moves to index 0, and
                    // hasPrevious becomes false.
                    val calculateIndex = unloadedData.indexOfFirst { it.identifier == episodeData.identifier } - 1
                    val entry = unloadedData[calculateIndex]
                    previousItem.copy(title = context.getString(R.string.season_num_and_episode_num, formatTwoDigits(entry.season),
                        formatTwoDigits(entry.num)), watchable = entry, hasPrevious = calculateIndex > 0, hasNext = calculateIndex < unloadedData.lastIndex)
                }
                resultData.exceptionOrNull()?.let {
                    error = it
                }
                // On failure error is set and uiState becomes null, so every derived property
                // reads empty.
                uiState = resultData.getOrNull()
            }
            is ChannelEntry -> {
            }
            is Replay -> {
                // Without a previous slot the page stays as it is; the progress has already been
                // saved above.
                if (!previousItem.hasPrevious) return

                // Previous slot starts an hour earlier, but not before the channel's catch-up window (plus ten minutes)
                val now = Clock.System.now()
                // startTime is the earliest begin allowed; endTime goes one hour before the
                // current begin but never earlier than startTime. With a 24-hour window at 22:00
                // and a current begin of 18:00, startTime is 22:10 the day before and endTime is
                // 17:00.
                val startTime = now - Aa.b_2.box(previousItem.watchable.channel.replay)!! + 10.minutes
                val endTime = previousItem.watchable.epg.begin.let {
                    maxOf(it - 1.hours, startTime)
                }

                // The new slot spans from endTime to the current slot's begin and keeps the same
                // channel.
                val assignedWatchable = Replay(Epg("", "", "", endTime, previousItem.watchable.epg.begin), previousItem.watchable.channel, 0L)
                // hasNext is true because the slot that was left follows this one, and hasPrevious
                // holds while the new begin lies after startTime.
                val nextItem = previousItem.copy(watchable = assignedWatchable,
                    subtitle = DateFormats.timeFormat.run { "${formatInstant(assignedWatchable.epg.begin)} - ${formatInstant(assignedWatchable.epg.end)}" },
                    hasPrevious = assignedWatchable.epg.begin > startTime, hasNext = true)
                uiState = nextItem
            }
            else -> {}
        }
    }

    /**
     * Stamps now with the player's position and duration. An episode's entry goes under its
     * series, keyed by the episode identifier; a channel entry goes under its own identifier with
     * CategoryKey.EMPTY; nothing is recorded for other items.
     */
    suspend fun saveProgress(watchable: Watchable, playbackState: PlaybackStateHolder) {
        val playback = Playback(Clock.System.now(), playbackState.position.value, playbackState.duration.value)
        when (watchable) {
            is Episode -> {
                val resolver by KodeinInjection.di.instance<RepoHolder>()
                val source = SavePlayback(watchable.identifier, playback)
                resolver.recordHistoryEntry(watchable.series, source)
            }
            is ChannelEntry -> {
                val resolver by KodeinInjection.di.instance<PurchaseMap>()
                val entry = SavePlayback(CategoryKey.EMPTY, playback)
                resolver.recordHistoryEntry(watchable.identifier, entry)
            }
            else -> {}
        }
    }

    /**
     * These derived values recompute only when uiState is replaced, and each reads false or null
     * while no page exists.
     */
    val nextEpisodeAvailable by derivedStateOf {
        uiState?.hasNext == true
    }

    val hasPrevious by derivedStateOf {
        uiState?.hasPrevious == true
    }

    val title by derivedStateOf {
        uiState?.title
    }

    val subtitle by derivedStateOf {
        uiState?.subtitle
    }

    val playbackDetails by derivedStateOf {
        uiState?.watchable
    }

    /** The item of the page, which the player plays. */
    val currentItem = derivedStateOf { uiState?.watchable }

    /**
     * Returns the very same State object as currentItem.
     */
    val currentStream get() = currentItem

    /**
     * Starts true, so the controls show when the screen opens.
     */
    private val controlsShown = mutableStateOf(true)

    /** The player's reports, kept to save the progress on Back. */
    private var state: PlaybackStateHolder? = null

    /**
     * Lets the non-suspending retry signal the collector in observeNavigation; one pending signal
     * fits in the buffer, and with no collector the signal is not kept because the flow has no
     * replay.
     */
    private val retries = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The player's errors, shown as the page's. */
    val playerEvents: (Throwable?) -> Unit = { if (it != null) error = it }

    /** Null while the page loads, its failure or the player's error, else success. */
    fun isLoading(): Result<Unit>? = error?.let { Result.failure(it) } ?: if (loading) null else Result.success(Unit)

    fun showError(cause: Throwable) {
        error = cause
    }

    /** Loads the page again when it failed, else plays its item again. */
    fun retry() {
        PlayerStateProbe(this, 1)()
        // With a page present, the collector in observeNavigation handles the retry; without one,
        // the resolution runs again on the already completed deferred, so the await returns at
        // once.
        if (uiState != null) retries.tryEmit(Unit)
        else viewModelScope.launch(Dispatchers.IO) {
            resolveRequest(refreshSignal.await()).onSuccess { uiState = it; loading = false }.onFailure { error = it }
        }
    }

    /**
     * Only the first call has an effect, since the deferred completes once.
     */
    fun load(context: Context, screen: MediaDestination) {
        refreshSignal.complete(screen)
    }

    /** Plays the page's item (again after a next or previous one is chosen). */
    suspend fun onItemChanged(player: Player, context: Context) = StartPlaybackJob(this, player, context).run()

    fun isControlsVisible() = controlsShown.value

    fun showControls() {
        controlsShown.value = true
    }

    /** Shows or hides the controls (PlayerStateProbe hides them once no choice is open). */
    fun setActive(active: Boolean) {
        controlsShown.value = active
    }

    /** Shown, the controls take the focus on the seek bar; hidden, the overlay keeps it itself. */
    suspend fun restoreFocus(controls: FocusRequester, seekBar: FocusRequester) {
        // The controls are laid out a frame or more after they are composed: the focus is asked until they take it.
        while (controlsShown.value && runCatching { seekBar.requestFocus() }.isFailure) withFrameNanos { }
    }

    /** Follows the player's states until the screen leaves: at the end of its item the next one plays, or it leaves. */
    suspend fun observeNavigation(navigator: AppNavigator, player: Player) = coroutineScope {
        // coroutineScope keeps this call suspended until every coroutine started in it has
        // finished.
        settingsLoadCoroutine(this@PlayerViewModel, player)
        launch {
            // Each retry signal reaches StateRetryLambda in turn, inside this collector's
            // coroutine.
            retries.collect { StateRetryLambda(this@PlayerViewModel, player)(this) }
        }
        NavigationFlowCollector(navigator, this@PlayerViewModel, player)(this)
    }

    /** Keeps the player's snapshot, whose progress Back saves (observeNavigation keeps it too). */
    fun loadSettings(snapshot: PlaybackStateHolder) {
        state = snapshot
    }

    /** Whether the player, as last reported, plays (PlayerStartCoroutine). */
    fun isPlaying(): Boolean = state?.playbackState == PlaybackState.Playing

    /** Paused, the progress is saved; at the end, the next item's page is loaded (or the screen leaves). */
    suspend fun onStateChanged(snapshot: PlaybackStateHolder): app.display.NavigationAction = withContext(Dispatchers.IO) {
        // Runs on IO because the saving and repository lookups in these branches block; end of
        // file advances through loadNextEpisode, and the returned action decides whether the
        // screen stays.
        when (snapshot.playbackState) {
            PlaybackState.EndOfFile -> loadNextEpisode(snapshot)
            PlaybackState.Paused -> app.display.NavigationAction.Stay.also { rateUpdateCoroutine(this@PlayerViewModel, snapshot) }
            else -> app.display.NavigationAction.Stay
        }
    }

    /** The app going to the background pauses the player and saves the progress. */
    suspend fun onLifecycleEvent(event: Lifecycle.Event, player: Player) {
        // Only ON_STOP matters here, and the player is paused before its snapshot is handed on for
        // saving.
        if (event != Lifecycle.Event.ON_STOP) return
        player.pause()
        withContext(Dispatchers.IO) { rateCheckCoroutine(this@PlayerViewModel, player.snapshot) }
    }

    /** Back closes a track choice, then hides the controls; without them it saves the progress and leaves. */
    fun onBack(navigator: AppNavigator, controls: FocusRequester, context: Context) {
        // Back acts in order of priority: it first closes an open track choice, then hides the
        // controls, and only after that saves and leaves.
        if (contentType.value != ContentType.None) {
            contentType.value = ContentType.None
            return
        }
        if (controlsShown.value) {
            PlayerStateProbe(this, 2)()
            return
        }
        // The state is captured before launching, so a later loadSettings call cannot change which
        // state gets saved.
        val snapshot = state
        viewModelScope.launch {
            if (snapshot != null) withContext(Dispatchers.IO) { rateCheckCoroutine(this@PlayerViewModel, snapshot) }
            // Navigating up waits until the save on IO has returned.
            navigator.navigateUp()
        }
    }
}
