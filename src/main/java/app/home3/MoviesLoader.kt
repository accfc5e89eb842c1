package app.home3

import app.domain.entities.CatalogPager
import app.domain.entities.ContentType
import app.domain.entities.RootViewModel
import app.domain.entities.Trending
import app.injection.KodeinInjection
import app.repositories.MediaRepositoryHolder
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Loads the trending movies and publishes them to the owner's state; a failed load publishes an empty list.
 */
internal class MoviesLoader(
    private val owner: DefaultPlaylistRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val out = owner.trendingMovies
        // Resolved on every run.
        val e = KodeinInjection.get().direct.instance<MediaRepositoryHolder>()
        val o1 = Trending(ContentType.Movies)
        // A failed Result becomes an empty model, so the state is replaced with an empty pager
        // rather than keeping the previous list.
        val q0 = e.loadGroup(o1).getOrElse { RootViewModel(emptyList()) }
        out.value = CatalogPager.of(q0)
    }
}
