/*
 * Flow builder block that emits the captured catalog spec once and then completes.
 */
package app.home3

import app.domain.entities.CatalogSpec
import kotlinx.coroutines.flow.FlowCollector

class EmitUpstreamLambda(private val mapper: CatalogSpec) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(mapper)
    }
}
