// Stand-in for Compose's snapshotFlow under the bucket name app/cards/ui's source sync calls it by
// (snapshots.SnapshotFlows.observe).
package snapshots

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object SnapshotFlows {
    /** snapshotFlow(block): the block's value each time a snapshot changes what it read. */
    fun observe(block: () -> Any?): Flow<Any?> = snapshotFlow(block)
}
