/*
 * Runs as the withContext block of ChannelRepository2.importFrom. collect suspends until the
 * observeDetails flow completes, so ChannelSaver receives the full map. The count reference
 * belongs to the caller, which reads it afterward.
 */
package app.sync

import app.billing.ProductObserver
import fr.selleren.database.tables.RealmChannel
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import queries.ChannelCollector
import writers.ChannelSaver
import kotlin.jvm.internal.Ref

/**
 * Collects the channels of the source, then stores them in a single write.
 */
internal class CollectChannelsStep(
    private val source: ProductObserver,
    private val repository: ChannelRepository2,
    private val count: Ref.IntRef,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // LinkedHashMap keeps the channels in the order ChannelCollector inserts them.
        val channels = LinkedHashMap<Any, Any>()
        val template = RealmChannel()
        source.observeDetails().collect(ChannelCollector(count, channels))
        repository.database.coreDb.o(ChannelSaver(channels, 1))
    }
}
