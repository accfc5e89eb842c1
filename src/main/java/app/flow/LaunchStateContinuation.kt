/*
 * Producer block for produceState: it runs ServiceFetchContinuation on Dispatchers.Default and
 * stores the result, which may be null, as the state's value.
 */
package app.flow

import androidx.compose.runtime.ProduceStateScope
import app.domain.entities.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchStateContinuation(
    private val item: MediaItem
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(state: ProduceStateScope<Any?>) {
        state.value = withContext(Dispatchers.Default, ServiceFetchContinuation(item))
    }
}
