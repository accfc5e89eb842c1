/*
 * Producer block for produceState: it runs LoadIntoStateLambda for the item on Dispatchers.IO and
 * stores its return value as the state's value.
 */
package app.flow

import androidx.compose.runtime.ProduceStateScope
import app.domain.entities.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadIntoStateContinuation(
    private val item: MediaItem
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(state: ProduceStateScope<Any?>) {
        state.value = withContext(Dispatchers.IO, LoadIntoStateLambda(item))
    }
}
