package app.flows

import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The mapping flows merged under this name by the minifier and chosen by number; only the one the code uses is here
 * (app/sync's EpgSourceQuery). Map 13 turns each change of a query's results into the results as they are then.
 */
class MergedMapFlow(source: Flow<*>, kind: Int) : Flow<Any?> by operator(source, kind)

private fun operator(source: Flow<*>, kind: Int): Flow<Any?> = when (kind) {
    13 -> source.map { change -> (change as ResultsChange<*>).list }
    else -> throw IllegalArgumentException("Unknown mapping flow $kind")
}
