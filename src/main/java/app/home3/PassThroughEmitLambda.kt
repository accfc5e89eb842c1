/*
 * Flow builder block that hands the captured catalog spec to its collector as its single emission.
 */
package app.home3

import app.domain.entities.CatalogSpec
import kotlinx.coroutines.flow.FlowCollector

class PassThroughEmitLambda(private val source: CatalogSpec) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(source)
    }
}
