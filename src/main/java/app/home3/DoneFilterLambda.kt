/*
 * Per-event callback that pushes a fixed catalog item into a downstream collector when an observed
 * task event equals Done.
 */
package app.home3

import app.domain.entities.CatalogSpec
import app.domain.entities.TaskEvent
import kotlinx.coroutines.flow.FlowCollector

class DoneFilterLambda(
    private val target: FlowCollector<Any?>,
    private val item: CatalogSpec
) : suspend (TaskEvent) -> Unit {
    // Forwards the item once its task reports Done
    override suspend operator fun invoke(value: TaskEvent) {
        // Non-Done events are dropped, and each repeated Done emits the item again.
        if (TaskEvent.Done == value) {
            target.emit(item)
        }
    }
}
