/*
 * Pairs a catalog spec with its source file and, as a ProductObserver, exposes the channels parsed
 * from that file as a flow of batches.
 */
package app.playlist.parse

import app.billing.ProductObserver
import domain.download.CatalogSource
import app.domain.entities.CatalogSpec
import app.injection.KodeinInjection
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import org.kodein.di.direct
import org.kodein.di.instance

// Streaming playlist parser that emits the channels in batches
class PlaylistSource(
    val playlist: CatalogSpec,
    val file: CatalogSource
) : ProductObserver {

    override fun observeDetails(): Flow<List<Any>> {
        // A fresh Gson built from the injected one's settings on each call, with no extra
        // adapters.
        val gson = KodeinInjection.getKodein().direct.instance<Gson>().newBuilder().create()
        // channelFlow is cold, so parsing starts only on collection and runs again for each
        // collector.
        return channelFlow {
            playlistParseCoroutine(this@PlaylistSource, gson)
        }
    }
}
