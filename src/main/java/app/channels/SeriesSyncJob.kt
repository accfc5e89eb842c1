/*
 * Builds and executes a GET request for the details of one series. The injected ProviderTag first
 * applies provider-specific request settings for the spec, and then the URL is built from the
 * provider data and the target key. The response is returned whatever its status, and
 * SeriesRepository checks it.
 */
package app.channels

import app.injection.KodeinInjection
import app.billing.ProviderTag
import app.domain.entities.CatalogSpec as Spec
import app.domain.entities.ItemPage
import app.domain.entities.Playable as ProviderRef
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Requests the details of one series from the provider.
 */
internal class SeriesSyncJob(
    private val repository: SeriesRepository,
    private val seriesRef: Spec,
    private val ref: ProviderRef,
    private val targetKey: ItemPage,
) {
    suspend fun run(scope: CoroutineScope): HttpResponse {
        return repository.client.prepareGet {
            KodeinInjection.kodein().direct.instance<ProviderTag>().apply(this, seriesRef)
            url(RequestUrlBlock(ref, targetKey, 1))
        }.execute()
    }
}
