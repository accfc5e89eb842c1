// Compose runtime's snapshotFlow under the bucket name app/cards/ui's collectors call it by
// (app.snapshot.SnapshotFlows).
package app.snapshot

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object SnapshotFlows {
    /** snapshotFlow(block): the block's value each time a state it reads changes. */
    fun snapshotFlow(block: () -> Any?): Flow<Any?> = snapshotFlow<Any?>(block)
}
