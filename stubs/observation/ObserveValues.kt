// Stand-in for Compose runtime's snapshotFlow under the name app/home2's CollectHomeCoroutine calls it by
// (observation.observeValues): the block's value each time the states it reads change.
package observation

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** snapshotFlow(block) */
fun <T> observeValues(block: () -> T): Flow<T> = snapshotFlow(block)
