@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import app.billing.PlaylistSource
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmSeries
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * Collector with three modes: kind 0 counts and writes chunks of movies, kind 1 chunks of
 * series, kind 2 forwards every value to a downstream collector inside another context.
 */
class ChunkCollector : FlowCollector<Any?> {
    /**
     * For kinds 0 and 1 the three fields hold the running count, the repository and the item
     * passed to the write lambda.
     */
    @JvmField val kind: Int   // 0 = movie, 1 = series, 2 = context forwarding
    @JvmField val counter: Any?      // kind 2: target context
    @JvmField val repository: Any?   // kind 2: thread context elements of the target context
    @JvmField val item: Any?         // kind 2: block that emits downstream

    constructor(counter: IntRef, repository: PlaylistSource, item: Any?, kind: Int) {
        this.kind = kind
        this.counter = counter
        this.repository = repository
        this.item = item
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        this.kind = 2
        this.counter = context
        // The thread context elements are computed once here, so each emit only restores them.
        this.repository = threadContextElements(context)
        val emitDownstream: suspend (Any?) -> Unit = { value -> downstream.emit(value) }
        this.item = emitDownstream
    }

    suspend fun emitItems(items: List<Any?>) {
        when (kind) {
            0 -> {
                val count = counter as IntRef
                // The count grows by the chunk size before the write, so it also includes a chunk
                // whose write fails.
                count.element = items.size + count.element
                (repository as RealmMovieStore).database.resultsGuard.o(MediaChunkWriter(items))
            }
            else -> {
                val count = counter as IntRef
                count.element = items.size + count.element
                (repository as SeriesRepository).database.coreDb.o(MediaChunkWriter(items))
            }
        }
    }

    /**
     * The casts follow the kind set by the constructor; any kind other than 0 or 1 uses the fields
     * as context, thread elements and emit block.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 expect each emitted value to be a whole chunk list; any other value
            // fails the cast.
            0 -> emitItems(value as List<Any?>)
            1 -> emitItems(value as List<Any?>)
            else -> withContextUndispatched(
                counter as CoroutineContext,
                value,
                repository as Any,
                item as suspend (Any?) -> Unit
            )
        }
    }
}
