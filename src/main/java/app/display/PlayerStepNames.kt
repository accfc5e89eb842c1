package app.display

import app.domain.entities.ChannelEntry
import app.domain.entities.Episode
import app.domain.entities.Movie
import app.domain.entities.Playback
import playback.PlaybackStateHolder
import kotlin.time.Duration

/*
 * The names StateRetryLambda (the retry that keeps the position) and PlayerStateProbe (the view model's derived states
 * and the controls' hiding) call the player's snapshot, the view model and the items by.
 */

/** The open choice of the page (audio, subtitles, ratio), None while the controls show alone. */
internal typealias LoadState = ContentType

/** The position the player reports now. */
internal val PlaybackStateHolder.currentPosition: Duration get() = position.value

/** Shows [cause] as the page's error; null clears it. */
internal fun PlayerViewModel.setError(cause: Throwable?) {
    error = cause
}

/** The episode with [playback] as its progress, all else kept. */
internal fun Episode.copy(playback: Playback): Episode = Episode.copy(this, null, null, null, null, null, playback, 0x31c)

/** The movie with [playback] as its progress, all else kept. */
internal fun ChannelEntry.copy(playback: Playback): ChannelEntry = Movie.copy(this, null, null, null, null, null, null, null, playback, 0x7cc)

/** The page shown; null until it is loaded. */
internal val PlayerViewModel.mediaInfo: PageData? get() = uiState

/** The choice the page has open. */
internal val PlayerViewModel.loadState get() = contentType

/** Whether the controls show. */
internal fun PlayerViewModel.isActive(): Boolean = isControlsVisible()
