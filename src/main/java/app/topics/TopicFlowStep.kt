package app.topics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The flow operators of a push topic's messages that the minifier merged under this name, chosen by
 * number; only the ones the code uses are here. Operator 13 reads each message of [upstream] (a JSON
 * element) as its text; 14 passes the texts on as they are.
 */
class TopicFlowStep(upstream: Flow<*>, kind: Int) : Flow<String> by operator(upstream, kind)

private fun operator(upstream: Flow<*>, kind: Int): Flow<String> = when (kind) {
    13 -> upstream.map { it.toString() }
    14 -> upstream.map { it as String }
    else -> throw IllegalArgumentException("Unknown flow operator $kind")
}
