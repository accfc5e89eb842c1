// Stand-in name: Compose runtime's snapshotFlow under the bucket name app/settings' PrefsFlowContinuation calls
// (flows.FlowHelpers.wrap): the value [block] reads, again each time a snapshot change it read is applied.
package flows

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object FlowHelpers {
    @JvmStatic
    fun <T> wrap(block: () -> T): Flow<T> = snapshotFlow(block)
}
