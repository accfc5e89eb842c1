// Stand-in name: Compose runtime's snapshotFlow under the bucket name app/display's StateLoadCoroutine calls
// (sources.FlowSource.of): the value [block] reads, again each time a snapshot change it read is applied.
package sources

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object FlowSource {
    @JvmStatic
    fun <T> of(block: () -> T): Flow<T> = snapshotFlow(block)
}
