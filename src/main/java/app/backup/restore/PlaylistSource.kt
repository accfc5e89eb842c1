/*
 * Exposes a downloaded playlist file as a cold flow of channel batches, and each collection starts
 * a new PlaylistLoadJob that streams the file.
 */
package app.backup.restore

import app.billing.ProductObserver
import app.domain.entities.CatalogSpec
import app.domain.entities.Channel
import app.injection.KodeinInjection
import app.xtream.entities.XtreamChannel
import app.xtream.parser.LiveStreamParser
import com.google.gson.Gson
import domain.download.CatalogSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Streams a downloaded playlist file and emits its channels in batches via Flow.
 * Avoids loading entire media catalog into memory.
 */
class PlaylistSource(
    val playlist: CatalogSpec,
    val file: CatalogSource,
) : ProductObserver {

    override fun observeDetails(): Flow<List<Channel>> {
        val kodein = KodeinInjection.di().direct
        val di = kodein.instance<Gson>()
        // A builder copied from the injected Gson gets the live-stream adapter, which leaves the
        // shared instance unchanged.
        val diChannel = di.newBuilder().apply {
            registerTypeAdapter(XtreamChannel::class.java, LiveStreamParser())
        }.create()
        return channelFlow {
            // The channelFlow scope is passed on as the producer that the loader sends batches to.
            PlaylistLoadJob(this@PlaylistSource, diChannel).run(this)
        }
    }
}
