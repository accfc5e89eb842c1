/*
 * Prepares, without sending, a GET statement on the repository's client for a playable's series
 * content. The injected ProviderTag first applies the catalog spec to the request. The URL is then
 * taken from the playable's playback address.
 */
package app.channels

import app.billing.ProviderTag
import app.domain.entities.CatalogSpec
import app.domain.entities.Playable
import app.injection.KodeinInjection
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpStatement
import io.ktor.http.path
import io.ktor.http.takeFrom
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.direct
import org.kodein.di.instance

class SetupLambda(
    private val repository: SeriesRepository,
    private val request: CatalogSpec,
    private val playable: Playable
) : suspend (CoroutineScope) -> HttpStatement {
    override suspend fun invoke(scope: CoroutineScope): HttpStatement =
        repository.client.prepareGet {
            val providerTag = KodeinInjection.kodein.direct.instance<ProviderTag>()
            providerTag.apply(this, request)
            url {
                takeFrom(playable.playback)
                // path() replaces the whole path taken from playback, so the request always goes
                // to /play/b2c/v1/content/series on that host.
                path("play", "b2c", "v1", "content", "series")
            }
        }
}
