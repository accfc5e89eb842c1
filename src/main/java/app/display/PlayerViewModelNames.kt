package app.display

import app.domain.entities.Watchable
import app.navigation.MediaDestination
import playback.PlaybackStateHolder

/* The names app/display's steps call PlayerViewModel's members by. */

/** The page of [destination]: the view model's own resolution of it, its failure kept in the Result. */
suspend fun PlayerViewModel.loadPage(destination: MediaDestination): Result<PageData> = resolveRequest(destination)

/** The page shown; null until it is loaded. */
fun PlayerViewModel.currentPage(): PageData? = uiState

/** The page's item. */
val PageData.item: Watchable get() = watchable

/** Saves the item's progress from what the player reports. */
suspend fun PlayerViewModel.updatePlayback(item: Watchable, state: PlaybackStateHolder) = saveProgress(item, state)
