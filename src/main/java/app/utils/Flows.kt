package app.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** Collects the flow in [context]: [action] runs there for each value. */
suspend fun <T> Flow<T>.collectOn(context: CoroutineContext, action: suspend (T) -> Unit) =
    withContext(context) { collect { action(it) } }
