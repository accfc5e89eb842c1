package app.detail

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.billing.MediaRepository
import app.data.update
import app.domain.entities.CategoryKey
import app.domain.entities.ChangeType
import app.domain.entities.MediaItem

/*
 * The names the details page's first-commit frames (ToggleFlagCoroutine, LoadHistoryCoroutine, DelayedScrollCoroutine,
 * DelayedRefreshCoroutine) call that no file of the first commit holds.
 */

/** The key the library stores [this] under. */
fun MediaItem.key(): CategoryKey = identifier

/** Applies [change] to the stored item [id], as the lists and menus do. */
suspend fun MediaRepository.applyUpdate(id: CategoryKey, change: ChangeType) = update(id, change)

/** Shows the item a change returned: the library's copy replaces the one the details hold. */
class ApplyUpdatedItemCoroutine(
    private val viewModel: DetailViewModel,
    private val updated: MediaItem,
) {
    suspend fun run() {
        viewModel.apply(updated)
    }
}

/**
 * The season and the episode a series' page selects, and whether their lists were scrolled to them already; -1 selects
 * none.
 */
class DetailSelection {
    val seasonIndex = mutableIntStateOf(0)
    val episodeIndex = mutableIntStateOf(0)
    val seasonsScrolled = mutableStateOf(false)
    val episodesScrolled = mutableStateOf(false)
}
