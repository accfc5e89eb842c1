package app.player

import app.billing.EventSource
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryKey
import app.domain.entities.Watchable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The names app/player's suspend functions (fetchTitle, poll, updateState) use. Their `PlayerViewModel` is the
 * ExoPlayer engine, [PlayerController]: its reports as `playbackState` (whose title the mpv engine's fetchMedia also
 * sets to the item's playlist's name), its position read on Main.
 */
typealias PlayerViewModel = PlayerController

/** One step of the engine's poll (on Main): the player's position and length into its reports. */
class PollStep(private val controller: PlayerController, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.readPosition()
}

/** A playlist by its id: the resolver's fetchPlaylist. */
suspend fun EventSource.fetchSpec(playlistId: String): Result<CatalogSpec> = fetchPlaylist(playlistId)

/** A playlist's title: its name. */
fun CatalogSpec.title(): String = name

/** An item's key: its identifier, which names its playlist. */
fun Watchable.screenSettings(): CategoryKey = identifier

fun CategoryKey.screenId(): String = playlistId
