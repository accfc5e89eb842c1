package app.flowops

import kotlinx.coroutines.flow.Flow

/**
 * The flow operators the minifier merged under this name, chosen by number; only the one the code uses is here
 * (app/di/modules2's UpdateConstants). Operator 2 passes the lifecycle's events of [upstream] on as they are.
 */
class FlowOperator<T>(upstream: Flow<T>, kind: Int) : Flow<T> by operator(upstream, kind)

private fun <T> operator(upstream: Flow<T>, kind: Int): Flow<T> = when (kind) {
    2 -> upstream
    else -> throw IllegalArgumentException("Unknown flow operator $kind")
}
