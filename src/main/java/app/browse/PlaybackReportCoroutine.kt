/*
 * Sends a playback ping for one channel. It builds a SavePlayback from CategoryKey.EMPTY, the
 * current instant and two zero durations, passes it to the PlaybackService resolved from Kodein
 * and returns that call's Result.
 */
package app.browse

import app.billing.PlaybackService
import app.domain.entities.Playback
import app.domain.entities.CategoryKey
import app.domain.entities.SavePlayback
import app.injection.KodeinInjection
import kotlin.time.Duration
import kotlinx.datetime.Clock
import org.kodein.di.direct
import org.kodein.di.instance

suspend fun reportPing(original: WrapperHolder): Result<*> {
    val loc = CategoryKey.EMPTY
    val dt = Clock.System.now()
    val playback = SavePlayback(loc, Playback(dt, Duration.ZERO, Duration.ZERO))
    val playbackApi: PlaybackService = KodeinInjection.di.direct.instance()
    // The cast throws ClassCastException unless the holder is a LiveMarker, so callers check its
    // type first.
    val location = (original as LiveMarker).wrapper.channel.identifier
    return playbackApi.playbackPing(location, playback)
}
