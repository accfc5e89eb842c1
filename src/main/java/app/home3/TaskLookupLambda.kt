/*
 * For a catalog item, observes that item's task by id through the task manager from Kodein. Each
 * time the task reports Done, it forwards the item to the given collector through
 * DoneFilterLambda.
 */
package app.home3

import app.domain.entities.CatalogSpec
import app.domain.entities.ItemEntity
import app.injection.KodeinInjection
import app.tasks.PlaylistRouteTasks
import app.timeline.collectEach
import kotlinx.coroutines.flow.FlowCollector
import org.kodein.di.instance

class TaskLookupLambda : suspend (FlowCollector<Any?>, CatalogSpec) -> Unit {
    override suspend operator fun invoke(source: FlowCollector<Any?>, item: CatalogSpec) {
        // The delegate resolves on first read in the cast below, which throws unless the bound
        // instance is a PlaylistRouteTasks.
        val taskManager: ItemEntity by KodeinInjection.getKodein().di.instance()
        collectEach(
            (taskManager as PlaylistRouteTasks).observeTask(item.id),
            DoneFilterLambda(source, item)
        )
    }
}
