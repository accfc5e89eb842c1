/*
 * Each emitted chunk is filtered to its Channel items, whose number is added to the shared
 * counter; each then becomes a RealmChannelProviderData in the shared map under its converted
 * identifier. A repeated identifier overwrites the earlier entry while still being counted, so the
 * counter can exceed the map's size.
 */
package queries

import app.domain.entities.Channel
import com.google.firebase.auth.n_2
import fr.selleren.database.tables.RealmChannelProviderData
import io.realm.kotlin.ext.toRealmSet
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gathers the channels of a provider's download, chunk by chunk, as the provider data to store
 * under each channel's id, and counts them.
 */
class ChannelCollector(
    private val count: Ref.IntRef,
    private val channels: LinkedHashMap<Any, Any>,
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        val chunk = value.filterIsInstance<Channel>()
        count.element += chunk.size
        for (channel in chunk) {
            // Replay keeps whole hours only: a 90-minute replay is stored as 1.
            channels[n_2.b(channel.identifier)] = RealmChannelProviderData(
                channel.num.toLong(),
                channel.name,
                channel.logo,
                channel.epgId,
                n_2.e(channel.epgId),
                Aa.b_2.box(channel.replay)!!.toInt(DurationUnit.HOURS),
                channel.addDate.toEpochMilliseconds(),
                channel.categories.map { n_2.b(it as app.domain.entities.CategoryKey) }.toRealmSet(),
                channel.oneStreamReplayId,
            )
        }
    }
}
