/*
 * Flow builder block that emits the constant string "1" once.
 */
package app.home3

import kotlinx.coroutines.flow.FlowCollector

class ConstantEmitLambda : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit("1")
    }
}
