package app.data

import app.billing.MediaRepository
import app.billing.PurchaseMap
import app.billing.RepoHolder
import app.domain.entities.CategoryKey
import app.domain.entities.ChangeType
import app.domain.entities.ContentType
import app.domain.entities.MediaItem
import app.domain.entities.Series
import app.domain.entities.VisibilityUpdate
import app.home3.DefaultPlaylistRepository
import app.injection.KodeinInjection
import org.kodein.di.direct
import org.kodein.di.instance

/** The kind of [item]: a movie or a series. */
fun providerFor(item: MediaItem): ContentType = if (item is Series) ContentType.Series else ContentType.Movies

/** The repository of a kind of title: the movies' or the series'. */
fun repositoryFor(type: ContentType): MediaRepository = when (type) {
    ContentType.Series -> KodeinInjection.di.direct.instance<RepoHolder>()
    else -> KodeinInjection.di.direct.instance<PurchaseMap>()
}

/**
 * Applies [change] to the stored item [id]. A title hidden or shown again is told to the app's state, as a watchlist
 * change is, so that the lists read it again.
 */
suspend fun MediaRepository.update(id: CategoryKey, change: ChangeType) = recordHistoryEntry(id, change).onSuccess {
    if (change is VisibilityUpdate) {
        KodeinInjection.di.direct.instance<DefaultPlaylistRepository>().favoriteChanges.tryEmit(if (this is RepoHolder) ContentType.Series else ContentType.Movies)
    }
}

/** The repositories of the movies and of the series, as the screens reach them by their kind. */
object Repositories {
    fun resolveService(type: ContentType): MediaRepository = repositoryFor(type)

    /** The kind of [item], whose repository [resolveService] gives. */
    fun typeOf(item: MediaItem): ContentType = providerFor(item)
}

/** The series' repository, where an episode's menu reads the episode's progress (app/detail's loadProgress). */
typealias EpisodeRepository = RepoHolder
