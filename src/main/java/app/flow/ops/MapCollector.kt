package app.flow.ops

import app.sync6.FlowEmitter
import kotlinx.coroutines.flow.FlowCollector

/**
 * app/sync6's FlowEmitter (the mapping and filtering collectors R8 merged, chosen by number) under the name
 * app/ui/actions' MappedFlow makes it by and the first commit's emit frame of app/ui/actions (`FlowEmitContinuation`)
 * resumes: MappedFlow's kinds 0 to 3 collect through its kinds 3, 4, 6 and 7, handing on [collector] and [argument]
 * as its target and delegate.
 */
class MapCollector(kind: Int, collector: FlowCollector<Any?>, argument: Any?) :
    FlowCollector<Any?> by FlowEmitter(kind, collector, argument)
