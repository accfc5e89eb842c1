package app.detail

import app.billing.LocalSource
import app.billing.RepositoryHolder
import app.domain.entities.MediaItem
import app.injection.KodeinInjection
import app.mapping.sourceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The details' item as its provider describes it (RefreshStateCoroutine's fetch), with TMDB's when the stored item has
 * none; without its playlist, what the library stores.
 */
class FetchItemCoroutine(private val viewModel: DetailViewModel) {
    suspend fun run(): Result<MediaItem> = withContext(Dispatchers.IO) {
        val id = viewModel.user.identifier
        val playlist = runCatching { KodeinInjection.di.direct.instance<RepositoryHolder>() }
            .mapCatching { it.fetchPlaylist(id.playlistId).getOrThrow() }
        val source = playlist.map { it.providerData.sourceType() }.getOrNull() ?: LocalSource.instance
        viewModel.client.findByIdWithSource(id, source)
    }
}
